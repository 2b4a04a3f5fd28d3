/*
 * Holds the app's shared constants as static members of nested classes, grouped by concern: a
 * serial-data separator, pinyin spelling pairs, infrared device-type and key codes, app and
 * preference keys, local database names, request field keys, action and hint codes, endpoints,
 * broadcast action names and hardware labels. There are no methods; callers read each field by its
 * qualified name, such as CValue.Comm.Action.C_100. Most fields are compile-time constants, which
 * the compiler copies into every caller, so changing a value means rebuilding those callers. Only
 * AppInfo.W, AppInfo.H and the three Service IR address fields are non-final shared state, read
 * live. Several string values repeat across groups, so the group carries the meaning, not the
 * text.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.os.Environment;

/**
 * The class holds only nested classes, an enum and static fields, but with no constructor declared
 * it still gets the implicit public one.
 */
public class CValue {

    /**
     * 串口传输数据 间隔符
     */
    public  static final String SPLIT = ",0000,";
    /**
     * 拼音字典
     */
    public static class PinYin{
        /**
         * Right and Error declare fields with the same names, so code can pair a spelling from one
         * class with the other by field name. For example, Error.长城 is "zhangcheng" and Right.长城
         * is "changcheng". Java accepts the Chinese identifiers because they count as letters.
         */
        public static class Right{
            public static final String 重庆 = "changqing";
            public static final String 长城 = "changcheng";
            public static final String 长虹 = "changhong";
            public static final String 长岭 = "changling";
            public static final String 长虹机顶盒 = "changhongjidinghe";
            /**
             * From here on the field names are themselves the Right spellings, so Right.changhai
             * holds its own name, "changhai".
             */
            public static final String changhai = "changhai";
            public static final String changfei = "changfei";
            public static final String changfeng = "changfeng";
        }
        /**
         * Each value here is the Right value with the leading "ch" turned into "zh", for example
         * changfeng and zhangfeng. 重庆 is the only exception: its vowel also differs ("changqing"
         * in Right, "zhongqing" here).
         */
        public static class Error{
            public static final String 重庆 = "zhongqing";
            public static final String 长城 = "zhangcheng";
            public static final String 长虹 = "zhanghong";
            public static final String 长岭 = "zhangling";
            public static final String 长虹机顶盒 = "zhanghongjidinghe";
            public static final String changhai = "zhanghai";
            public static final String changfei = "zhangfei";
            public static final String changfeng = "zhangfeng";
        }
    }
    /**
     * 红外 IR
     */
    public static class Infrared {
        /**
         *  设备类型
         */
        public static class Type {
            // 普通
            public static final int DEVICE_REMOTE_CUSTOM = 0xfe000000;
            // 通用
            public static final int DEVICE_REMOTE_AUDIO = 0x00002900;
            /**
             * DEVICE_REMOTE_CUSTOM above has its top bit set, so as a Java int it is negative
             * (-33554432), and signed comparisons order it below every other type. The values from
             * here down are all positive and fit in 17 bits.
             */
            public static final int DEVICE_REMOTE_FAN = 0x00008000;
            /**
             * Each _EX type is its base type plus 0x10000. TV is 0x2000 and TV_EX 0x12000, STB
             * 0x4000 and 0x14000, AIR 0xc000 and 0x1c000, IPTV 0x2100 and 0x12100, and FAN 0x8000
             * and FANS_EX 0x18000.
             */
            public static final int DEVICE_REMOTE_FANS_EX = 0x00018000;
            public static final int DEVICE_REMOTE_IPTV_EX = 0x00012100;
            public static final int DEVICE_REMOTE_STB_EX = 0x00014000;
            public static final int DEVICE_REMOTE_TV_EX = 0x00012000;
            public static final int DEVICE_REMOTE_AIR_EX = 0x0001c000;
            public static final int DEVICE_REMOTE_PJT = 0x0000a000;
            public static final int DEVICE_REMOTE_ROBOT = 0x00003100;
            public static final int DEVICE_REMOTE_TV = 0x00002000;
            public static final int DEVICE_REMOTE_STB = 0x00004000;
            /**
             * TV 0x2000, IPTV 0x2100 and AUDIO 0x2900 share the same top hex digit. A test masking
             * with 0xF000 therefore returns 0x2000 for all three and cannot tell them apart; only
             * the full value can.
             */
            public static final int DEVICE_REMOTE_IPTV = 0x00002100;
            public static final int DEVICE_REMOTE_AIR = 0x0000c000;
        }

        /**
         * There is one nested class per device family. Each family's device-range codes are odd
         * numbers that start just above the matching Type value: KEY_IPTV_POWER 8449 is 0x2101,
         * one above DEVICE_REMOTE_IPTV 0x2100. REMOTE_KEY_AIR also holds small values, 2 to 15 and
         * 1001 to 2040, outside any Type range.
         */
        public static class Key{

            /**
             * These key classes are inner, not static, classes. Their constants can still be read
             * without an instance, as CValue.Infrared.Key.REMOTE_KEY_IPTV.KEY_IPTV_POWER, because
             * compile-time constant fields are allowed in inner classes.
             */
            public final class REMOTE_KEY_IPTV {
                /**
                 * The IPTV codes climb by 2 in declaration order only in part: MUTE 8451 is
                 * declared after the volume keys 8453 and 8455.
                 */
                static public final int KEY_IPTV_POWER = 8449; /**< 电源开关 */
                static public final int KEY_IPTV_VOLUME_IN = 8453;   /**< 音量+ */
                static public final int KEY_IPTV_VOLUME_OUT = 8455;  /**< 音量- */
                static public final int KEY_IPTV_MUTE = 8451;        /**< 静音 */
                static public final int KEY_IPTV_CHANNEL_IN = 8457;  /**< 频道+ */
                static public final int KEY_IPTV_CHANNEL_OUT = 8459; /**< 频道- */
                static public final int KEY_IPTV_UP = 8461;          /**< 上 */
                static public final int KEY_IPTV_LEFT = 8463;        /**< 左 */
                static public final int KEY_IPTV_OK = 8465;          /**< OK */
                static public final int KEY_IPTV_RIGHT = 8467;       /**< 右 */
                static public final int KEY_IPTV_DOWN = 8469;        /**< 下 */
                static public final int KEY_IPTV_PLAY_PAUSE = 8471;  /**< 播放/暂停 */
                static public final int KEY_IPTV_KEY1 = 8473;        /**< 1 */
                static public final int KEY_IPTV_KEY2 = 8475;        /**< 2 */
                static public final int KEY_IPTV_KEY3 = 8477;        /**< 3 */
                static public final int KEY_IPTV_KEY4 = 8479;        /**< 4 */
                static public final int KEY_IPTV_KEY5 = 8481;        /**< 5 */
                static public final int KEY_IPTV_KEY6 = 8483;        /**< 6 */
                static public final int KEY_IPTV_KEY7 = 8485;        /**< 7 */
                static public final int KEY_IPTV_KEY8 = 8487;        /**< 8 */
                static public final int KEY_IPTV_KEY9 = 8489;        /**< 9 */
                static public final int KEY_IPTV_KEY0 = 8491;        /**< 0 */
                static public final int KEY_IPTV_BACK = 8493;        /**< 返回 */

                /**
                 * KEY_COUNT is declared beside the key codes but is not one. Its value, 23, lies
                 * far below the 8449 to 8493 range, so it cannot match any key code.
                 */
                static public final int KEY_COUNT = 23;   /**< 码库按键总数 */
            }


