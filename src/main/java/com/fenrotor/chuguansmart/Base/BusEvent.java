/*
 * Holds public static final String constants used as event or message keys. There are no methods
 * or state. Code that receives one of these keys and compares it by equals sees only the value,
 * not the field name.
 */
package com.fenrotor.chuguansmart.Base;

/**
 * Each field is a compile-time constant, so Java inlines its value into every class that reads it;
 * changing a value takes effect only in classes compiled again afterward.
 */
public class BusEvent {
    /**
     * 任务列表刷新后的设备数量
     */
    public static final String AllDeviceOpenStateActvitiyNumber = "AllDeviceOpenStateActvitiyNumber";

    /**
     * 页面
     */
    public static final String QuickLinkActivity = "QuickLinkActivity"; //快速联动
    /**
     * This key, HAVE_MONDIFY_MESAGEPIC and MONDIFY_MESAGEPIC further down all hold different
     * values, so each is a separate key.
     */
    public static final String NO_MONDIFY_MESAGEPIC = "no_mondify_mesagepic";
    public static final String HAVE_MONDIFY_MESAGEPIC = "have_mondify_mesagepic";
    public static final String MODEYFIY_HOME_PIC = "modeyfiy_home_pic";

    /**
     * The value "chose_taske_time" does not follow the field name; any comparison sees only this
     * value.
     */
    public static final String MODEYFIY_TASK_TIME = "chose_taske_time";
    public static final String BidSECENPIC = "bidsecenpic";//选择的场景图片
    public static final String ADDMODELCHILDWIFI = "addmodelchild_wifi";

    public static final String ADD_HOME_ADRESS = "add_home_adress";
    public static final String HOME_LOCATION_SUCESS = "home_location_sucess";//成功定位地理位置
    public static final String MORE_TASKE_IF = "more_taske_if";
    public static final String ADD_FAST_MODEL = "add_fast_model";

//MQTT外露接口返回
    public static final String GetHomeMemberList = "GetHomeMemberList";//获取成员列表
    public static final String FIRST_SECURITY = "first_security";


    /**
     * 修改设备名称
     */
    public static final String CHANGENAME = "changename";
    /**
     * 修改场景名称
     */
    public static final String CHANGE_ADD_SECEN_MODE = "modefiy_add_secen_mode";//修改场景名
    public static final String  ADD_TASK_OK_IF_LOCK = "add_task_ok_if_lock";//检验添加任务
    /**
     * 修改房间
     */
public static final String CHANGEROOM = "changeroom";
    /**
     * 关闭设备
     */
    public static final String MODIFY_DEVICE = "modifydevice";
    /**
     * 状态修改
     */
    public static final String MODIFYDEVICESTATA = "modifydevicestata";
    public static final String Modifying_device_hiding = "Modifying_device_hiding";
    public static final String MODIFYDEVICESTATABYFIRSTBY202 = "modifydevicestatabyfirstby202";
    /**
     * The value contains upper-case letters, and String.equals is case-sensitive, so the exact
     * casing must match.
     */
    public static final String MODIFYDEVICESTATABYFIRSTFORAIR = "modifydevicestatabyfirstForair";
    /**
     * 首页修改状态
     */
    public static final String FIRSTMODIFYDEVICESTATA = "modifydevicestatabyfirst";
    /**
     * 定时器消息
     */
    public static final String A_HARDWARE_TIMING = "a_hardware_timing";
    /**
     * 删除房间
     */
    public static final String DelRoomAndHardware_NewHome = "DelRoomAndHardware_NewHome";

    /**
     * 切换家庭
     */
    public static final String CHOSENEWHOME = "chosenewhome";

    /**
     * 添加一个空调
     */
    public static final String ADD_ONE_MODEL = "add_one_model";

    public static final String delete_device_hiding = "delete_device_hiding";
    public static final String EZDeviceInfoStatus = "EZDeviceInfoStatus";

    /**
     * 萤石Camer
     */
    public static final String ADD_NEWHOMEBYCAMER = "add_newhomebycamer";
    /**
     * webSkcket
     */
    public static final String FIRST_COMPLYTE_G = "first_complyte_g";

    public static final String FIRST_COMPLYTE_V = "first_complyte_v";
    public static final String FIRST_NO_DATA = "first_no_data";
    public static final String FIRST_COMPLYTE_G_USER = "first_complyte_g_user";

    /**
     * mark返回
     */
    public static final String wifiLinkAddSucess = "wifiLinkAddSucess"; //wifi配网成功
    public static final String btLinkAddSucess = "btLinkAddSucess";     //蓝牙配网成功

    /**
     * The tab before the name is only whitespace and does not change the field.
     */
    public static final String 	ExecuteScene = "ExecuteScene"; //场景执行
    public static final String 	Execution_Task = "Execution_Task"; //任务执行
    /**
     * 添加设备成功状态发送广播
     */
    public static final String isAddModelDevice = "isAddModelDevice";//添加单个设备成功
    public static final String ADD_SHOWFIST_HARDVIEW = "add_showfist_hardview";//显示会添加空调的控件

    public static final String MqttDeviceAdd_Scene_Task = "MqttDeviceAdd_Scene_Task";

    public static final String MqttDeviceTimeAdd = "MqttDeviceTimeAdd";//定时器添加

    //更新当前房间设备
    public static final String MASTERCHANGENAME = "masterchangename";
    public static final String MONDIFY_MESAGEPIC = "mondify_mesagepic";
    public static final String MONDIFY_TITLE = "mondify_title";
    public static final String CHOSE_HOME_TEMP = "chose_home_temp";
    public static final String ADD_HOME_MESEGA = "add_home_mesega";

    public static final String SEND_SECEN = "send_secen";
    public static final String ADD_SECEN_MODE = "add_secen_mode";
    public static final String ADD_SECEN = "add_secen";
    public static final String ADD_ONE_MODEL_SOCKETS31 = "add_one_model_sockets31";

    public static final String GETWIFINAME_PWD = "getwifiname_pwd"; //获取WiFi信息;
    public static final String FRSHEHOMENEWPIC = "frshehomenewpic";


    public static final String MENCI_ALARMSENDPHONE_ADD = "menci_alarmSendPhone_add";
    /**
     * 发送一体机控制模式
     */
    public static final String MODEL_SORT_MASTER = "model_sort_master";
    public static final String MODEL_SORT_CHILD = "model_sort_child";
    public static final String  FRESH_LAMPSTRIP_MODE = "fresh_lampstrip_mode";
    public static final String  MASTER_WIFI_CAMER = "master_wifi_camer";
    public static final String  MASTER_WIFI ="master_wifi";
    public static final String  SOCKETMODEL = "socketmodel";

//loading 转圈
    public static final String loadingShow = "loadingShow";
    public static final String loadingDismiss = "loadingDismiss";

    /**
     * 刷新任务列表
     */
    public static final String  FRESH_TASK_LIST = "fresh_task_list";
    public static final String  FRESH_TASK_LIST_DO = "fresh_task_list_do";
    public static final String  FRESH_TASK_NEW = "fresh_task_new";

    public static final String 	MONVE_OUT_FAMLIY = "monve_out_famliy";
    public static final String parAirConditioner = "par_air_conditioner";//空调页面开关数据


    /**************红外专用**************/
    public static final String IR_ADD_CHENAL = "ir_add_chenal";
    public static final String IR_LERNING_CANLSE = "ir_lerning_canlse";
    public static final String IR_ADD_TIME_LINKGE = "ir_add_time_linkge";
    public static final String IR_ADD_DIY = "ir_add_diy";
}
