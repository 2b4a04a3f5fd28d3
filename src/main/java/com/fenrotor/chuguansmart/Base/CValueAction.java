/*
 * Holds request-type codes as public static final String constants, followed by a set of
 * A_-prefixed action codes and two path strings. Every field is a compile-time constant, so a
 * class that references one gets the literal copied into its own bytecode; after a value changes,
 * those classes must be recompiled or they keep the old string. Most values are bare digit
 * strings, but several carry a suffix such as _NewHomeApp, _NewHome, _B or _Page, so a field name
 * alone does not give the exact text. The class keeps no state and has no methods.
 */
package com.fenrotor.chuguansmart.Base;

/**
 * All members are static; with no constructor declared, Java supplies a public no-argument one,
 * but an instance would hold nothing beyond these statics.
 */
public class CValueAction {

    /*
     请求类型
     */
    public static final String C_000 = "000";
    /**
     * C_02, C_03 and C_04 keep a leading zero, and as text "02" and "2" are different values, so
     * the zero is part of the code.
     */
    public static final String C_02  = "02";
    public static final String C_03  = "03";
    public static final String C_04  = "04";
    public static final String C_100 = "100";
    public static final String C_101 = "101";
    public static final String C_102 = "102";
    public static final String C_104 = "104";
    public static final String C_122 = "122";
    public static final String C_123 = "123";
    public static final String C_124 = "124";
    public static final String C_125 = "125";
    public static final String C_126 = "126";
    /**
     * C_127 holds 127_NewHomeApp rather than 127, and C_141 uses the same suffix, while C_146,
     * C_165, C_185, C_191 and C_219 end in _NewHome instead.
     */
    public static final String C_127 = "127_NewHomeApp";
    public static final String C_128 = "128";
    public static final String C_133 = "133";
    public static final String C_134 = "134";
    public static final String C_135 = "135";
    public static final String C_137 = "137";
    public static final String C_138 = "138";
    public static final String C_139 = "139";
    public static final String C_140 = "140";
    public static final String C_141 = "141_NewHomeApp";
    public static final String C_142 = "142";
    public static final String C_145 = "145";
    public static final String C_146 = "146_NewHome";
    public static final String C_147 = "147";
    public static final String C_148 = "148";
    public static final String C_149 = "149";
    public static final String C_150 = "150";
    public static final String C_151 = "151";
    public static final String C_156 = "156";
    public static final String C_158 = "158";
    public static final String C_159 = "159";
    public static final String C_161 = "161";
    /**
     * C_163 holds 163_B, and no plain 163 value exists in this class.
     */
    public static final String C_163 = "163_B";
    public static final String C_164 = "164";
    public static final String C_165 = "165_NewHome";
    public static final String C_166 = "166";
    public static final String C_167 = "167";
    public static final String C_168 = "168";
    public static final String C_170 = "170";
    public static final String C_171 = "171";
    /**
     * C_171 and C_171Page share the 171 prefix but are distinct strings, 171 and 171_Page, so an
     * equals check against one never matches the other.
     */
    public static final String C_171Page = "171_Page";
    public static final String C_172 = "172";
    public static final String C_173 = "173";
    public static final String C_174 = "174";
    public static final String C_175 = "175";
    public static final String C_176 = "176";
    public static final String C_177 = "177";
    public static final String C_178 = "178";
    public static final String C_180 = "180";
    public static final String C_181 = "181";
    public static final String C_183 = "183";
    public static final String C_184 = "184";
    public static final String C_185 = "185_NewHome";
    public static final String C_186 = "186";
    public static final String C_187 = "187";
    public static final String C_188 = "188";
    public static final String C_190 = "190";
    public static final String C_191 = "191_NewHome";
    public static final String C_192 = "192";
    public static final String C_198 = "198";
    public static final String C_199 = "199";
    public static final String C_201 = "201";
    public static final String C_202 = "202";
    public static final String C_206 = "206";
    public static final String C_211 = "211";
    public static final String C_212 = "212";
    public static final String C_213 = "213";
    public static final String C_214 = "214";
    public static final String C_215 = "215";
    public static final String C_217 = "217";
    public static final String C_218 = "218";
    public static final String C_219 = "219_NewHome";
    public static final String C_223 = "223";
    public static final String C_227 = "227";
    public static final String C_228 = "228";
    public static final String C_232 = "232";
    public static final String C_233 = "233";
    public static final String C_234 = "234";
    public static final String C_235 = "235";
    public static final String C_238 = "238";
    public static final String C_239 = "239";
    public static final String C_240 = "240";
    public static final String C_242 = "242";
    public static final String C_243 = "243";
    public static final String C_244 = "244";
    public static final String C_245 = "245";
    public static final String C_246 = "246";
    public static final String C_247 = "247";
    public static final String C_248 = "248";
    public static final String C_249 = "249";
    public static final String C_251 = "251";
    public static final String C_252 = "252";
    public static final String C_253 = "253";
    public static final String C_254 = "254";
    public static final String C_255 = "255";
    public static final String C_256 = "256";
    public static final String C_257 = "257";
    public static final String C_258 = "258";
    public static final String C_259 = "259";
    public static final String C_260 = "260";
    public static final String C_262 = "262";
    public static final String C_263 = "263";
    public static final String C_264 = "264";
    public static final String C_266 = "266";
    public static final String C_267 = "267";
    public static final String C_268 = "268";
    public static final String C_269 = "269";
    public static final String C_270 = "270";
    public static final String C_301 = "301";
    public static final String C_302 = "302";
    public static final String C_601 = "601";
    public static final String C_602 = "602";
    public static final String C_604 = "604";
    public static final String C_800 = "800";
    public static final String C_801 = "801";
    public static final String C_803 = "803";
    /**
     * From here the names leave the C_ number pattern: HOME_ACTION is 121 and A_AllHardware is
     * 120, and neither number has a C_ field. Tracing a code therefore needs a search by value as
     * well as by name.
     */
    public static final String HOME_ACTION = "121";
    public static final String A_AllHardware = "120";
    public static final String A_AllHardwareByVersion = "113_NewHome";
    public static final String A_ShareHardware = "110";
    public static final String A_BindHardware = "106";
    /**
     * A_BindHardwareOfHost is 207, which falls between C_206 and C_211 in the numeric series but
     * exists only under this name.
     */
    public static final String A_BindHardwareOfHost = "207";
    public static final String A_ModifyHardwareInfo = "109";

    public static final String A_HARDWARE_TIMING = "111";

    public static final String A_CHECK_VERSION = "114";

    public static final String A_HARDWARE_LINKAGE = "115";

    public static final String A_URL = "116";

    public static final String A_Scene = "117";

    /**
     * Unlike the codes above, the last two values are slash-separated paths. They share the
     * /whapi/json/aliweather prefix and differ only in the final segment, condition versus aqi.
     */
    public static final String ALIWEATHERCONDITION = "/whapi/json/aliweather/condition";

    public static final String ALIWEATHERAQI = "/whapi/json/aliweather/aqi";
}