            /**
             * Declaration order here does not follow the numbers. POWER is 8203, while VOLUME_OUT
             * 8193 is the lowest code, one above DEVICE_REMOTE_TV 0x2000 (8192).
             */
            public final class REMOTE_KEY_TV {
                static public final int KEY_TV_POWER = 8203;           /**< X */
                static public final int KEY_TV_VOLUME_OUT = 8193;      /**< VL- */
                static public final int KEY_TV_MENU = 8197;            /**< MENU */
                static public final int KEY_TV_VOLUME_IN = 8201;       /**< VL+ */
                static public final int KEY_TV_CHANNEL_OUT = 8199;     /**< CH- */
                static public final int KEY_TV_MUTE = 8205;            /**< XF */
                static public final int KEY_TV_CHANNEL_IN = 8195;      /**< C+ */
                static public final int KEY_TV_KEY1 = 8207;            /**< 1   */
                static public final int KEY_TV_KEY2 = 8209;            /**< 2 */
                static public final int KEY_TV_KEY3 = 8211;            /**< 3 */
                static public final int KEY_TV_KEY4 = 8213;            /**< 4 */
                static public final int KEY_TV_KEY5 = 8215;            /**< 5 */
                static public final int KEY_TV_KEY6 = 8217;            /**< 6 */
                static public final int KEY_TV_KEY7 = 8219;            /**< 7 */
                static public final int KEY_TV_KEY8 = 8221;            /**< 8 */
                static public final int KEY_TV_KEY9 = 8223;            /**< 9 */
                /**
                 * KEY0 is 8227 and SELECT 8225, so the digit keys do not end on a run of their
                 * own: KEY9 8223 is followed numerically by SELECT, not KEY0.
                 */
                static public final int KEY_TV_KEY0 = 8227;            /**< 0 */
                static public final int KEY_TV_SELECT = 8225;          /**< SCH */
                static public final int KEY_TV_AV_TV = 8229;           /**< AV/TV */
                static public final int KEY_TV_BACK = 8231;            /**< RE */
                static public final int KEY_TV_OK = 8233;              /**< OK */
                static public final int KEY_TV_UP = 8235;              /**< 上 */
                static public final int KEY_TV_LEFT = 8237;            /**< 左 */
                static public final int KEY_TV_RIGHT = 8239;           /**< 右 */
                static public final int KEY_TV_DOWN = 8241;            /**< 下 */

                static public final int KEY_COUNT = 25;   /**< 码库按键总数 */
            }

            /**
             * 电视盒子按键
             */
            public final class REMOTE_KEY_TV_EX {
                /**
                 * 73729 is 0x12001, one above DEVICE_REMOTE_TV_EX 0x12000. It therefore needs 17
                 * bits, while every plain TV code fits in 14.
                 */
                static public final int KEY_TV_HOME_EX = 73729;      /**< HOME键 */
                static public final int KEY_COUNT = 1;
            }


            /**
             * 16385 is 0x4001, one above DEVICE_REMOTE_STB 0x4000. From there the codes climb by 2
             * in declaration order, ending with MENU at 16429.
             */
            public final class REMOTE_KEY_STB {
                static public final int KEY_STB_AWAIT = 16385;         /**< 电源开关 */
                static public final int KEY_STB_KEY1 = 16387;          /**< 1 */
                static public final int KEY_STB_KEY2 = 16389;          /**< 2 */
                static public final int KEY_STB_KEY3 = 16391;          /**< 3 */
                static public final int KEY_STB_KEY4 = 16393;          /**< 4 */
                static public final int KEY_STB_KEY5 = 16395;          /**< 5 */
                static public final int KEY_STB_KEY6 = 16397;          /**< 6 */
                static public final int KEY_STB_KEY7 = 16399;          /**< 7 */
                static public final int KEY_STB_KEY8 = 16401;          /**< 8 */
                static public final int KEY_STB_KEY9 = 16403;          /**< 9 */
                static public final int KEY_STB_GUIDE = 16405;         /**< ICON */
                static public final int KEY_STB_KEY0 = 16407;          /**< 0 */
                static public final int KEY_STB_BACK = 16409;          /**< ICON2 */
                static public final int KEY_STB_UP = 16411;            /**< 上 */
                static public final int KEY_STB_LEFT = 16413;          /**< 左 */
                static public final int KEY_STB_OK = 16415;            /**< OK */
                static public final int KEY_STB_RIGHT = 16417;         /**< 右 */
                static public final int KEY_STB_DOWN = 16419;          /**< 下 */
                static public final int KEY_STB_VOLUME_IN = 16421;     /**< VL+ */
                static public final int KEY_STB_VOLUME_OUT = 16423;    /**< VL- */
                static public final int KEY_STB_CHANNEL_IN = 16425;    /**< CH+ */
                static public final int KEY_STB_CHANNEL_OUT = 16427;   /**< CH- */
                static public final int KEY_STB_MENU = 16429;          /**< MENU */
                static public final int  KEY_COUNT = 23;   /**< 码库按键总数 */
            }

            /**
             * 32769 is 0x8001, one above DEVICE_REMOTE_FAN 0x8000. SHAKE_HEAD 32773 is declared
             * before WIND_SPEED 32771, and ANION 32781 before LIGHT 32779, so field order is not
             * numeric order.
             */
            public final class REMOTE_KEY_FANS {
                static public final int KEY_FANS_POWER = 32769;          /**< 电源开关 */
                static public final int KEY_FANS_SHAKE_HEAD = 32773;     /**< 摇头*/
                static public final int KEY_FANS_WIND_SPEED = 32771;     /**< 风速 */
                static public final int KEY_FANS_MODE = 32775;           /**< 模式 */
                static public final int KEY_FANS_TIMER = 32777;          /**< 定时 */
                static public final int KEY_FANS_ANION = 32781;          /**< 负离子 */
                static public final int KEY_FANS_LIGHT = 32779;          /**< 照明 */
                static public final int KEY_FANS_KEY1 = 32783;           /**< 1 */
                static public final int KEY_FANS_KEY2 = 32785;            /**< 2 */
                static public final int KEY_FANS_KEY3 = 32787;            /**< 3 */
                static public final int KEY_FANS_KEY4 = 32789;            /**< 4 */
                static public final int KEY_FANS_KEY5 = 32791;            /**< 5 */
                static public final int KEY_FANS_KEY6 = 32793;            /**< 6 */
                static public final int KEY_FANS_KEY7 = 32795;            /**< 7 */
                static public final int KEY_FANS_KEY8 = 32797;            /**< 8 */
                static public final int KEY_FANS_KEY9 = 32799;            /**< 9 */



                /**
                 * The six codes from SLEEP onward have no label. They continue the odd sequence
                 * after KEY9 32799, running from 32801 to 32811.
                 */
                static public final int KEY_FANS_SLEEP = 32801;
                static public final int KEY_FANS_COOL = 32803;
                static public final int KEY_FANS_AIR_RATE = 32805;
                static public final int KEY_FANS_AIR_RATE_LOW = 32807;
                static public final int KEY_FANS_AIR_RATE_MIDDLE = 32809;
                static public final int KEY_FANS_AIR_RATE_HIGH = 32811;
                static public final int  KEY_COUNT = 22;   /**< 码库按键总数 */
            }

