package et.song.jni;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音 without the native library: the platform's Han-Latin transliteration, accents
 * removed, spaces dropped and upper-cased like ETPyin's output.
 */
public class ETPyinEx {
    private static Transliterator transliterator;

    public static synchronized String Pyin(String str) {
        if (str == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(str).replace(" ", "").toUpperCase(Locale.getDefault());
    }
}
