/*
 * Lombok-backed model of display texts for adding and showing a device: titles, subtitles, button
 * names, instructions, pictures and a network type.
 */
package com.fenrotor.chuguansmart.bean;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class AddShowModel {
    private String language;
    private String discern;
    private String mainTitle;
    private String subtitle;
    private String pictureList;
    private String confirm;
    private String buttonName;
    private String instructionsName;
    private String instructionsAddr;

    private String addMainTitle;
    private String addSubtitle;
    private String addButtonName;

    private String showMainTitle;
    private String showSubtitle;
    private String showButtonName;
    private String showInstructions;

    private String InNetworkType;


}
