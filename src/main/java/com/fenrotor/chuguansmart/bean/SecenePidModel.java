/*
 * Holds one scene record with scene, host and hardware ids, a way number and a name, icon and
 * timing, behind plain getters and setters. Instances sort ascending by scWay through compareTo,
 * so sorting a list of them orders it by that number alone.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class SecenePidModel implements Comparable<SecenePidModel>, Serializable {
    private String scSceneId;
    private String scHostId;
    private String scHardwareId;
    private int scWay;
    /**
     * Public flag with no accessor; nothing here sets it, so it starts false.
     */
    public boolean showloarding;
    private String sceneName;
    private String sceneIconId;
    private String sceneTiming;

    public String getScHardwareId() {
        return scHardwareId;
    }

    public void setScHardwareId(String scHardwareId) {
        this.scHardwareId = scHardwareId;
    }

    /**
     * Returns the difference of the two scWay values: ways 3 and 1 give 2, placing this entry
     * after another, and equal ways give 0.
     */
    @Override
    public int compareTo(SecenePidModel another) {
        return this.getScWay() - another.getScWay();
    }

    /**
     * Sets only scWay, leaving every id and text null.
     */
    public SecenePidModel(int way) {
        scWay = way;
    }

    public SecenePidModel() {
    }

    public int getScWay() {
        return scWay;
    }

    public void setScWay(int scWay) {
        this.scWay = scWay;
    }

    public String getScSceneId() {
        return scSceneId;
    }

    public void setScSceneId(String scSceneId) {
        this.scSceneId = scSceneId;
    }

    public String getScHostId() {
        return scHostId;
    }

    public void setScHostId(String scHostId) {
        this.scHostId = scHostId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneIconId() {
        return sceneIconId;
    }

    public void setSceneIconId(String sceneIconId) {
        this.sceneIconId = sceneIconId;
    }

    public String getSceneTiming() {
        return sceneTiming;
    }

    public void setSceneTiming(String sceneTiming) {
        this.sceneTiming = sceneTiming;
    }

}
