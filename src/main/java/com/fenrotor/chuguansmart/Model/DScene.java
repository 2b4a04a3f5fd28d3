/*
 * Holds a scene entry: name, id, host id, RF address, command code, description, key id and type,
 * each tagged with its @MyKey name. The constructors fill different subsets, and none of them sets
 * the RF address, which only setS_rfAddress assigns. Two public boolean flags sit outside the
 * annotated set. isDisplayDescribe decides whether the description is shown by checking the code
 * field.
 */
package com.fenrotor.chuguansmart.Model;

import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class DScene {
    @MyKey(majorKey = "name")
    private String mS_name;
    @MyKey(majorKey = "id")
    private String mS_id;
    @MyKey(majorKey = "hostId")
    private String mS_hostId;
    @MyKey(majorKey = "rf")
    private String mS_rfAddress;
    @MyKey(majorKey = "code")
    private String mS_code;
    @MyKey(majorKey = "describe")
    private String mS_describe;
    @MyKey(majorKey = "keyId")
    private String mS_keyid;
    @MyKey(majorKey = "type")
    private String mS_type;

    public String getmS_type() {
        return mS_type;
    }

    public void setmS_type(String mS_type) {
        this.mS_type = mS_type;
    }

    public void setmS_keyid(String mS_keyid) {
        this.mS_keyid = mS_keyid;
    }

    public String getmS_keyid() {
        return mS_keyid;
    }

    public boolean delete;
    public boolean guoqi;

    public DScene() {
    }

    public DScene(String name, String code) {
        mS_name = name;
        this.mS_code = code;
    }

    public DScene(String describe, String name, String code) {
        this.mS_describe = describe;
        mS_name = name;
        this.mS_code = code;
    }

    /**
     * The key argument is stored as mS_id. Type stays null unless the seven-argument constructor
     * or setmS_type is used.
     */
    public DScene(String name, String key, String hostId, String code, String describe, String mS_keyid) {
        mS_name = name;
        mS_id = key;
        mS_hostId = hostId;
        this.mS_code = code;
        this.mS_describe = describe;
        this.mS_keyid = mS_keyid;
    }

    /**
     * Same as the six-argument constructor, with the scene type added.
     */
    public DScene(String name, String key, String hostId, String code, String describe, String mS_keyid, String _type) {
        mS_name = name;
        mS_id = key;
        mS_hostId = hostId;
        this.mS_code = code;
        this.mS_describe = describe;
        this.mS_keyid = mS_keyid;
        this.mS_type = _type;
    }

    public String getS_name() {
        return mS_name;
    }

    public void setS_name(String mS_name) {
        this.mS_name = mS_name;
    }

    public String getS_id() {
        return mS_id;
    }

    public void setS_id(String mS_id) {
        this.mS_id = mS_id;
    }

    public String getS_hostId() {
        return mS_hostId;
    }

    public void setS_hostId(String mS_hostId) {
        this.mS_hostId = mS_hostId;
    }

    public String getS_rfAddress() {
        return mS_rfAddress;
    }

    public void setS_rfAddress(String mS_rfAddress) {
        this.mS_rfAddress = mS_rfAddress;
    }

    public String getS_code() {
        return mS_code;
    }

    public void setS_code(String mS_code) {
        this.mS_code = mS_code;
    }

    public String getS_describe() {
        return mS_describe;
    }

    public void setS_describe(String mS_describe) {
        this.mS_describe = mS_describe;
    }

    /**
     * Returns true when mS_code is non-empty according to StringUtils.isEmpty. The description
     * text itself is not consulted.
     */
    public boolean isDisplayDescribe() {
        return !StringUtils.isEmpty(mS_code);
    }
}
