/*
 * View-model for one device in a list, with every property held in an ObservableField so that
 * data-bound views update when a value is set. The constructor fills id, type, name and the four
 * flags and leaves the remaining text fields null. getEnabled and getTypeSign derive display state
 * from those values.
 */
package com.fenrotor.chuguansmart.Model;

import androidx.databinding.ObservableField;

import com.fenrotor.chuguansmart.R;

public class DCloudDevice {
    public final ObservableField<String> mOField_id = new ObservableField<>();
    public final ObservableField<String> mOField_type = new ObservableField<>();
    public final ObservableField<String> mOField_name = new ObservableField<>();
    public final ObservableField<String> mOField_rfAddress = new ObservableField<>();
    public final ObservableField<String> mOField_address = new ObservableField<>();
    public final ObservableField<String> mOField_userCount = new ObservableField<>();
    public final ObservableField<String> mOField_addTime = new ObservableField<>();
    public final ObservableField<Boolean> mOField_isSelect = new ObservableField<>();
    public final ObservableField<Boolean> mOField_isAdmin = new ObservableField<>();
    /**
     * These two flags start false and the constructor always sets them from primitives, so
     * getEnabled never unboxes a null.
     */
    public final ObservableField<Boolean> mOField_isLocal = new ObservableField<>(false);
    public final ObservableField<Boolean> mOField_isExpire = new ObservableField<>(false);

    public DCloudDevice(boolean pIsExpire,boolean pIsLocal, String pS_id, String pS_type, String pS_name,boolean pIsAdmin) {
        this.mOField_id.set(pS_id);
        this.mOField_type.set(pS_type);
        this.mOField_name.set(pS_name);
        this.mOField_isLocal.set(pIsLocal);
        this.mOField_isExpire.set(pIsExpire);
        this.mOField_isSelect.set(false);
        this.mOField_isAdmin.set(pIsAdmin);
    }

    /**
     * A device is enabled only when it is neither local nor expired; e.g. local true with expire
     * false gives false.
     */
    public boolean getEnabled(){
        return !(mOField_isLocal.get()||mOField_isExpire.get());
    }

    /**
     * Returns a drawable resource id chosen by the first branch whose text the type contains, so
     * branch order settles overlaps: a type containing both "场景" and "灯" gets the "场景" icon. "主机"
     * and "分机" share one icon, and 0 comes back when nothing matches. The type must be non-null,
     * since contains is called on it directly.
     */
    public int getTypeSign(){
        String sign_type = mOField_type.get();
        int type = 0;
        if (sign_type.contains("主机")) {
            type = R.mipmap.svg_ic_host_two_white;
        } else if (sign_type.contains("分机")) {
            type = R.mipmap.svg_ic_host_two_white;
        } else if (sign_type.contains("场景")) {
            type = R.mipmap.svg_ic_sign_remote_control_white;
        } else if (sign_type.contains("灯")) {
            type = R.mipmap.ic_sign_white_lamp;
        } else if (sign_type.contains("窗帘")) {
            type = R.mipmap.ic_sign_white_curtain;
        } else if (sign_type.contains("开窗器")) {
            type = R.mipmap.svg_ic_open_window_white;
        } else if (sign_type.contains("插座")) {
            type = R.mipmap.ic_sign_white_socket;
        } else if (sign_type.contains("电视")) {
            type = R.mipmap.svg_ic_sign_tv_white;
        } else if (sign_type.contains("机顶盒")) {
            type = R.mipmap.svg_ic_sign_stb_white;
        } else if (sign_type.contains("空调")) {
            type = R.mipmap.svg_ic_sign_air_white;
        } else if (sign_type.contains("风扇")) {
            type = R.mipmap.svg_ic_sign_fan_white;
        } else if (sign_type.contains("投影仪")) {
            type = R.mipmap.svg_ic_sign_projector_white;
        } else if (sign_type.contains("音响")) {
            type = R.mipmap.svg_ic_sign_notes_white;
        } else if (sign_type.contains("通用红外")) {
            type = R.mipmap.svg_ic_sign_remote_control_white;
        }else if (sign_type.contains("IPTV")) {
            type = R.mipmap.iptvpic;
        }else if (sign_type.contains("扫地机")) {
            type = R.mipmap.robot;
        }else if (sign_type.contains("开关")) {
            type = R.mipmap.svg_ic_sign_kaiguan;
        }else if (sign_type.contains("分机")) {
            type = R.mipmap.svg_ic_sign_tv_ir;
        }

        return type;
    }

}
