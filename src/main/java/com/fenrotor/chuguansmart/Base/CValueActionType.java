/*
 * Collects command-type names as public static final String constants. Like the request codes,
 * each is a compile-time constant that referencing classes inline, so a changed value reaches them
 * only after they are recompiled. The values are case-sensitive identifiers in mixed styles: some
 * start lowercase (bind, getAll, delete) and some uppercase (AddScene, GetHomeMsg). Many values
 * also differ from their field names, so the value, not the name, is the text carried. There are
 * no methods and no mutable state.
 */
package com.fenrotor.chuguansmart.Base;

/**
 * No method maps a string back to its field. String.equals is case-sensitive, so getAll and GetAll
 * are different strings and only the exact value here matches.
 */
public class CValueActionType {
    /*
     命令类型
     */
    public static final String WIFI = "Wifi";
    public static final String BUTTON = "New_button";
    public static final String MODEL = "New_model";
    public static final String COUNT = "New_count";
    public static final String VALUE = "New_value";


    public static final String AccountOtherHome = "AccountOtherHome";

    /**
     * DELETE is just the lowercase word delete. DELETEHOME, DELETELOCKUSER and the other delete
     * fields further down hold separate strings and never equal it.
     */
    public static final String DELETE = "delete";

    /**
     * The value of T_GET_CHAGEPWD is only the word modify; nothing in the string mentions get or a
     * password.
     */
    public static final String T_GET_CHAGEPWD = "modify";
    /**
     * The T_ group mixes casing: getAll, getKeyCode, shareAll, deleteItem, bindTwo and bind start
     * lowercase, while DelScene and ShareOne start uppercase.
     */
    public static final String T_GET_ALL = "getAll";
    public static final String T_GET_KEY_CODE = "getKeyCode";
    public static final String T_SHARE_ALL = "shareAll";
    public static final String T_DELETE_ITEM = "deleteItem";
    public static final String T_DELETE_ITEM_SCENE = "DelScene";
    public static final String T_SHARE_ONE = "ShareOne";
    /**
     * T_BIND's value bind is a prefix of T_BINDTWO's value bindTwo, so a startsWith test for bind
     * would match both, whereas equals tells them apart.
     */
    public static final String T_BINDTWO = "bindTwo";
    public static final String T_BIND = "bind";

    public static final String ONE = "One";

    public static final String SETPWD = "SetPwd";
    public static final String SEACHBRAND = "SeachBrand";

    /**
     * The three IR data values grow by suffix on one stem: IRdataAdd, then IRdataAddCustom, then
     * IRdataAddCustomForTVtiming. Each shorter value is a prefix of the longer ones.
     */
    public static final String IRDATAADD = "IRdataAdd";
    public static final String IRDATAADDCUSTOM = "IRdataAddCustom";
    public static final String IRDATAADDCUSTOMFORTVTIMING = "IRdataAddCustomForTVtiming";
    public static final String SAVEORUPDATELIGHTSTRIPMODE = "SaveOrUpdateLightStripMode";
    public static final String DELETELIGHTSTRIPMODE = "DeleteLightStripMode";
    public static final String GETLIGHTSTRIPMODE = "GetLightStripMode";
    public static final String ADDAIRCENTRALS = "AddAirCentrals";
    public static final String SETSOCKETPRICE = "SetSocketPrice";
    public static final String GETSOCKETPRICE = "GetSocketPrice";
    public static final String AddCustomDevice = "AddCustomDevice";
    public static final String UpdateCustomDeviceInfo = "UpdateCustomDeviceInfo";
    public static final String GetSocketPowerByMonth = "GetSocketPowerByMonth";
    public static final String GetAlarmList = "GetAlarmList";
    public static final String SetAlarmIsRead = "SetAlarmIsRead";
    public static final String DelAlarmById = "DelAlarmById";
    public static final String GetSystemConfig = "GetSystemConfig";
    public static final String GetHomeUnReadCountNum = "GetHomeUnReadCountNum";

    public static final String GETRFBRAND = "getRFBrand";

