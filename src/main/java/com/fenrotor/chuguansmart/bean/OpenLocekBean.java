/*
 * Simple holder for an open type, a second type string and a chosen flag, all public fields.
 */
package com.fenrotor.chuguansmart.bean;

public class OpenLocekBean {
    public String opentype;
    public String opentypene;
    public boolean ischose;

    public OpenLocekBean() {
    }

    /**
     * The first parameter fills opentypene and the second fills opentype, the reverse of the field
     * order.
     */
    public OpenLocekBean(String opentypene, String opentype, boolean ischose) {
        this.opentype = opentype;
        this.opentypene = opentypene;
        this.ischose = ischose;
    }
}
