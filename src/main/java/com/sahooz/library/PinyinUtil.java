/*
 * Converts a string to pinyin with no separator between syllables, returning an empty string if
 * the conversion throws.
 */
package com.sahooz.library;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinyinUtil {
    public static String getPingYin(String inputString) {

        String output="";
        try {
            output = Pinyin.toPinyin(inputString,"");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }
}
