/*
 * Shows four buttons that each switch one hardware item on or off, plus a text that opens the
 * ChoseYuBa dialog. handleIntent stores the "data" extra, and config parses it as a JSON array of
 * hardware objects into mAL_hardware, so the extra must be stored before config runs. setListener
 * attaches the click listeners only when exactly four items were loaded. Each button click flips
 * the item's delete flag, vibrates for 50 ms and sends a command built from the item's bound host
 * address, a two-digit state and its RF address.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.dialog.ChoseYuBa;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YuBaActivty extends BaseActivity {
    ImageView yb1;
    ImageView yb2;
    ImageView yb3;
    ImageView yb4;
    private String data;
    /**
     * Filled by initData in JSON order. onClick reads indexes 0 to 3, so the size decides whether
     * setListener wires the views.
     */
    public List<MHardware> mAL_hardware = new ArrayList<>();
    TextView tv_shuomimg;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_yuba);
        yb1 = (ImageView) findViewById(R.id.yb1);
        yb2 = (ImageView) findViewById(R.id.yb2);
        yb3 = (ImageView) findViewById(R.id.yb3);
        tv_shuomimg = (TextView) findViewById(R.id.tv_shuomimg);
        yb4 = (ImageView) findViewById(R.id.yb4);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.ybswitchs));
        }
        if (!TextUtils.isEmpty(data)) {
            initData(data);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        data = intent.getStringExtra("data");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        // With any other count the buttons and the text get no listeners, so onClick never reads a
        // missing index.
        if (mAL_hardware.size() == 4) {
            yb1.setOnClickListener(this);
            yb2.setOnClickListener(this);
            yb3.setOnClickListener(this);
            yb4.setOnClickListener(this);
            tv_shuomimg.setOnClickListener(this);
        }
    }

    @Override

    public void onClick(View view) {
        switch (view.getId()) {
            // Each button toggles its item: when delete is true the click clears it and sends
            // "01", otherwise it sets it and sends "00".
            case R.id.yb1:
                if (mAL_hardware.get(0).delete) {
                    mAL_hardware.get(0).delete = false;
                    sendCommand(mAL_hardware.get(0), mAL_hardware.get(0).getS_bindHostAddress() + "01");
                } else {
                    mAL_hardware.get(0).delete = true;
                    sendCommand(mAL_hardware.get(0), mAL_hardware.get(0).getS_bindHostAddress() + "00");

                }
                break;
            case R.id.yb2:

                if (mAL_hardware.get(1).delete) {
                    mAL_hardware.get(1).delete = false;
                    sendCommand(mAL_hardware.get(1), mAL_hardware.get(1).getS_bindHostAddress() + "01");
                } else {
                    sendCommand(mAL_hardware.get(1), mAL_hardware.get(1).getS_bindHostAddress() + "00");

                    mAL_hardware.get(1).delete = true;
                }
                break;
            // yb3 drives the item at index 3 and yb4 the item at index 2, so button order and list
            // order differ for these two.
            case R.id.yb3:
                if (mAL_hardware.get(3).delete) {
                    mAL_hardware.get(3).delete = false;
                    sendCommand(mAL_hardware.get(3), mAL_hardware.get(3).getS_bindHostAddress() + "01");
                } else {
                    sendCommand(mAL_hardware.get(3), mAL_hardware.get(3).getS_bindHostAddress() + "00");

                    mAL_hardware.get(3).delete = true;
                }
                break;
            case R.id.yb4:
                if (mAL_hardware.get(2).delete) {
                    mAL_hardware.get(2).delete = false;
                    sendCommand(mAL_hardware.get(2), mAL_hardware.get(2).getS_bindHostAddress() + "01");
                } else {
                    mAL_hardware.get(2).delete = true;
                    sendCommand(mAL_hardware.get(2), mAL_hardware.get(2).getS_bindHostAddress() + "00");
                }
                break;
            case R.id.tv_shuomimg:
                new ChoseYuBa(mContext).showDialog();
                break;
        }
    }

    private void sendCommand(MHardware mHardware, String findHost) {
        // Example: with bind host address "A1" and state "01", findHost is "A101"; with RF address
        // "B2" the command becomes "01A101B2".
        String command = "01" + findHost + mHardware.getS_rFAddress();
        // The vibrator comes from the application context; when the device has none, only the
        // vibration is skipped and the command is still sent.
        Vibrator vib = (Vibrator) mContext.getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);
        if (vib != null) {
            vib.vibrate(50);
        }
        mHardware.sendCommand(mContext,command);
    }

    private void initData(String data) {
        JSONArray jJAarray;
        try {
            jJAarray = new JSONArray(data);
            int indexnums = jJAarray.length();
            if (indexnums > 0) {
                for (int i = 0; i < indexnums; i++) {
                    // Each element is read as a string and parsed again, so an element must be a
                    // JSON object or a string that holds one.
                    JSONObject jjHardwareObject = new JSONObject(jJAarray.getString(i));
                    MHardware mObject = MHardware.getInitInstance();
                    // The object returned by traverseData, not the one from getInitInstance, is
                    // the one added to the list.
                    mObject = AnnotationUtils.traverseData(mObject, jjHardwareObject);
                    mAL_hardware.add(mObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
