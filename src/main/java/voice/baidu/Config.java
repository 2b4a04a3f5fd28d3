package voice.baidu;

import com.alibaba.fastjson.JSONObject;

/**
 * desc   : 实时语音翻译的报文: the start frame (languages, app credentials, sampling rate, TTS of
 * the translation) and the finish frame
 */
public class Config {
    /**
     * 开始报文: Chinese speech to English, 16 kHz as FanniActivity records, with the translation
     * spoken back (binary TTS frames, see RtAsrClient).
     */
    public static final JSONObject START_FRAME = new JSONObject(true)
            .fluentPut("type", "START")
            .fluentPut("from", "zh")
            .fluentPut("to", "en")
            .fluentPut("app_id", "YOUR_BAIDU_APPID")
            .fluentPut("app_key", "YOUR_BAIDU_APPKEY")
            .fluentPut("sampling_rate", 16000)
            .fluentPut("return_target_tts", true);

    /**
     * 结束报文
     */
    public static final JSONObject FINISH_FRAME = new JSONObject(true).fluentPut("type", "FINISH");
}
