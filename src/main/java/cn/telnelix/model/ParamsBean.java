/*
 * Wraps a single smartWorld string with a getter and a setter.
 */
package cn.telnelix.model;

public class ParamsBean {
    private String smartWorld;

    public String getSmartWorld() {
        return smartWorld;
    }

    public void setSmartWorld(String smartWorld) {
        this.smartWorld = smartWorld;
    }
}
