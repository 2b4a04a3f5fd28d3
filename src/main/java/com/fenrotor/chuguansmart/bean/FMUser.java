/*
 * Serializable record linking a user to a lock, with private identity fields exposed through
 * getters and setters, and public fields for selection state, an open-type string and a list of
 * OpenLocekBean entries.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;
import java.util.List;

public class FMUser  implements Serializable {

  private String Id;
  private String UserId;
  private String LockId;
  private String UserName;
  private String DateTime;
  private String LockUserName;
  private String LockUserNickName;

  /**
   * isChose, allopentype, openLocekBeans and show_list have no accessors and are not set here;
   * openLocekBeans stays null until a caller assigns a list.
   */
  public boolean isChose;
  public String allopentype;
  public List<OpenLocekBean> openLocekBeans;
  public boolean show_list;

  public String getId() {
    return Id;
  }

  public void setId(String Id) {
    this.Id = Id;
  }

  public String getUserId() {
    return UserId;
  }

  public void setUserId(String UserId) {
    this.UserId = UserId;
  }

  public String getLockId() {
    return LockId;
  }

  public void setLockId(String LockId) {
    this.LockId = LockId;
  }

  public String getUserName() {
    return UserName;
  }

  public void setUserName(String UserName) {
    this.UserName = UserName;
  }



  public String getDateTime() {
    return DateTime;
  }

  public void setDateTime(String DateTime) {
    this.DateTime = DateTime;
  }


  public String getLockUserName() {
    return LockUserName;
  }

  public void setLockUserName(String lockUserName) {
    LockUserName = lockUserName;
  }

  public String getLockUserNickName() {
    return LockUserNickName;
  }

  public void setLockUserNickName(String lockUserNickName) {
    LockUserNickName = lockUserNickName;
  }
}
