/*
 * Holds one socket price record keyed by its own id, a home id and a hardware id, with the price
 * as a double and a time string; each setter simply stores its argument in the matching
 * capitalised field.
 */
package com.fenrotor.chuguansmart.bean;

public class SocketPriceBean {
    private String SocketPriceId;
    private String SocketPriceHomeId;
    private String SocketPriceHardwareId;
    /**
     * A primitive double, so it reads 0.0 when never set, while the String fields stay null.
     */
    private double SocketPricePrice;
    private String SocketPriceAMTime;

    public String getSocketPriceId() {
        return SocketPriceId;
    }

    public void setSocketPriceId(String socketPriceId) {
        SocketPriceId = socketPriceId;
    }

    public String getSocketPriceHomeId() {
        return SocketPriceHomeId;
    }

    public void setSocketPriceHomeId(String socketPriceHomeId) {
        SocketPriceHomeId = socketPriceHomeId;
    }

    public String getSocketPriceHardwareId() {
        return SocketPriceHardwareId;
    }

    public void setSocketPriceHardwareId(String socketPriceHardwareId) {
        SocketPriceHardwareId = socketPriceHardwareId;
    }

    public double getSocketPricePrice() {
        return SocketPricePrice;
    }

    public void setSocketPricePrice(double socketPricePrice) {
        SocketPricePrice = socketPricePrice;
    }

    public String getSocketPriceAMTime() {
        return SocketPriceAMTime;
    }

    public void setSocketPriceAMTime(String socketPriceAMTime) {
        SocketPriceAMTime = socketPriceAMTime;
    }
}
