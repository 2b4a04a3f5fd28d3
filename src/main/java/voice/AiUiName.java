package voice;

/**
 * desc   : AiUI返回的参数文件
 */
public class AiUiName {
    /**
     * 调高色温命令
     */
    public static final String IncrementColorTemperatureRequest = "IncrementColorTemperatureRequest";
    /**
     * 降低色温命令
     */
    public static final String DecrementColorTemperatureRequest = "DecrementColorTemperatureRequest";
    /**
     * 设置色温命令
     */
    public static final String SetColorTemperatureRequest = "SetColorTemperatureRequest";
    /**
     * 调高温度命令
     */
    public static final String IncrementTemperatureRequest = "IncrementTemperatureRequest";
    /**
     * 降低温度命令
     */
    public static final String DecrementTemperatureRequest = "DecrementTemperatureRequest";
    /**
     * 打开命令
     */
    public static final String TurnOnRequest = "TurnOnRequest";
    /**
     * 关闭命令
     */
    public static final String TurnOffRequest = "TurnOffRequest";
}
