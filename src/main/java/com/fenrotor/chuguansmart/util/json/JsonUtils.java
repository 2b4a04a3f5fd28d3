/*
 * Converts between JSON text, org.json objects and beans. Gson turns server text into beans and
 * lists, and beans or lists into text or a JSONArray. The annotation-driven createJson and
 * createJsonSort build JSONObjects from MyKey fields. jointCommand and the list forms of
 * createJson assemble command text from key-value pairs. getCommandType wraps incoming messages
 * according to their source, and the tobyte variants narrow infrared code numbers into byte
 * arrays. The methods share only a single Gson instance, which Gson allows to be used from several
 * threads.
 */
package com.fenrotor.chuguansmart.util.json;

import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.annotion.BeanFieldAnnotation;
import com.fenrotor.chuguansmart.util.annotion.MyKey;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 的解析与拼接：服务器返回的数据解析成实体（Gson），实体和集合转成 JSONObject/JSONArray，
 * TCP 指令的拼接，以及红外码数组与 byte[] 之间的转换。
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * JSON 数组解析成实体集合
     *
     * @return 解析失败或 json 为空时为 null
     */
    public static <T> ArrayList<T> parseJson(String json, Class<T> clazz) {
        try {
            // Because of generic erasure, the ArrayList<clazz> type is built at runtime; with a
            // raw list type Gson would produce maps instead of clazz objects.
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JSON 对象解析成实体
     *
     * @return 解析失败或 json 为空时为 null
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String parseBeanToString(Object bean) {
        return gson.toJson(bean);
    }

    /**
     * 实体中带 MyKey 注解的字段转成 JSONObject
     */
    public static JSONObject createJson(Object bean) {
        return JSONUtils.createJson(bean);
    }

    /**
     * 与 createJson 相同，但字段按 BeanFieldAnnotation 的序号排列，没有序号的字段排在后面
     */
    public static JSONObject createJsonSort(Object bean) {
        // All annotated values are built first and then copied into a new object in field order,
        // so the keys are added to the new object in that order.
        JSONObject all = createJson(bean);
        // getDeclaredFields covers only fields declared on the bean's own class, so a key in all
        // is copied only if such a field carries a MyKey with that name.
        List<Field> fields = new ArrayList<>(Arrays.asList(bean.getClass().getDeclaredFields()));
        // Fields without an order sort as Integer.MAX_VALUE and so come last; List.sort is stable,
        // so ties keep the order getDeclaredFields returned. For example, orders 2, none and 1
        // become 1, 2, none.
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(BeanFieldAnnotation.class) != null
                ? f.getAnnotation(BeanFieldAnnotation.class).order() : Integer.MAX_VALUE));
        JSONObject sorted = new JSONObject();
        try {
            for (Field field : fields) {
                MyKey myKey = field.getAnnotation(MyKey.class);
                // A MyKey field whose key is missing from all is skipped rather than written as an
                // empty value.
                if (myKey != null && all.has(myKey.majorKey())) {
                    sorted.put(myKey.majorKey(), all.get(myKey.majorKey()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sorted;
    }

    /**
     * 拼接一个键值对："key":"value"
     */
    public static String jointCommand(String key, String value) {
        // quote adds the surrounding quotes and escapes special characters, and a null value
        // becomes an empty string, so jointCommand("a", null) gives "a":"".
        return JSONObject.quote(key) + ":" + JSONObject.quote(value == null ? "" : value);
    }

    /**
     * 键值对（jointCommand 的结果）拼成一个 JSON 对象的文本
     */
    public static String createJson(ArrayList<String> commands) {
        // The pairs are joined as they are, without checks; an empty list gives {}.
        return "{" + String.join(",", commands) + "}";
    }

    /**
     * 键值对拼成 JSON 对象的文本，params 的第一项是子对象的名字，其余是子对象的键值对
     */
    public static String createJson(ArrayList<String> commands, ArrayList<String> params) {
        ArrayList<String> all = new ArrayList<>(commands);
        // params must hold at least the nested object's name, otherwise get(0) throws. With
        // commands ["a":"1"] and params [p, "x":"2"], the result is {"a":"1","p":{"x":"2"}}. The
        // copy on the line above leaves the caller's commands list unchanged.
        all.add(JSONObject.quote(params.get(0)) + ":" + createJson(new ArrayList<>(params.subList(1, params.size()))));
        return createJson(all);
    }

    /**
     * 按消息来源把收到的数据包装成 BaseData：
     * 服务器消息为 ServiceReturnData，应用内消息为 LocalReturnData，UDP 消息为 UDPReturnData
     */
    public static BaseData getCommandType(String type, String data) throws JSONException {
        // type must not be null, because a switch on a null String throws NullPointerException.
        BaseData baseData = new BaseData();
        baseData.mS_messageSource = type;
        switch (type) {
            case BaseData.SERVICE: {
                // Unparseable data throws JSONException to the caller, while a missing key only
                // yields "" from optString.
                JSONObject object = new JSONObject(data);
                ServiceReturnData returnData = new ServiceReturnData();
                returnData.mS_allData = data;
                returnData.mS_result = object.optString("result");
                returnData.mS_action = object.optString("action");
                returnData.mS_actionType = object.optString("actionType");
                returnData.mS_hintCode = object.optString("hintCode");
                returnData.mS_returnData = object.optString("resultData");
                // For server messages the hint code becomes the result content that callers read.
                baseData.mS_resultContent = returnData.mS_hintCode;
                baseData.mObjectData = returnData;
                break;
            }
            case BaseData.LOCAL: {
                JSONObject object = new JSONObject(data);
                LocalReturnData returnData = new LocalReturnData();
                returnData.setS_id(object.optString(LocalReturnData.K_ID));
                returnData.setS_allData(object.optString(LocalReturnData.K_ALL_DATA));
                returnData.setS_result(object.optString(LocalReturnData.K_RESULT));
                returnData.setS_commandCode(object.optString(LocalReturnData.K_COMMAND_CODE));
                returnData.setS_hint(object.optString(LocalReturnData.K_HINT));
                baseData.mS_resultContent = returnData.getS_hint();
                baseData.mObjectData = returnData;
                break;
            }
            default: {
                // Every other source lands here. The raw text is kept, and a missing action or
                // unparseable text gives an empty command type, because getValue swallows the
                // error. mS_resultContent is left unset.
                UDPReturnData returnData = new UDPReturnData();
                returnData.setS_moduleInfo(data);
                returnData.setS_commandType(getValue(data, "action"));
                baseData.mObjectData = returnData;
                break;
            }
        }
        return baseData;
    }

    /**
     * @return key 对应的值的文本，没有该键或 json 无法解析时为 ""
     */
    public static String getValue(String json, String key) {
        try {
            // Any exception, including one from null or malformed text, yields "".
            return getValue(new JSONObject(json), key);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getValue(JSONObject object, String key) {
        // Non-string values come back as text, so 5 gives "5" and true gives "true".
        return object.optString(key);
    }

    /**
     * @return key 对应的值（String、Boolean、Integer、JSONObject 等），没有时为 null
     */
    public static Object getToValue(String json, String key) {
        try {
            return getToValue(new JSONObject(json), key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object getToValue(JSONObject object, String key) {
        // Gives the raw value, or null when the key is missing.
        return object.opt(key);
    }

    /**
     * @return key 对应的整数，没有或不是数字时为 0
     */
    public static int getIntValue(String json, String key) {
        try {
            // optInt also accepts numeric strings, so "12" gives 12, while a missing or
            // non-numeric value gives 0.
            return new JSONObject(json).optInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * @return key 对应的数组，没有时为空数组
     */
    public static JSONArray getValueArray(String json, String key) {
        try {
            JSONArray array = new JSONObject(json).optJSONArray(key);
            // A key that exists but does not hold an array also gives an empty array.
            return array != null ? array : new JSONArray();
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * 单个键值对的 JSON 对象 {key: value}
     */
    public static JSONObject getValuesObject(String key, Object value) {
        JSONObject object = new JSONObject();
        try {
            // If put throws, for example for a NaN double, the empty object is returned.
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static JSONObject mapStringToJSONObject(Map<String, String> map) {
        return new JSONObject(map);
    }

    public static JSONObject mapToJSONObject(Map<String, Object> map) {
        return new JSONObject(map);
    }

    /**
     * 集合（文本或实体）转成 JSONArray，实体按字段名转成 JSON 对象
     */
    public static JSONArray List2JsonArray(List<?> list) {
        try {
            // Going through Gson text turns beans into objects keyed by field name; a result that
            // is not array text gives an empty array.
            return new JSONArray(gson.toJson(list));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * 红外码数组（0-255 的整数）转成 byte[]，数组为 null 时为 null
     */
    public static byte[] tobyte(JSONArray array) {
        if (array == null) {
            return null;
        }
        byte[] bytes = new byte[array.length()];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps only the low 8 bits: 255 becomes -1, 128 becomes -128, and 256
            // becomes 0. A non-numeric element gives 0.
            bytes[i] = (byte) array.optInt(i);
        }
        return bytes;
    }

    public static byte[] tobyte(com.alibaba.fastjson.JSONArray array) {
        if (array == null) {
            return null;
        }
        byte[] bytes = new byte[array.size()];
        for (int i = 0; i < bytes.length; i++) {
            // Same narrowing as the org.json version, reading each element as an int first.
            bytes[i] = (byte) array.getIntValue(i);
        }
        return bytes;
    }

    public static byte[] tobyte(int[] ints) {
        if (ints == null) {
            return null;
        }
        byte[] bytes = new byte[ints.length];
        for (int i = 0; i < bytes.length; i++) {
            // Each int keeps only its low 8 bits, as in the other overloads.
            bytes[i] = (byte) ints[i];
        }
        return bytes;
    }

    /**
     * JSON 数组文本（如 "[1,2,255]"）转成 byte[]，无法解析时为 null
     */
    public static byte[] getbyte(String json) {
        try {
            // Malformed or null text gives null, while "[]" gives an empty array.
            return tobyte(new JSONArray(json));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 红外码数组转成整数集合
     */
    public static ArrayList<Integer> gettcplist(JSONArray array) {
        ArrayList<Integer> list = new ArrayList<>();
        // array must not be null; elements that are not numbers become 0.
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optInt(i));
        }
        return list;
    }

    /**
     * 搜索用的型号文本：去掉空格、"-"、"_"，字母转大写
     */
    public static String getstring(String str) {
        if (str == null) {
            return "";
        }
        // The pattern removes whitespace, hyphens and underscores before upper-casing, so "ab-12
        // c_d" gives "AB12CD".
        return str.replaceAll("[\\s\\-_]", "").toUpperCase();
    }
}
