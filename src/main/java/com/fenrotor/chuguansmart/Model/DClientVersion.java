/*
 * Bean for client version data, read and written only through its getters and setters; each
 * field's @MyKey names its key, and every field except the client type also sets checkEmpty.
 */
package com.fenrotor.chuguansmart.Model;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class DClientVersion {
    @MyKey(majorKey = "clientType")
    private String mS_clientType;
    /**
     * Primitive boolean, so it reads false until set, as does mB_isHint below.
     */
    @MyKey(majorKey = "novatioNecessaria",checkEmpty = true)
    private boolean mB_novatioNecessaria;
    @MyKey(majorKey = "VersionExplain",checkEmpty = true)
    private String mS_explain;
    @MyKey(majorKey = "isHint",checkEmpty = true)
    private boolean mB_isHint;
    /**
     * Version and download address are kept as plain strings; nothing here parses or compares
     * them.
     */
    @MyKey(majorKey = "clientVersion",checkEmpty = true)
    private String mS_version;
    @MyKey(majorKey = "clientVersionAddress",checkEmpty = true)
    private String mS_newVersionPath;

    public DClientVersion() {
    }

    public String getS_clientType() {
        return mS_clientType;
    }

    public void setS_clientType(String s_clientType) {
        mS_clientType = s_clientType;
    }

    public String getS_version() {
        return mS_version;
    }

    public void setS_version(String s_version) {
        mS_version = s_version;
    }

    public String getS_newVersionPath() {
        return mS_newVersionPath;
    }

    public void setS_newVersionPath(String s_newVersionPath) {
        mS_newVersionPath = s_newVersionPath;
    }

    public String getS_explain() {
        return mS_explain;
    }

    public void setS_explain(String s_explain) {
        mS_explain = s_explain;
    }

    public boolean isB_novatioNecessaria() {
        return mB_novatioNecessaria;
    }

    public void setB_novatioNecessaria(boolean b_novatioNecessaria) {
        mB_novatioNecessaria = b_novatioNecessaria;
    }

    public boolean isB_isHint() {
        return mB_isHint;
    }

    public void setB_isHint(boolean b_isHint) {
        mB_isHint = b_isHint;
    }
}
