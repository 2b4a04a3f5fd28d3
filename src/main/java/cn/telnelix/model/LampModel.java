/*
 * Holds a lamp's state as boxed integers plus a smartWorld string, each field tagged through the
 * MyKey annotation with a majorKey string. The getters and setters only read and write the fields,
 * with no checks or defaults.
 */
package cn.telnelix.model;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class LampModel  {
    /**
     * The tag string, not the Java field name, is what the annotation carries: here "powerstate"
     * is all lowercase while the field is powerState.
     */
    @MyKey(majorKey = "smartWorld")
    private String smartWorld;
    @MyKey(majorKey =  "mode")
    private Integer mode;

    @MyKey(majorKey = "powerstate")
    private Integer powerState;

    public String getSmartWorld() {
        return smartWorld;
    }

    public void setSmartWorld(String smartWorld) {
        this.smartWorld = smartWorld;
    }


    /**
     * The four numbered power states use the same suffix 1 to 4 in both the field name and its
     * key.
     */
    @MyKey(majorKey = "powerstate1")
    private Integer powerState1;
    @MyKey(majorKey = "powerstate2")
    private Integer powerState2;
    @MyKey(majorKey = "powerstate3")
    private Integer powerState3;
    @MyKey(majorKey = "powerstate4")
    private Integer powerState4;

    /**
     * All fields are boxed or reference types, so a new instance has every field null until a
     * setter runs.
     */
    public LampModel() {
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getPowerState() {
        return powerState;
    }

    public void setPowerState(Integer powerState) {
        this.powerState = powerState;
    }

    public Integer getPowerState1() {
        return powerState1;
    }

    public void setPowerState1(Integer powerState1) {
        this.powerState1 = powerState1;
    }

    public Integer getPowerState2() {
        return powerState2;
    }

    public void setPowerState2(Integer powerState2) {
        this.powerState2 = powerState2;
    }

    public Integer getPowerState3() {
        return powerState3;
    }

    public void setPowerState3(Integer powerState3) {
        this.powerState3 = powerState3;
    }

    public Integer getPowerState4() {
        return powerState4;
    }

    public void setPowerState4(Integer powerState4) {
        this.powerState4 = powerState4;
    }
}
