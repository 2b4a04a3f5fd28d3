/*
 * Plain pair of an int sayuser and a voice string, with no logic.
 */
package com.fenrotor.chuguansmart.Model;

public class UserSayModel {
    public int sayuser;
    public String voice;
}
