package cn.telnelix.Base.attribute;

/**
 * Each constant carries its attribute key; code that needs the key calls getAttribute, so a key
 * string such as the one spelled curtainConrtol must stay exactly as written.
 */
public enum CurtainAttribute {

    /// <summary>
    /// 电机方向 0，正向  1，反向
    /// </summary>
    motorDirection("motorDirection"),
    /// <summary>
    /// 窗帘状态 0，关闭中  1，打开中 2，停止
    /// </summary>
    curtainConrtol("curtainConrtol"),
    /// <summary>
    /// 窗帘工作状态：0，斜拉暂停状态 1,上限位运行状态 ,2，下限位运行状态，3，段位1运行状态，4，段位2运行状态 5，到达上限位 6，到达下限位 7，到达段位1 8，到达段位2 9，斜拉开启暂停状态，10，斜拉关闭暂停状态
    /// </summary>
    workstatus("workstatus"),
    /// <summary>
    /// 电机速度: 0-6 10%-60%，不可输入 0放行标准下发， "adaptive" :自适应下发
    /// </summary>
    speedLevel("speedLevel"),
    /// <summary>
    /// 段位1, 做补充码用
    /// </summary>
    gap1("gap1"),
    /// <summary>
    /// 段位2，      做补充码用
    /// </summary>
    gap2("gap2"),
    /// <summary>
    /// 窗帘范围 1-250开合
    /// </summary>
    range("range"),
    /// <summary>
    /// 0，关  1，开
    /// </summary>
    manualOnOff("manualOnOff"),
    /// <summary>
    /// 窗帘限制开合：0，限制左侧开合 1，限制右侧开合
    /// </summary>
    limitSet("limitSet"),
    /// <summary>
    /// 用电状态：0，空闲状态 1，开启状态 2，关闭状态
    /// </summary>
    power("power"),
    /// <summary>
    /// 窗帘位置：1-250， 本程序方式：value 1-250;
    /// </summary>
    curtainPosition("curtainPosition");


    private String Attribute;

    CurtainAttribute(String attribute) {
        Attribute = attribute;
    }

    public String getAttribute() {
        return Attribute;
    }

    /**
     * Enum constants are single shared instances, so this changes the key for every user in the
     * process.
     */
    public void setAttribute(String attribute) {
        Attribute = attribute;
    }
}
