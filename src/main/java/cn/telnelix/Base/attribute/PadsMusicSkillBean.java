/*
 * Lombok data holder for a music skill whose table text exists in three language variants.
 */
package cn.telnelix.Base.attribute;

import com.fenrotor.chuguansmart.util.DeviceUtils;

import lombok.Data;

@Data
public class PadsMusicSkillBean {
    private String SkillOrder;//唤醒词
    private String SkillTable;//方法
    private String SkillTableEn;//方法
    private String SkillTableTc;//方法

    /**
     * Replaces the Lombok getter: "en" and "tc" pick their own variants, while "cn" and any other
     * language code return SkillTable.
     */
    public String getSkillTable() {
        switch (DeviceUtils.getlanguge()) {
            case "cn":
                return SkillTable;
            case "en":
                return SkillTableEn;
            case "tc":
                return SkillTableTc;
            default:
                return SkillTable;
        }

    }
}
