/*
 * Binds the home-screen list of MHardware devices to one of two row layouts, chosen by isWIFI, and
 * turns taps on a row into listener callbacks or device commands. Side-menu buttons and row taps
 * pass the holder's current adapter position to the ItemMenuListener. Switch buttons either send a
 * command string through MHardware.sendCommand or, for infrared devices, build an MInfrared from
 * the device's remark, fetch a key code over HTTP and send it with sendIRCommand. The
 * air-conditioner path first looks for a cached code in AirDao and caches fetched codes there. It
 * also keeps the infrared state in PreferencesTools under "air-" plus the device id. The list is
 * shared by reference with the caller, so the caller must notify the adapter after changing it.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.customview.DialogLoadCircle;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuListener;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.entity.Air.AirBean;
import com.fenrotor.chuguansmart.Model.entity.Air.AirDao;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.PreferencesTools;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.databinding.ItemHardwareBinding;
import com.fenrotor.chuguansmart.databinding.ItemHardwareRfIfBinding;

import infrared.song.model.MInfrared;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Description:   主界面模块RecyclerViewAdapter
 */

public class AdapterHardware extends RecyclerView.Adapter<AdapterHardware.ViewHolder> {

    //数据
    private ArrayList<MHardware> mArrayList;

    //资源
    private Context mContext;
    private Activity mActivity;

    //Listener
    private ItemMenuListener mItemMenuListener;

    //
    private static final int TYPE_WIFI = 0;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and the ViewHolder
     * constructor use them to pick the layout and the binding class.
     */
    private static final int TYPE_NOT_WIFI = 1;
    /**
     * Used only for the 50 ms vibration on switch taps.
     */
    private Vibrator mVibrator;

    /**
     * Replaces the list reference without calling any notify method, so the caller has to refresh
     * the adapter itself.
     */
    public void setArrayList(ArrayList<MHardware> arrayList) {
        mArrayList = arrayList;
    }

    @SuppressLint("RestrictedApi")
    public AdapterHardware(Context context, ArrayList<MHardware> arrayList) {

        mContext = context;
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        mActivity = (Activity) mContext;
        mArrayList = arrayList;
        mVibrator = (Vibrator) mContext.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // AppCompatDrawableManager is a restricted AppCompat API, which is why the constructor
        // carries SuppressLint("RestrictedApi").
        drawable = AppCompatDrawableManager.get().getDrawable(context, R.drawable.scg_ic_switch_bright);
        drawablere = AppCompatDrawableManager.get().getDrawable(context, R.drawable.scg_ic_switch_red);


    }

    Drawable drawable, drawablere;

    public void setItemMenuListener(ItemMenuListener itemMenuListener) {

        mItemMenuListener = itemMenuListener;
    }

    public ArrayList<MHardware> getArrayList() {
        return mArrayList;
    }

    /**
     * Description:   根据hardware的类型区分不同的View类型
     */
    @Override
    public int getItemViewType(int position) {
        // The bind method relies on this choice. A holder made for TYPE_WIFI has only mBinding
        // set, so an item's isWIFI must not change between creating a holder and rebinding it.
        if (mArrayList.get(position).isWIFI()) {
            return TYPE_WIFI;
        } else {
            return TYPE_NOT_WIFI;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getItemViewType returns.
        View view = null;
        if (viewType == TYPE_WIFI) {
            view = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.item_hardware, parent, false);
        } else if (viewType == TYPE_NOT_WIFI) {
            view = LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.item_hardware_rf_if, parent, false);
        }

