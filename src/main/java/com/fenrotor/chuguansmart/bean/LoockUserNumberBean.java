/*
 * Serializable holder for one lock-user record, with a getter and setter per field and no other
 * logic.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class LoockUserNumberBean implements Serializable {
    /**
     * All six values are kept as raw strings, the date-time and the user number included, so any
     * parsing or formatting is left to callers.
     */
    private String LockUserNickName;
    private String LockUserName;
    private String LockDateTime;
    private String LockId;
    private String LockUserId;
    private String LockUserNum;

    /**
     * The accessors copy values straight in and out with no checks, so null or empty values pass
     * through unchanged.
     */
    public String getLockUserId() {
        return LockUserId;
    }

    public void setLockUserId(String lockUserId) {
        LockUserId = lockUserId;
    }

    public String getLockUserNum() {
        return LockUserNum;
    }

    public void setLockUserNum(String lockUserNum) {
        LockUserNum = lockUserNum;
    }

    public String getLockId() {
        return LockId;
    }

    public void setLockId(String lockId) {
        LockId = lockId;
    }

    public String getLockUserNickName() {
        return LockUserNickName;
    }

    public void setLockUserNickName(String lockUserNickName) {
        LockUserNickName = lockUserNickName;
    }

    public String getLockUserName() {
        return LockUserName;
    }

    public void setLockUserName(String lockUserName) {
        LockUserName = lockUserName;
    }

    public String getLockDateTime() {
        return LockDateTime;
    }

    public void setLockDateTime(String lockDateTime) {
        LockDateTime = lockDateTime;
    }
}
