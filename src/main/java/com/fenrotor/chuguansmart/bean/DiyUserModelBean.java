/*
 * Holds one template record whose TemplateID and three localized names are mapped from JSON keys
 * by Gson, with Lombok generating the accessors; getModelName picks one of those names by the
 * device language.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiyUserModelBean implements Serializable {

    @SerializedName("TemplateID")
    public String templateID;
    @SerializedName("Name_CN")
    public String name_CN;
    @SerializedName("Name_TC")
    public String name_TC;
    @SerializedName("Name_EN")
    public String name_EN;
    public String TemplateState;
    public String TemplateAmendment;
    public String ColudTemplateID;
    public String TemplateType;
    public String TemplateName;
    public String TemplateBrand;
    public String TemplateMode;

    public String getModelName() {
        String language = DeviceUtils.getlanguge();

        if (language.equals("tc")) {
            return name_TC;
        }else if (language.equals("cn")) {
            return name_CN;
        }else if (language.equals("en")) {
            return name_EN;
        }else {
            // Any language code other than tc, cn or en falls back to name_CN, the same value
            // returned for cn.
            return name_CN;
        }
    }
}
