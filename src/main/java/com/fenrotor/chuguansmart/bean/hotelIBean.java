package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

import lombok.Data;

/*
    @effect  酒店房间信息（家庭属于酒店项目时，121 IsHotelRome 返回）
*/
@Data
public class hotelIBean implements Serializable {

    private String HotelId;//酒店id
    private String RoomNo;//房间号
}
