package voice;

/**
 * desc   : 语音控制的附加参数 (value, function, level, deviceType, hue, scale, saturation)
 */
public class VoiceOtherBean {
    /**
     * Public string fields without accessors; unset ones stay null.
     */
    public String value, function, level, deviceType;
    public String hue, scale, saturation;
}
