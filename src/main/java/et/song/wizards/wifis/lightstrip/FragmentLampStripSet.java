/*
 * Shows a light strip's scenes in two grids and applies the one the user taps. One grid holds four
 * fixed preset scenes. The other holds custom scenes fetched from the server, plus an add tile
 * while there are fewer than eight. config seeds the free custom mode values "5" to "12" and calls
 * getModels. HttpReturnSucceed then replaces lists and refreshes the custom grid. Each tap either
 * sends the scene's mode to the device or, when mB_isGetKey is set, offers it as a timing/linkage
 * command. Upui marks the scene that matches the mode the device reports.
 */
package et.song.wizards.wifis.lightstrip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragmentT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.LampStripSencen;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.curtain.WifiChildCurtain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wight.NoScrollGridView;

public class FragmentLampStripSet extends BaseFragmentT_B {
    private MyModeleAdapter myModeleAdapter;
    private MyDiyModeleAdapter myDiyModeleAdapter;
    /**
     * Custom scenes from the server, sorted by numeric mode value; HttpReturnSucceed swaps in a
     * new list object, and the adapter always reads this field, so it sees the swap.
     */
    List<LampStripSencen> lists = new ArrayList<>();

    private String name = "";

    private NoScrollGridView recyclerView;

    private NoScrollGridView recyclerView_model;
    /**
     * Custom mode values not yet used by a scene; each bound custom tile removes its own value, so
     * the add tile offers the lowest free one.
     */
    private ArrayList<String> modelValues;
    /**
     * When true, tapping a scene builds a linkage entry through getIr_Time_link_secen instead of
     * sending the scene to the device.
     */
    private boolean mB_isGetKey;
    private MHardware mHardware;

    /**
     * The hardware is needed for the server query, the device commands, the flag string and the
     * editor intent.
     */
    public FragmentLampStripSet(boolean mB_isGetKey, MHardware data) {
        this.mB_isGetKey = mB_isGetKey;
        this.mHardware = data;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_fragmentlampstripset;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Holds the strings "5" through "12", eight values, which matches the eight-tile limit in
        // MyDiyModeleAdapter.getCount.
        modelValues = new ArrayList<>();
        for (int i = 5; i < 13; i++) {
            modelValues.add(String.valueOf(i));
        }
        getModels();
    }

