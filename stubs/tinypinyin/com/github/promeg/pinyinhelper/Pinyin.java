// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper, not served by any registry): written from the app's callers.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

/** Pinyin of Chinese text, from the platform's ICU Han-to-Latin transliteration. */
public final class Pinyin {

    private static Transliterator sHanToAscii;

    private Pinyin() {
    }

    /**
     * Each character in turn, a Chinese one as its pinyin in capitals without tone marks ("中" →
     * "ZHONG"), any other as itself, with the separator between them.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            int codePoint = str.codePointAt(i);
            String c = new String(Character.toChars(codePoint));
            if (result.length() > 0) {
                result.append(separator);
            }
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                result.append(hanToAscii().transliterate(c).trim().toUpperCase(Locale.ROOT));
            } else {
                result.append(c);
            }
            i += Character.charCount(codePoint);
        }
        return result.toString();
    }

    private static synchronized Transliterator hanToAscii() {
        if (sHanToAscii == null) {
            sHanToAscii = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sHanToAscii;
    }
}