            /**
             * The lowest code is LEFT at 10497, which is 0x2901, one above DEVICE_REMOTE_AUDIO
             * 0x2900. The direction keys 10497 to 10505 are declared last, while POWER starts the
             * declared list at 10507.
             */
            public final class REMOTE_KEY_AUDIO {
                static public final int KEY_AUDIO_POWER = 10507;             /**< 电源开关 */
                static public final int KEY_AUDIO_VOLUME_IN = 10509;         /**< 音量加 */
                /**
                 * KEY_AUDIO_VOLUME_MUTE and KEY_AUDIO_MUTE are both 10511, so either name yields
                 * the same code. A switch statement cannot use both as separate case labels,
                 * because duplicate constants do not compile.
                 */
                static public final int KEY_AUDIO_VOLUME_MUTE = 10511;
                static public final int KEY_AUDIO_MUTE = 10511;              /**< 静音*/
                static public final int KEY_AUDIO_VOLUME_OUT = 10513;        /**< 音量减 */
                static public final int KEY_AUDIO_FAST_BACK = 10515;         /**< 快退 */
                static public final int KEY_AUDIO_PLAY = 10517;              /**< 播放 */
                static public final int KEY_AUDIO_FAST_FORWARD = 10519;      /**< 快进 */
                static public final int KEY_AUDIO_SONG_UP = 10521;           /**< 上一曲 */
                static public final int KEY_AUDIO_STOP = 10523;               /**< 停止 */
                static public final int KEY_AUDIO_SONG_DOWN = 10525;     /**< 下一曲 */
                static public final int KEY_AUDIO_PAUSE = 10527;               /**< 暂停 */
                static public final int KEY_AUDIO_MENU = 10529;                /**< 菜单 */
                static public final int KEY_AUDIO_BACK = 10531;                /**< 返回 */
                static public final int KEY_AUDIO_UP = 10499;                 /**< 上 */
                static public final int KEY_AUDIO_LEFT = 10497;               /**< 左 */
                static public final int KEY_AUDIO_OK = 10501;                 /**< 确定 */
                static public final int KEY_AUDIO_RIGHT = 10505;               /**< 右 */
                static public final int KEY_AUDIO_DOWN = 10503;                 /**< 下 */
                static public final int  KEY_COUNT = 18;   /**< 码库按键总数 */
            }
            /**
             * 40961 is 0xA001, one above DEVICE_REMOTE_PJT 0xA000. PICTURE_IN and PICTURE_OUT
             * (40975, 40977) are declared before ZOOM (40971, 40973) even though their numbers are
             * higher.
             */
            public final class REMOTE_KEY_PJT {
                static public final int KEY_PJT_POWER_ON = 40961;            /**< 电源ON */
                static public final int KEY_PJT_POWER_OFF = 40963;           /**< 电源OFF */
                static public final int KEY_PJT_COMPUTER = 40965;            /**< 电脑 */
                static public final int KEY_PJT_VIDEO = 40967;               /**< 视频 */
                static public final int KEY_PJT_PICTURE_IN = 40975;           /**< 画面+ */
                static public final int KEY_PJT_PICTURE_OUT = 40977;          /**< 画面- */
                static public final int KEY_PJT_SIGNAL = 40969;               /**< 信号 */
                static public final int KEY_PJT_ZOOM_IN = 40971;          /**< 变焦+ */
                static public final int KEY_PJT_ZOOM_OUT = 40973;           /**< 变焦- */

                static public final int KEY_PJT_MENU = 40979;          /**< 菜单 */
                static public final int KEY_PJT_UP = 40983;            /**< 上 */
                static public final int KEY_PJT_LEFT = 40985;          /**< 左 */
                /**
                 * OK 40981 lies between MENU 40979 and UP 40983 numerically, although it is
                 * declared after LEFT.
                 */
                static public final int KEY_PJT_OK = 40981;            /**< 确定 */
                static public final int KEY_PJT_RIGHT = 40987;         /**< 右 */
                static public final int KEY_PJT_DOWN = 40989;          /**< 下 */
                static public final int KEY_PJT_EXIT = 40991;            /**< 退出*/
                static public final int KEY_PJT_VOLUME_IN = 40993;         /**< 音量+ */
                static public final int KEY_PJT_VOLUME_OUT = 40995;        /**< 音量- */
                static public final int KEY_PJT_MUTE = 40997;              /**< 静音 */
                static public final int KEY_PJT_AUTOMATIC = 40999;             /**< 自动 */
                static public final int KEY_PJT_PAUSE = 41001;                 /**< 暂停 */
                static public final int KEY_PJT_BRIGHTNESS = 41003;         /**< 亮度 */

                static public final int  KEY_COUNT = 22;        /**< 码库按键总数 */
            }
            /**
             * 12545 is 0x3101, one above DEVICE_REMOTE_ROBOT 0x3100. The codes then climb by 2 in
             * declaration order as far as AUTO at 12573.
             */
            public final class REMOTE_KEY_ROBOT {
                static public final int KEY_ROBOT_POWER_ON = 12545;         /**< 电源开 */
                static public final int KEY_ROBOT_POWER_OFF = 12547;        /**< 电源关 */

                static public final int KEY_ROBOT_UP = 12549;     /**< 上 */
                static public final int KEY_ROBOT_DOWN = 12551;   /**< 下 */
                static public final int KEY_ROBOT_LEFT = 12553;   /**< 左 */
                static public final int KEY_ROBOT_RIGHT = 12555;  /**< 右 */
                static public final int KEY_ROBOT_OK = 12557;      /**< 确定 */
                static public final int KEY_ROBOT_HC = 12559;      /**< 回充 */
                static public final int KEY_ROBOT_MODE = 12561;    /**< 模式 */
                static public final int KEY_ROBOT_HOMEPAGE = 12563;  /**< 主页 */
                static public final int KEY_ROBOT_TIME = 12565;     /**< 计时 */
                static public final int KEY_ROBOT_QY = 12567;       /**< 区域清扫 */
                static public final int KEY_ROBOT_YB = 12569;       /**< 边角清扫 */

                static public final int KEY_ROBOT_JB = 12571;   /**< 旧布 */
                static public final int KEY_ROBOT_AUTO = 12573;     /**< 自动 */
                static public final int KEY_ROBOT_SJ = 12579;        /**< 随机清扫 */
                static public final int KEY_ROBOT_GX = 12577;        /**< 虚拟墙 */
                /**
                 * DD, GX and SJ are declared in reverse numeric order: SJ 12579, GX 12577, DD
                 * 12575. DD and YY carry no label.
                 */
                static public final int KEY_ROBOT_DD = 12575;

                static public final int KEY_ROBOT_YY = 12581;
                static public final int KEY_ROBOT_SPEED = 12583;  /**< 速度 */
                static public final int KEY_ROBOT_SET = 12585;    /**< 设置 */

                static public final int  KEY_COUNT = 21;   /**< 码库按键总数 */
            }

