/*
 * Shows the four screensaver pictures in a two-column grid and reports the picked one through
 * onitemchildClicke. The picked entry's Index is sent from the OK button. If the device version is
 * above versionCodeMin, the Index is packed with the brightness slider into one value, and
 * releasing the slider sends that value too. setScreenSaver and setdata do the reverse: they split
 * an incoming value back into brightness and a picture, set the slider and mark the matching
 * entry. Both use views assigned in initDialog, so initDialog must run first.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import wight.bar.SignSeekBar;

public class Dialog_Screenmodel extends BaseDialog {

    private RecyclerView recyclerView;// 表
    private ImageView iv_dismis;// 关闭
    private LinearLayout ll_liangdu;//亮度
    private Dialog dialog;
    public OnItemClickListener onitemchildClicke; // 监听点击的是哪一个button或者item
    private Myadapter myadapter;
    private ArrayList<PicMolde> models;
    private SignSeekBar seek_bar_1;//亮度
    /**
     * Starts at 211, which is not above versionCodeMin (245), so values are not packed and the
     * brightness row is not switched on until setScreenSaver reads a newer version string.
     */
    private int versionCode = 211;
    private int versionCodeMin = 245;
    /**
     * Brightness nibble from the last split value. Zero means none was found, so the caller's
     * brightness is used instead. It is a field, so a value from an earlier call stays when a
     * later call does not split.
     */
    private int liangdu = 0;

    public Dialog_Screenmodel(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.layout_dialogscreenmodel, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        iv_dismis = view.findViewById(R.id.iv_dismis);
        ll_liangdu = view.findViewById(R.id.ll_liangdu);
        seek_bar_1 = view.findViewById(R.id.seek_bar_1);
        iv_dismis.setOnClickListener(view1 -> dismissDialog());
        models = new ArrayList<>();
        // i runs from 1 to 4, so the list always holds four entries built from mipmaps
        // pic_screensaver1 to pic_screensaver4.
        for (int i = 1; i < 5; i++) {
            int id = context.getResources().getIdentifier("pic_screensaver" + i, "mipmap", context.getPackageName());
            models.add(new PicMolde(id, i));
        }
        // These overwrite the Index set by the constructor, so grid positions 0, 1, 2, 3 send 1,
        // 3, 2, 0. The value sent is not the display order.
        models.get(0).Index = 1;
        models.get(1).Index = 3;
        models.get(2).Index = 2;
        models.get(3).Index = 0;
        myadapter = new Myadapter(R.layout.item_iamgeview5, models);
        StaggeredGridLayoutManager mLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager2);
        recyclerView.setAdapter(myadapter);
        // Single choice: every flag is cleared before the tapped one is set, and a full redraw
        // shows the tick only on that item.
        myadapter.setOnItemClickListener((adapter, view12, position) -> {
            for (int i = 0; i < models.size(); i++) {
                models.get(i).ischose = false;
            }
            models.get(position).ischose = true;
            if (myadapter != null) {
                myadapter.notifyDataSetChanged();
            }
        });

        view.findViewById(R.id.bt_ok).setOnClickListener(view1 -> {
            // Only the first selected entry is sent. If nothing is selected, or no listener is
            // set, nothing is sent, but the dialog still closes.
            if (models != null && models.size() > 0) {
                for (int i = 0; i < models.size(); i++) {
                    if (models.get(i).ischose) {
                        if (onitemchildClicke != null) {
                            // Brightness goes in the high four bits and the picture Index in the
                            // low four. For example, slider progress 4 becomes 5, or "0101", and
                            // Index 2 is "0010", so "01010010" parses to 82. This only fits eight
                            // bits while each part stays below 16.
                            if (versionCode > versionCodeMin) {
                                String binaryString = parseBinary(models.get(i).Index, 4);
                                String liangduBinaryString = parseBinary(seek_bar_1.getProgress() + 1, 4);

                                onitemchildClicke.onItemClick(view1, models.get(i), Integer.valueOf(liangduBinaryString + binaryString, 2));
                            } else {
                                onitemchildClicke.onItemClick(view1, models.get(i), models.get(i).Index);
                            }
                            break;
                        }
                    }
                }
            }
            dismissDialog();
        });
        dialog = initMatchDialog(view, context, Gravity.CENTER);
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }

            // Sends the same packed value when the finger lifts, with a null view, so the change
            // applies without pressing OK. On older versions nothing is sent.
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                if (models != null && models.size() > 0) {
                    for (int ii = 0; ii < models.size(); ii++) {
                        if (models.get(ii).ischose) {
                            if (onitemchildClicke != null) {
                                if (versionCode > versionCodeMin) {
                                    String binaryString = parseBinary(models.get(ii).Index, 4);
                                    String liangduBinaryString = parseBinary(seek_bar_1.getProgress() + 1, 4);

                                    onitemchildClicke.onItemClick(null, models.get(ii), Integer.valueOf(liangduBinaryString + binaryString, 2));
                                }
                                break;
                            }

                        }
                    }
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });

        return dialog;
    }

    /**
     * Binds a picture and a tick that shows only when ischose is set. Each grid position also gets
     * its own caption.
     */
    public class Myadapter extends BaseQuickAdapter<PicMolde, BaseViewHolder> {

        public Myadapter(int resId, List<PicMolde> data) {
            super(resId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {
            helper.setImageResource(R.id.iv_logo, item.id);
            ImageView iv_chose = helper.getView(R.id.iv_chose);
            iv_chose.setVisibility(item.ischose ? View.VISIBLE : View.GONE);
            // Captions follow adapter position, not Index, so position 1 shows screenswitch29
            // while it sends Index 3.
            switch (helper.getAdapterPosition()) {
                case 0:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch28));
                    break;
                case 1:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch29));
                    break;
                case 2:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch30));
                    break;
                case 3:
                    helper.setText(R.id.ic_tvtest, mContext.getString(R.string.screenswitch31));
                    break;
            }
        }
    }

    /**
     * 设置选择状态
     */
    public void setScreenSaver(int i, String version, int brightness) {
        // The version must look like "v" followed by digits. For example, "v250" gives 250, which
        // is above 245 and turns on packing and the brightness row. Text after the "v" that is not
        // a number makes parseInt throw.
        if (AtyUtils.isStringNotEmpty(version)) {
            if (version.startsWith("v")) {
                versionCode = Integer.parseInt(version.substring(1));
                if (versionCode > versionCodeMin) {
                    ll_liangdu.setVisibility(View.VISIBLE);
                    // Padded to eight digits, a value from 0 to 255 always splits. For example, 82
                    // gives "01010010", so liangdu is 5 and i is 2. Larger or negative values give
                    // a longer string and are used unsplit as the Index.
                    String binaryString = parseBinary(i, 8);
                    if (binaryString.length() == 8) {
                        liangdu = Integer.valueOf(binaryString.substring(0, 4), 2);
                        i = Integer.valueOf(binaryString.substring(4), 2);
                    }
                } else {
                    ll_liangdu.setVisibility(View.GONE);
                }
            }
        }
        // A stored nibble n sets the slider to n - 1, which undoes the +1 added when packing.
        if (liangdu == 0) {
            seek_bar_1.setProgress(brightness);
        } else {
            seek_bar_1.setProgress(liangdu - 1);
        }
        // Only the flags are updated here and the adapter is not notified. The ticks change when
        // the list is next bound, unlike setdata, which redraws.
        if (models != null && models.size() > 0) {
            for (PicMolde bean : models) {
                if (i == bean.Index) {
                    bean.ischose = true;
                } else {
                    bean.ischose = false;
                }
            }
        }
    }

    /**
     * 设置选择状态
     */
    public void setdata(int i, int brightness) {
        // Same as setScreenSaver, but it reuses the stored versionCode instead of parsing a
        // version. It also never hides the brightness row.
        if (versionCode > versionCodeMin) {
            ll_liangdu.setVisibility(View.VISIBLE);
            String binaryString = parseBinary(i, 8);
            if (binaryString.length() == 8) {
                liangdu = Integer.valueOf(binaryString.substring(0, 4), 2);
                i = Integer.valueOf(binaryString.substring(4), 2);
            }
        }
        if (liangdu == 0) {
            seek_bar_1.setProgress(brightness);
        } else {
            seek_bar_1.setProgress(liangdu - 1);
        }
        if (models != null && models.size() > 0) {
            for (PicMolde bean : models) {
                if (i == bean.Index) {
                    bean.ischose = true;
                } else {
                    bean.ischose = false;
                }
            }
            if (myadapter != null) {
                myadapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnitemchildClicke(OnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }

    /**
     * Left-pads the binary text with zeros up to length. A value that already needs more digits
     * comes back longer and is not cut. For example, parseBinary(5, 4) gives "0101".
     */
    public String parseBinary(int i, int length) {
        String binaryString = Integer.toBinaryString(i);
        String zeroString = "";
        char[] timingTime = binaryString.toCharArray();
        if (timingTime.length < length) {
            for (int ii = 0; ii < length - timingTime.length; ii++) {
                zeroString += "0";
            }
            binaryString = zeroString + binaryString;
        }
        return binaryString;
    }

}
