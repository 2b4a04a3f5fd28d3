/*
 * Holds one stored infrared code as a DBFlow model. IRCodeBean_Table maps each field to a column
 * through the getters and setters, and BaseModel provides save, update and delete.
 */
package com.fenrotor.chuguansmart.DBFlow;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One infrared key code of a device: IRhardwareId is the device, IRkeyId the key, IRiRData the
 * code as a JSON array of bytes.
 */
public class IRCodeBean extends BaseModel implements Serializable {
    /**
     * Auto-increment key: 0 means not yet saved, and after an insert DBFlow writes the new row id
     * here.
     */
    private int id;
    private String IRhardwareId;
    private String IRname;
    private String IRkeyId;
    private String IRiRData;
    private String IRbuttonName;
    private String IRbindHostId;
    private String IRTaskState;

    /**
     * Returns an empty bean: id is 0 and every string field is null.
     */
    public static IRCodeBean getNullInstance() {
        return new IRCodeBean();
    }

    public int getId() {
        return id;
    }

    /**
     * The table adapter calls this after an insert and when it loads a row. Changing the id on a
     * saved bean changes which row update and delete act on.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getIRhardwareId() {
        return IRhardwareId;
    }

    public void setIRhardwareId(String IRhardwareId) {
        this.IRhardwareId = IRhardwareId;
    }

    public String getIRname() {
        return IRname;
    }

    public void setIRname(String IRname) {
        this.IRname = IRname;
    }

    public String getIRkeyId() {
        return IRkeyId;
    }

    public void setIRkeyId(String IRkeyId) {
        this.IRkeyId = IRkeyId;
    }

    public String getIRiRData() {
        return IRiRData;
    }

    public void setIRiRData(String IRiRData) {
        this.IRiRData = IRiRData;
    }

    public String getIRbuttonName() {
        return IRbuttonName;
    }

    public void setIRbuttonName(String IRbuttonName) {
        this.IRbuttonName = IRbuttonName;
    }

    public String getIRbindHostId() {
        return IRbindHostId;
    }

    public void setIRbindHostId(String IRbindHostId) {
        this.IRbindHostId = IRbindHostId;
    }

    public String getIRTaskState() {
        return IRTaskState;
    }

    public void setIRTaskState(String IRTaskState) {
        this.IRTaskState = IRTaskState;
    }
}
