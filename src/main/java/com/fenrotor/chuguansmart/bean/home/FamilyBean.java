/*
 * Holds one family membership or invitation record as String fields: the home and its owner, the
 * member's names, role and join time, and the invitee, invited home, invitation time, target user
 * and state. Each getter and setter reads or writes its field as given, with no checks, so fields
 * a given use does not fill stay null. Codes such as role, level and the hide-owner flag are kept
 * as text and must be compared as strings. It implements Serializable without a serialVersionUID,
 * so the derived one changes whenever the fields change and older serialized copies can no longer
 * be read.
 */
package com.fenrotor.chuguansmart.bean.home;

import java.io.Serializable;

public class FamilyBean implements Serializable {
    /**
     * AddTime : string
     * HomeId : string
     * Role : string
     * UserId : string
     */

    private String HomeownerUserId; //房主的id
    private String HomeName;//家庭的名字
    private String Type;                                      //当成员与房主关系为“Other”时，选择关系类型（如：子女等）
    /**
     * Level has no fixed range here; any text, including null, is stored.
     */
    private String Level;

    /**
     * A String rather than a boolean, so callers decide which text counts as hidden; it is null
     * when unset.
     */
    private String IsHiddenHomeowners;//是否隐藏房主
    private String HomeownerNickName;//房主
    private String HomeownerHeadPhoto;//房主头像

    private String Code;//房间唯一码

    private String CustomerNickName;//客户昵称
    private String UserNickName;//用户显示昵称
    private String HomeId;//房间id
    private String UserId;//用户id
    /**
     * Compare the role with "0" or "1" as strings; a null role matches neither.
     */
    private String Role;//0、创建者 1、成员
    private String AddTime;//加入时间
    private String UserImg;
    private String Id;
    /**
     * Invitees and the fields after it describe an invitation, while HomeId through AddTime
     * describe a membership; both shapes share this one type, so check which set is filled before
     * reading.
     */
    private String Invitees;
    private String InviteesHomeId;
    private String InvitationTime;//邀请时间
    /**
     * Unlike most fields here, this one and state start lowercase, so their field and bean
     * property names match, while for fields like HomeId the getter-derived property homeId
     * differs in case from the field name.
     */
    private String targetUserId;
    private String state;  //状态
    private String InviteesImg;

    public String getHomeownerUserId() {
        return HomeownerUserId;
    }

    public void setHomeownerUserId(String homeownerUserId) {
        HomeownerUserId = homeownerUserId;
    }

    public String getHomeName() {
        return HomeName;
    }

    public void setHomeName(String homeName) {
        HomeName = homeName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLevel() {
        return Level;
    }

    public void setLevel(String level) {
        Level = level;
    }

    public String getIsHiddenHomeowners() {
        return IsHiddenHomeowners;
    }

    public void setIsHiddenHomeowners(String isHiddenHomeowners) {
        IsHiddenHomeowners = isHiddenHomeowners;
    }

    public String getHomeownerNickName() {
        return HomeownerNickName;
    }

    public void setHomeownerNickName(String homeownerNickName) {
        HomeownerNickName = homeownerNickName;
    }

    public String getHomeownerHeadPhoto() {
        return HomeownerHeadPhoto;
    }

    public void setHomeownerHeadPhoto(String homeownerHeadPhoto) {
        HomeownerHeadPhoto = homeownerHeadPhoto;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCustomerNickName() {
        return CustomerNickName;
    }

    public void setCustomerNickName(String customerNickName) {
        CustomerNickName = customerNickName;
    }

    public String getUserNickName() {
        return UserNickName;
    }

    public void setUserNickName(String userNickName) {
        UserNickName = userNickName;
    }

    public String getHomeId() {
        return HomeId;
    }

    public void setHomeId(String homeId) {
        HomeId = homeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUserImg() {
        return UserImg;
    }

    public void setUserImg(String userImg) {
        UserImg = userImg;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getInvitees() {
        return Invitees;
    }

    public void setInvitees(String invitees) {
        Invitees = invitees;
    }

    public String getInviteesHomeId() {
        return InviteesHomeId;
    }

    public void setInviteesHomeId(String inviteesHomeId) {
        InviteesHomeId = inviteesHomeId;
    }

    public String getInvitationTime() {
        return InvitationTime;
    }

    public void setInvitationTime(String invitationTime) {
        InvitationTime = invitationTime;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getInviteesImg() {
        return InviteesImg;
    }

    public void setInviteesImg(String inviteesImg) {
        // Stored as given, with no format check.
        InviteesImg = inviteesImg;
    }
}