    /**
     * The four preset scenes, with mode values "1" to "4", filled in initView.
     */
    List<LampStripSencen> list = new ArrayList<>();


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        recyclerView = (NoScrollGridView) rootView.findViewById(R.id.recyclerView);
        recyclerView_model = (NoScrollGridView) rootView.findViewById(R.id.recyclerView_model);
        for (int i = 1; i < 5; i++) {
            list.add(new LampStripSencen(String.valueOf(i)));
        }
        myDiyModeleAdapter = new MyDiyModeleAdapter();
        myModeleAdapter = new MyModeleAdapter();
        // recyclerView shows the presets and recyclerView_model shows the custom scenes, which is
        // the reverse of what the adapter field names suggest.
        recyclerView.setAdapter(myModeleAdapter);
        recyclerView_model.setAdapter(myDiyModeleAdapter);
    }

    public class MyDiyModeleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Below eight scenes an extra trailing position is reported for the add tile; with 3
            // scenes the count is 4, and position 3 becomes the add tile.
            if (lists.size() == 8) {
                return lists.size();
            }
            return lists.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyDiyModeleAdapter.ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lampstrip_diymode, null);
                holder = new MyDiyModeleAdapter.ViewHolder();
                holder.tv_model = convertView.findViewById(R.id.tv_model);
                holder.iv_add = convertView.findViewById(R.id.iv_add);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.rl_father = convertView.findViewById(R.id.rl_father);
                holder.tv_chose = convertView.findViewById(R.id.tv_chose);
                convertView.setTag(holder);
            } else {
                holder = (FragmentLampStripSet.MyDiyModeleAdapter.ViewHolder) convertView.getTag();
            }
            if (position < lists.size()) {
                LampStripSencen lampStripSencen = lists.get(position);
                // Marks this scene's mode value as taken, which removes it from the add tile's
                // choices; a value that is not in the list is left alone.
                modelValues.remove(lampStripSencen.getModeValue());
                holder.tv_model.setVisibility(View.VISIBLE);
                String rgbData = lampStripSencen.getRgbData();

                if (AtyUtils.isStringNotEmpty(rgbData)) {
                    // Only strings longer than five characters are parsed; shorter ones leave the
                    // previous background in place.
                    if (rgbData.length() > 5) {
                        // Trailing all-zero groups are cut off and the array is closed again, so
                        // "[255,0,0,1,2,3,0,0,0,0,0,0]" becomes "[255,0,0,1,2,3]".
                        int index = rgbData.indexOf(",0,0,0,0,0,0");
                        if (index != -1) {
                            String substring = rgbData.substring(0, index);
                            rgbData = substring + "]";
                        }
                        try {
                            List<Integer> integers = JSON.parseArray(rgbData, Integer.class);
                            // Values come in groups of six and the first three of each group give
                            // red, green and blue; 12 values give two colours and a left-to-right
                            // gradient, while 6 values give one solid colour.
                            int length = integers.size() / 6;
                            int[] colors = new int[length];
                            for (int i = 0; i < length; i++) {
                                int r = integers.get(i * 6);
                                int g = integers.get(i * 6 + 1);
                                int b = integers.get(i * 6 + 2);
                                int mColor = Color.rgb(r, g, b);
                                colors[i] = mColor;
                            }
                            GradientDrawable mGradientDrawable = new GradientDrawable();
                            if (length == 1) {
                                mGradientDrawable.setColor(colors[0]);
                            } else {
                                mGradientDrawable.setColors(colors);
                            }
                            //设置渐变类型
                            mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                            //设置渐变颜色方向
                            mGradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

                            mGradientDrawable.setCornerRadius(AtyUtils.dip2px(50));
                            holder.tv_model.setBackground(mGradientDrawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (lampStripSencen.isChose()) {
                    holder.tv_chose.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_chose.setVisibility(View.GONE);
                }

                // A long press opens the scene editor with this scene. Returning true consumes the
                // press, so the click listener below does not fire on release.
                holder.tv_model.setOnLongClickListener(v -> {
                    Intent intent = new Intent(mContext, LampStripSecen.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("LampStripSencen", lampStripSencen);
                    ActivityControlUtils.startActivity(intent);
                    return true;
                });


                holder.tv_model.setOnClickListener(v -> {
                    if (mB_isGetKey) {
                        // The description is the localized label plus the scene name, and the flag
                        // encodes the scene's mode value for switch 1.
                        getIr_Time_link_secen(getString(R.string.changjingxiangguan) + ":" + lampStripSencen.getModeName(), getFlag(1, lampStripSencen.getModeValue()));
                    } else {
                        // The loading indicator is shown before sending the scene; its dismissal
                        // is not handled in this class.
                        showLoading();
                        mHardware.sendLampstripSencen(mContext, lampStripSencen.getModeValue(), null);
                    }
                });
                holder.iv_add.setVisibility(View.GONE);
                holder.tv_model.setVisibility(View.VISIBLE);
                holder.rl_father.setVisibility(View.VISIBLE);
                holder.tv_name.setText(lampStripSencen.getModeName());

            } else {
                holder.tv_name.setText("");
                holder.tv_model.setVisibility(View.GONE);
                holder.rl_father.setVisibility(View.GONE);
                holder.iv_add.setVisibility(View.VISIBLE);

                // The add tile opens the scene editor with a new mode value instead of an existing
                // scene; if no values are free it falls back to "5".
                holder.iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String modevalue = "5";
                        if (modelValues != null && modelValues.size() > 0) {
                            modevalue = modelValues.get(0);
                        }
                        Intent intent = new Intent(mContext, LampStripSecen.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("modeValue", modevalue);
                        ActivityControlUtils.startActivity(intent);
                    }
                });

            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_model, tv_name, tv_chose;
            ImageView iv_add;

            RelativeLayout rl_father;


        }

    }

    /**
     * Sets isChose on each scene in both lists, true only where the mode value equals the device's
     * reported mode, then refreshes each grid that has items; a null reported mode sets none.
     */
    public void Upui(MHardware hardware, DHWifiData data) {
        String mode = data.getMs_mode();
        if (lists != null && lists.size() > 0) {
            for (LampStripSencen sencen : lists) {
                if (sencen.getModeValue().equals(mode)) {
                    sencen.setChose(true);
                } else {
                    sencen.setChose(false);
                }
            }
            myDiyModeleAdapter.notifyDataSetChanged();
        }

        if (list != null && list.size() > 0) {
            for (LampStripSencen sencen : list) {
                if (sencen.getModeValue().equals(mode)) {
                    sencen.setChose(true);
                } else {
                    sencen.setChose(false);
                }
            }
            myModeleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With name "A", model "B", deviceNumber 1 and content "3", this returns
     * "A-B,switch1-1,mode-3".
     */
    public String getFlag(int deviceNumber, String content) {
        return mHardware.getHardwareName() + "-" + mHardware.getHardwareModel() + ",switch1-" + deviceNumber + ",mode-" + content;
    }


    public void getIr_Time_link_secen(String name, String flag) {
        // An empty flag shows a toast and opens no dialog.
        if (!AtyUtils.isStringNotEmpty(flag)) {
            ToastUtils.show(getString(R.string.noadd));
            return;
        }
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), name, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                // Confirming posts a timing command built from the description and flag on the
                // EventBus with the key "ir_add_time_linkge", then closes any open
                // WifiChildCurtain activity.
                DHardwareTiming dThardwaretiming = new DHardwareTiming();
                dThardwaretiming.setTimingTimeCommandDescribe(name);
                dThardwaretiming.setTimingTimeCommandCode(flag);
                dThardwaretiming.setType("智能");
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dThardwaretiming));

                ActivityControlUtils.finishActivity(WifiChildCurtain.class);
            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * 获取自定义场景情况
     */
    public void getModels() {
        // The old scenes are cleared first, so the custom grid shows only the add tile until the
        // reply arrives.
        if (lists != null) {
            lists.clear();
        }

        // The request is tagged with action "604" and type "GetLightStripMode", which is the same
        // pair HttpReturnSucceed matches to read the reply.
        Map hashMap = DeviceUtils.getHeaderMap("604", "GetLightStripMode");

        hashMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        hashMap.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", hashMap);

    }

    @Override
    protected BaseFragmentT_B getChildFragment() {
        return FragmentLampStripSet.this;
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn ret) {
        // An empty data string leaves lists empty, but the custom grid is still refreshed.
        if (ret.isB_result()) {
            switch (ret.getS_action()) {
                case "604":
                    switch (ret.getS_actionType()) {
                        case "GetLightStripMode":
                            if (AtyUtils.isStringNotEmpty(ret.getS_data())) {
                                lists = JSON.parseArray(ret.getS_data(), LampStripSencen.class);
                                if (lists != null && lists.size() > 0) {
                                    Collections.sort(lists, new BeanComparator());
                                }
                            }
                            myDiyModeleAdapter.notifyDataSetChanged();
                            break;

                    }
                    break;
            }
        }

        // SendO9 runs after every return that reaches here, whether or not the result flag is set.
        SendO9();
    }

    public void SendO9() {
        // Sends a TCP command "104" that queries this hardware with parameter "09" through the
        // app's shared holder.
        sendContent("action_send_tcp", DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder)));
    }

    public class BeanComparator implements Comparator<LampStripSencen> {
        /**
         * @param o1 传入用于排序的JavaBean对象
         * @param o2 传入被排序的JavaBen对象
         * @return 一个int值用于描述大小关系
         */
        @Override
        public int compare(LampStripSencen o1, LampStripSencen o2) {
            // Compares mode values as numbers, so "10" sorts after "9"; a value that is not a
            // number makes parseInt throw NumberFormatException out of the sort.
            return (Integer.parseInt(o1.getModeValue()) - Integer.parseInt(o2.getModeValue()));
        }
    }


    public class MyModeleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_lampstrip_mode, null);
                holder = new ViewHolder();
                holder.iv_top = convertView.findViewById(R.id.iv_top);
                holder.iv_seleckt = convertView.findViewById(R.id.iv_seleckt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each of the four positions has its own image and label; list holds exactly four
            // items, so no other position occurs.
            switch (position) {
                case 0:
                    holder.iv_seleckt.setImageResource(R.mipmap.pic_lampstrip1);
                    name = getString(R.string.txt_lamp_secen2);
                    break;
                case 1:
                    holder.iv_seleckt.setImageResource(R.mipmap.pic_lampstrip2);
                    name = getString(R.string.txt_lamp_secen3);
                    break;
                case 2:
                    name = getString(R.string.txt_lamp_secen4);
                    holder.iv_seleckt.setImageResource(R.mipmap.pic_lampstrip3);
                    break;
                case 3:
                    name = getString(R.string.txt_lamp_secen5);
                    holder.iv_seleckt.setImageResource(R.mipmap.pic_lampstrip4);
                    break;
            }
            // keep this item's name; the shared field holds the last bound one
            String itemName = name;

            LampStripSencen lampStripSencen = list.get(position);
            // The top marker shows on the preset whose mode Upui last marked as chosen.
            if (lampStripSencen.isChose()) {
                holder.iv_top.setVisibility(View.VISIBLE);
            } else {
                holder.iv_top.setVisibility(View.GONE);
            }
            holder.iv_seleckt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mB_isGetKey) {
                        getIr_Time_link_secen(getString(R.string.changjingxiangguan) + ":" + itemName, getFlag(1, lampStripSencen.getModeValue()));
                    } else {
                        showLoading();
                        mHardware.sendLampstripSencen(mContext, lampStripSencen.getModeValue(), null);
                    }

                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView iv_top, iv_seleckt;

        }

    }
}
