package com.cyratra.music.remote.util;

import com.google.gson.Gson;

/**
 * The one Gson the music remote reads and writes its JSON with.
 */
public class GsonUtil {
    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
