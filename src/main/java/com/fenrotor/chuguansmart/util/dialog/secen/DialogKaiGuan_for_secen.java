/*
 * Builds a bottom sheet dialog that lists on/off style actions for one hardware device and reports
 * the chosen action to the registered OnItemClickListener as a Home item, with a command string in
 * State and a label in HomeName. initDialog must run first, because it creates the title and list
 * views that setdata, setSocketUsb, setYuBaBackLight and setRgbLight fill. Each of those loaders
 * rebuilds the item list for the given hardware and wires taps either to setCode or to its own
 * handler. setCode turns the raw item state into a device-specific command, may ask for a delay
 * through ShowTimesYanshi, then calls the listener and closes the dialog.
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

import cn.telnelix.utils.MqttHardwareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogKaiGuan_for_secen extends BaseDialog {

    private TextView tv_title;
    private RecyclerView re_view;
    private MHardware mHardware;
    private ListSting listSting;
    private List<Home> homes;
    /**
     * Read only by setCode, and only for one hardware name: when true, the bound host id prefix is
     * left off the command.
     */
    private boolean Is_secen = false;//情境用到的
    /**
     * This flag, together with the global MqttAddDeviceTime flag being false, decides whether the
     * delayed entry with state 3 is offered.
     */
    private boolean Is_showTcpTime = false;//是否显示添加定时
    private boolean Is_shoBackLight = false;//是否显示背光灯
    /**
     * Set by SetTimesShow and read only by the fallback branch of setdata, where it adds a delayed
     * entry with state 01.
     */
    private boolean isshow;


    public DialogKaiGuan_for_secen(Context context) {
        super(context);
    }

    public void setonItemClickListener(com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    private com.fenrotor.chuguansmart.util.Interface.OnItemClickListener onItemClickListener;

    public void SetIs_secen(boolean go) {
        Is_secen = go;
    }

    public void SetShowTcpTime(boolean go) {//是否显示定时
        Is_showTcpTime = go;
    }

    @Override
    public Dialog initDialog(Context context) {

        View inflate = View.inflate(context, R.layout.dialog_kaiguansecen, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        re_view = inflate.findViewById(R.id.re_view);
        re_view.setLayoutManager(new LinearLayoutManager(context));
        inflate.findViewById(R.id.tv_cansle).setOnClickListener(v -> {
            dismissDialog();
        });

        Dialog dialog = initallMatchDialog(inflate, context, Gravity.BOTTOM);

        return dialog;
    }

    /**
     * Extra type and description supplied by the caller. setCode prefixes yuba and socket commands
     * with the type, and getDescribe and setYuBaBackLight prefix labels with the description.
     */
    private String hardwareOhterType;
    private String hardwareOhterDescrebl;


    public void SethardwareOhterType(String type, String describe) {
        hardwareOhterType = type;
        hardwareOhterDescrebl = describe;

    }

    public void SetTimesShow(boolean isshow) {
        this.isshow = isshow;
    }


    /**
     * Picks the offered actions by exact hardware name, checked in branch order. Names containing
     * master get all-on/all-off codes, and any unmatched name falls back to the two-digit codes
     * 01/00, plus 06 for the listed curtain-type names. The name is also stored in HardwareName,
     * which setCode later reads in the delay case.
     */
    public void setdata(MHardware hardware) {
        tv_title.setText(hardware.getHardwareRoom() + hardware.getHardwareNickname());
        mHardware = hardware;

        homes = new ArrayList<>();
        HardwareName = mHardware.getHardwareName();

        if (HardwareName.equals("智能子开关")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));

            // The backlight entries depend on the bound host device loaded from the local
            // database; if no host record is found, they are skipped.
            MHardware aBoolean = DataBaseUtils.getInstance().loadModelByHardid(hardware.getHardwareBindHostId());
            if (aBoolean != null && MqttHardwareUtils.isBackLight(aBoolean)&&Is_shoBackLight) {
                homes.add(new Home(context.getResources().getString(R.string.beiguangkai), "0",2));
                homes.add(new Home(context.getResources().getString(R.string.beiguangguan), "1",2));

            }

            // The delayed entry uses state 3 and is flagged, so setCode opens the delay picker for
            // it.
            if (Is_showTcpTime&&!DemoApp.getInstance().MqttAddDeviceTime) {//如果显示定时
                homes.add(new Home(context.getResources().getString(R.string.actionopentime),
                        "3", true));
            }

        } else if (HardwareName.equals("智能子插座")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));

            MHardware aBoolean = DataBaseUtils.getInstance().loadModelByHardid(hardware.getHardwareBindHostId());
            if (aBoolean != null && MqttHardwareUtils.isBackLight(aBoolean)&&Is_shoBackLight) {
                homes.add(new Home(context.getResources().getString(R.string.beiguangkai), "0",2));
                homes.add(new Home(context.getResources().getString(R.string.beiguangguan), "1",2));

            }
        } else if (HardwareName.equals("二代子开关")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));

        } else if (HardwareName.equals("rgb_light")) {

            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));
            if (Is_showTcpTime&&!DemoApp.getInstance().MqttAddDeviceTime) {//如果显示定时
                homes.add(new Home(context.getResources().getString(R.string.actionopentime),
                        "3", true));
            }

        } else if (HardwareName.equals("yuba")) {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));
        } else if (HardwareName.contains("master")) {

            homes.add(new Home(context.getResources().getString(R.string.txt_switch_all_on), "010100"));
            homes.add(new Home(context.getResources().getString(R.string.txt_switch_all_off), "010200"));

        } else {
            homes.add(new Home(context.getResources().getString(R.string.text_time3), "01"));
            homes.add(new Home(context.getResources().getString(R.string.text_time4), "00"));
            if (HardwareName.equals("创明窗帘") || HardwareName.equals("丙申窗帘")
                    || HardwareName.equals("manip_ctler") || HardwareName.equals("窗帘") || HardwareName.equals("开窗器")
                    || HardwareName.equals("Rols_ctler")) {
                homes.add(new Home(context.getResources().getString(R.string.text_time5), "06"));
            }

            if (isshow)
                homes.add(new Home(context.getResources().getString(R.string.actionopentime),
                        "01", true));
        }


        listSting = new ListSting(homes);

        re_view.setAdapter(listSting);

        // Each tap hands the item to setCode, which changes that item in place.
        listSting.setOnItemClickListener((adapter, view, position) -> {
            Home item = listSting.getItem(position);
            setCode(item);

        });


    }

    /**
     * Fixed list for a USB socket: on (1), off (0) and, under the same timer conditions as
     * setdata, the delayed entry.
     */
    public void setSocketUsb(MHardware hardware) {
        tv_title.setText(hardware.getHardwareRoom() + hardware.getHardwareNickname());
        mHardware = hardware;

        homes = new ArrayList<>();
        HardwareName = mHardware.getHardwareName();

        homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
        homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));
        if (Is_showTcpTime&&!DemoApp.getInstance().MqttAddDeviceTime) {//如果显示定时
            homes.add(new Home(context.getResources().getString(R.string.actionopentime),
                    "3", true));
        }

        listSting = new ListSting(homes);

        re_view.setAdapter(listSting);

        listSting.setOnItemClickListener((adapter, view, position) -> {
            Home item = listSting.getItem(position);
            setCode(item);

        });

    }


    /**
     * Offers only the two backlight entries and bypasses setCode. A tap builds State as type-state
     * (type A with state 0 gives A-0) and prefixes the label with the stored description. A
     * listener must be registered before the tap, because it is called directly.
     */
    public void setYuBaBackLight(MHardware hardware) {
        tv_title.setText(hardware.getHardwareRoom() + hardware.getHardwareNickname());
        mHardware = hardware;

        homes = new ArrayList<>();
        HardwareName = mHardware.getHardwareName();
                homes.add(new Home(context.getResources().getString(R.string.beiguangkai), "0",2));
                homes.add(new Home(context.getResources().getString(R.string.beiguangguan), "1",2));
        listSting = new ListSting(homes);

        re_view.setAdapter(listSting);

        listSting.setOnItemClickListener((adapter, view, position) -> {
            Home item = listSting.getItem(position);
            String state=item.State;
            item.State=hardwareOhterType+"-"+state;
            item.HomeName = hardwareOhterDescrebl+item.HomeName;
            onItemClickListener.onItemClick(null, item, 0);
            dismissDialog();

        });

    }

    /**
     * Name of the hardware last loaded by setdata, setSocketUsb or setYuBaBackLight; setRgbLight
     * leaves it unchanged. The delay callback in setCode compares against this field rather than
     * against mHardware.
     */
    String HardwareName = "";

    /**
     * Rewrites homchose.State into the command for mHardware and homchose.HomeName into a display
     * label, then delivers the item. Items with deviceAction 2 are handled first as backlight
     * commands. If the hardware name is empty, nothing is sent and the dialog stays open.
     */
    public void setCode(Home homchose) {
        String state =homchose.State;
        String name = homchose.HomeName;

        String hardwareName = mHardware.getHardwareName();
        String deviceWay = mHardware.getDeviceWay();

        if (homchose.deviceAction==2){//背光灯

            // Example: deviceWay 2 and state 1 give backLight2-1.
            homchose.State="backLight"+deviceWay+"-"+state;
            onItemClickListener.onItemClick(null, homchose, 0);
            dismissDialog();
            return;
        }


        if (AtyUtils.isStringNotEmpty(hardwareName)) {


            if (hardwareName.equals("智能子插座") || hardwareName.equals("智能子开关")) {

                // Example: deviceWay 3 and state 0 give switch3-0.
                homchose.State = "switch" + deviceWay + "-" + state;

            } else if (hardwareName.equals("rgb_light")) {


                // The RGB light always targets channel 1, whatever deviceWay holds.
                homchose.State = "switch1-" + state;

            } else if (hardwareName.contains("智能子窗帘")) {

                homchose.State = "switch" + deviceWay + "-" + state;

            } else if (hardwareName.equals("二代子开关")) {//如果是二代子开关情境的时候，不用传
                if (Is_secen) {  //情境

                    homchose.State = "switch" + deviceWay + "-" + state;

                } else {
                    // Outside a scene the bound host id is prefixed: host H, deviceWay 1 and state
                    // 1 give H-switch1-1.
                    homchose.State = mHardware.getHardwareBindHostId() + "-"
                            + "switch" + deviceWay + "-" + state;

                }
            } else if (hardwareName.contains("master")) {

                // State already holds a full code such as 010100, so the RF address is appended
                // directly to it.
                homchose.State = state + mHardware.getHardwareRFAddress();


            } else if (hardwareName.equals("yuba")) {

                homchose.State =  "yuba-"+hardwareOhterType+"-"+state;

            } else if (hardwareName.equals("socket")) {
                homchose.State =  hardwareOhterType+"-"+state;
            } else {

                // Every other device delegates to DeviceUtils.getOnemaster with the raw state.
                homchose.State =  DeviceUtils.getOnemaster(mHardware,state);

            }


            homchose.HomeName = getDescribe(mHardware, homchose.HomeName);
            // Without a listener the command is built, but nothing is sent and the dialog stays
            // open.
            if (onItemClickListener!=null){
                if (homchose.isyanshi){ //弹出框选择关闭延时

                    // The computed code and label are saved, and the item is reverted to its raw
                    // state and name while the delay picker is open. The callback then restores
                    // the saved values.
                    String code = homchose.State;
                    String label = homchose.HomeName;
                    homchose.State = state;
                    homchose.HomeName = name;
                    new ShowTimesYanshi(context).showHintDialog((position1, tiem, tiames) -> {
                        homchose.State = code;
                        homchose.HomeName = label;
                        // For these names the delay replaces the command entirely: deviceWay 2 and
                        // delay value 5 give off_delaytime2-5, and the label gains the picker's
                        // text in parentheses. Other devices keep the command and carry the delay
                        // in timescount and tiames.
                        if (HardwareName.equals("智能子开关")||HardwareName.equals("智能子插座")||HardwareName.equals("socket")||HardwareName.equals("rgb_light")){

                            homchose.State="off_delaytime"+deviceWay+"-"+tiem;
                            homchose.HomeName=homchose.HomeName+"("+tiames+")";

                        }else {

                            homchose.tiames=tiames;
                            homchose.timescount=tiem;
                        }
                        onItemClickListener.onItemClick(null, homchose, 0);
                        dismissDialog();
                    });

                }else {
                    onItemClickListener.onItemClick(null, homchose, 0);
                    dismissDialog();
                }

            }

        }
    }

    /**
     * Yuba labels always get the stored description as a prefix. Any other label gets the device
     * nickname as a prefix only when the bound host exists in the local database and its model
     * equals 2g-2wusb; otherwise it is returned unchanged.
     */
    public String getDescribe(MHardware hardware, String descrbie) {

        String descrbie1 = descrbie;
        if (hardware.getHardwareName().equals("yuba")) {

            descrbie1 =hardwareOhterDescrebl+"-"+descrbie;
            return descrbie1;
        } else if (AtyUtils.isStringNotEmpty(hardware.getHardwareBindHostId())) {
            MHardware aBoolean = DataBaseUtils.getInstance().loadModelByHardid(hardware.getHardwareBindHostId());
            if (aBoolean != null) {
                String hardwareName = aBoolean.getHardwareModel();

                if (AtyUtils.isStringNotEmpty(hardwareName)) {
                    if (hardwareName.equals("2g-2wusb")) {

                        descrbie1 = hardware.getHardwareNickname() + "-" + descrbie;
                    }

                }
            }
        }
        return descrbie1;
    }


    /**
     * Renders each Home by its label and shows the delay icon only for delay-flagged items.
     * Tapping the icon opens DialogYanshi_for_task, which is separate from the row tap handled by
     * the loader.
     */
    public class ListSting extends BaseQuickAdapter<Home, BaseViewHolder> {

        public ListSting(List<Home> homes) {
            super(R.layout.item_kaiguan_secen, homes);
        }

        @Override
        protected void convert(BaseViewHolder helper, Home item) {

            helper.setText(R.id.text_content, item.HomeName);
            ImageView iv_yanshi = helper.getView(R.id.iv_yanshi);
            if (item.isyanshi) {

                iv_yanshi.setVisibility(View.VISIBLE);

                iv_yanshi.setOnClickListener(v->{
                    DialogYanshi_for_task dialogJianCha = new DialogYanshi_for_task(mContext);
                    dialogJianCha.showDialog();
                });

            } else {
                iv_yanshi.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Unlike setdata, this ignores Is_showTcpTime and offers the delayed entry whenever
     * MqttAddDeviceTime is false. Taps skip setCode, so the listener gets the raw state 1, 0 or 3.
     * For the delayed entry, the picked value is stored in timescount before the listener fires.
     */
    public void setRgbLight(MHardware hardware) {

        tv_title.setText(hardware.getHardwareRoom() + hardware.getHardwareNickname());
        mHardware = hardware;

        homes = new ArrayList<>();
        homes.add(new Home(context.getResources().getString(R.string.text_time3), "1"));
        homes.add(new Home(context.getResources().getString(R.string.text_time4), "0"));
        if (!DemoApp.getInstance().MqttAddDeviceTime){
            homes.add(new Home(context.getResources().getString(R.string.actionopentime),
                    "3", true));

        }

        listSting = new ListSting(homes);

        re_view.setAdapter(listSting);

        listSting.setOnItemClickListener((adapter, view, position) -> {
            Home item = listSting.getItem(position);
            if (item.isyanshi){

                new ShowTimesYanshi(context).showHintDialog((position1, t, tiames) -> {
                    item.timescount=t;
                    onItemClickListener.onItemClick(null, listSting.getItem(position), position);

                });
            }else {
                onItemClickListener.onItemClick(view, listSting.getItem(position), position);

            }
            // Dismissal runs right after the picker is requested, not inside its callback.
            dismissDialog();


        });
    }
}
