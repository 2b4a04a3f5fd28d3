package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

import lombok.Data;

/*
    @effect  快捷控制列表
*/
@Data
public class QuickLisBean implements Serializable {

    private String QuickListUserId;//   用户的Id
    private String QuickListHardwareId;//硬件unikey id 设备的id
    private String QuickListHomeId;//房间的id
    /**
     * Page and count are kept as strings, so callers format and parse the numbers themselves.
     */
    private String QuickListPage;  //   页码
    private String QuickListIndex;  //   数量
}
