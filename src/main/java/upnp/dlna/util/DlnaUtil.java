/*
 * Static helpers that turn a colon-separated duration into whole seconds and decide, by extension
 * and byte size, whether an existing file is skipped.
 */
package upnp.dlna.util;

import android.util.Log;

import java.io.File;

/**
 * Dlna工具类
 */
public class DlnaUtil {
    /**
     * 将 时:分:秒 格式的时长转换为秒数
     *
     * @param duartion duartion
     * @return int
     */
    public static int getRealTime(String duartion) {
        int small;
        String[] strs = duartion.split(":");
        // A colon at index 0, or none at all, gives 0. Otherwise each part is treated as base 60
        // and its fraction is dropped: "01:02:03.5" gives 1*3600 + 2*60 + 3 = 3723. A part that is
        // not a number throws NumberFormatException.
        if (duartion.indexOf(":") > 0) {
            small = 0;
            for (String s : strs) {
                small = small * 60 + (int) Double.parseDouble(s);
            }
        } else {
            small = 0;
        }
        return small;
    }

    /**
     * 是否忽略文件
     *
     * @param path path
     * @param size size
     * @return bool
     */
    public static boolean isIgnoreFile(String path, long size) {
        if (path == null) {
            return false;
        }

        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }

            // With no dot, lastIndexOf gives -1, so the whole path becomes the extension. aac and
            // amr are skipped only for sizes 1 to 40000. Any other extension is also skipped at
            // zero or negative sizes.
            String extention = path.substring(path.lastIndexOf(".") + 1);
            boolean isIgnoreFile = false;
            if (extention.equalsIgnoreCase("aac")) {
                isIgnoreFile = (0 < size && size <= 40 * 1000);
            } else if (extention.equalsIgnoreCase("amr")) {
                isIgnoreFile = (0 < size && size <= 40 * 1000);
            } else {
                isIgnoreFile = (size <= 40 * 1000);
            }

            return isIgnoreFile;
        } catch (Exception e) {
            Log.i("test11", "error=" + e.toString());
            e.printStackTrace();
            return false;
        }
    }
}
