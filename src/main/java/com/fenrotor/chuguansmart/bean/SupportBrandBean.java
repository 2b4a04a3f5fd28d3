/*
 * Describes one supported voice box brand by id, name, icon path, HTML page path and support flag,
 * all kept as strings behind plain getters and setters. Being Serializable with only String
 * fields, a whole instance can be written out with Java serialization.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class SupportBrandBean implements Serializable{

    private String Id;
    private String VoiceBoxName;
    private String VoiceBoxIconPath;
    private String VoiceBoxHtmlPath;
    /**
     * Kept as a String, and this class stores whatever value it is given without interpreting it.
     */
    private String VoiceBoxSupportFlag;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getVoiceBoxName() {
        return VoiceBoxName;
    }

    public void setVoiceBoxName(String voiceBoxName) {
        VoiceBoxName = voiceBoxName;
    }

    public String getVoiceBoxIconPath() {
        return VoiceBoxIconPath;
    }

    public void setVoiceBoxIconPath(String voiceBoxIconPath) {
        VoiceBoxIconPath = voiceBoxIconPath;
    }

    public String getVoiceBoxHtmlPath() {
        return VoiceBoxHtmlPath;
    }

    public void setVoiceBoxHtmlPath(String voiceBoxHtmlPath) {
        VoiceBoxHtmlPath = voiceBoxHtmlPath;
    }

    public String getVoiceBoxSupportFlag() {
        return VoiceBoxSupportFlag;
    }

    public void setVoiceBoxSupportFlag(String voiceBoxSupportFlag) {
        VoiceBoxSupportFlag = voiceBoxSupportFlag;
    }
}
