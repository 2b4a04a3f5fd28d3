package com.fenrotor.chuguansmart.View.fragment.task.hotel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 酒店推送/播报任务: the push recipients, the chosen pads and the words; saved as the task's commandCode (JSON).
 */
public class HotelTaskeVocieModel implements Serializable {
    private String text;
    private ArrayList<HotelPadsModel> pads;
    private ArrayList<String> users;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<HotelPadsModel> getPads() {
        return pads;
    }

    public void setPads(ArrayList<HotelPadsModel> pads) {
        this.pads = pads;
    }

    public ArrayList<String> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<String> users) {
        this.users = users;
    }
}