            // AIR
            public final class REMOTE_KEY_AIR {
                /**
                 * 49153 is 0xC001, one above DEVICE_REMOTE_AIR 0xC000. The 0xC0xx codes stop at
                 * TEMPERATURE_OUT 49165.
                 */
                static public final int KEY_AIR_POWER = 49153;   /**< 电源开关 */
                static public final int KEY_AIR_MODE = 49155;           /**< 模式 */
                static public final int KEY_AIR_WIND_RATE = 49157;       /**< 风速 */
                static public final int KEY_AIR_WIND_DIRECTION = 49159;  /**< 风向 */
                static public final int KEY_AIR_AUTOMATIC_WIND_DIRECTION = 49161;    /**< 自动摆风 */
                static public final int KEY_AIR_TEMPERATURE_IN = 49163;  /**< 温度增 */
                /**
                 * KEY_AIR_FEN_IN_OUT has the same value, 49163, as KEY_AIR_TEMPERATURE_IN. A value
                 * read back cannot show which was meant, and the two cannot both be case labels in
                 * one switch.
                 */
                static public final int KEY_AIR_FEN_IN_OUT = 49163;      /**< 分 */
                static public final int KEY_AIR_TEMPERATURE_OUT = 49165; /**< 温度降 */
                /**
                 * From here the values leave the 0xC0xx range. The numbers 2 to 15 are plain small
                 * integers with no Type offset, so they never equal any device-range code above.
                 */
                static public final int KEY_AIR_ZHILENG = 2;             /**< 制冷 */
                static public final int KEY_AIR_CHISHI = 3;              /**< 持室温 */
                static public final int KEY_AIR_RONGFEN = 4;             /**< 融雾 */
                static public final int KEY_AIR_ZHIRE = 5;               /**< 制热 */
                static public final int KEY_AIR_GAOFENG = 6;             /**< 高风 */
                static public final int KEY_AIR_DIFENG = 7;              /**< 低风 */
                static public final int KEY_AIR_FENGSU = 8;              /**< 风速 */
                static public final int KEY_AIR_SHANGBAIFEN = 9;         /**< 上百分 */
                static public final int KEY_AIR_XIABAIFENG = 10;         /**< 下百分 */
                static public final int KEY_AIR_WENDU = 11;              /**< 温度 */
                static public final int KEY_AIR_GUANBI = 12;             /**< 关闭 */
                static public final int KEY_AIR_QIANGJIN = 13;           /**< 强劲*/
                static public final int KEY_AIR_ZHONGBAIFENG = 14;       /**< 中百分*/
                static public final int KEY_AIR_ZDMS = 15;               /**< 自动模式 */
                // 用于新空调
                static public final int KEY_AIR_ZL = 1001;
                /**
                 * The values for the newer units come in groups: 1001 to 1006, 1011 to 1013, then
                 * 1021 and 1022, then 2040. No constant here fills the gaps between groups.
                 */
                static public final int KEY_AIR_ZR = 1002;
                static public final int KEY_AIR_QJ = 1003;
                static public final int KEY_AIR_ZD = 1004;
                static public final int KEY_AIR_CS = 1005;
                static public final int KEY_AIR_SF = 1006;
                static public final int KEY_AIR_SBF = 1011;
                static public final int KEY_AIR_ZBF = 1012;
                static public final int KEY_AIR_XBF = 1013;
                static public final int KEY_AIR_ZF = 1021;
                static public final int KEY_AIR_JF = 1022;
                static public final int KEY_AIR_LER = 2040;
                /**
                 * KEY_COUNT is 7, which is the same value as KEY_AIR_DIFENG. A lookup by value
                 * alone cannot tell these two apart.
                 */
                static public final int  KEY_COUNT = 7;   /**< 码库按键总数 */
            }
        }

        /**
         * Empty: it declares no members.
         */
        public static class Action{}
    }

    /**
     * 常用值
     */
    public static class AppInfo{
        public static final String PRIMARY_CHANNEL = "default";
        public static final int  TITLE_HEIGHT = 48;
        /**
         * The base address ends in a slash, so a relative path can be appended directly with no
         * extra separator.
         */
        public static final String SERVICE_PATH = "https://www.vendor.example/";
        /**
         * A single tag string, so every log call that passes it appears under the same tag when
         * filtering.
         */
        public static final String TAG = "myLog";

        /**
         * W and H are mutable and start at 0, so any code that reads them before they are assigned
         * sees 0. They are plain statics, not volatile, so a write on one thread is guaranteed
         * visible on another only with other synchronisation.
         */
        public static int W = 0;
        public static int H = 0;
    }
    /**
     * 键
     */
    public static class SPKey{
        /**
         * The text "sceneName" is the same as Comm.Key.K_SCENE_NAME, but the two are separate
         * constants, so changing one leaves the other as it is.
         */
        public static final String K_SCENE_NAME = "sceneName";
        public static final String K_AIR_DATA_NAME = "airInfrared";
        public static final String K_FIRST_ROOM = "firstRoom";

        /**
         * Empty. It shares the simple name Infrared with CValue.Infrared, so code that uses both
         * must qualify at least one of them, for example SPKey.Infrared.
         */
        public static class Infrared{
        }
    }
    /**
     * 网络状态
     */
    public enum NetState{
        /**
         * Only two states. ordinal() gives 0 for WIFI and 1 for MOBILE, so reordering the
         * constants would change any ordinal already stored or compared.
         */
        WIFI,MOBILE
    }
    /**
     * 本地数据库
     */
    public static class DB {

        /**
         * DB_NAME is a compile-time constant, so reading it does not initialise DB and does not
         * run the DB_PATH expression.
         */
        public static final String DB_NAME = "fenroTor.db";
        /**
         * This path is built once, when DB is first initialised, by joining the external storage
         * root, "/" and DB_NAME. A read of DB_PATH triggers that initialisation. After that the
         * value stays fixed even if the storage root changes.
         */
        public static final String DB_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+DB_NAME;

        /**
         * SQL column type names used to build table definitions: BLOB for byte data, then TEXT,
         * BIGINT, FLOAT, DOUBLE and INTEGER for the Java types their names echo.
         */
        public static final String T_BYTE = "BLOB";

        public static final String T_STRING = "TEXT";
        public static final String T_LONG = "BIGINT";
        public static final String T_FLOAT = "FLOAT";
        public static final String T_DOUBLE = "DOUBLE";
        public static final String T_INTEGER = "INTEGER";

        /**
         * Sort direction words for an ORDER BY clause. Appended after a column name, they need a
         * space in front.
         */
        public static final String DB_DESC = "DESC";
        public static final String DB_ASC = "ASC";

        /**
         * Table names, used as written. If a database already exists on disk, changing a value
         * here points queries at a table of the new name rather than the existing one.
         */
        public static class TB {
            public static final String TB_INFRARED_KEY = "tb_infraredKey";
            public static final String TB_INFRARED_KEY_EX = "tb_infraredKeyEx";
            public static final String TB_INFRARED = "tb_infrared";

            public static final String TB_PROJECTOR = "tb_projector";
            public static final String TB_VOICE = "tb_voice";
            public static final String TB_TV = "tb_tv";
            public static final String TB_FANS = "tb_fans";
            public static final String TB_AUDIO = "tb_audio";
            public static final String TB_STB = "tb_stb";

            public static final String TB_ARI = "tb_ari";
            public static final String TB_IPTV = "tb_iptv";
            public static final String TB_HOME = "tb_home";

            public static final String TB_TYPEBRANDMODEL = "tb_typebrandmodel";
            public static final String TB_TYPEBRAND = "tb_typebrand";
            public static final String TB_MODULE = "tb_module";

            public static final String TB_HARDWARE = "tb_hardware";
        }

        /**
         * Column names grouped by table. User declares no columns.
         */
        public static class Field{

