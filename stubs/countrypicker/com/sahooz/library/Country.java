// Stand-in for CountryPicker (com.sahooz.library, not served by any registry): written from the app's callers.
package com.sahooz.library;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A country and its telephone dialling code; PickActivity hands the chosen one back as JSON. */
public class Country {
    public int code;
    public String name;

    private static List<Country> countries;

    public Country(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /** The countries to pick from, made on first use and kept until destroy(). */
    static synchronized List<Country> getAll() {
        if (countries == null) {
            countries = new ArrayList<>(Arrays.asList(
                    new Country(86, "中国"), new Country(852, "中国香港"), new Country(853, "中国澳门"),
                    new Country(886, "中国台湾"), new Country(1, "美国"), new Country(1, "加拿大"),
                    new Country(44, "英国"), new Country(33, "法国"), new Country(49, "德国"),
                    new Country(39, "意大利"), new Country(34, "西班牙"), new Country(7, "俄罗斯"),
                    new Country(81, "日本"), new Country(82, "韩国"), new Country(65, "新加坡"),
                    new Country(60, "马来西亚"), new Country(66, "泰国"), new Country(84, "越南"),
                    new Country(62, "印度尼西亚"), new Country(63, "菲律宾"), new Country(91, "印度"),
                    new Country(61, "澳大利亚"), new Country(64, "新西兰"), new Country(971, "阿联酋")));
        }
        return countries;
    }

    /** Drops the kept list. */
    public static synchronized void destroy() {
        countries = null;
    }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("name", name).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static Country fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new Country(object.optInt("code"), object.optString("name"));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
