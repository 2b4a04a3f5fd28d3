/*
 * Factory that maps a numeric device type to a new IInfrared implementation. Codes outside the
 * five cases leave the result null, so callers must check it before use.
 */
package et.song.jni.ir;

import et.song.IInfrared;
import infrared.song.model.AIR;
import infrared.song.model.Audio;
import infrared.song.model.Fan;
import infrared.song.model.STB;
import infrared.song.model.TV;

/**
 * 按设备类型创建红外类
 *
 */
public final class ETIR {

    private static final String libSoName = "et_jni_ir_tools";// 动态链接库文件名称


    private ETIR() {
    }

    /**
     * Each call returns a fresh instance, so per-device state such as the air conditioner's
     * settings is not shared between callers.
     */
    public static IInfrared Builder(int host_type) {
        IInfrared infrared = null;
        switch (host_type) {
            case 8192://电视
                infrared = new TV();
                break;
            case 16384://机顶盒
                infrared = new STB();
                break;
            case 32768://风扇和风扇灯
                infrared = new Fan();
                break;
            case 49152://空调
                infrared = new AIR();
                break;
            case 10496://音箱
                infrared = new Audio();
                break;
        }
        return infrared;
    }
}
