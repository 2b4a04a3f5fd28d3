package voice;

import android.content.Context;

import java.io.File;

/**
 * 语音消息的存放位置: init(Context) at start, then getRecordDir() is the folder (ending in "/") where
 * AudioPlayer writes its recordings.
 */
public class TUIConfig {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getRecordDir() {
        File dir = new File(appContext.getFilesDir(), "record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
}
