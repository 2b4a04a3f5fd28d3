/*
 * Maps each lamp and switch property constant to its key string, which getAttribute returns.
 * Several keys differ from the constant name, such as powerState giving "powerstate", multiControl
 * giving "multi_control" or setPosition giving "set_position", so name() cannot stand in for
 * getAttribute().
 */
package cn.telnelix.Base.attribute;

public enum LampAttribute {
    upBrand("upBrand"), //上电默认 0关闭，1打开，2记忆

    powerState("powerstate"),
    multiControl("multi_control"),
    delayCloseTime("delayCloseTime"),
    delayOffFunction("delayOffFunction"),
    powerOffMemory("powerOffMemory"),
    setPosition("set_position"),
    backLight("backLight"),
    backLight1("backLight_1"),
    backLight2("backLight_2"),
    backLight3("backLight_3"),
    backLight4("backLight_4"),
    atom_function("atom_function"),
    atom_function1("atom_function_1"),
    atom_function2("atom_function_2"),
    atom_function3("atom_function_3"),
    atom_function4("atom_function_4"),
    WiFiName("WiFiName"),
    WiFiPassword("WiFiPassword"),
    upVersion("upVersion"),
    ota_progess("ota_progess"),
    faultReportEvent("faultReportEvent"),


    /**
     * Numbered constants put an underscore in the key that the constant name drops: powerState1
     * gives "powerstate_1" and backLight1 gives "backLight_1", while delayCloseTime_1 keeps the
     * underscore in both.
     */
    powerState1("powerstate_1"),
    powerState2("powerstate_2"),
    powerState3("powerstate_3"),
    powerState4("powerstate_4"),

    /// <summary>
    ///开启电压 单位:mV
    /// </summary>
    startVoltage("startVoltage"),
    /// <summary>
    ///关闭电压 单位mV
    /// </summary>
    offVoltage("offVoltage"),
    // 灯的模式
    // 灯的色温
    // 灯的HSV
    // 灯的亮度
    // 重置
    // 电压
    // 工作电流

    mode("mode"),
    colorTemperature("colorTemperature"),
    HSVColor("HSVColor"),
    brightness("brightness"),
    hardwareReset("hardwareReset"),
    voltage("voltage"),
    current ("current"),
    power("power"),

    delayCloseTime_1("delayCloseTime_1"),
    delayCloseTime_2("delayCloseTime_2"),
    delayCloseTime_3("delayCloseTime_3"),
    delayCloseTime_4("delayCloseTime_4"),


    delayOffFunction_1("delayOffFunction_1"),
    delayOffFunction_2("delayOffFunction_2"),
    delayOffFunction_3("delayOffFunction_3"),
    delayOffFunction_4("delayOffFunction_4"),

    powerOffMemory1("powerOffMemory_1"),
    powerOffMemory2("powerOffMemory_2"),
    powerOffMemory3("powerOffMemory_3"),
    powerOffMemory4("powerOffMemory_4"),

    TogglecolorTemperature("TogglecolorTemperature"),
    //蓝牙在线状态
    onLineState("onlinestate")
    ;


    /**
     * Not final: setAttribute rewrites the key on the shared constant, changing it for every later
     * caller in the process.
     */
    private String Attribute;

    /**
     * Stores the key given in each constant's declaration as is; nothing validates or normalizes
     * it.
     */
    LampAttribute(String str)
    {
        this.Attribute = str;
    }

    public String getAttribute() {
        return Attribute;
    }

    public void setAttribute(String attribute) {
        Attribute = attribute;
    }
}
