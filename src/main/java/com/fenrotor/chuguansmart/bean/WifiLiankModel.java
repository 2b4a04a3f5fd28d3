/*
 * Extends LinkModel with public WiFi host ids, ways, add time and user id, and picks a layout code
 * from the third host id.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.io.Serializable;

public class WifiLiankModel extends LinkModel implements Serializable {
    public String hardwarewifishowhostId1;//有值，开关组成

    //下面俩个浴霸组成
    public String hardwarewifishowhostId2;
    public String hardwarewifishowhostId3;

    public String hardwarewifishowaddTimes;//添加时间
    public String hardwarewifishowuserId;
    public String hardwarewifishowway1;//wifi信息
    public String hardwarewifishowway2;//wifi信息
    public String hardwarewifishowway3;//wifi信息


    //2为开关浴霸，3为开关开关
    public int getViewInfo() {
        // The AtyUtils check runs first, so equals is reached only when that check passes; any
        // value other than "0000", or one the check rejects, gives 3.
        if (AtyUtils.isStringNotEmpty(hardwarewifishowhostId3) && hardwarewifishowhostId3.equals("0000")) {
            return 2;
        } else {
            return 3;
        }
    }
}
