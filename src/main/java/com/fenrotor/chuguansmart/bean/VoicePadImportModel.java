/*
 * Holds one voice-pad import entry mapped by Gson: a title, an entry type, a scene id, name and
 * command code, a hardware id, a voice-control flag, and a voice id and text. Fields carrying
 * @SerializedName read and write the capitalized JSON keys given there, while the others use their
 * own field names under Gson's default naming.
 */
package com.fenrotor.chuguansmart.bean;

import com.google.gson.annotations.SerializedName;

public class VoicePadImportModel {

    @SerializedName("ImportRecommendName")
    private String importRecommendName;//talkBack的title
    /**
     * The type code is a String, so compare it as text such as "2", not as an int.
     */
    private String type; //类型=普通1,定时2,情景3
    private String sceneId;//情景id
    private String sceneName;//情景名字
    private String sceneCommandCode;//情景编码
    private String hardwareId;//硬件唯一id
    /**
     * A primitive boolean, so a missing JSON key leaves it false rather than null.
     */
    private boolean hardwareIsAdmin;//是否开启语音控制权限
    /**
     * The key keeps the spelling Vioce, so the JSON must use that spelling for the value to be
     * read.
     */
    @SerializedName("VioceId")
    private String vioceId;//开启声控含义接口返回的声控id
    @SerializedName("VioceText")
    private String vioceText;//talkback的text

    public String getImportRecommendName() {
        return importRecommendName;
    }

    public void setImportRecommendName(String importRecommendName) {
        this.importRecommendName = importRecommendName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneCommandCode() {
        return sceneCommandCode;
    }

    public void setSceneCommandCode(String sceneCommandCode) {
        this.sceneCommandCode = sceneCommandCode;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public boolean isHardwareIsAdmin() {
        return hardwareIsAdmin;
    }

    public void setHardwareIsAdmin(boolean hardwareIsAdmin) {
        this.hardwareIsAdmin = hardwareIsAdmin;
    }

    public String getVioceId() {
        return vioceId;
    }

    public void setVioceId(String vioceId) {
        this.vioceId = vioceId;
    }

    public String getVioceText() {
        return vioceText;
    }

    public void setVioceText(String vioceText) {
        this.vioceText = vioceText;
    }
}
