/*
 * A bottom dialog for choosing which bath-heater function a scene step controls. Tapping a row
 * closes this dialog and opens a DialogKaiGuan_for_secen set up for that function. The child's
 * result is passed on to this dialog's own listener, and the child is closed. A hardware whose
 * name and type mark it as a child socket is first swapped for the model loaded from
 * DataBaseUtils. If the model is "2g-2wusb", setUsbdata shows two sub-switch rows instead of the
 * function list.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogYuba_for_secen extends BaseDialog {


    private RecyclerView re_view;
    private TextView tv_title;
    private List<MHardware> sModules;
    private List<Home> homes;
    private OnItemClickListener onItemClickListener;
    /**
     * One field is reused, so each tap replaces the reference to the previous child dialog.
     */
    private DialogKaiGuan_for_secen dialogKaiGuan;
    /**
     * Defaults to false. The delay icon in ListSting shows only when this is true.
     */
    private boolean isshow;
    private MHardware mHardware;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogYuba_for_secen(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = view.findViewById(R.id.tv_title);
        re_view = view.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.tv_cansle).setOnClickListener((v) -> {
            dismissDialog();

        });
        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }

    public void setdata(MHardware mHardwares) {
        tv_title.setText(context.getString(R.string.yuba21));
        mHardware = mHardwares;
        homes = new ArrayList<>();
        String Name = mHardwares.getHardwareName();
        String Type = mHardwares.getHardwareType();
        // Only an item whose name and type both match is replaced by its loaded model. The model
        // check below then reads that loaded object.
        if (Name.equals("智能子插座") && Type.equals("插座")) {
            mHardware = DataBaseUtils.getInstance().loadModelByChild(mHardwares);
        }
        if (mHardware.getHardwareModel().equals("2g-2wusb")) {
            // Receives the original argument, not the loaded model, and setUsbdata assigns it to
            // mHardware again.
            setUsbdata(mHardwares);
        } else {
            // Each Home's second value is a function key. On tap it goes to SethardwareOhterType
            // together with the display name.
            homes.add(new Home(context.getResources().getString(R.string.qunuan), "heating1"));
            homes.add(new Home(context.getResources().getString(R.string.qunuans), "heating2"));
            homes.add(new Home(context.getResources().getString(R.string.yuba2), "blowing"));
            homes.add(new Home(context.getResources().getString(R.string.huanqi), "airing"));
            homes.add(new Home(context.getResources().getString(R.string.zhaoming), "lighting"));

            ListSting listSting = new ListSting(R.layout.item_kaiguan_secen, homes);
            re_view.setAdapter(listSting);

            listSting.setOnItemClickListener((adapter, view, pos) -> {
                // This dialog closes first, so only the child stays on screen.
                dismissDialog();
                dialogKaiGuan = new DialogKaiGuan_for_secen(context);
                dialogKaiGuan.SethardwareOhterType(homes.get(pos).State, homes.get(pos).HomeName);
                if (pos == 5 || pos == 6) {
                    dialogKaiGuan.setYuBaBackLight(mHardware);
                } else {
                    dialogKaiGuan.setdata(mHardware);
                }
                // The outer listener is optional. The child is dismissed whether or not it is set.
                dialogKaiGuan.setonItemClickListener((views, o, i) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(views, o, i);
                    }
                    dialogKaiGuan.dismissDialog();
                });
                dialogKaiGuan.showDialog();
            });
        }
    }

    /**
     * Builds two sub-switch entries on the same host id, with ids "1" and "2". The first keeps the
     * device nickname and the second is labelled with the newsocket3 string.
     */
    public void setUsbdata(MHardware mHardwares) {
        tv_title.setText(context.getString(R.string.yuba21));
        mHardware = mHardwares;
        sModules = new ArrayList<>();
        MHardware mHardware1 = new MHardware(mHardware.getHardwareBindHostId(), "1", "开关", "智能子开关");
        mHardware1.setHardwareNickname(mHardware.getHardwareNickname());
        sModules.add(mHardware1);
        MHardware mHardware2 = new MHardware(mHardware.getHardwareBindHostId(), "2", "开关", "智能子开关");
        mHardware2.setHardwareNickname(context.getString(R.string.newsocket3));
        sModules.add(mHardware2);
        UsbListSting listSting = new UsbListSting(R.layout.item_kaiguan_secen, sModules);
        re_view.setAdapter(listSting);
        listSting.setOnItemClickListener((adapter, view, pos) -> {
            dismissDialog();
            dialogKaiGuan = new DialogKaiGuan_for_secen(context);
            // Position 1, the second row, turns on the TCP time option and is set up through
            // setSocketUsb. Position 0 turns the option off and goes through setdata.
            if (pos == 1) {
                dialogKaiGuan.SetShowTcpTime(true);
            } else {
                dialogKaiGuan.SetShowTcpTime(false);
            }
            if (pos == 1) {
                dialogKaiGuan.setSocketUsb((MHardware) adapter.getItem(pos));
            } else {
                dialogKaiGuan.setdata((MHardware) adapter.getItem(pos));
            }
            dialogKaiGuan.setonItemClickListener((views, o, i) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(views, o, i);
                }
                dialogKaiGuan.dismissDialog();
            });
            dialogKaiGuan.showDialog();
        });
    }

    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(int layoutResId, List<Home> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Home item) {
            ((TextView) holder.getView(R.id.text_content)).setText(item.HomeName);
            ImageView iv_yanshi = holder.getView(R.id.iv_yanshi);
            // The icon appears only when isshow is set and the row's name equals the yanshi
            // string. Its click opens the delay explanation dialog.
            if (isshow && item.HomeName.equals(context.getResources().getString(R.string.yanshi))) {
                iv_yanshi.setVisibility(View.VISIBLE);
                iv_yanshi.setOnClickListener(view -> {
                    new DialogYanshi_for_task(mContext).showDialog();
                });
            } else {
                iv_yanshi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Labels each sub-switch row with its nickname and always hides the delay icon.
     */
    public class UsbListSting extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public UsbListSting(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MHardware item) {
            ((TextView) holder.getView(R.id.text_content)).setText(item.getHardwareNickname());
            ((ImageView) holder.getView(R.id.iv_yanshi)).setVisibility(View.GONE);
        }
    }

}
