/*
 * Holds a single JSON array under the key para; the static factory returns a fresh instance whose
 * para stays null until setPara is called.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.io.Serializable;

import org.json.JSONArray;

public class DHScreenSwicthbg  implements Serializable{

    public static DHScreenSwicthbg getNullInstance(){
        return new DHScreenSwicthbg();
    }

    public DHScreenSwicthbg() {
    }

    @MyKey(majorKey = "para")
    private JSONArray para;

    public JSONArray getPara() {
        return para;
    }

    public void setPara(JSONArray para) {
        this.para = para;
    }


}