        return new ViewHolder(viewType, view);
    }

    /**
     * Description:  刷新局部
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                // Each payload is cast to int, so a non-Integer payload throws ClassCastException.
                // A payload of 0 only pushes the item into the binding; listeners and the texts
                // set in the full bind are left as they were, and other values are ignored.
                int type = (int) payloads.get(i);
                if (type == 0) {
                    holder.bind(mArrayList.get(holder.getAdapterPosition()));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Reads the item at the holder's current adapter position rather than at the position
        // argument.
        MHardware hardware = mArrayList.get(holder.getAdapterPosition());
        holder.bind(hardware);

        //数据绑定
        if (hardware.isWIFI()) {
            // The observable connect flag picks the online text in threeLevelBg colour or the
            // offline text in striking_red.
            if (hardware.mOField_connect.get()) {//在线/离线
                holder.mBinding.iHardwareWifiState.setText(mContext.getResources().getString(R.string.online));
                holder.mBinding.iHardwareWifiState.setTextColor(ContextCompat.getColor(mContext, R.color.threeLevelBg));
            } else {
                holder.mBinding.iHardwareWifiState.setTextColor(ContextCompat.getColor(mContext, R.color.striking_red));
                holder.mBinding.iHardwareWifiState.setText(mContext.getResources().getString(R.string.noonline));
            }
            // An empty temperature shows "16°C" instead of a blank.
            if (AtyUtils.isStringNotEmpty(hardware.getS_temp())) {
                holder.mBinding.iHardwareWifiTemp.setText(hardware.getS_temp() + "°C");
            } else {
                holder.mBinding.iHardwareWifiTemp.setText("16" + "°C");
            }
            holder.mBinding.iHardwareWifiSign.setImageResource(hardware.mygetSign());
            holder.mBinding.iModuleSideMenu.setTopIsGong(true);

            //绑定单击事件
            holder.mBinding.iHardwareRoot.setOnClickListener(new OnClick(holder));
            // Each OnClick snapshots the bound MHardware and its RF address when it is created, so
            // a replaced list item is seen by clicks only after a rebind.
            holder.mBinding.iModuleSideMenu.iSMenuTop.setOnClickListener(new OnClick(holder));
            holder.mBinding.iModuleSideMenu.iSMenuMore.setOnClickListener(new OnClick(holder));
            holder.mBinding.iModuleSideMenu.iSMenuDelete.setOnClickListener(new OnClick(holder));
            holder.mBinding.iHardwareWifiViewSwitch.setOnClickListener(new OnClick(holder));
        } else {

            holder.mRfIfBinding.iHRFIFRFName.setText(hardware.getS_nickname());

            // INVISIBLE rather than GONE keeps the expiry label's space in the row, so the layout
            // does not shift.
            if (hardware.mOField_expire.get()) {//过期/未过期
                holder.mRfIfBinding.iHRFIFRFExpire.setVisibility(View.VISIBLE);
            } else {
                holder.mRfIfBinding.iHRFIFRFExpire.setVisibility(View.INVISIBLE);
            }
            holder.mRfIfBinding.iHRFIFRFRoom.setText(hardware.getS_room());
            holder.mRfIfBinding.iHRFIFRFSign.setImageResource(hardware.mygetSign());
            holder.mRfIfBinding.iHRFIFRFRoot.setOnClickListener(new OnClick(holder));

            holder.mRfIfBinding.iHRFIFRFSwitch.setOnClickListener(new OnClick(holder));
            holder.mRfIfBinding.fatherview.setOnClickListener(new OnClick(holder));

            holder.mRfIfBinding.iModuleSideMenu.setTopIsGong(true);

            //绑定单击事件
            holder.mRfIfBinding.iModuleSideMenu.iSMenuTop.setOnClickListener(new OnClick(holder));
            holder.mRfIfBinding.iModuleSideMenu.iSMenuMore.setOnClickListener(new OnClick(holder));
            holder.mRfIfBinding.iModuleSideMenu.iSMenuDelete.setOnClickListener(new OnClick(holder));
            holder.mRfIfBinding.MyOpen.setOnClickListener(new OnClick(holder));
            if (hardware.isDIY()) {
                holder.mRfIfBinding.MyOpen.setVisibility(View.INVISIBLE);
                holder.mRfIfBinding.iHRFIFRFSwitch.setVisibility(View.INVISIBLE);

            } else {
                holder.mRfIfBinding.iHRFIFRFSwitch.setVisibility(View.INVISIBLE);
                holder.mRfIfBinding.MyOpen.setVisibility(View.INVISIBLE);

            }

            // For an infrared device that is not user-DIY, the name must parse as an int, or
            // binding throws NumberFormatException. The listed values are the same codes that
            // sendIRContent maps to a key.
            if (hardware.isIFDevice()) {
                if (!hardware.isUserDIY()) {
                    int t = Integer.parseInt(hardware.getS_name());
                    if (t == 8192 || t == 8448 || t == 10496 || t == 12544 || t == 16384 || t == 32768 || t == 40960 || t == 49152
                    ) {
                        holder.mRfIfBinding.MyOpen.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                holder.mRfIfBinding.MyOpen.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mArrayList != null ? mArrayList.size() : 0;
    }

    /**
     * Description:   发送控制命令到模块
     */
    private void sendContent(int position, String sendMessage) {

        // Delegates to the item's own sendCommand; the position must be valid for the current
        // list.
        mArrayList.get(position).sendCommand(mContext, sendMessage);
    }

    private void sendIRContent(int position) {

        // Validates the remark, parses it into an MInfrared and maps the device-name code to a
        // key. It then builds a second MInfrared carrying the type, host and brand data, and
        // dispatches to sendair or getkey_val. For example, the name "8448" gives key 8449, which
        // is sent through getkey_val.
        MHardware hardware = mArrayList.get(position);

        int key = 0;

        MInfrared infrared = new MInfrared(0, null);

        // Without a remark there is nothing to parse, so the method shows the expired hint, closes
        // the loading dialog and sends nothing.
        if (StringUtils.isEmpty(hardware.mOField_remark.get())) {
            ToastUtils.showShort(mContext, mContext.getString(R.string.hint_module_expired));
            DialogLoadCircle.closeDialog();
            return;
        }
        String remark = hardware.mOField_remark.get();
        infrared = AnnotationUtils.traverseData(infrared, remark);

        // Integer.parseInt runs outside the try below, so a non-numeric name throws
        // NumberFormatException back into the click handler.
        switch (Integer.parseInt(hardware.getS_name())) {
            case 8192:
                key = 8203;
                break;
            case 8448:
                key = 8449;

                break;
            case 10496:
                key = 10507;
                break;
            case 12544:
                key = 12545;
                break;
            case 16384:
                key = 16385;
                break;
            case 32768:
                key = 32769;
                break;
            case 40960://切换开关状态
                // Flips the observable open flag first, so the row updates before any reply
                // arrives. Key 40963 is sent when the device was on, and 40961 when it was off.
                if (hardware.mOField_open.get()) {
                    hardware.mOField_open.set(false);
                    key = 40963;
                } else {
                    hardware.mOField_open.set(true);
                    key = 40961;
                }
                mArrayList.set(position, hardware);
                break;
            case 49152:
                key = 49153;
                break;
            default:
                break;
        }

     
        int i = Integer.parseInt(hardware.getS_name());

        // The new MInfrared is typed by the name code and bound to the host id. It takes its brand
        // index, brand position and DIY keys from the remark-parsed object, and its brand name
        // from the hardware.
        MInfrared frared = new MInfrared(i, hardware.getS_bindHostId());
        frared.setI_brandIndex(infrared.getI_brandIndex());
        frared.setI_brandPos(infrared.getI_brandPos());
        frared.setS_brandName(hardware.getS_brand());
        frared.setJA_diyKeys((infrared.getJA_diyKeys()));

        //空调: 读取保存的红外状态
        if (i == 49152) {
            // This state is written by sendair and getkeyair_val after each send; restoring it
            // here means the key is generated from the last saved infrared state.
            String vale = PreferencesTools.getString("airInfrared", "air-" + hardware.getS_id());
            if (!StringUtils.isEmpty(vale)) {
                frared.setIInfrared(AnnotationUtils.traverseData(frared.getIInfrared(), vale));
            }
        }

        // Name codes with no mapping leave key at 0 and nothing is sent.
        if (key == 0) {//不能控制
            return;
        }
        // Errors thrown while sending are only printed; the user sees no message.
        try {
            if (key == 49153) {//空调
                sendair(key, frared, hardware);
            } else {
                getkey_val(key, frared, hardware);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //联网获取它的编码
    public void getkey_val(final int key, final MInfrared infrared, final MHardware shardware) {
        // Asks CValue.Service.IRCommon for the code of this key, using cmd=key_val, the device
        // name as id and the brand index as row. The request is asynchronous, so the command is
        // sent later from onResponse.
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "key_val");
        map.put("key", "" + key);
        map.put("id", shardware.getS_name());
        map.put("row", infrared.getI_brandIndex() + "");

        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, map), new OkHttpUtils.StringCallback() {
            @Override
            public void onResponse(String result) {

                LogUtil.i(result);

                if (key != 0) {

                    try {

                        // Expects a JSON object whose "root" array converts to the raw bytes.
                        // These are wrapped by DHFactory.getParamLearn with "01" and their length
                        // for the host id. Parse errors are caught and printed.
                        JSONObject dataJson = JSONObject.parseObject(result);
                        JSONArray arr = dataJson.getJSONArray("root");
                        byte[] bytes = JsonUtils.tobyte(arr);
                        //发送红外
                        shardware.sendIRCommand(mContext, DHFactory.getParamLearn(infrared.getS_hostId(), "01", bytes.length, bytes));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // A failed request is dropped silently: there is no toast and no retry.
            @Override
            public void onFailure(Request request, IOException e) {

            }
        });

    }

    //空调特殊处理
    public void sendair(int keyid, MInfrared infraredupload, MHardware hardware) {
        AirDao airDao;
        // Looks up a cached code for this type and brand row. With no cached JSON, it fetches one
        // through getkeyair_val, unless the "myopen" flag is "1". Otherwise it derives the frame
        // from the cached bytes, writes the frame back to the record, sends it and saves the
        // infrared state.
        List<AirBean> listselect = new ArrayList<>();
        int row = infraredupload.getI_brandIndex();
        int ido = infraredupload.getI_type();

        airDao = AirDao.getInstance(mContext);
        listselect = airDao.query("" + ido, row + "");
        AirBean airBean = new AirBean();
        if (listselect.size() != 0) {
            // If several rows match, only the first is used.
            airBean = listselect.get(0);
        }
        if (TextUtils.isEmpty(airBean.json)) {
            // "myopen" defaults to "2". The RF switch stores "2" and the My_open button stores
            // "1", so only a My_open tap is stopped here with the hint to turn the air conditioner
            // on first.
            Object myopen = SpUtils.getData(mContext, "myopen", "2");
            if (((String) myopen).equals("1")) {
                ToastUtils.showShort(mContext, mContext.getString(R.string.hint_air_boot_first));
                return;
            }

            getkeyair_val(keyid, infraredupload, hardware);
        } else {
            try {

                byte[] arr = JsonUtils.getbyte(airBean.json);

                // getmyKeyValue combines the cached code bytes with the key to produce the frame
                // that is sent.
                byte[] jsonbyte = infraredupload.getmyKeyValue(arr, keyid);
                // Serialises the frame as a bracketed, comma-separated list. For example, the
                // bytes {1, -2} become "[1,-2,]".
                StringBuffer ss = new StringBuffer();
                ss.append("[");
                for (int i = 0; i < jsonbyte.length; i++) {

                    if (ss.length() != 0) {//组装JSon串

                        ss.append(jsonbyte[i]);
                    }
                    ss.append(",");
                }
                ss.append("]");
                // The generated frame replaces the cached JSON in the same record, so the next
                // sendair call starts from this frame.
                update(keyid, ido, row, ss.toString(), airBean);
                hardware.sendIRCommand(mContext, DHFactory.getParamLearn(infraredupload.getS_hostId(), "01", jsonbyte.length, jsonbyte));
                // Built only for logging; the command itself is sent on the line above.
                String des = DHFactory.getCommServer("104", DHFactory.getParamLearn(infraredupload.getS_hostId(), "01", jsonbyte.length, jsonbyte));
                LogUtil.i(des);
                //编码
                if (jsonbyte == null) {
                    return;
                }

                // Persists the MInfrared state under "air-" plus the device id, where
                // sendIRContent reads it back.
                String json = JSONUtils.createJson(infraredupload.getIInfrared()).toString();
                PreferencesTools.put("airInfrared", "air-" + hardware.getS_id(), json);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    //空调联网获取它的编码
    public void getkeyair_val(final int key, final MInfrared infrared, final MHardware shardware) {
        // Makes the same request as getkey_val, but passes the fetched bytes through getmyKeyValue
        // with the key before sending. It then saves the infrared state and inserts a new AirDao
        // record, so a later sendair finds a cached code.
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "key_val");
        map.put("key", "" + key);
        map.put("id", "" + shardware.getS_name());
        map.put("row", infrared.getI_brandIndex() + "");

        OkHttpUtils.getAsync(OkHttpUtils.splicingMap(CValue.Service.IRCommon, map), new OkHttpUtils.StringCallback() {
            @Override
            public void onResponse(String result) {

                LogUtil.i(result);

                try {
                    JSONObject dataJson = JSONObject.parseObject(result);
                    JSONArray arr = dataJson.getJSONArray("root");
                    byte[] bytes = JsonUtils.tobyte(arr);
                    byte[] jsonbyte = infrared.getmyKeyValue(bytes, key);
                    shardware.sendIRCommand(mContext, DHFactory.getParamLearn(infrared.getS_hostId(), "01", jsonbyte.length, jsonbyte));
                    LogUtil.i("网络" + DHFactory.getCommServer("104", DHFactory.getParamLearn(infrared.getS_hostId(), "01", jsonbyte.length, jsonbyte)));
                    //编码
                    if (jsonbyte == null) {
                        return;
                    }
                    String json = JSONUtils.createJson(infrared.getIInfrared()).toString();
                    PreferencesTools.put("airInfrared", "air-" + shardware.getS_id(), json);

                    StringBuffer ss = new StringBuffer();
                    ss.append("[");
                    for (int i = 0; i < jsonbyte.length; i++) {

                        if (ss.length() != 0) {//组装JSon串

                            ss.append(jsonbyte[i]);
                        }
                        ss.append(",");
                    }

                    ss.append("]");
                    // Stores the record under the type and brand index, which are the two values
                    // sendair queries by.
                    SavedMolde(key, infrared.getI_type(), infrared.getI_brandIndex(), ss.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });

    }

    //保存
    public void SavedMolde(int key, int id, int row, String json) {
        AirDao airDao;
        airDao = AirDao.getInstance(mContext);
        // Always inserts a new AirBean; it does not check for an existing row with the same type
        // and row.
        AirBean airOperation = new AirBean();
        airOperation.sI_key = key;
        airOperation.id = id;
        airOperation.row = row;
        airOperation.json = json;
        airDao.insert(airOperation);
    }

    //更新
    public void update(int key, int id, int row, String json, AirBean airData) {
        AirDao airDao = AirDao.getInstance(mContext);
        // Mutates the AirBean passed in, in place, and then writes it back through the DAO.
        AirBean airOperation = airData;
        airOperation.sI_key = key;
        airOperation.id = id;
        airOperation.row = row;
        airOperation.json = json;
        airDao.update(airOperation);
    }

    /********************************************************************************
     * Description:   内部类 单击事件
     *******************************************************************************/
    public class OnClick implements View.OnClickListener {

        /**
         * holder is kept so the live adapter position can be read at click time. mHardware and
         * mS_RfAddress are fixed when the listener is built during binding.
         */
        ViewHolder holder;
        MHardware mHardware;
        String mS_RfAddress;

        OnClick(ViewHolder holder) {

            this.holder = holder;
            // Must be constructed while the holder has a valid adapter position, which is true
            // inside onBindViewHolder.
            mHardware = mArrayList.get(holder.getAdapterPosition());
            mS_RfAddress = mHardware.getS_rFAddress();
        }

        @Override
        public void onClick(View view) {

            // One listener class serves every clickable view, and the branch is chosen by view id.
            switch (view.getId()) {
                case R.id.iSMenu_top://左侧滑动菜单 置顶
                    if (mItemMenuListener != null) {
                        mItemMenuListener.onTop(holder.getAdapterPosition());
                    }
                    break;

                case R.id.iSMenu_more://左侧滑动菜单 更多
                    if (mItemMenuListener != null) {
                        mItemMenuListener.onMore(holder.getAdapterPosition());
                    }
                    break;

                case R.id.iSMenu_delete://左侧滑动菜单 删除
                    if (mItemMenuListener != null) {
                        mItemMenuListener.onDelete(holder.getAdapterPosition());
                    }
                    break;


                case R.id.iHardware_wifi_view_switch://开关按钮
                    //点击震动
                    mVibrator.vibrate(50);
                    // Skips sending when the holder no longer maps to a list position; the
                    // vibration has already happened.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // The checked state selects the prefix "010000", otherwise "010001", followed
                    // by the RF address; for example, address "A1" gives "010000A1".
                    if (holder.mBinding.iHardwareWifiSwitch.isChecked()) {
                        sendContent(holder.getAdapterPosition(), "010000" + mS_RfAddress);
                    } else {
                        sendContent(holder.getAdapterPosition(), "010001" + mS_RfAddress);
                    }
                    break;

                // Tapping the RF/IR row opens the same "more" action as the side menu.
                case R.id.iHRFIF_RF_root:
                    if (mItemMenuListener != null) {
                        mItemMenuListener.onMore(holder.getAdapterPosition());
                    }
                    break;
                case R.id.iHardware_root:
                    if (mItemMenuListener != null) {
                        mItemMenuListener.onMore(holder.getAdapterPosition());
                    }
                    break;


                case R.id.iHRFIF_RF_switch://开关按钮

                    //点击震动
                    mVibrator.vibrate(50);
                    // Resets "myopen" to "2" before an infrared send, so sendair fetches a missing
                    // air code instead of showing the boot hint.
                    SpUtils.putData(mContext, "myopen", "2");
                    if (mHardware.isIFDevice()) {
                        sendIRContent(holder.getAdapterPosition());//发红外
                    } else {
                        // An RF device gets "01", then the host address, "01" and the RF address.
                        // The open flag is flipped locally without waiting for a reply.
                        sendContent(holder.getAdapterPosition(), "01" + mHardware.getS_bindHostAddress() + "01" + mS_RfAddress);
                        mHardware.mOField_open.set(!mHardware.mOField_open.get());
                    }

                    break;

                case R.id.My_open://开关按钮
                    //点击震动
                    mVibrator.vibrate(50);
                    if (mHardware.isIFDevice()) {
                        // Sets "myopen" to "1", so when no air code is cached sendair shows the
                        // boot hint and stops.
                        SpUtils.putData(mContext, "myopen", "1");
                        sendIRContent(holder.getAdapterPosition());

                    } else {
                        // Same RF command as the other switch, but with "00" in place of "01"
                        // between the host and RF addresses.
                        sendContent(holder.getAdapterPosition(), "01" + mHardware.getS_bindHostAddress() + "00" + mS_RfAddress);
                        mHardware.mOField_open.set(!mHardware.mOField_open.get());
                    }

                    break;
            }
        }
    }

    /********************************************************************************
     * Description:   ViewHolder
     *******************************************************************************/
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exactly one of the two bindings is set per holder, depending on its view type; the other
         * stays null.
         */
        private ItemHardwareBinding mBinding;
        private ItemHardwareRfIfBinding mRfIfBinding;

        ViewHolder(int viewType, View itemView) {
            super(itemView);

            switch (viewType) {
                case TYPE_WIFI:
                    mBinding = DataBindingUtil.bind(itemView.getRootView());
                    break;
                case TYPE_NOT_WIFI:
                    mRfIfBinding = DataBindingUtil.bind(itemView.getRootView());
                    break;
                default:
                    break;
            }
        }

        /**
         * Picks the binding by isWIFI, so the item must be of the same kind the holder was created
         * for.
         */
        public void bind(MHardware hardware) {

            if (hardware.isWIFI()) {
                mBinding.setData(hardware);
            } else {
                mRfIfBinding.setData(hardware);
            }
        }
    }
}
