/*
 * Maps each device attribute constant to the string key that getAttribute returns; the key comes
 * from the constructor argument, and setAttribute can replace it at runtime.
 */
package cn.telnelix.Base.attribute;

/**
 * 属性类 attribute
 */
public enum T4sAttribute {

    DEV("DEV"),
    renNew("renNew"),

    home_temp("home_temp"),

    first_id("first_id"),
    second_id("second_id"),
    day_id("day_id"),
    night_id("night_id"),

    clockDisptype("clockDisptype"),
    radarSetting("radarSetting"),
    clapSetting("clapSetting"),
    weatherWallpaper("weatherWallpaper"),
    customWallpaper("customWallpaper"),

    /**
     * Here and in the display group below, the key differs from the constant name (beep_switch
     * gives "beepSwitch", switchCount gives "switch_Count"), so callers must use getAttribute
     * rather than name().
     */
    beep_switch("beepSwitch"),
    standbyBrightness("standbyBrightness"),

    radar_delay1("radar_delay1"),
    radar_delay2("radar_delay2"),
    radar_range("radar_range"),
    radar_mode1("radar_mode1"),
    radar_mode2("radar_mode2"),
    radar_time1("radar_time1"),
    radar_time2("radar_time2"),

    clap_delay1("clap_delay1"),
    clap_delay2("clap_delay2"),
    clap_range("clap_range"),
    clap_mode1("clap_mode1"),
    clap_mode2("clap_mode2"),
    clap_time1("clap_time1"),
    clap_time2("clap_time2"),

    groupSort("groupSort"),
    standbyDisType("standby_DisType"),
    switchDisType("switch_DisType"),
    switchCount("switch_Count"),

    screen_bg1("screen_bg1"),
    screen_bg2("screen_bg2");

    private String Attribute;

    T4sAttribute(String Attribute) {
        this.Attribute = Attribute;
    }

    public String getAttribute() {
        return Attribute;
    }

    /**
     * Each enum constant is a single shared instance, so a key set here is seen by every user of
     * that constant for the rest of the process.
     */
    public void setAttribute(String attribute) {
        Attribute = attribute;
    }
}
