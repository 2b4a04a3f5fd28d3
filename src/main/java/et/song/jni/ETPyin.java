/*
 * Converts a string to uppercase pinyin by encoding it as GB2312 and walking the bytes.
 * Single-byte letters and digits pass through in uppercase. Double-byte characters are mapped
 * through the native GetPyinIndex lookup into the spelling table, and a few special lead bytes are
 * handled directly. The native library must load in the static initializer before Pyin can run.
 */
package et.song.jni;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 汉字转拼音
 *
 */
public class ETPyin {
    // 加载动态链接库
    static {
        // Runs once when the class is first used; if the library cannot load, class initialization
        // fails and no method here can be called.
        System.loadLibrary(ETPyin.libSoName);
    }

    private static final String libSoName = "et_jni_pyin";// 动态链接库文件名称

    private static final String[] mSpellMusicCode = ETPyinSpellCode.mSpellMusicCode;
    private static final String[] mCharIndex = ETPyinSpellCode.mCharIndex;

    /**
     * 只取拼音首字母
     */
    public static final int ETPYIN_FIRSTLETTER = 1;
    /**
     * 保留所有字符，不只是字母和数字
     */
    public static final int ETPYIN_ALLLETTER = 2;

    /**
     * 得到字符串的拼音大写格式
     */
    public static String Pyin(String str, int nFlag) throws UnsupportedEncodingException {

        String pyin = "";
        // GB2312 encodes ASCII as one byte and Chinese characters as two bytes with the high bit
        // set, so Java sees those bytes as negative.
        byte[] bytes = str.getBytes("GB2312");
        StringBuilder sb = new StringBuilder();
        char[] s = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] < 0) {
                // Masking with 0xff turns a negative byte back into its unsigned value, so later
                // comparisons such as s[i] < 0x81 work on the range 0 to 255.
                s[i] = (char) (bytes[i] & 0x00ff);
                if (bytes[i + 1] < 0) {
                    s[i + 1] = (char) (bytes[i + 1] & 0x00ff);
                } else {
                    s[i + 1] = (char) bytes[i + 1];
                }
            } else {
                s[i] = (char) bytes[i];
            }
            // 单字节字符
            if ((s[i] < 0x81) || (s[i + 1] < 0x40)) {
                if ((nFlag & ETPYIN_ALLLETTER) == ETPYIN_ALLLETTER
                        || (s[i] >= 'a' && s[i] <= 'z')
                        || (s[i] >= 'A' && s[i] <= 'Z')
                        || (s[i] >= '0' && s[i] <= '9')) {
                    pyin = String.valueOf(s[i]);
                    sb.append(pyin.toUpperCase(Locale.getDefault()));
                }
                continue;
            }
            switch (s[i]) {
                case (char) 162: {// 0xa2
                    if (s[i + 1] > 0xa0) {
                        pyin = mCharIndex[s[i + 1] - 0xa0];
                    } else {
                        pyin = "";
                    }
                }
                break;
                case (char) 163: {// 0xa3
                    pyin = String.valueOf((char) (s[i + 1] - 0x80));
                    if ((nFlag & ETPYIN_ALLLETTER) == ETPYIN_ALLLETTER) {
                        if (((pyin.getBytes())[0] < 'a' || (pyin.getBytes())[0] > 'z')
                                && ((pyin.getBytes())[0] < 'A' || (pyin.getBytes())[0] > 'Z')
                                && ((pyin.getBytes())[0] < '0' || (pyin.getBytes())[0] > '9')) {
                            pyin = "";
                        }
                    }
                }
                break;
                // Leaves pyin unchanged, so the previous character's pinyin is appended again.
                case (char) 166: {// 0xa6，沿用上一次的拼音
                }
                break;
                default: {
                    // The native lookup takes both bytes rebased by 0x81 and 0x40. Subtracting one
                    // gives the array index, and results of 1 or less produce no pinyin.
                    int nIndex = GetPyinIndex(s[i] - 0x81, s[i + 1] - 0x40) - 1;// 得到index
                    if (nIndex > 0) {
                        if ((nFlag & ETPYIN_FIRSTLETTER) == ETPYIN_FIRSTLETTER) {// 第一个字母
                            pyin = mSpellMusicCode[nIndex].toUpperCase(Locale.getDefault()).substring(0, 1);
                        } else { // 全部
                            pyin = mSpellMusicCode[nIndex].toUpperCase(Locale.getDefault());
                        }
                    } else {
                        pyin = "";
                    }
                }
            }
            sb.append(pyin);
            // Skips the trailing byte of the double-byte character just handled, so each Chinese
            // character adds one pinyin entry.
            i++;
        }
        return sb.toString();
    }

    /**
     * 根据双字节码得到拼音表索引
     */
    private static native int GetPyinIndex(int i1, int i2);
}