            public static class User{

            }

            /**
             * Hardware column names. COLUMN_ID "hardwareId" has the same text as
             * Comm.Key.K_HARDWARE_ID. Other columns lack the hardware prefix that the matching
             * request keys carry, for example COLUMN_ROOM "room" against K_HARDWARE_ROOM
             * "hardwareRoom".
             */
            public static class Hardware{
                // ID
                public static final String COLUMN_ID = "hardwareId";
                // 名称
                public static final String COLUMN_NAME = "name";
                // 房间
                public static final String COLUMN_ROOM = "room";
                // 备注
                public static final String COLUMN_REMARK = "remark";
                // 类型
                public static final String COLUMN_TYPE = "type";
                // 型号
                public static final String COLUMN_MODEL = "model";
                // 品牌
                public static final String COLUMN_BRAND = "brand";
                // 开关状态
                public static final String COLUMN_OPEN = "open";
                // 电量
                public static final String COLUMN_POWER = "power";
                // 电压
                public static final String COLUMN_VOLTAGE = "voltage";
                // 湿度
                public static final String COLUMN_HUM = "humidity";
                // 温度
                public static final String COLUMN_TEMP = "temp";
                // wifi Rssi
                public static final String COLUMN_WIFI_RSSI = "wifiRssi";
                // RF地址
                public static final String COLUMN_RF_ADDRESS = "rfAddress";
                // 主机ID
                public static final String COLUMN_BIND_HOST_ID = "bindHostId";
                //主机地址
                public static final String COLUMN_BIND_HOST_ADDRESS = "bindHostAddress";
                // 添加时间
                public static final String COLUMN_ADD_TIME = "addTime";
                // 版本（硬件）
                public static final String COLUMN_VERSION = "version";
                // 到期时间
                public static final String COLUMN_EXPIRE = "expire";
                // 连接状态
                public static final String COLUMN_CONNECT = "connect";
                public static final String COLUMN_SWITCH_WAY = "wareway";
                // 管理员ID
                public static final String COLUMN_USER_ID = "userId";
                // 用户权限
                public static final String COLUMN_USER_LEVEL = "userLevel";
                // 用户数量
                public static final String COLUMN_USER_COUNT = "userCount";
                // 是否是管理员
                public static final String COLUMN_IS_ADMIN = "isAdmin";
                // 昵称
                public static final String COLUMN_NICKNAME = "nickname";
                // 1键
                public static final String COLUMN_Switch_ONE = "switch1";
                // 关闭延迟时间
                public static final String COLUMN_OFFDELAYTIME_ONE = "offdelaytime1";
                // 关闭开机记忆
                public static final String COLUMN_OFFMEMORY_ONE = "offmemory1";
                // 2键
                public static final String COLUMN_Switch_TWO = "switch2";
                // 关闭延迟时间
                public static final String COLUMN_OFFDELAYTIME_TWO = "offdelaytime2";
                // 关闭开机记忆
                public static final String COLUMN_OFFMEMORY_TWO = "offmemory2";
                // 3键
                public static final String COLUMN_Switch_THREE = "switch3";
                // 关闭延迟时间
                public static final String COLUMN_OFFDELAYTIME_THREE = "offdelaytime3";
                // 关闭开机记忆
                public static final String COLUMN_OFFMEMORY_THREE = "offmemory3";
                // 4键
                public static final String COLUMN_Switch_FOUR = "switch4";
                // 关闭延迟时间
                public static final String COLUMN_OFFDELAYTIME_FOUR = "offdelaytime4";
                // 关闭开机记忆
                public static final String COLUMN_OFFMEMORY_FOUR = "offmemory4";

                /**
                 * The three module columns sit in the same Hardware group. Their values follow the
                 * same camel case as the columns above.
                 */
                public static final String DEVICE_COLUMN_MODULE_ID = "moduleId";
                public static final String DEVICE_COLUMN_MODULE_ADDRESS = "bindingAddress";
                public static final String DEVICE_COLUMN_MODULE_NICKNAME = "moduleNickname";

                /**
                 * This column is all lower case, "homeid". The request keys differ from it:
                 * K_HOMEID is "hardwareHomeId" and K_SCENE_HOMEID is "homeId", so a value must be
                 * mapped between them rather than copied by key.
                 */
                public static final String COLUMN_HOMEID = "homeid";
            }
        }
    }
    /**
     * 通讯值
     */
    public static class Comm{

        /**
         * A CRLF line ending, two characters long. A reader that splits on "\n" alone leaves a
         * trailing "\r" on each piece.
         */
        public static final String S_END = "\r\n";
        /**
         * Ordinals follow declaration order, from KEUTCP 0 to A_UDP_SCAN 4. KEUTCP and A_UDP_SCAN
         * share their names with Service.Action.A_SEND_KEUTCP and Service.Action.A_UDP_SCAN.
         */
        public static enum SendType{
            KEUTCP,TCP,UDP,TCP_AND_UDP,A_UDP_SCAN
        }

        /**
         * Field names for request and reply payloads. Some values repeat, for example
         * K_HARDWAREBINDHOSTID and K_HARDWARE_BIND_HOST_ID are both "hardwareBindHostId", so
         * either constant of such a pair reads the same field.
         */
        public static class Key {
            public static final String K_VERSION = "clientVersion";
            public static final String K_CLIENT_TYPE = "clientType";
            public static final String K_RESULT_DATA = "resultData";
            /**
             * The value is "resultCode", and it is that text, not the constant's name, that
             * appears in a payload.
             */
            public static final String K_HINT_CODE = "resultCode";
            public static final String K_RESULT_MESSAGE = "resultMessage";
            public static final String K_RESULT = "result";
            public static final String K_ID = "id";
            public static final String K_ACCOUNT = "account";
            public static final String K_URL_TYPE = "urlType";
            public static final String K_URL_URL = "urlUrl";
            public static final String K_PASSWORD = "password";
            public static final String K_IS_HINT = "isHint";
            public static final String K_ACTION = "action";
            public static final String K_TYPE = "type";
            public static final String K_UNIQUE_ID = "uniqueId";
            public static final String K_PHONE = "phone";
            public static final String K_LASTNAME = "lastname";
            public static final String K_NOTIFICATION_TARGET = "notificationHolder";
            public static final String K_NOTIFICATION_ACTION = "notificationAction";
            public static final String K_SHARE_ACCOUNT = "shareAccount";
            public static final String K_SHARE_TYPE = "shareType";
            public static final String K_PROVINCE = "province";
            public static final String K_CITY = "city";
            public static final String K_DISTRICT = "district";
            public static final String K_RF_ADDRESS = "rfAddress";

            public static final String K_HOLDER = "holder";
            /**
             * URLTYPE and K_URL_TYPE are both "urlType", so they refer to the same payload field.
             */
            public static final String URLTYPE = "urlType";
            public static final String K_ACTION_TYPE = "actionType";
            public static final String K_COMMAND_PARAM = "commandParam";
            public static final String K_CONTEXT = "context";

