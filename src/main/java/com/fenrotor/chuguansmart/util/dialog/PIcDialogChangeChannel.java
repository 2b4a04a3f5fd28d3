/*
 * Runs a bottom-anchored keypad dialog that records a custom infrared key sequence for a device
 * and saves it under a name. showHintDialog stores the listener and device, then shows the dialog;
 * initDialog looks up every button and routes all clicks to onClick. Each digit or dash press goes
 * through sendAIR, which posts the key code and, on a successful reply, appends a DScene with the
 * returned code and key label to dHardwareLinkages and redraws the number field. The add button
 * serialises that list and posts it with the name through addKeymap, notifying the listener once
 * the server accepts it.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrotor.chuguansmart.customview.DialogLoadCircle;
import com.fenrotor.chuguansmart.Model.DScene;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.JSONUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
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

public class PIcDialogChangeChannel extends BaseDialog implements View.OnClickListener {
    Context context;
    @BindView(R.id.ll_addpic)
    LinearLayout llAddpic;
    EditText aSAddName;
    TextView aSAddNumber;
    RelativeLayout dINumber1;
    @BindView(R.id.dINumber_2)
    RelativeLayout dINumber2;
    @BindView(R.id.dINumber_3)
    RelativeLayout dINumber3;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.dINumber_4)
    RelativeLayout dINumber4;
    @BindView(R.id.dINumber_5)
    RelativeLayout dINumber5;
    @BindView(R.id.dINumber_6)
    RelativeLayout dINumber6;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.dINumber_7)
    RelativeLayout dINumber7;
    @BindView(R.id.dINumber_8)
    RelativeLayout dINumber8;
    @BindView(R.id.dINumber_9)
    RelativeLayout dINumber9;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.dINumber_0Left)
    RelativeLayout dINumber0Left;
    @BindView(R.id.dINumber_0)
    RelativeLayout dINumber0;
    @BindView(R.id.dINumber_0Right)
    RelativeLayout dINumber0Right;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    TextView tvAdd;
    /**
     * Recorded sequence in the order replies arrive; each DScene holds a key label and its code as
     * a JSON int array. The clear button empties it, and the add button sends it as the stored
     * code.
     */
    ArrayList<DScene> dHardwareLinkages;
    /**
     * Code and label of the last pressed key; onClick resets sI_key to 0 on every click but leaves
     * sS_keyName, so only the code decides whether a click sends.
     */
    int sI_key = 0;
    String sS_keyName = "";
    /**
     * Device the keys are recorded for; set by showHintDialog and read for its id by both
     * requests.
     */
    MHardware sHardware;
    public PIcDialogChangeChannel(Context context) {
        super(context);
        this.context = context;
    }

    private HintDialogListener listener;

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.layout_pic_add_chnaal,
                null);
        dHardwareLinkages=new ArrayList<>();
        // The fields used later are filled by the explicit findViewById calls that follow.
        ButterKnife.bind(view);
        aSAddName = (EditText) view.findViewById(R.id.aSAdd_name);
        aSAddNumber = (TextView) view.findViewById(R.id.aSAdd_number);
        dINumber1 = (RelativeLayout) view.findViewById(R.id.dINumber_1);
        dINumber0 = (RelativeLayout) view.findViewById(R.id.dINumber_0);
        dINumber2 = (RelativeLayout) view.findViewById(R.id.dINumber_2);
        dINumber3 = (RelativeLayout) view.findViewById(R.id.dINumber_3);
        dINumber4 = (RelativeLayout) view.findViewById(R.id.dINumber_4);
        dINumber5 = (RelativeLayout) view.findViewById(R.id.dINumber_5);
        dINumber6 = (RelativeLayout) view.findViewById(R.id.dINumber_6);
        dINumber7 = (RelativeLayout) view.findViewById(R.id.dINumber_7);
        dINumber8 = (RelativeLayout) view.findViewById(R.id.dINumber_8);
        dINumber9 = (RelativeLayout) view.findViewById(R.id.dINumber_9);
        dINumber0Left = (RelativeLayout) view.findViewById(R.id.dINumber_0Left);
        dINumber0Right = (RelativeLayout) view.findViewById(R.id.dINumber_0Right);
        tvQuxiao = (TextView) view.findViewById(R.id.tv_quxiao);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        // The add button is relabelled with the confirm string for this dialog.
        tvAdd.setText(context.getString(R.string.txt_confirm));
        // Every button uses this dialog as its listener, so onClick dispatches on the view id.
        dINumber1.setOnClickListener(this );
        dINumber0.setOnClickListener(this );
        dINumber2.setOnClickListener(this );
        dINumber3.setOnClickListener(this );
        dINumber4.setOnClickListener(this );
        dINumber5.setOnClickListener(this );
        dINumber6.setOnClickListener(this );
        dINumber7.setOnClickListener(this );
        dINumber8.setOnClickListener(this );
        dINumber9.setOnClickListener(this );
        dINumber0Left.setOnClickListener(this );
        dINumber0Right.setOnClickListener(this );
        tvQuxiao.setOnClickListener(this );
        tvAdd.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.BOTTOM,
                android.R.style.Animation_Dialog);
    }


    /**
     * 显示提示对话框(通过这个方法显示对话框)
     *
     * @param mHintDialogListener
     */
    public void showHintDialog(HintDialogListener mHintDialogListener,MHardware sHardware) {
        this.setHintDialogListener(mHintDialogListener);
        this.sHardware=sHardware;
        showDialog();
    }

    public void setHintDialogListener(HintDialogListener mHintDialogListener) {
        this.listener = mHintDialogListener;
    }

    @Override
    public void onClick(View v) {
        // Resetting the code first means only the digit and dash cases, which set it again, lead
        // to a send after the switch.
        sI_key=0;
        switch (v.getId()) {
            case R.id.tv_add:
                // Both the name and the recorded number must be non-empty; each check shows its
                // own toast and leaves the dialog open.
                if (StringUtils.isEmpty(AtyUtils.getText(aSAddName))){
                    ToastUtils.showShort(context,context.getString(R.string.hint_name_error));
                    return;
                }
                if (StringUtils.isEmpty( AtyUtils.getText(aSAddNumber))){
                    ToastUtils.showShort(context,context.getString(R.string.tv_number));
                    return;
                }
                // The list becomes a JSON array string for the code, and the name is joined with a
                // fixed 0000 and the shown digits, e.g. name TV and number 12 give TV,0000,12.
                addKeymap(JSONUtils.getStr(JSONUtils.getJA(dHardwareLinkages)), AtyUtils.getText(aSAddName)+ ","+"0000" + "," +AtyUtils.getText(aSAddNumber));


                break;

            case R.id.dINumber_1:
                // Each key sends its own fixed code as IRButtonkey; the label is what appears in
                // the number field once the reply arrives.
                sI_key=8207;
                sS_keyName="1";
                break;
            case R.id.dINumber_0:
                sI_key=8227;
                sS_keyName="0";
                break;
            case R.id.dINumber_2:
                sI_key=8209;
                sS_keyName="2";
                break;
            case R.id.dINumber_3:
                sI_key=8211;
                sS_keyName="3";
                break;
            case R.id.dINumber_4:
                sI_key=8213;
                sS_keyName="4";
                break;
            case R.id.dINumber_5:
                sI_key=8215;
                sS_keyName="5";
                break;
            case R.id.dINumber_6:
                sI_key=8217;
                sS_keyName="6";
                break;
            case R.id.dINumber_7:
                sI_key=8219;
                sS_keyName="7";
                break;
            case R.id.dINumber_8:
                sI_key=8221;
                sS_keyName="8";
                break;
            case R.id.dINumber_9:
                sI_key=8223;
                sS_keyName="9";
                break;
            case R.id.dINumber_0Left:
                sS_keyName="-";
                sI_key=8225;
                break;
            case R.id.dINumber_0Right:
                // Clears both the recorded sequence and the shown number; sI_key stays 0 here, so
                // nothing is sent.
                dHardwareLinkages.clear();
                aSAddNumber.setText("");
                break;
            case R.id.tv_quxiao:
                dismissDialog();
                break;
        }
        // Sends only when a device was given, a label exists and this click set a code; cancel,
        // clear and add leave the code at 0.
        if (sHardware!=null&&!TextUtils.isEmpty(sS_keyName)&&sI_key!=0){
            sendAIR(sI_key,sHardware);
        }
    }

    /**
     * Posts one key press for the device and, on a matching success reply, records the returned
     * code; the check on 0 repeats onClick's guard for direct callers.
     */
    public void sendAIR(final int i_key,MHardware hardware) {
        if (i_key == 0) {
            return;
        }

        final String keyName = sS_keyName;
        // The loading circle needs an Activity, so context must be one; it stays up until a reply
        // or a recognised failure closes it.
        DialogLoadCircle.showDialog((Activity) context, "");
        // The same action and type strings are matched against the reply below before anything is
        // recorded.
        IDComm tIComm = DCommFactory.getInstance().getDComm("128", "SendIRCustom", null);
        FormBody.Builder bBuilder = tIComm.getFormBody(tIComm);
        bBuilder.add("hardwareId", hardware.getS_id());
        bBuilder.add("IRButtonkey", i_key + "");
        if (bBuilder.build() != null) {
            OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", bBuilder.build(), new OkHttpUtils.StringCallback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // The circle is closed only when there is a request and DHttpReturn yields a
                    // result for it; otherwise it stays open.
                    if (request != null && DHttpReturn.getInstance(request, e) != null) {
                        DialogLoadCircle.closeDialog();
                    }
                }

                @Override
                public void onResponse(String response) {
                    // Closing first means every reply, parsed or not, removes the loading circle.
                    DialogLoadCircle.closeDialog();
                    DHttpReturn tDHttpReturn = DHttpReturn.getInstance(response);
                    if (tDHttpReturn != null) {
                        // A false result shows the no-hardware-type toast; a true result is acted
                        // on only for the action and type this request used.
                        if (tDHttpReturn.isB_result()) {
                            switch (tDHttpReturn.getS_action()) {
                                case "128":
                                    switch (tDHttpReturn.getS_actionType()) {
                                        case "SendIRCustom":
                                            try {

                                                // A null payload shows the same toast and records
                                                // nothing.
                                                if (AtyUtils.getbyte(tDHttpReturn.getS_data())==null){
                                                    ToastUtils.showShort(context,context.getString(R.string.notypehaerd));
                                                    return;
                                                }
                                                // The payload becomes bytes, then an int array
                                                // serialised as JSON, which is what addKeymap later
                                                // sends inside the list.
                                                byte[] btcode = JsonUtils.tobyte(AtyUtils.getbyte(tDHttpReturn.getS_data()));
                                                DScene tDScene=new DScene();
                                                // The label is taken when the request is sent, so it is
                                                // the key whose code this reply carries.
                                                tDScene.setS_describe(keyName);
                                                tDScene.setS_code(JSONUtils.getJA(DataUtils.byteArrayTwoIntArray(btcode)).toString());
                                                dHardwareLinkages.add(tDScene);
                                                StringBuffer stringBuffer=new StringBuffer();
                                                // The number field is rebuilt from every label in
                                                // order, e.g. replies for 1, then -, then 5 show
                                                // 1-5.
                                                for (int i=0;i<dHardwareLinkages.size();i++){
                                                    stringBuffer.append(dHardwareLinkages.get(i).getS_describe());
                                                }
                                                aSAddNumber.setText(stringBuffer.toString());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ToastUtils.showShort(context,context.getString(R.string.notypehaerd));
                        }
                    }
                }
            });
        }
    }



    /**
     * Saves the recorded sequence under keymapName for the device given to showHintDialog, so
     * sHardware must be set before the add button is used.
     */
    public void addKeymap(String StrCode, String keymapName) {
        DialogLoadCircle.showDialog((Activity) context, "");

        IDComm tIComm = DCommFactory.getInstance().getDComm("128", "IRdataAddCustom", null);
        FormBody.Builder bBuilder = tIComm.getFormBody(tIComm);
        bBuilder.add("hardwareId", sHardware.getS_id() + "");
        bBuilder.add("IRbuttonName", keymapName);
        bBuilder.add("IRiRData", StrCode);
        // IRCustomState is always tv for entries saved from this dialog.
        bBuilder.add("IRCustomState", "tv");

        OkHttpUtils.postAsync("https://smarthome.example/api/HardwareHandler.ashx", bBuilder.build(), new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (request != null && DHttpReturn.getInstance(request, e) != null) {
                    DialogLoadCircle.closeDialog();
                }
            }

            @Override
            public void onResponse(String response) {
                DialogLoadCircle.closeDialog();
                DHttpReturn tDHttpReturn = DHttpReturn.getInstance(response);
                // Only a successful reply for IRdataAddCustom notifies the listener, with zeros
                // and an empty name, and closes the dialog; any other reply leaves it open with no
                // message.
                if (tDHttpReturn != null && tDHttpReturn.isB_result()) {
                    if (tDHttpReturn != null) {
                        switch (tDHttpReturn.getS_action()) {
                            case "128":
                                switch (tDHttpReturn.getS_actionType()) {
                                    case "IRdataAddCustom":
                                        listener.clickConfirmButtons(0,0,"");
                                        dismissDialog();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }
}
