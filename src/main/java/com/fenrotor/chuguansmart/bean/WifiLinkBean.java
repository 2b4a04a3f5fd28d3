/*
 * Public fields only: the list starts null, number 0, isAllchose false.
 */
package com.fenrotor.chuguansmart.bean;

import java.util.List;

public class WifiLinkBean {
    public List<MHardware> mHardwareList;
    public MHardware mHardware;
    public int number;
    public boolean isAllchose;
}