            public static final String K_MODULE_NEW_VERSION = "moduleNewVersion";
            public static final String K_MODULE_NEW_VERSION_ADDRESS = "moduleNewVersionAddress";
            public static final String K_MODULE_NEW_VERSION_EXPLAIN = "moduleNewVersionExplain";
            public static final String K_NOVATIO_NECESSARIA = "novatioNecessaria";
            public static final String K_CLIENT_VERSION_ADDRESS = "clientVersionAddress";
            public static final String K_EXPLAIN = "VersionExplain";
            public static final String K_HARDWARE = "hardware";
            public static final String K_HARDWAREVOLTAGE = "hardwareVoltage";
            public static final String K_HARDWAREBINDHOSTID = "hardwareBindHostId";
            public static final String K_HARDWARELINKAGEKEYID = "hardwareLinkageKeyId";
            public static final String K_HARDWARELINKAGENUM = "hardwareLinkageNum";
            public static final String K_HARDWARELINKAGETIMING = "hardwareLinkageTiming";
            public static final String K_HARDWARELINKAGEWIFIHOSTID = "hardwareLinkageWifiHostId";
            public static final String K_HARDWARELINKAGEWIFIRFADDRESS = "hardwareLinkageWifiRfAddress";
            /**
             * Per-key settings for up to four keys, with the key number placed in the value
             * itself, as in "hardwareOffDelaytime1". They correspond to the OFFDELAYTIME and
             * OFFMEMORY column groups, but the strings differ, so the names must be mapped both
             * ways.
             */
            public static final String K_HARDWAREOFFDELAYTIME1 = "hardwareOffDelaytime1";
            public static final String K_HARDWAREOFFMEMORY1 = "hardwareOffMemory1";
            public static final String K_HARDWAREOFFMEMORY2 = "hardwareOffMemory2";
            public static final String K_HARDWAREOFFMEMORY3 = "hardwareOffMemory3";
            public static final String K_HARDWAREOFFMEMORY4 = "hardwareOffMemory4";
            public static final String K_HARDWAREOFFDELAYTIME2 = "hardwareOffDelaytime2";
            public static final String K_HARDWAREOFFDELAYTIME3 = "hardwareOffDelaytime3";
            public static final String K_HARDWAREOFFDELAYTIME4 = "hardwareOffDelaytime4";
            public static final String K_HARDWAREPOWER = "hardwarePower";
            /**
             * The switch-state keys follow the same numbering: K_HARDWARESWITCH3 is
             * "hardwareSwitch3", while its column COLUMN_Switch_THREE is "switch3".
             */
            public static final String K_HARDWARESWITCH1 = "hardwareSwitch1";
            public static final String K_HARDWARESWITCH2 = "hardwareSwitch2";
            public static final String K_HARDWARESWITCH3 = "hardwareSwitch3";
            public static final String K_HARDWARESWITCH4 = "hardwareSwitch4";

            public static final String K_HARDWARE_ID = "hardwareId";
            public static final String K_HOMEID = "hardwareHomeId";
            public static final String K_HARDWARE_RF_ADDRESS = "hardwareRFAddress";
            public static final String K_HARDWARE_TEMP = "hardwareTemp";
            public static final String K_HARDWARE_HUM = "hardwareHum";
            public static final String K_HARDWARE_ADD_TIME = "hardwareAddTime";
            public static final String K_HARDWARE_TYPE = "hardwareType" ;
            public static final String K_HARDWARE_BRAND = "hardwareBrand";
            public static final String K_HARDWARE_MODEL = "hardwareModel";
            public static final String K_HARDWARE_IS_ADMIN = "hardwareIsAdmin";
            public static final String K_HARDWARE_NICKNAME = "hardwareNickname";
            public static final String K_HARDWARE_ROOM = "hardwareRoom";
            public static final String K_HARDWARE_CONNECT_STATE = "hardwareConnectState" ;
            public static final String K_HARDWARE_OPEN_STATE = "hardwareOpenState" ;
            public static final String K_HARDWARE_BIND_HOST_ADDRESS = "hardwareBindHostAddress";
            public static final String K_HARDWARE_BIND_HOST_ID = "hardwareBindHostId";
            public static final String K_HARDWARE_EXPIRE = "hardwareExpire" ;
            public static final String K_HARDWARE_VERSION = "hardwareVersion" ;
            public static final String K_HARDWARE_USER_COUNT = "hardwareUserCount" ;
            public static final String K_HARDWARE_COMMAND = "hardwareCommand" ;
            public static final String K_HARDWARE_WIFI_RSSI = "hardwareWifiRssi";
            public static final String K_HARDWARE_REMARK = "hardwareRemark" ;
            public static final String K_HARDWARE_USER_ID = "hardwareUserId";
            /**
             * Unlike the keys around it, this value has no hardware prefix; it is just "update".
             */
            public static final String K_HARDWARE_UPDATE = "update";
            public static final String K_HARDWAREWAY = "hardwareWay";

            /**
             * The keys of one timer entry are its id, time, command code, description and repeat
             * type. K_TIMINGTIMEKEYID is a separate field, "timingTimeKeyId".
             */
            public static final String K_TIMINGTIMEKEYID = "timingTimeKeyId";
            public static final String K_Timing_Time = "timingTime";
            public static final String K_Timing_ID = "timingId";
            public static final String K_Timing_Command_Code = "timingTimeCommandCode";
            public static final String K_Timing_Command_Describe = "timingTimeCommandDescribe";
            public static final String K_Timing_Repeat_Type = "timingRepeatType";

            /**
             * The keys of one linkage entry are its id, linkage code, start and end time, command
             * code, name and description, all prefixed "hardwareLinkage".
             */
            public static final String K_HARDWARE_LINKAGE_ID = "hardwareLinkageId";
            public static final String K_HARDWARE_LINKAGE_LINKAGE_CODE = "hardwareLinkageLinkageCode";
            public static final String K_HARDWARE_LINKAGE_START_TIME = "hardwareLinkageStartTime";
            public static final String K_HARDWARE_LINKAGE_END_TIME = "hardwareLinkageEndTime";
            public static final String K_HARDWARE_LINKAGE_COMMAND_CODE = "hardwareLinkageCommandCode";
            public static final String K_HARDWARE_LINKAGE_LINKAGE_NAME = "hardwareLinkageLinkageName";
            public static final String K_HARDWARE_LINKAGE_COMMAND_DESCRIBE = "hardwareLinkageCommandDescribe";

            public static final String K_HARDWARE_INPUT = "intput";
            public static final String K_HARDWARE_NAME = "hardwareName";
            /**
             * The text matches SPKey.K_SCENE_NAME. Further down, K_SCENE_HOMEID is "homeId" while
             * K_HOMEID above is "hardwareHomeId", so scene and hardware payloads use different
             * names for the home id.
             */
            public static final String K_SCENE_NAME = "sceneName";
            public static final String K_SCENEICONID = "sceneIconId";
            public static final String K_SCENE_HOMEID = "homeId";
            public static final String K_SCENE_ID = "sceneId";
            public static final String K_SCENE_INDEX = "sceneIndex";
            public static final String K_SCENE_IS_ADMIN = "sceneIsAdmin";
            public static final String K_SCENE_HOST_ID = "sceneHostId";
            public static final String K_SCENE_USER_ID = "sceneUserId";
            public static final String K_SCENE_COMMAND_CODE = "sceneCommandCode";
            public static final String K_SCENE_TOKEN = "sceneToken";
        }
        /**
         * UDP
         * COMMAND 和 ACTION 类型
         */
        static public class Action{
            // ACTION
            public static final String A_ModifyHardwareInfo="109";
            /**
             * The action codes are strings. A code read from a reply is a new String object, so
             * compare it with equals, not ==, which works only between interned literals.
             */
            public static final String A_UpdateHardware="105";
            public static final String A_BindHardware="106";
            public static final String A_BindHardwareOfHost="107";
            public static final String A_DeleteHardware="108";
            public static final String A_AllHardwareByVersion="113";
            public static final String A_AllHardware="112";
            public static final String A_ShareHardware="110";
            public static final String A_HARDWARE_TIMING = "111";
            public static final String A_HARDWARE_URL = "116";
            public static final String A_HARDWARE_LINKAGE = "115";
            public static final String A_CHECK_VERSION = "114";
            public static final String A_Scene = "117";
            public static final String HOME_ACTION = "121";
            /**
             * A_URL and A_HARDWARE_URL are both "116", so a dispatcher that matches on the value
             * runs the same branch for either name.
             */
            public static final String A_URL = "116";

