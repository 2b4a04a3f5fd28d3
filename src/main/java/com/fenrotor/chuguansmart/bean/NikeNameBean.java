/*
 * Serializable name/recommendation record whose equality depends only on the effective voice
 * recommendation name. That name is VoiceRecommendName, or ImportRecommendName when
 * VoiceRecommendName fails the AtyUtils non-empty check. The remaining fields are plain values
 * with no rules between them.
 */
package com.fenrotor.chuguansmart.bean;

import android.text.TextUtils;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.io.Serializable;
import java.util.List;

public class NikeNameBean implements Serializable {
    private String Name;
    private String Type;
    private String RecommendName;
    private String VoiceRecommendName;
    private String ImportRecommendName;
    private String Addtime;
    private String State;
    private String VioceId;
    private String VioceText;
    private String ItemName;
    private String ItemPicAdd;
    private String ItemHtmlAdd;
    private List<String> ItemList;

    public String getImportRecommendName() {
        return ImportRecommendName;
    }

    public void setImportRecommendName(String ImportRecommendName) {
        this.ImportRecommendName = ImportRecommendName;
    }

    public String getVioceId() {
        return VioceId;
    }

    public void setVioceId(String vioceId) {
        VioceId = vioceId;
    }

    public String getVioceText() {
        return VioceText;
    }

    public void setVioceText(String vioceText) {
        VioceText = vioceText;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemPicAdd() {
        return ItemPicAdd;
    }

    public void setItemPicAdd(String itemPicAdd) {
        ItemPicAdd = itemPicAdd;
    }

    public String getItemHtmlAdd() {
        return ItemHtmlAdd;
    }

    public void setItemHtmlAdd(String itemHtmlAdd) {
        ItemHtmlAdd = itemHtmlAdd;
    }

    public List<String> getItemList() {
        return ItemList;
    }

    public void setItemList(List<String> itemList) {
        ItemList = itemList;
    }

    public NikeNameBean() {
    }

    /**
     * Goes through the setter, so this constructor has the same effect as the default constructor
     * followed by setVoiceRecommendName.
     */
    public NikeNameBean(String VoiceRecommendName) {
        setVoiceRecommendName(VoiceRecommendName);
    }

    public void setVoiceRecommendName(String VoiceRecommendName) {
        this.VoiceRecommendName = VoiceRecommendName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getRecommendName() {
        return RecommendName;
    }

    public void setRecommendName(String RecommendName) {
        this.RecommendName = RecommendName;
    }

    public String getAddtime() {
        return Addtime;
    }

    public void setAddtime(String Addtime) {
        this.Addtime = Addtime;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    @Override
    public boolean equals(Object obj) {
        // Because && binds before ||, the check reads as (same reference) or (another NikeNameBean
        // with an equal effective name). TextUtils.equals also treats two nulls as equal, so two
        // beans whose voice names are empty and whose import names are both "A" compare equal.
        return obj != null && this == obj || obj instanceof NikeNameBean && TextUtils.equals(getVoiceRecommendName(), ((NikeNameBean) obj).getVoiceRecommendName());
    }

    /**
     * Which field comes back depends on AtyUtils.isStringNotEmpty(VoiceRecommendName), so a set
     * followed by a get need not return the value just set.
     */
    public String getVoiceRecommendName() {
        //如果VoiceRecommendName为空字符串，就返回ImportRecommendName的值
        if (!AtyUtils.isStringNotEmpty(VoiceRecommendName)) {
            return ImportRecommendName;
        } else {
            return VoiceRecommendName;
        }
    }
}
