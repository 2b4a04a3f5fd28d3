/*
 * Serializable response wrapper holding a string code, a message and one Data object that
 * describes a device: its serial, name, model, category, network type, signal, status and alarm
 * settings. Both levels are Serializable so the whole response can be passed as one object. Data
 * is a static nested class, so it stands alone without an outer instance. The numeric fields are
 * ints that read 0 until set, and the string fields read null.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class CarmarDeviceBean implements Serializable {
    /**
     * Null until set; getData gives no fallback, so check it before reading any device field.
     */
    private Data data;
    private String msg;
    /**
     * The code is kept as a String, so comparisons against it are string comparisons.
     */
    private String code;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Static, so it can be created and serialized without a CarmarDeviceBean. It has to stay
     * Serializable, because serializing the outer object with a non-null data field would
     * otherwise throw NotSerializableException.
     */
    public static class Data implements Serializable {

        private String deviceSerial;
        /**
         * defence, status, isEncrypt, alarmSoundMode and offlineNotify are ints whose values are
         * not interpreted anywhere in this class; when unset they read 0.
         */
        private int defence;
        private String deviceName;
        private int status;
        private String category;
        private String netType;
        private String model;
        private String signal;
        private int isEncrypt;
        private int alarmSoundMode;
        private int offlineNotify;
        private String parentCategory;
        /**
         * Held as an int, unlike the string fields around it, so it defaults to 0.
         */
        private int updateTime;

        public void setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
        }

        public String getDeviceSerial() {
            return deviceSerial;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModel() {
            return model;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setDefence(int defence) {
            this.defence = defence;
        }

        public int getDefence() {
            return defence;
        }

        public void setIsEncrypt(int isEncrypt) {
            this.isEncrypt = isEncrypt;
        }

        public int getIsEncrypt() {
            return isEncrypt;
        }

        public void setAlarmSoundMode(int alarmSoundMode) {
            this.alarmSoundMode = alarmSoundMode;
        }

        public int getAlarmSoundMode() {
            return alarmSoundMode;
        }

        public void setOfflineNotify(int offlineNotify) {
            this.offlineNotify = offlineNotify;
        }

        public int getOfflineNotify() {
            return offlineNotify;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory() {
            return category;
        }

        public void setParentCategory(String parentCategory) {
            this.parentCategory = parentCategory;
        }

        public String getParentCategory() {
            return parentCategory;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setNetType(String netType) {
            this.netType = netType;
        }

        public String getNetType() {
            return netType;
        }

        public void setSignal(String signal) {
            this.signal = signal;
        }

        public String getSignal() {
            return signal;
        }
    }
}
