// Stand-in for a voice pad's own intents (the player and the wake words), beside the attributes MqttDevice keeps: written from the app's callers (CodeModel.getPlayerState, SwitchMusicPadActivity, SongPlayActivity, MusicWakeWord).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * The pad keeps its player ("player": id, title, subTitle, imageUrl, state, order) and its song list ("music", the
 * same fields a song) among its attributes. "音乐" with {"player": ""} or {"music": ""} answers them; with
 * {"player": {"state": n}} it applies n: 4 the next song of the list, 5 the one before, 7 the song "id", each then
 * played (state 1); 8 the play order "order"; any other n is the player's state (1 play, 3 pause, …).
 * "设置唤醒词" keeps the wake words as attributes; "获取唤醒词" answers those kept.
 */
class VoicePad {
    private static final String[] WAKE_WORDS = {"defaultWakeWord", "currentWakeWord", "customWakeWords", "customWakePinyins"};

    /** @return the values to answer with, null for an intent of no pad */
    static JSONObject apply(Map<String, Object> attributes, String intentName, JSONObject params) {
        JSONObject values = new JSONObject(true);
        if ("设置唤醒词".equals(intentName)) {
            attributes.putAll(params);
            values.putAll(params);
        } else if ("获取唤醒词".equals(intentName)) {
            for (String key : WAKE_WORDS) {
                if (attributes.containsKey(key)) values.put(key, attributes.get(key));
            }
        } else if ("音乐".equals(intentName)) {
            JSONArray music = attributes.get("music") instanceof JSONArray ? (JSONArray) attributes.get("music") : new JSONArray();
            if (params.containsKey("music")) values.put("music", music);
            if (params.containsKey("player")) {
                JSONObject player = attributes.get("player") instanceof JSONObject ? (JSONObject) attributes.get("player") : new JSONObject(true);
                if (params.get("player") instanceof JSONObject) player = play(player, music, params.getJSONObject("player"));
                attributes.put("player", player);
                values.put("player", player);
            }
        } else {
            return null;
        }
        return values;
    }

    private static JSONObject play(JSONObject player, JSONArray music, JSONObject order) {
        int state = order.getIntValue("state");
        int at = -1;
        for (int i = 0; i < music.size(); i++) {
            if (music.getJSONObject(i).getString("id").equals(player.getString("id"))) at = i;
        }
        JSONObject song = null;
        if ((state == 4 || state == 5) && !music.isEmpty()) {
            song = music.getJSONObject(Math.floorMod(at + (state == 4 ? 1 : -1), music.size()));
        } else if (state == 7) {
            song = music.stream().map(o -> (JSONObject) o).filter(o -> o.getString("id").equals(order.getString("id"))).findFirst().orElse(null);
        }
        JSONObject next = new JSONObject(true);
        next.putAll(player);
        if (song != null) next.putAll(song);
        if (state == 8) {
            next.put("order", order.getString("order"));
        } else {
            next.put("state", state == 4 || state == 5 || state == 7 ? 1 : state);
        }
        return next;
    }
}
