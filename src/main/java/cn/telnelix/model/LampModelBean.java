/*
 * Pairs an integer icnId and an mqttId with a display name.
 */
package cn.telnelix.model;

public class LampModelBean {

    private int icnId;
    private String name;

    public LampModelBean() {
    }

    /**
     * Assigns through the setters rather than the fields directly.
     */
    public LampModelBean(int icnId, String name, int mqttId) {
        setIcnId(icnId);
        setName(name);
        setMqttId(mqttId);
    }

    /**
     * Declared after the constructor, but it is still set there, since field position does not
     * affect initialization; it defaults to 0.
     */
    private int mqttId;

    public int getIcnId() {
        return icnId;
    }

    public void setIcnId(int icnId) {
        this.icnId = icnId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMqttId() {
        return mqttId;
    }

    public void setMqttId(int mqttId) {
        this.mqttId = mqttId;
    }
}
