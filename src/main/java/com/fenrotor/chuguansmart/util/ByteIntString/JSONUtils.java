/*
 * Wraps a JSON text as either an object or an array through getInstance, after which getString
 * reads values from the object form. Static helpers build org.json structures from lists, int
 * arrays and beans. createJson walks a bean's declared fields by reflection, keeps only those
 * marked with MyKey, and recurses into field types that are not simple. The list form of getJA
 * calls createJson for elements that are not simple. getStr strips carriage returns, newlines and
 * spaces from a value's text.
 */
package com.fenrotor.chuguansmart.util.ByteIntString;

import androidx.databinding.ObservableField;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    private JSONArray mJSONArray;
    private JSONObject mJSONObject;
    private JSONUtils() {}
    /**
     * Tries the object form first and the array form only if that fails, so "[1,2]" leaves
     * mJSONObject null and fills mJSONArray; text that is neither throws.
     */
    public static JSONUtils getInstance(String json) throws Exception {
        JSONUtils jsonUtils = new JSONUtils();
        boolean isObject = false;
        boolean isArray = false;
        try {
            jsonUtils.mJSONObject = new JSONObject(json);
            isObject = true;
        } catch (JSONException e) {
            // not a JSONObject, try JSONArray below
        }
        if (!isObject) {
            try {
                jsonUtils.mJSONArray = new JSONArray(json);
                isArray = true;
            } catch (JSONException e) {
                // not a JSONArray either
            }
        }
        if (!isObject && !isArray) {
            throw new Exception("json 不是JSONObject，也不是JSONArray;" + "----json = "
                    + json);
        }
        return jsonUtils;
    }
    /**
     * Returns "" when the wrapper holds an array or when the key is missing, because the lookup's
     * JSONException is swallowed.
     */
    public String getString(String key) {
        try {
            if (mJSONObject != null) return mJSONObject.getString(key);
        } catch (JSONException e) {
        }
        return "";
    }
    /**
     * Removes every space, not just the outer ones, so " a b\r\n" becomes "ab"; a null argument
     * throws on toString.
     */
    public static String getStr(Object str) {
        String r = "\r";
        String n = "\n";
        String s = " ";
        return str.toString()
                .replace(r, "")
                .replace(n, "")
                .replace(s, "");
    }
    /**
     * 将list中各元素放入JSONArray，若是某个元素是对象，则转化成JSONObject后放入。
     *
     * @param list 基础数据，封装数据的属性很多，可能包括对象。
     * @return json
     */
    public static <C> JSONArray getJA(List<C> list) {
        JSONArray jsonArray = new JSONArray();
        for (C c : list) {
            Class<?> aClass = c.getClass();
            // Only String, Integer, Boolean and Long elements go in as they are; a Double, for
            // example, goes through createJson and becomes an object built from its annotated
            // fields. A null element throws at getClass.
            if (aClass == String.class ||
                    aClass == int.class || aClass == Integer.class ||
                    aClass == boolean.class || aClass == Boolean.class ||
                    aClass == long.class || aClass == Long.class) {
                jsonArray.put(c);
            } else {
                jsonArray.put(createJson(c));
            }
        }
        return jsonArray;
    }
    /**
     * 整数数组（如 0-255 的红外码）依次放入 JSONArray
     */
    public static JSONArray getJA(int[] ints) {
        // Values keep their order, so {1, 255} becomes [1,255].
        JSONArray jsonArray = new JSONArray();
        for (int i : ints) {
            jsonArray.put(i);
        }
        return jsonArray;
    }
    /**
     * 将对象实体中带有MyKey注解的字段映射成JSONObject
     *
     * @param bean 基础数据
     * @return json实体
     */
    public static <T> JSONObject createJson(T bean) {
        JSONObject json;
        try {
            json = new JSONObject();
            //拿到该类
            Class<?> clz = bean.getClass();
            //获取该类的所有属性字段
            Field[] fields = clz.getDeclaredFields();
            //遍历所有的字段
            for (Field field : fields) {
                //表示可以访问private变量
                field.setAccessible(true);
                try {
                    MyKey annotation = field.getAnnotation(MyKey.class);
                    // Fields without MyKey, and annotated fields whose value is null, are left
                    // out, so their keys never appear.
                    if (annotation != null) {
                        Object value = field.get(bean);
                        if (value != null) {
                            Class<?> type = field.getType();
                            if (type == String.class ||
                                    type == Integer.class || type == int.class ||
                                    type == Long.class || type == long.class ||
                                    type == Boolean.class || type == boolean.class ||
                                    type == Double.class || type == double.class ||
                                    type == Float.class || type == float.class ||
                                    type == Byte.class || type == byte.class ||
                                    type == Byte[].class || type == byte[].class ||
                                    type == Short.class || type == Short.TYPE ||
                                    type == ObservableField.class
                            ) {
                                // An ObservableField is replaced by the text of its content; when
                                // the content is null or empty, the whole field is skipped.
                                if (type == ObservableField.class) {
                                    Object str = ((ObservableField) value).get();
                                    if (str == null || com.fenrotor.chuguansmart.util.Other.StringUtils.isEmpty(String.valueOf(str))) {
                                        continue;
                                    } else {
                                        value = String.valueOf(str);
                                    }
                                }
                            } else {
                                // Any other field type is turned into a nested object by
                                // recursion, while existing JSONObject or JSONArray values are
                                // stored as they are; if the recursion throws, "" is stored
                                // instead.
                                if (type != JSONObject.class && type != JSONArray.class) {
                                    try {
                                        value = createJson(value);
                                    } catch (Exception e) {
                                        value = "";
                                    }
                                }
                            }
                            String majorKey = annotation.majorKey();
                            String assistantKey = annotation.assistantKey();
                            // The same value goes under majorKey and, when assistantKey is not
                            // empty, under that key too, so one field can feed two keys.
                            json.put(majorKey, value);
                            if (!assistantKey.equals("")) {
                                json.put(assistantKey, value);
                            }
                        }
                    }
                } catch (IllegalAccessException e) {
                    // A failure on one field is only printed, and the loop goes on with the next
                    // field.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // A failure outside the per-field handling makes the whole result null.
            json = null;
        }
        return json;
    }
}
