/*
 * The search, add and next buttons share one onClick, so each of them does the same work. It
 * checks the serial, saves or clears the name and room in SpUtils, and starts
 * AutoWifiResetActivity with the same three extras. Nothing in this class talks to the camera
 * platform.
 */
package com.videogo.ui.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.videogo.RootActivity;

/**
 * 按序列号添加摄像头：type 0 时手动填写序列号和验证码，type 1 时由扫码带来（SerialNo、very_code、device_type）。
 * 房间由 DialogChoseRoom 选出。名称和房间存为 "camername"、"room"，再交给 AutoWifiResetActivity 配网或直接添加到平台。
 */
public class SeriesNumSearchActivity extends RootActivity implements View.OnClickListener {
    private EditText seriesNumberEt;
    private EditText verifycodeEt;
    private EditText ev_name;
    private TextView ev_roomname;
    /**
     * Stays null unless the intent came with type 1, and is then forwarded as a null extra.
     */
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_camera_by_series_number_page);
        StatusBarUtil.setLightMode(this);
        findViewById(R.id.bTitle_imgBtn_backs).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.bTitle_tView_txt)).setText(R.string.serial_add_title);
        seriesNumberEt = findViewById(R.id.seriesNumberEt);
        verifycodeEt = findViewById(R.id.verifycodeEt);
        ev_name = findViewById(R.id.ev_name);
        ev_roomname = findViewById(R.id.ev_roomname);
        ev_roomname.setOnClickListener(v -> {
            DialogChoseRoom dialogChoseRoom = new DialogChoseRoom(this);
            // The current room text is handed to the dialog, and the chosen item is cast to
            // String, so the dialog must hand back strings.
            dialogChoseRoom.setRoomName(ev_roomname.getText().toString());
            dialogChoseRoom.setOnitemchildClicke((childView, item, position) -> ev_roomname.setText((String) item));
            dialogChoseRoom.showDialog();
        });
        findViewById(R.id.searchBtn).setOnClickListener(this);
        findViewById(R.id.addBtn).setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // A missing bundle, or any type other than 1, leaves both fields empty for typing.
        if (bundle != null && bundle.getInt("type") == 1) {
            seriesNumberEt.setText(bundle.getString("SerialNo"));
            verifycodeEt.setText(bundle.getString("very_code"));
            deviceType = bundle.getString("device_type");
        }
    }

    @Override
    public void onClick(View v) {
        // Trimming makes a serial of only spaces count as empty, and that case stops here with a
        // toast.
        String serialNo = seriesNumberEt.getText().toString().trim();
        if (TextUtils.isEmpty(serialNo)) {
            ToastUtils.show(R.string.serial_number_is_null);
            return;
        }
        String name = ev_name.getText().toString().trim();
        String room = ev_roomname.getText().toString().trim();
        // An empty name or room removes the stored key, so a value saved for an earlier camera is
        // not picked up for this one.
        if (!TextUtils.isEmpty(name)) SpUtils.putData(this, "camername", name); else SpUtils.removeValue(this, "camername");
        if (!TextUtils.isEmpty(room)) SpUtils.putData(this, "room", room); else SpUtils.removeValue(this, "room");
        Intent intent = new Intent(this, AutoWifiResetActivity.class);
        intent.putExtra("SerialNo", serialNo);
        // The verify code is not checked and may be sent empty.
        intent.putExtra("very_code", verifycodeEt.getText().toString().trim());
        intent.putExtra("device_type", deviceType);
        startActivity(intent);
        // Because this screen finishes, going back from the next screen skips this form.
        finish();
    }
}
