/*
 * Converts Chinese text to pinyin through the ETPyin converter, with ETPyinEx as a fallback, and
 * can separate the pinyin of each character. It also cuts a pinyin string at its first space or
 * parenthesis and maps a fixed set of spellings that begin with zhang to chang.
 */
package et.song.utils;

import et.song.jni.ETPyin;
import et.song.jni.ETPyinEx;

import java.io.UnsupportedEncodingException;

public class PinYinUtils {

    public static String getPinYin(String chinease){
        String pinyin;
        try {
            // ETPyin with argument 2 is tried first. ETPyinEx is used when that call throws an
            // encoding exception or ETPyin cannot load (its native library is absent).
            pinyin= ETPyin.Pyin(chinease, 2);
        } catch (UnsupportedEncodingException | LinkageError e) {
            e.printStackTrace();
            pinyin= ETPyinEx.Pyin(chinease);
        }
        return pinyin;
    }

    /**
     * 每个字的拼音之间加上分隔符
     */
    public static String getPinYin(String chinease, String separator){
        // Each character is converted on its own, so the separator follows every syllable,
        // including the last: two characters with "-" give pinyin1-pinyin2-. An empty input
        // returns an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chinease.length(); i++) {
            sb.append(getPinYin(String.valueOf(chinease.charAt(i)))).append(separator);
        }
        return sb.toString();
    }

    /**
     * Keeps the text before the first space, or the text before the first "(" when there is no
     * space. With neither, substring gets index -1 and throws, the retry throws too, and the input
     * comes back unchanged.
     */
    public static String subPinYin(String pinyin){
        try {
            if(pinyin.contains(" ")){
                pinyin=pinyin.substring(0,pinyin.indexOf(" "));
            }else {
                pinyin=pinyin.substring(0,pinyin.indexOf("("));
            }
        }catch (Exception e){
            try {
                pinyin=pinyin.substring(0,pinyin.indexOf("("));
            }catch (Exception e1){

            }
        }
        return  pinyin;
    }

    public static  String PinYinHomophonic(String  pinYin){
        // Matching ignores case. A match returns the lowercase replacement, and an unmatched input
        // is returned with its original case.
        switch (pinYin.toLowerCase()) {
            case "zhanghong":
                pinYin = "changhong";
                break;
            case "zhanghongjidinghe":
                pinYin = "changhongjidinghe";
                break;
            case "zhangcheng":
                pinYin="changcheng";
                break;
            case "zhangling":
                pinYin = "changling";
                break;
            case "zhangfei":
                pinYin = "changfei";
                break;
            case "zhangfeng":
                pinYin = "changfeng";
                break;
            case "zhanghai":
                pinYin = "changhai";
                break;
        }
        return pinYin;
    }
}
