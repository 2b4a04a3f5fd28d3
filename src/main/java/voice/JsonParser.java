package voice;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * desc   : 听写结果解析: a result is {"sn":..,"ws":[{"cw":[{"w":"词"},..]},..]}
 */
public class JsonParser {

    /**
     * The words of the result joined, the first candidate ("cw"[0]) of each; "" when the text is
     * not such a result.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
