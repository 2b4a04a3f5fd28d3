/*
 * Maps each property constant to its key string, which getAttribute returns. Keys that differ from
 * names include playId giving "id", playMode giving "PlayMode", MaxImMsg giving "maxImMsg" and
 * smartWorld giving "words", so a constant's name() is no substitute for its key.
 */
package cn.telnelix.Base.attribute;

public enum PadSAttribute {
    music("music"),
    /**
     * No lookup from a key back to a constant exists here, so code holding a received key must
     * compare it with getAttribute() of each candidate.
     */
    playId("id"),
    player("player"),
    Previous("Previous"),
    Pause("Pause"),
    nextSong("nextSong"),
    playControl("playControl"),
    wakeWord("wakeWord"),
    volume("volume"),
    playMode("PlayMode"),
    standbyBrightness("standbyBrightness"),
    sPstatement("sPstatement"),
    buttons("buttons"),
    customWords("customWords"),
    customWallpaper("customWallpaper"),
    defaultWakeWord("defaultWakeWord"),
    currentWakeWord("currentWakeWord"),
    customWakeWords("customWakeWords"),
    customWakePinyins("customWakePinyins"),
    room("room"),
    nickname("nickname"),
    customVoice("customVoice"),
    testWakeWord("testWakeWord"),
    testWakeWordResult("testWakeWordResult"),
    devices("devices"),
    state("state"),
    order("order"),
    nightStart("nightStart"),
    nightEnd("nightEnd"),
    upSwitchChange("upSwitchChange"),
    repeatTimes("repeatTimes"),
    delayTime("delayTime"),
    MaxImMsg("maxImMsg"),
    changebg_en("changebg_en"),
    asr_en("asr_en"),
    on_hour_speak_en("on_hour_speak_en"),
    //蓝牙设备个数查询
    btdevices("btdevices"),
    addbtdevice("addbtdevice"),
    delbtdevice("delbtdevice"),
    sub_id("sub_id"),
    sub_type("sub_type"),
    RSSI("RSSI"),
    //是否支持单次录音
    IntentName("IntentName"),
    //延时
    TaskCondition("TaskCondition"),
    /// <summary>
    /// 主机渲染整个语言内容库+详情内容库给结点和平板
    /// </summary>
    smartWorld("words");

    /**
     * Not final: setAttribute changes the key on the shared constant for every later caller.
     */
    private String Attribute;

    PadSAttribute(String attribute) {
        Attribute = attribute;
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setAttribute(String attribute) {
        Attribute = attribute;
    }
}
