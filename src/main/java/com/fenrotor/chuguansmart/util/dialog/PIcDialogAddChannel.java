/*
 * Runs a bottom-anchored dialog that records a numbered channel for one hardware item as a
 * sequence of remote codes fetched from the server, then saves it under a chosen name. Each tap is
 * routed by the hardware's type text to one of three key tables (TV, STB, IPTV), which set sI_key
 * and sS_keyName; a nonzero key makes sendAIR post it, and the reply's code bytes are stored as a
 * DScene in dHardwareLinkages and echoed as digits in the number field. Tapping tv_pindao loads
 * server names into a picker that fills the name field. The add button serializes the collected
 * list and hands it to addKeymap, which on success calls the listener and closes the dialog.
 * showHintDialog must run before any tap so that sHardware and the listener are set.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.customview.DialogLoadCircle;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.DScene;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;

public class PIcDialogAddChannel extends BaseDialog implements View.OnClickListener {
    EditText aSAddName;
    TextView aSAddNumber;
    RelativeLayout dINumber1;
    @BindView(R.id.dINumber_0)
    RelativeLayout dINumber0;
    /**
     * Codes captured so far, in the order their replies arrived; each entry holds the key label in
     * s_describe and the code array as JSON in s_code. It is created in initDialog, emptied by the
     * dINumber_0Right key and serialized whole by the add button.
     */
    ArrayList<DScene> dHardwareLinkages;
    /**
     * Code of the last tapped key, shared between the key-table methods and sendAIR; each table
     * resets it to 0 first, so only a tap that sets a code triggers a send.
     */
    int sI_key = 0;
    /**
     * Label of the last tapped key. It is not reset between taps, so the send check also needs
     * sI_key to be nonzero.
     */
    String sS_keyName = "";
    Context context;
    /**
     * Set through showHintDialog or setHintDialogListener; addKeymap calls it after a successful
     * save, so it must be set before the add button is used.
     */
    private HintDialogListener listener;
    TextView tvAdd;
    @BindView(R.id.dINumber_2)
    RelativeLayout dINumber2;
    @BindView(R.id.dINumber_3)
    RelativeLayout dINumber3;
    @BindView(R.id.dINumber_4)
    RelativeLayout dINumber4;
    @BindView(R.id.dINumber_5)
    RelativeLayout dINumber5;
    @BindView(R.id.dINumber_6)
    RelativeLayout dINumber6;
    @BindView(R.id.dINumber_7)
    RelativeLayout dINumber7;
    @BindView(R.id.dINumber_8)
    RelativeLayout dINumber8;
    @BindView(R.id.dINumber_9)
    RelativeLayout dINumber9;
    @BindView(R.id.dINumber_0Left)
    RelativeLayout dINumber0Left;
    @BindView(R.id.dINumber_0Right)
    RelativeLayout dINumber0Right;
    /**
     * Hardware whose type selects the key table and whose id goes into every request; onClick
     * dereferences it, so showHintDialog must have supplied it before any tap.
     */
    MHardware sHardware;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    TextView tv_pindao;
    @BindView(R.id.ll_addpic)
    LinearLayout llAddpic;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;

    public PIcDialogAddChannel(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Dialog initDialog(Context context) {
        // The list is recreated here, so each built dialog starts with no captured codes.
        View view = View.inflate(context, R.layout.layout_pic_add_chnaal, null);
        dHardwareLinkages = new ArrayList<>();
        ButterKnife.bind(view);
        // Every view field, including those carrying @BindView, is assigned here by findViewById
        // on the inflated view.
        aSAddName = view.findViewById(R.id.aSAdd_name);
        aSAddNumber = view.findViewById(R.id.aSAdd_number);
        dINumber1 = view.findViewById(R.id.dINumber_1);
        dINumber0 = view.findViewById(R.id.dINumber_0);
        dINumber2 = view.findViewById(R.id.dINumber_2);
        dINumber3 = view.findViewById(R.id.dINumber_3);
        dINumber4 = view.findViewById(R.id.dINumber_4);
        dINumber5 = view.findViewById(R.id.dINumber_5);
        dINumber6 = view.findViewById(R.id.dINumber_6);
        dINumber7 = view.findViewById(R.id.dINumber_7);
        dINumber8 = view.findViewById(R.id.dINumber_8);
        dINumber9 = view.findViewById(R.id.dINumber_9);
        tv_pindao = view.findViewById(R.id.tv_pindao);
        dINumber0Left = view.findViewById(R.id.dINumber_0Left);
        dINumber0Right = view.findViewById(R.id.dINumber_0Right);
        tvQuxiao = view.findViewById(R.id.tv_quxiao);
        tvAdd = view.findViewById(R.id.tv_add);
        // All digit keys, the clear and dash keys, cancel and add share one handler that
        // dispatches on the hardware type.
        dINumber1.setOnClickListener(this::onClick);
        dINumber0.setOnClickListener(this::onClick);
        dINumber2.setOnClickListener(this::onClick);
        dINumber3.setOnClickListener(this::onClick);
        dINumber4.setOnClickListener(this::onClick);
        dINumber5.setOnClickListener(this::onClick);
        dINumber6.setOnClickListener(this::onClick);
        dINumber7.setOnClickListener(this::onClick);
        dINumber8.setOnClickListener(this::onClick);
        dINumber9.setOnClickListener(this::onClick);
        dINumber0Left.setOnClickListener(this::onClick);
        dINumber0Right.setOnClickListener(this::onClick);
        tvQuxiao.setOnClickListener(this::onClick);
        tvAdd.setOnClickListener(this::onClick);
        // This view gets its own listener: it fetches the name list instead of going through the
        // type dispatch.
        tv_pindao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetContext();
            }
        });
        // The dialog fills the width and sits at the bottom of the screen with the platform's
        // standard dialog animation.
        return initMatchDialog(view, context, Gravity.BOTTOM, android.R.style.Animation_Dialog);
    }

    /**
     * @param title   标题
     * @param message 内容
     * @事件: 弹出通用的对话框
     */
    @SuppressLint("RestrictedApi")
    protected void dialogSelect(String title, String message, final DialogUtils.ICallBackOfDialogUtils listener) {
        // Title and message are joined with a dash, so ("A", "B") shows "A-B".
        DialogUtils.dialogNormal(context, title + "-" + message, listener);
    }

    /**
     * 显示dialog
     *
     * @param listener click事件
     */
    public void showHintDialog(HintDialogListener listener, MHardware mHardware) {
        // The listener and hardware are stored before showing, because taps and the save reply
        // read both.
        setHintDialogListener(listener);
        this.sHardware = mHardware;
        showDialog();
    }

    /**
     * 设置click监听
     *
     * @param listener
     */
    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The type text is checked in order (TV, set-top box, IPTV) and the first match wins; a
        // type matching none of them makes every tap, including cancel and add, do nothing.
        String s_type = sHardware.getS_type();
        if (s_type.contains("电视")) {
            TV(v);
        } else if (s_type.contains("机顶盒")) {
            STB(v);
        } else if (s_type.contains("IPTV")) {
            IPTV(v);
        }

    }

    //发电视的控制命令
    public void sendAIR(int i, MHardware mHardware) {
        // A zero code means no key was chosen, so nothing is sent and no loader appears.
        if (i != 0) {
            // The context is cast to Activity for the loader, so this dialog must be built with an
            // Activity context.
            DialogLoadCircle.showDialog((Activity) context, "");
            IDComm sendIRCustom = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
            FormBody.Builder formBody = sendIRCustom.getFormBody(sendIRCustom);
            formBody.add("hardwareId", mHardware.getS_id());

            // The key is sent as a decimal string; for the TV digit 3, code 0x2013 goes out as
            // "8211".
            formBody.add("IRButtonkey", i + "");
            final String keyName = sS_keyName;
            if (formBody.build() == null) {
                return;
            }
            OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", formBody.build(), new OkHttpUtils.StringCallback() {
                @Override
                public void onFailure(Request request, IOException ioException) {
                    // The loader is closed only when both the request and the parsed failure
                    // object are present; otherwise it stays on screen.
                    if (request == null) {
                        return;
                    }
                    DHttpReturn instance = DHttpReturn.getInstance(request, ioException);
                    if (instance == null) {
                        return;
                    }
                    DialogLoadCircle.closeDialog();

                }

                @Override
                public void onResponse(String response) {
                    //解析请求回来的数据
                    DialogLoadCircle.closeDialog();
                    LogUtil.i("后台返回" + response);
                    // A null parse result ends handling with no message; a reply with a false
                    // result flag shows the "no type" hint instead.
                    DHttpReturn instance = DHttpReturn.getInstance(response);
                    if (instance == null) {
                        return;
                    } else if (!instance.isB_result() || instance == null) {
                        ToastUtils.showShort(context, context.getString(R.string.notypehaerd));
                    } else {
                        //后台的返回结果的回调
                        switch (instance.getS_action()) {
                            case "128":
                                //获取电视的控制命令
                                switch (instance.getS_actionType()) {
                                    case "SendIRCustom":
                                        //获取到了电视的控制码
                                        try {
                                            // The reply's data is read as a JSON array of byte
                                            // values; when it cannot be read, the hint is shown
                                            // and the list is left unchanged.
                                            JSONArray byteIntegers = AtyUtils.getbyte(instance.getS_data());
                                            if (byteIntegers == null) {
                                                ToastUtils.showShort(context, context.getString(R.string.notypehaerd));
                                                return;
                                            }
                                            // The byte values are turned into a byte array and
                                            // then into an int array, which becomes the stored
                                            // code.
                                            byte[] bytes = JsonUtils.tobyte(byteIntegers);
                                            int mData[] = DataUtils.byteArrayTwoIntArray(bytes);
                                            DScene pIcModel = new DScene();
                                            // keyName is taken when the request is sent, so it
                                            // names the key this request sent.
                                            pIcModel.setS_describe(keyName);
                                            // The code is stored as the JSON text of the int
                                            // array, so the add button later serializes a list of
                                            // these DScene records.
                                            pIcModel.setS_code(JSONUtils.getJA(mData).toString());
                                            dHardwareLinkages.add(pIcModel);
                                            // The number field is rebuilt from all labels each
                                            // time, so after taps on 1, 2 and 3 it reads "123".
                                            StringBuffer buffer = new StringBuffer();
                                            for (int i = 0; i < dHardwareLinkages.size(); i++) {
                                                buffer.append(dHardwareLinkages.get(i).getS_describe());
                                            }
                                            LogUtil.i(buffer.toString());
                                            aSAddNumber.setText(buffer.toString());
                                        } catch (Exception e) {
                                            // Any parse error is only printed; the entry is not
                                            // added and the field keeps its previous text.
                                            e.printStackTrace();
                                        }
                                        break;


                                }
                                break;

                        }
                    }
                }
            });

        }
    }

    //获取名称列表，选中的名称填入输入框
    public void GetContext() {
        // Action "134" is sent with no action type and no hardware id.
        IDComm getPlat = DCommFactory.getInstance().getDComm("134", null, null);
        OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", getPlat.getFormBody(getPlat).build(), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException ioException) {
                if (request == null) {
                    return;
                }
                DHttpReturn instance = DHttpReturn.getInstance(request, ioException);
                if (instance == null) {
                    return;
                }
                DialogLoadCircle.closeDialog();

            }

            @Override
            public void onResponse(String response) {
                DialogLoadCircle.closeDialog();
                DHttpReturn instance = DHttpReturn.getInstance(response);
                // An unusable or failed reply is ignored without a message, and no picker is
                // shown.
                if (instance == null || !instance.isB_result() || instance == null) {

                } else {
                    switch (instance.getS_action()) {
                        case "134":
                            JSONArray jsonArray = JSON.parseArray(instance.getS_data());
                            // An empty array shows nothing; a one-element array gives a picker
                            // with no items, since the first element is always skipped.
                            if (jsonArray.size() > 0) {
                                //跳过第一项，其余各项的CName作为选项
                                String[] stbs = new String[jsonArray.size() - 1];

                                // Element i fills slot i - 1; a three-element array gives two
                                // options, taken from elements 1 and 2.
                                for (int i = 1; i < jsonArray.size(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    stbs[i - 1] = object.getString("CName");
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                // Choosing an option replaces the name field's text with that
                                // option's CName.
                                builder.setItems(stbs, (d, which) -> {
                                    String token = stbs[which];
                                    aSAddName.setText(token);
                                });
                                builder.show();
                            }
                            break;

                    }
                }
            }
        });
    }

    public void addKeymap(String code, String name) {
        // A loader is shown for the whole save and is closed by either callback.
        DialogLoadCircle.showDialog((Activity) context, "");
        IDComm dComm = DCommFactory.getInstance().getDComm("128", "IRdataAddCustom", null);
        FormBody.Builder formBody = dComm.getFormBody(dComm);
        formBody.add("hardwareId", "" + sHardware.getS_id());
        formBody.add("IRbuttonName", name);
        formBody.add("IRiRData", code);
        // The state sent is always "tv", whichever key table built the codes.
        formBody.add("IRCustomState", "tv");
        OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", formBody.build(), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException ioException) {
                if (request == null) {
                    return;
                }
                DHttpReturn instance = DHttpReturn.getInstance(request, ioException);
                if (instance == null) {
                    return;
                }
                DialogLoadCircle.closeDialog();

            }

            @Override
            public void onResponse(String response) {
                DialogLoadCircle.closeDialog();
                DHttpReturn instance = DHttpReturn.getInstance(response);
                // On an unusable or failed reply the loader closes but the dialog stays open with
                // its data, so the user can retry.
                if (instance == null || !instance.isB_result() || instance == null) {
                    //连接不成功
                } else {
                    switch (instance.getS_action()) {
                        case "128":
                            switch (instance.getS_actionType()) {
                                case "IRdataAddCustom":
                                    // The caller gets fixed arguments here; the saved data is not
                                    // passed back.
                                    listener.clickConfirmButtons(0, 0, "");
                                    // The dialog closes only after the server confirms the "128" /
                                    // "IRdataAddCustom" reply.
                                    dismissDialog();
                                    break;

                            }
                            break;
                    }
                }
            }
        });
    }

    public void TV(View v) {
        // Cleared first so that keys which set no code (clear, cancel, add) do not trigger a send
        // below.
        sI_key = 0;
        switch (v.getId()) {
            case R.id.dINumber_0:
                sI_key = 0x2023;
                sS_keyName = "0";
                break;
            case R.id.dINumber_0Left:
                sI_key = 0x2021;
                sS_keyName = "-";
                break;
            // Clearing removes every captured code and empties the number field; sI_key stays 0,
            // so nothing is sent.
            case R.id.dINumber_0Right:
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            case R.id.dINumber_1:
                sI_key = 0x200f;
                sS_keyName = "1";
                break;

            case R.id.dINumber_2:
                sI_key = 0x2011;
                sS_keyName = "2";
                break;
            case R.id.dINumber_3:
                sI_key = 0x2013;
                sS_keyName = "3";
                break;
            case R.id.dINumber_4:
                sI_key = 0x2015;
                sS_keyName = "4";
                break;
            case R.id.dINumber_5:
                sI_key = 0x2017;
                sS_keyName = "5";
                break;
            case R.id.dINumber_6:
                sI_key = 0x2019;
                sS_keyName = "6";
                break;
            case R.id.dINumber_7:
                sI_key = 0x201b;
                sS_keyName = "7";
                break;
            case R.id.dINumber_8:
                sI_key = 0x201d;
                sS_keyName = "8";
                break;
            case R.id.dINumber_9:
                sI_key = 0x201f;
                sS_keyName = "9";
                break;
            case R.id.tv_quxiao://取消
                dismissDialog();
                break;
            // The name is checked before the number, each with its own hint, and a failed check
            // returns before the send check.
            case R.id.tv_add:
                if (StringUtils.isEmpty(AtyUtils.getText(aSAddName))) {
                    ToastUtils.showShort(context, context.getString(R.string.hint_name_error));
                    return;
                } else if (StringUtils.isEmpty(AtyUtils.getText(aSAddNumber))) {
                    ToastUtils.showShort(context, context.getString(R.string.tv_number));
                    return;
                } else {
                    // The whole captured list is serialized as the code data for the save request.
                    String str = JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages));//data
                    // The button name joins the name field, a fixed "0000" part and the number
                    // field; "News" with digits "12" gives "News,0000,12".
                    addKeymap(str, AtyUtils.getText(aSAddName) + ",0000," + AtyUtils.getText(aSAddNumber));
                }
                break;
        }

        // The saved label and code send one request per tap, so a tap made while an earlier reply
        // is pending adds another entry when its own reply arrives.
        if (sHardware != null && !TextUtils.isEmpty(sS_keyName) && sI_key != 0) {
            sendAIR(sI_key, sHardware);
        }

    }

    public void STB(View v) {
        // Same flow as the TV table, with set-top box codes and labels taken from string resources
        // instead of literals.
        sI_key = 0;
        switch (v.getId()) {
            case R.id.dINumber_0:
                sI_key = 0x4017;
                sS_keyName = context.getString(R.string.txt_0);
                break;
            // This table has no case for dINumber_0Left, so tapping it leaves sI_key at 0 and
            // sends nothing.
            case R.id.dINumber_0Right:
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            case R.id.dINumber_1:
                sI_key = 0x4003;
                sS_keyName = context.getString(R.string.txt_1);
                break;

            case R.id.dINumber_2:
                sI_key = 0x4005;
                sS_keyName = context.getString(R.string.txt_2);
                break;
            case R.id.dINumber_3:
                sI_key = 0x4007;
                sS_keyName = context.getString(R.string.txt_3);
                break;
            case R.id.dINumber_4:
                sI_key = 0x4009;
                sS_keyName = context.getString(R.string.txt_4);
                break;
            case R.id.dINumber_5:
                sI_key = 0x400b;
                sS_keyName = context.getString(R.string.txt_5);
                break;
            case R.id.dINumber_6:
                sI_key = 0x400d;
                sS_keyName = context.getString(R.string.txt_6);
                break;
            case R.id.dINumber_7:
                sI_key = 0x400f;
                sS_keyName = context.getString(R.string.txt_7);
                break;
            case R.id.dINumber_8:
                sI_key = 0x4011;
                sS_keyName = context.getString(R.string.txt_8);
                break;
            case R.id.dINumber_9:
                sI_key = 0x4013;
                sS_keyName = context.getString(R.string.txt_9);
                break;
            case R.id.tv_quxiao://取消
                dismissDialog();
                break;
            case R.id.tv_add:
                // Name is checked before number, each with its own hint.
                if (StringUtils.isEmpty(AtyUtils.getText(aSAddName))) {
                    ToastUtils.showShort(context, context.getString(R.string.hint_name_error));
                    return;
                } else if (StringUtils.isEmpty(AtyUtils.getText(aSAddNumber))) {
                    ToastUtils.showShort(context, context.getString(R.string.tv_number));
                    return;
                } else {
                    String str = JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages));//data
                    addKeymap(str, AtyUtils.getText(aSAddName) + ",0000," + AtyUtils.getText(aSAddNumber));
                }
                break;
        }
        // Logs the label joined with the decimal code, e.g. a label "5" and code 0x400b give
        // "516395".
        LogUtil.i(sS_keyName + sI_key);
        // Cancel, add and clear all leave sI_key at 0, so this send runs only after a digit tap.
        if (sHardware != null && !TextUtils.isEmpty(sS_keyName) && sI_key != 0) {
            sendAIR(sI_key, sHardware);
        }
    }

    public void IPTV(View v) {
        // Same flow as the set-top box table, with IPTV codes; dINumber_0Left has no case here
        // either, so it sends nothing.
        sI_key = 0;
        switch (v.getId()) {
            case R.id.dINumber_0:
                sI_key = 0x212b;
                sS_keyName = context.getString(R.string.txt_0);
                break;
            case R.id.dINumber_0Right:
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            case R.id.dINumber_1:
                sI_key = 0x2119;
                sS_keyName = context.getString(R.string.txt_1);
                break;

            case R.id.dINumber_2:
                sI_key = 0x211b;
                sS_keyName = context.getString(R.string.txt_2);
                break;
            case R.id.dINumber_3:
                sI_key = 0x211d;
                sS_keyName = context.getString(R.string.txt_3);
                break;
            case R.id.dINumber_4:
                sI_key = 0x211f;
                sS_keyName = context.getString(R.string.txt_4);
                break;
            case R.id.dINumber_5:
                sI_key = 0x2121;
                sS_keyName = context.getString(R.string.txt_5);
                break;
            case R.id.dINumber_6:
                sI_key = 0x2123;
                sS_keyName = context.getString(R.string.txt_6);
                break;
            case R.id.dINumber_7:
                sI_key = 0x2125;
                sS_keyName = context.getString(R.string.txt_7);
                break;
            case R.id.dINumber_8:
                sI_key = 0x2127;
                sS_keyName = context.getString(R.string.txt_8);
                break;
            case R.id.dINumber_9:
                sI_key = 0x2129;
                sS_keyName = context.getString(R.string.txt_9);
                break;
            case R.id.tv_quxiao://取消
                dismissDialog();
                break;
            case R.id.tv_add:
                // Name is checked before number, each with its own hint.
                if (StringUtils.isEmpty(AtyUtils.getText(aSAddName))) {
                    ToastUtils.showShort(context, context.getString(R.string.hint_name_error));
                    return;
                } else if (StringUtils.isEmpty(AtyUtils.getText(aSAddNumber))) {
                    ToastUtils.showShort(context, context.getString(R.string.tv_number));
                    return;
                } else {
                    String str = JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages));//data
                    addKeymap(str, AtyUtils.getText(aSAddName) + ",0000," + AtyUtils.getText(aSAddNumber));
                }
                break;
        }

        // As in the other tables, the request goes out only when a digit set a nonzero code and a
        // label is present.
        if (sHardware != null && !TextUtils.isEmpty(sS_keyName) && sI_key != 0) {
            sendAIR(sI_key, sHardware);
        }
    }
}
