/*
 * Row model for the mode table: each record pairs a modeType key with a modeType_value, tagged by
 * Language and an AppResource number, plus an int id. Extending BaseModel gives it the insert call
 * that ModelAddBaseUtils uses, and it is also Serializable.
 */
package com.fenrotor.chuguansmart.modeAddDb;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ModeAddBean extends BaseModel implements Serializable {
    private int id;
    private String modeType;
    private String modeType_value;
    /**
     * MigrationAd adds this column as TEXT.
     */
    private String Language;
    private int AppResource;


    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        this.Language = language;
    }

    public int getAppResource() {
        return AppResource;
    }

    public void setAppResource(int appResource) {
        this.AppResource = appResource;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getModeType_value() {
        return modeType_value;
    }

    public void setModeType_value(String modeType_value) {
        this.modeType_value = modeType_value;
    }
}