    public static final String BindT4SButtonMsg = "BindT4SButtonMsg"; //绑定按键与红外码
    public static final String GetT4SButtonMsg = "GetT4SButtonMsg"; //获取按键绑定红外码
    public static final String DeleT4SButtonMsg = "DeleT4SButtonMsg"; //删除按键与红外码
    public static final String GETHARDWARERECOMMENDNAME = "GetHardwareRecommendName";
    /**
     * The T2s values all use a lowercase s. GetT2sGroup and GetT2sNotInGroup share the GetT2s
     * start, so only a full comparison separates them.
     */
    public static final String AddT2sGroup = "AddT2sGroup"; //添加T2s组
    public static final String GetT2sGroup = "GetT2sGroup"; //查询组
    public static final String UpdateT2sGroup = "UpdateT2sGroup"; //修改组
    public static final String DelT2sGroup = "DelT2sGroup"; //删除组
    public static final String GetT2sNotInGroup = "GetT2sNotInGroup"; //获取不在组中机器
    public static final String GetT2sAttributeInfo = "GetT2sAttributeInfo"; //获取机器设备属性
    public static final String GetT2sResource = "GetT2sResource"; //获取机器属性
    public static final String GetT2sStandbyList = "GetT2sStandbyList"; //获取待机时间
    public static final String GetHomeDeviceImportList = "GetHomeDeviceImportList"; //获取家里导入的设备
    public static final String BINDSCENEBTN = "bindSceneBtn";
    public static final String GETSCENEBTNLIST = "getSceneBtnList";
    public static final String DELSCENEBTN = "delSceneBtn";


    public static final String UPUSEREMAIL = "upUserEmail";

    public static final String ISHOTELROME = "IsHotelRome";

    public static final String USERBINDTHREEPARTY = "UserBindThreeParty";

    public static final String DeleteHomeALLLinkage = "DeleteHomeALLLinkage";
    public static final String HomeAuthorityChangeNotice = "HomeAuthorityChangeNotice";

    /**
     * The email-code values place the EmailCode stem in different positions: CheckEmailCode ends
     * with it, while EmailCodeUpPwd, EmailCodeRegister and EmailCodeLogin begin with it.
     */
    public static final String CHECKEMAILCODE = "CheckEmailCode";


    public static final String EMAILCODEUPPWD = "EmailCodeUpPwd";

    public static final String EMAILCODEREGISTER = "EmailCodeRegister";


    /**
     * THREEPARTYAUTHORIZE and THREEPARTYLOGIN start with ThreeParty, while USERBINDTHREEPARTY
     * above ends with it.
     */
    public static final String THREEPARTYAUTHORIZE = "ThreePartyAuthorize";
    public static final String THREEPARTYLOGIN = "ThreePartyLogin";
    public static final String EMAILCODELOGIN = "EmailCodeLogin";

    public static final String INVITEJOINHOME = "InviteJoinHome";
    public static final String ExecutionStatusChange = "ExecutionStatusChange";

    public static final String ADDSCENE = "AddScene";

    public static final String BeginDelImport = "BeginDelImport";
    public static final String PadsImportAllScene = "PadsImportAllScene";

    public static final String SETHOMEMSG = "SetHomeMsg";

    public static final String GETHOMEMSG = "GetHomeMsg";

    public static final String GETVALUEINFO = "GetValueInfo";

    public static final String BINDPHONE = "BindPhone";

    public static final String T_MODIFY_SCENE = "ModifyScene";

    public static final String BeginUpLoadVoiceVersion = "BeginUpLoadVoiceVersion";
    public static final String SetPadsDUIAuthorizeList = "SetPadsDUIAuthorizeList";
    public static final String RemovePadsDUIAuthorizeList = "RemovePadsDUIAuthorizeList";
    public static final String GetPadsDUIAuthorizeList = "GetPadsDUIAuthorizeList";
    public static final String PadsImportAllDevice = "PadsImportAllDevice";
    public static final String GetPadsSupportHomeDevice = "GetPadsSupportHomeDevice";