            /**
             * The C_ codes are three-digit strings that keep their leading zeros, as in "000".
             * Parsing one to an int would turn "000" into 0 and lose the width.
             */
            public static final String C_000 = "000";
            public static final String C_199 = "199";
            public static final String C_201 = "201";
            public static final String C_202 = "202";
            public static final String C_100 = "100";
            public static final String C_101 = "101";
            public static final String C_102 = "102";
            public static final String C_204 = "204";
            public static final String C_104 = "104";
            public static final String C_206 = "206";
            public static final String C_127 = "127";
            public static final String C_122 = "122";
            public static final String C_123 = "123";
            public static final String C_124 = "124";
            public static final String C_125 = "125";
            public static final String C_126 = "126";
            public static final String C_128 = "128";
            /**
             * "132" is also the value of Event.DletaAllHared, so the two constants match the same
             * code.
             */
            public static final String C_132 = "132";
            public static final String C_133 = "133";
            public static final String C_134 = "134";
            public static final String C_135 = "135";
            public static final String C_136 = "136";

        }
        /**
         * 工作类型APP:APP端 HOST:HOST主机端
         */
        static public class ActionType{
            // TYPE
            public static final String T_GET_ALL = "getAll";
            /**
             * The action-type values are in mixed case exactly as written, for example GETALLKEYIR
             * is "GetAllKeyIR" and DELIRCUSTOM is "DeliRCustom". An equals comparison matches only
             * that exact case.
             */
            public static final String T_DELETE_ITEM_SCENE = "deleteItemScene";
            public static final String T_GETHARDWAREINFOFORUSERTIME = "getHardwareInfoForUserTime";
            public static final String T_GET_FOUND = "found";
            public static final String T_SHARE_ALL = "shareAll";
            public static final String T_MODIFY_SCENE = "modifyScene";

            /**
             * MODIFYHOME is "modifyHome" while MODIFYHOMEICON is "modifyHomeIcon". Neither value
             * is a prefix test target: equals treats them as unrelated strings.
             */
            public static final String MODIFYHOME = "modifyHome";
            public static final String T_DELETE_ITEM = "deleteItem";
            public static final String T_SHARE_ONE = "shareOne";
            public static final String T_GETHARDWAREINFOFORUSER = "getHardwareInfoForUser";
            public static final String T_GET_CHAGEPWD = "modify";

            public static final String T_SCENE_BIND_LINKAGE = "bindLinkage";
            public static final String T_SCENE_DELETE_LINKAGE = "deleteLinkage";
            public static final String T_SCENE_GET_ALL_LINKAGE = "getAllLinkage";
            public static final String T_BIND = "bind";
            public static final String T_GET_WIFI_ALL = "getWifiAll";
            public static final String GETALLKEYIR = "GetAllKeyIR";
            public static final String BUTTON = "button";
            public static final String DELIRCUSTOM = "DeliRCustom";
            public static final String UPDATEIRDATA = "UpdateIRData";
            public static final String IRDATAADD = "IRdataAdd";
            public static final String IRDATAADDCUSTOM = "IRdataAddCustom";
            public static final String GETIRCUSTOMDATAALLKEY = "GetIRCustomDataALLKey";
            public static final String SENDIRCUSTOM = "SendIRCustom";
            public static final String MODEL = "model";
            public static final String VALUE = "value";
            public static final String GETONEKEYIR = "GetOneKeyIR";
            public static final String UPDATEBTNNAME = "UpdateBtnName";

            // scene
            public static final String GETALLHOME = "getAllHome";
            public static final String MODIFYICONID = "modifyIconId";
            public static final String DELETEHOME = "deleteHome";
            public static final String MODIFYHOMEICON = "modifyHomeIcon";
            public static final String BINDHOME = "bindHome";
            public static final String GETONESCENE = "getOneScene";
            public static final String SHAREHOMEFORHARDWARESCENE = "shareHomeForHardwareScene";
            public static final String COUNT = "count";
            public static final String SENDSCENE = "sendScene";
            /**
             * T_GET_KEY_CODE and T_GET_ZHUCE are kept in the scene group, but as strings they are
             * independent of the scene values above them.
             */
            public static final String T_GET_KEY_CODE = "getKeyCode";
            public static final String T_GET_ZHUCE = "zhuce";
        }

        /***
         * 提示传回码
         */
        static public class Hint{
            /**
             * 数据错误
             */
            public static final String H_10000 = "10000";
            /**
             * 账户不存在
             */
            public static final String H_10001 = "10001";
            /**
             * 添加模块
             */
            public static final String H_10008 = "10008";
            /**
             * 长时间关闭通过UDP点击硬件返回不连接
             */
            public static final String H_10009 = "10009";
            /**
             * 发现新版本
             */
            public static final String H_20000 = "20000";
        }
        /**
         * URL
         */
        static public class URL{
            /**
             * The three endpoints share one host and differ only in the handler file name. They
             * are separate literals and are not built from SERVICE_PATH, so changing the host
             * means editing each one.
             */
            public static final String U_SCENE="https://www.vendor.example/api/SceneHandler.ashx";
            public static final String U_User="https://www.vendor.example/api/UserHandler.ashx";
            public static final String U_HARDWARE="https://www.vendor.example/api/HardwareHandler.ashx";
        }
    }
    /**
     * Service
     */
    public static class Service{
        /**
         * Not final, so it can be reassigned at run time. Every reader picks up the current value,
         * and the compiler does not inline it. IRCommon's host is a setting (system property
         * "ir.host", host:port); 116 sets IRCommonOneKey.
         */
        public static String IRCommon = "http://" + System.getProperty("ir.host", "203.0.113.10:8080") + "/cgi-bin/ttt.cgi";
        /**
         * Starts equal to IRARCOneKey, but they are separate fields: assigning a new string to one
         * leaves the other unchanged. Neither is volatile, so a write on one thread is guaranteed
         * visible on another only with other synchronisation.
         */
        public static String IRCommonOneKey = "http://203.0.113.10:8080/cgi-bin/tt.cgi";
        public static String IRARCOneKey = "http://203.0.113.10:8080/cgi-bin/tt.cgi";

        /**
         * The host and port are both strings. The port must be parsed before a socket can use it:
         * Integer.parseInt("23800") gives 23800, and a malformed value would throw
         * NumberFormatException at that point.
         */
        public static final String Remote_TCP_IP = "203.0.113.20";
        public static final String REMOTE_TCP_PORT = "23800";

