/*
 * Lombok's @Data gives this gateway configuration bean, MasterData and RfPara getters, setters,
 * equals, hashCode and toString over all their fields.
 */
package com.fenrotor.chuguansmart.bean;

import java.util.List;

import lombok.Data;

// 网关配置数据
@Data
public class Tcp202Model {

    private String action;
    private String name;
    private String id;
    private String version;
    private String wifiRssi;
    private String tempT;
    /**
     * Generated accessor names follow the field's spelling, here getMaster_data and
     * setMaster_data.
     */
    private MasterData master_data;
    private String wifiSsid;
    private String wifiPwd;
    /**
     * These boxed Booleans stay null until set, so unboxing an unset flag throws
     * NullPointerException.
     */
    private Boolean hardwareIsAdmin;
    private Boolean hardwareConnectState;
    private Boolean hardwareOpenState;
    private Boolean hardwareExpire;
    private String intput;
    private String update;

    @Data
    public static class MasterData {

        private String upgrade;
        private String link_para;
        private String music_para;
        private List<RfPara> rf_para;

        @Data
        public static class RfPara {

            private String rf_order;

        }
    }
}
