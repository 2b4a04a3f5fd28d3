/*
 * Holds a screen switch configuration: two integer ids, an upgrade string and two nested beans,
 * each pairing its own integer id with a list of ScreenSwicthViewModel entries. The accessors read
 * and write fields with no checks, so unset ints stay 0 and unset objects stay null. Because the
 * class implements Serializable, Java serialization of the whole object also needs the list
 * implementation and ScreenSwicthViewModel to be serializable.
 */
package com.fenrotor.chuguansmart.bean.screenswicth;

import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;

import java.io.Serializable;
import java.util.List;

public class ScreenSwicthModel implements Serializable {
    private int day_id;
    private int night_id;
    private ScreenBg1Bean screen_bg1;
    private ScreenBg2Bean screen_bg2;
    private String upgrade;

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public int getDay_id() {
        return day_id;
    }

    public void setDay_id(int day_id) {
        this.day_id = day_id;
    }

    public int getNight_id() {
        return night_id;
    }

    public void setNight_id(int night_id) {
        this.night_id = night_id;
    }

    public ScreenBg1Bean getScreen_bg1() {
        return screen_bg1;
    }

    public void setScreen_bg1(ScreenBg1Bean screen_bg1) {
        this.screen_bg1 = screen_bg1;
    }

    public ScreenBg2Bean getScreen_bg2() {
        return screen_bg2;
    }

    public void setScreen_bg2(ScreenBg2Bean screen_bg2) {
        this.screen_bg2 = screen_bg2;
    }

    /**
     * Same shape as ScreenBg2Bean apart from the id field's name. setPara stores the list
     * reference it is given without copying it, so a caller that later changes that list also
     * changes this bean.
     */
    public static class ScreenBg1Bean implements Serializable {
        private int bg1_id;
        private List<ScreenSwicthViewModel> para;

        public int getBg1_id() {
            return bg1_id;
        }

        public void setBg1_id(int bg1_id) {
            this.bg1_id = bg1_id;
        }

        public List<ScreenSwicthViewModel> getPara() {
            return para;
        }

        public void setPara(List<ScreenSwicthViewModel> para) {
            this.para = para;
        }
    }

    /**
     * Twin of ScreenBg1Bean. The two are kept as separate types, so code that handles both must
     * branch on which one it has.
     */
    public static class ScreenBg2Bean implements Serializable {
        private int bg2_id;
        private List<ScreenSwicthViewModel> para;

        public int getBg2_id() {
            return bg2_id;
        }

        public void setBg2_id(int bg2_id) {
            this.bg2_id = bg2_id;
        }

        public List<ScreenSwicthViewModel> getPara() {
            return para;
        }

        public void setPara(List<ScreenSwicthViewModel> para) {
            this.para = para;
        }
    }
}