        public static final String WIFINAME = "FENROTORSmart_M1";
        /**
         * An inner, not static, class, whose constants are still readable as
         * CValue.Service.Action.A_SEND_TCP because they are compile-time constants. It shares the
         * simple name Action with Comm.Action and Infrared.Action, so imports must keep them
         * apart.
         */
        public class  Action{
            public static final String A_CONNECTIVITY_CHANG = "android.net.conn.CONNECTIVITY_CHANGE";

            /**
             * An app-defined broadcast action rather than a platform one, so only code in this app
             * sends or receives it.
             */
            public static final String A_PUSH_DATA = "fenroTor.data.push.action";

            /**
             * A_NETWORK_CHANGE has the same value as A_CONNECTIVITY_CHANG, the platform's
             * connectivity-change action, so either name matches the same broadcast.
             */
            public static final String A_NETWORK_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

            public static final String A_CHECK_TCP_CONNECT = "action_check_tcp_connect";
            /**
             * OPTCP and CLOSETCP are short lower-case words, unlike the action_ prefixed values
             * around them. An exact equals comparison must use them as written.
             */
            public static final String OPTCP = "optcp";
            public static final String CLOSETCP = "closetcp";
            /**
             * TCP 重连
             */
            public static final String A_RECONNECTION = "action_reconnection";

            /**
             * TCP
             */
            public static final String A_SEND_TCP = "action_send_tcp";
            /**
             * UDP 搜索
             */
            public static final String A_SEND_UDP = "action_send_udp";
            /**
             * UDP 搜索
             */
            public static final String A_SEND_KEUTCP = "action_send_udp_ke";
            /**
             * UDP 和 TCP
             */
            public static final String A_SEND_UDP_TCP = "action_send_udp_tcp";
            /**
             * UDP扫描
             */
            public static final String A_UDP_SCAN = "action_udp_scan";
        }

    }
    /**
     * 事划分
     */
    public static class Event{
        /**
         * 注册页面收UDP返回
         * 获取所有公开方案
         */
        public static final String DletaAllHared="132";
    }
    /**
     * handler
     */
    public static class handler{
        /**
         * 登录
         */
        public static final int LOGIN=108;
        /**
         * 移除监测
         * 更新分机
         * 获取所有公开方案
         */
        public static final int REMOVEFM=118;
        /**
         * The handler codes 108, 118 and 119 differ from one another. They are ints, so although
         * LOGIN's 108 reads like Comm.Action.A_DeleteHardware "108", the two never compare equal.
         */
        public static final int OTHER=119;
    }
    /**
     * AESKEY
     */
    public static final String aeskey   ="YOUR_AES_KEY_16B";
    /**
     * 硬件
     */
    public static class Hardware{
        /**
         * The address and port are strings. TARGET_PORT must be parsed to the int 1025 before a
         * socket can use it.
         */
        public static final String IP = "192.168.4.1";
        public static final String TARGET_PORT = "1025";

        // =========== wifi硬件类型==========
        public static final String SWITCH = "switch"; //开关
        /**
         * LAMP is "switch", the same as SWITCH, so a type stored as "switch" cannot be identified
         * as a lamp or as a switch by its value alone.
         */
        public static final String LAMP = "switch"; //灯
        public static final String SOCKET = "socket"; // 插座
        public static final String CURTAINS = "curtains"; // 窗帘
        public static final String IR_EXTENSION = "ir_extension"; // 红外分机
        /**
         * HOST holds "master", not "host"; any code matching a stored type has to use this text.
         */
        public static final String HOST = "master"; // 智能主机
        // ============= RF硬件类型==========
        public static final String SWITCH_ON = "01";
        /**
         * The RF states are two-character strings with a leading zero: "01" for on, "00" for off
         * and "06" for pause. A string comparison needs the zero kept, so "1" would not match
         * SWITCH_ON.
         */
        public static final String SWITCH_OFF = "00";
        public static final String SWITCH_PAUSE = "06";
        // 类型
        public static final int TYPE_WIFI = 0x0000;
        /**
         * TYPE_WIFI is 0, the default value of an int field, so an int type field that has never
         * been set reads as WiFi rather than RF.
         */
        public static final int TYPE_RF = 0x0001;

        /**
         * A limit of 5. How many users it actually allows depends on the caller's comparison:
         * count < 5 lets the fifth user in, while count <= 5 would admit a sixth.
         */
        public static final int USER_COUNT_MAX = 5;   // 最大用户数量

        /**
         * A Chinese display label reading "user 1", kept here as the administrator's name.
         */
        public static final String ADMINISTRATOR = "用户1";

        public static final String CHUGU_DIDINGI_TIANIJIA = "初冠自定义添加";

        // 智能插座
        public static final String T_WIFI_SOCKET = "智能插座";
        // 智能子插座
        public static final String T_WIFI_SOCKET_CHILD = "智能子插座";
        // 智能窗帘
        public static final String T_WIFI_CURTAINS = "智能窗帘";
        // 智能主机
        public static final String T_WIFI_HOST = "智能主机";
        // 智能开关
        public static final String T_WIFI_LAMP = "智能开关";
        // 智能子开关
        public static final String T_WIFI_SWITCH_CHILD = "智能子开关";
        // 智能IR
        public static final String T_WIFI_IR = "智能IR分机";





        // ============硬件类型 ===========
        public static final String TYPE_INFRARED = "通用红外";
        /**
         * The type names are Chinese display strings, so the same text serves as label and as
         * value. Editing a label also changes the value. TYPE_WENDU holds "16度", which reads as 16
         * degrees.
         */
        public static final String TYPE_PROJECTOR = "投影仪";
        public static final String TYPE_IPTV = "IPTV";
        public static final String TYPE_ROBOT = "扫地机";
        /**
         * TYPE_LAMP "灯" and TYPE_SWITCH "开关" are distinct strings, unlike the WiFi type constants
         * LAMP and SWITCH, which share "switch".
         */
        public static final String TYPE_LAMP = "灯";
        public static final String TYPE_SOCKET = "插座"; //插座
        public static final String TYPE_CURTAINS = "窗帘"; // 窗帘
        public static final String TYPE_EXTENSION = "分机";
        public static final String TYPE_HOST = "主机";
        public static final String TYPE_AIR_CONDITIONING = "空调";  //  空调
        public static final String TYPE_YB_SWITCH = "浴霸开关";
        public static final String TYPE_TV = "电视";        //电视
        public static final String TYPE_WENDU = "16度";
        public static final String TYPE_STB = "机顶盒";
        public static final String TYPE_FAN = "风扇";
        public static final String TYPE_AUDIO = "音响";
        /**
         * Each custom type contains the base type's text: "自定义风扇" contains TYPE_FAN "风扇", "自定义空调"
         * contains TYPE_AIR_CONDITIONING "空调", and "自定义扫地机器人" contains TYPE_ROBOT "扫地机". A
         * contains() test for the base type therefore matches the custom type too, while equals
         * keeps them apart.
         */
        public static final String TYPE_USERFAN = "自定义风扇";
        public static final String TYPE_USERBOTOT = "自定义扫地机器人";
        public static final String TYPE_USER_AIR_CONDITIONING = "自定义空调";
        public static final String TYPE_SWITCH = "开关";  //开关
        public static final String TYPE_OPEN_WINDOW = "开窗器";
        /**
         * "场景" labels a scene, and it sits in the same string space as the device types above, so
         * a field holding a type can also hold this value.
         */
        public static final String TYPE_SCENE = "场景";  //场景

    }
}
