/*
 * Groups string constants in two nested holders: ActionType, whose values repeat each constant's
 * own name, and Action, whose values are three-digit numeric strings.
 */
package cn.telnelix.Base;

public class CvalueEnum {
    /**
     * Every value here is the exact text of its identifier, including spellings such as
     * GetCumtomWordsByDeviceId and GetAllSupportDevcie. Editing a value changes the string that
     * every user of the constant receives, while renaming only the identifier leaves that string
     * unchanged.
     */
    public static class ActionType {
        public static final String AddAuthorizeHome = "AddAuthorizeHome";
        public static final String DelAuthorizeHome = "DelAuthorizeHome";
        public static final String AddDevice = "AddDevice";
        public static final String AddSubEquipment = "AddSubEquipment";
        public static final String AddBluetoothDevice = "AddBluetoothDevice";
        public static final String AddBluetoothSubEquipment = "AddBluetoothSubEquipment";
        public static final String upFullScreenBackgroundPng = "upFullScreenBackgroundPng";
        public static final String UploadAnyFile = "UploadAnyFile";
        public static final String SuperPanelBindButtonSort = "SuperPanelBindButtonSort";
        public static final String GetNeedAddCenterInfo = "GetNeedAddCenterInfo";
        public static final String GetAddedDeviceButton = "GetAddedDeviceButton";
        public static final String GetAuthorizeHomeList = "GetAuthorizeHomeList";
        public static final String GetPadsByUser = "GetPadsByUser";
        public static final String GetBTDeviceInfos = "GetBTDeviceInfos";
        /**
         * 按钮排序
         */
        public static final String OrderByButton = "OrderByButton";
        /**
         * 获取设备信息列表
         */
        public static final String GetDeviceAttributeInfos = "GetDeviceAttributeInfos";
        /**
         * 获取已添加键名
         */
        public static final String GetCustomWords = "GetCustomWords";
        public static final String GetCumtomWordsByDeviceId = "GetCumtomWordsByDeviceId";
        public static final String GetDeviceByHomeId = "GetDeviceByHomeId";
        public static final String GetAllSupportDevcie = "GetAllSupportDevcie";
        public static final String DeleteButton = "DeleteButton";
        //自定义场景排序
        public static final String CustomSceneSort = "CustomSceneSort";
        public static final String GetAddedCustomScene = "GetAddedCustomScene";
        public static final String UploadFullScreenVoiceFile = "UploadFullScreenVoiceFile";
        public static final String UpdateDeviceInfo = "UpdateDeviceInfo";
        public static final String UploadFullT4SBackgroundPng = "UploadFullT4SBackgroundPng";
        public static final String DelDeviceById = "DelDeviceById";
        public static final String GetSuperPanelBindInfo = "GetSuperPanelBindInfo";
                public static final String AddButton = "AddButton";
        public static final String QueryFailure = "QueryFailure";
    }
    /**
     * Each C_ name carries its value, so C_605 holds "605". The values are strings, so they match
     * other strings by equals and not as numbers.
     */
    public  static class  Action {
        public static final String C_605 = "605";
        public static final String C_306 = "306";
        public static final String C_305 = "305";
        public static final String C_303 = "303";
        public static final String C_801 = "801";
        public static final String C_802 = "802";
        public static final String C_800 = "800";
    }
}