    /**
     * From here to the end, the constants run in character-code order of field name. Uppercase
     * letters sort before lowercase, which is why BOWOUTHOME precedes BeginImport, CREATETASK
     * precedes CancelHomeShare, and the lowercase-initial names such as bindBTLinkage come last.
     */
    public static final String BINDAUTOLOCKUSER = "bindAutoLockUser";
    /**
     * BINDFMUSER holds BindLockUserMember, DELETEFMUSER and MODIFYFMUSER keep FMUser in their
     * values, and GETLISTFMUSER holds getLockUsreList. The value, not the name, is the text.
     */
    public static final String BINDFMUSER = "BindLockUserMember";
    public static final String BINDFULLSCREENBUTTONMSG = "BindFullScreenButtonMsg";
    public static final String BINDHOME = "bindHome";
    public static final String BINDLOCKUSER = "bindLockUser";
    public static final String BINDRFCUSTOM = "bindRFCustom";
    public static final String BINDROOMINFO = "BindRoom";
    public static final String BOWOUTHOME = "BowOutHome";
    public static final String BeginImport = "BeginImport";
    public static final String CHECKHARDAREBIND = "CheckHardareBind";
    public static final String CHECKHARDWAREUPLOAD = "CheckHardwareUpLoad";
    /**
     * CREATETASK holds CreateMultitasking. DELETEMULTITASKING, EXECUTEMULTITASKING and MODIFYTASK
     * also use Multitasking with a lowercase t, while GETMULTITASKINFO, GETLISTANDTASKNAME and
     * GetMultiTaskById use MultiTask with a capital T.
     */
    public static final String CREATETASK = "CreateMultitasking";
    public static final String CancelHomeShare = "CancelHomeShare";
    public static final String CheckIsExist_SN = "CheckIsExist_SN";
    public static final String DELEFULLSCREENBUTTONMSG = "DeleFullScreenButtonMsg";
    public static final String DELETEFMUSER = "deleteFMUser";
    public static final String DELETEHOME = "DeleteHome";
    public static final String DELETELOCKUSER = "deleteLockUser";
    public static final String DELETEMULTITASKING = "DeleteMultitasking";
    public static final String DELHARDWAREHOSTANDSON = "DelHardwareHostAndSon";
    public static final String DELHARDWARESON = "DelHardwareSon";
    public static final String DELHOMEMENBER = "delHomeMenber";
    public static final String DELIRCUSTOM = "DeliRCustom";
    public static final String DELPROBLEMBYID = "delProblemById";
    public static final String DELRFCUSTOMBYITEM = "delRFCustomByItem";
    /**
     * DELROOMANDHARDWARE, GETLISTLOCKBINDUSER, GETLISTLOCKUSER, ROOMSORT and SCENESORT hold values
     * ending in _NewHome, and INSERTHARD holds insertHard_B, so these field names leave out part
     * of their strings.
     */
    public static final String DELROOMANDHARDWARE = "DelRoomAndHardware_NewHome";
    public static final String EXECUTEMULTITASKING = "ExecuteMultitasking";
    public static final String GETADDSHOWBYMODEL = "GetAddShowByModel";
    public static final String GETALLDATA = "GetAllData";
    public static final String GETALLHOME = "getAllHomeByUser";
    public static final String GETALLKEYIR = "GetAllKeyIR";
    public static final String GETALLPROBLEMBYID = "getAllProblemById";
    public static final String GETAUTHORITY = "GetAuthority";
    public static final String GETBINDFULLSCREENBUTTONMSG = "GetBindFullScreenButtonMsg";
    public static final String GETBOXHELP = "GetBoxHelp";
    public static final String GETHOMEMEMBERLIST = "GetHomeMemberList";
    public static final String GETINVITATIONQRCODE = "getInvitationQRCode";
    public static final String GETINVITEINFO = "GetInviteInfo";
    public static final String GETIRCUSTOMDATAALLKEY = "GetIRCustomDataALLKey";
    public static final String GETLINKAGEFORUSER = "getLinkageForUser";
    public static final String GETLISTANDTASKNAME = "GetMultiTaskList";
    public static final String GETLISTFMUSER = "getLockUsreList";
    public static final String GETLISTHARD = "getListHard";
    public static final String GETLISTLOCKBINDUSER = "getListLockBindUser_NewHome";
    public static final String GETLISTLOCKUSER = "getListLockUser_NewHome";
    public static final String GETMULTITASKINFO = "GetMultiTaskInfo";
    public static final String GETONEKEYIR = "GetOneKeyIR";
    /**
     * GETONESCENE holds GetSceneBySceneId, a different string from GetSceneById and from
     * GetSceneByHomeId, although all three begin with GetSceneBy or GetSceneById.
     */
    public static final String GETONESCENE = "GetSceneBySceneId";
    public static final String GETQUICKHARDWARELIST = "GetQuickHardwareList";
    public static final String GETRFCUSTOMFORHARDID = "getRFCustomForHardId";
    public static final String GETRFCUSTOMFORKEYID = "getRFCustomForKeyId";
    public static final String GETROOMINFOBYHOMEID = "GetRoomInfoByHomeId";
    public static final String GETSCENEBYHOMEID = "GetSceneByHomeId";
    /**
     * GETSHAREHOMEINFO is GetSharedHome and GETWEATHERBYLONANDLAT is GetHomeWeather; neither value
     * repeats its field name.
     */
    public static final String GETSHAREHOMEINFO = "GetSharedHome";
    public static final String GETSWITCH4GLOGOSRCDATA = "GetSwitch4GLogoSrcData";
    public static final String GETTIMINGBYHOMEID = "GetTimingByHomeId";
    public static final String GETWEATHERBYLONANDLAT = "GetHomeWeather";
    public static final String GETWIFILINKAGEBYHOMEID = "getwifiLinkageByHomeId";
    public static final String GetAwakeningWordsByDeviceId = "GetAwakeningWordsByDeviceId";
    public static final String GetCloudTemplateById = "GetCloudTemplateById";
    public static final String GetCloudTemplateDetails = "GetCloudTemplateDetails";
    public static final String GetCommandWordByDeviceId = "GetCommandWordByDeviceId";
    public static final String GetCustomTemplate = "GetCustomTemplate";
    public static final String GetCustomTemplateDetails = "GetCustomTemplateDetails";
    public static final String GetDefaultImportListByDeviceId = "GetDefaultImportListByDeviceId";
    public static final String GetDeviceBusinessList = "GetDeviceBusinessList";
    public static final String GetDeviceHideList = "GetDeviceHideList";
    public static final String GetDeviceSetImg = "GetDeviceSetImg";
    public static final String GetDeviceSharedHomeList = "GetDeviceSharedHomeList";
    public static final String GetDeviceTaskBusinessList = "GetDeviceTaskBusinessList";
    public static final String GetHomeAllImportDevice = "GetHomeAllImportDevice";
    public static final String GetMQDeviceAttribute = "GetMQDeviceAttribute";
    public static final String GetMultiTaskById = "GetMultiTaskById";
    public static final String GetMultiTaskByWhere = "GetMultiTaskByWhere";
    public static final String GetNoReadNum = "GetNoReadNum";
    /**
     * Unlike its camel-case neighbours, whose values repeat their names, GetPadCVersionInfo holds
     * GetPadCVoiceUpLoadVersionInfo, with words its name lacks.
     */
    public static final String GetPadCVersionInfo = "GetPadCVoiceUpLoadVersionInfo";
    public static final String GetPadDUISupportDeviceTypeList = "GetPadDUISupportDeviceTypeList";
    public static final String GetRecommendNameByDeviceId = "GetRecommendNameByDeviceId";
    public static final String GetReserveSNList = "GetReserveSNList";
    public static final String GetSceneById = "GetSceneById";
    public static final String GetSocketPowerInfoByDay = "GetSocketPowerInfoByDay";
    /**
     * GetT4sLogoSrcData has a lowercase s, while BindT4SButtonMsg, GetT4SButtonMsg,
     * DeleT4SButtonMsg and UpdateT4SButtonMsg use an uppercase S; the two spellings never compare
     * equal.
     */
    public static final String GetT4sLogoSrcData = "GetT4sLogoSrcData";
    public static final String GetVersion = "GetVersion";
    public static final String INHOMEFORQRCODE = "InHomeForQRCode";
    public static final String INSERTHARD = "insertHard_B";
    public static final String JOINHOME = "JoinHome";
    public static final String MODIFYFMUSER = "modifyFMUser";
    /**
     * MODIFYHOMEICON holds ModifyHomeBackPhoto, and NOSENDIRCUSTOM below holds NotSendIRCustom.
     */
    public static final String MODIFYHOMEICON = "ModifyHomeBackPhoto";
    public static final String MODIFYHOMENAME = "ModifyHomeName";
    public static final String MODIFYTASK = "ModifyMultitasking";
    public static final String MODIFYTASKOTHERINFO = "ModifyMultitaskingOtherInfo";
    public static final String MultitaskingOrder = "MultitaskingOrder";
    public static final String NOSENDIRCUSTOM = "NotSendIRCustom";
    public static final String REMOVEAUTHORIZE = "RemoveAuthorize";
    public static final String ROOMSORT = "RoomSort_NewHome";
    public static final String SCENESORT = "SceneSort_NewHome";
    public static final String SENDBINDEMAIL = "sendBindEmail";
    /**
     * SendIRCustom is a prefix of SendIRCustomForScene and SendIRCustomTVTest. SENDSCENE, however,
     * holds ExecuteScene, which contains no Send.
     */
    public static final String SENDIRCUSTOM = "SendIRCustom";
    public static final String SENDIRCUSTOMFORSCENE = "SendIRCustomForScene";
    public static final String SENDIRCUSTOMTVTEST = "SendIRCustomTVTest";
    public static final String SENDSCENE = "ExecuteScene";
    public static final String SETSYSTEMUSING = "SetSystemUsing";
    public static final String SHAREHOMEFORHARDWARESCENE = "shareHomeForHardwareScene";
    public static final String SetDeviceImg = "SetDeviceImg";
    public static final String SetMQDeviceAttribute = "SetMQDeviceAttribute";
    public static final String T_BINDWIFILINKAGE = "bindwifiLinkage";
    public static final String T_DELWIFILINKAGEFORLINKID = "delwifiLinkageForLinkId";
    /**
     * T_GETHARDWAREINFOFORUSERTIME holds GetHardwareInfoAndTimingNum, so its value mentions timing
     * and a count rather than a user.
     */
    public static final String T_GETHARDWAREINFOFORUSERTIME = "GetHardwareInfoAndTimingNum";
    public static final String TemplateReview = "TemplateReview";
    public static final String UPAUTHORITY = "UpAuthority";
    public static final String UPDATEBINDFULLSCREENBUTTONMSG = "UpdateBindFullScreenButtonMsg";
    public static final String UPDATEHOMECITYANDLATLON = "UpdateHomeCityAndLatLon";
    public static final String UPDATEIRDATA = "UpdateIRData";
    public static final String UPDATERFCUSTOMSTATE = "updateRFCustomState";
    public static final String UPDATEROOMINFO = "updateRoomInfo";
    public static final String UPDATEROOMNAME = "updateRoomName";
    public static final String UPDATETASKISOPEN = "updateTaskIsOpen";
    public static final String UPDATETIMINGISOPEN = "updateTimingIsOpen";
    public static final String UPDLOADROOMBACKIMG = "updloadRoomBackImg";
    public static final String UPHIDDENHOMEOWNERS = "UpHiddenHomeowners";
    public static final String UPHOMEMEMBERNICKNAME = "UpHomeMemberNickName";
    public static final String UPHOMEMEMBERROLE = "UpHomeMemberRole";
    public static final String UPPROBLEMSTATEBYID = "UpProblemStateById";
    public static final String UPQUICKHARDWARELIST = "UpQuickHardwareList";
    public static final String UPWIFILINKAGEBYID = "UpWifiLinkageById";
    /**
     * UpDeviceHideList and UpdateDeviceInfo both start with Up; a D in the third position sorts
     * before d, which is why the hide-list field comes first.
     */
    public static final String UpDeviceHideList = "UpDeviceHideList";
    public static final String UpdateDeviceInfo = "UpdateDeviceInfo";
    public static final String UpdateT4SButtonMsg = "UpdateT4SButtonMsg";
    public static final String WriteDebugLog = "WriteDebugLog";
    public static final String bindBTLinkage = "bindBTLinkage";
    public static final String deleteBTLinkageById = "deleteBTLinkageById";
    public static final String getBTLinkageByHomeId = "getBTLinkageByHomeId";
    public static final String getHomeNewSort = "getHomeNewSort";
    /**
     * upBTLinkageById starts with a lowercase up, whereas UPWIFILINKAGEBYID above holds
     * UpWifiLinkageById with a capital U, so the two linkage updates follow different casing.
     */
    public static final String upBTLinkageById = "upBTLinkageById";
}
