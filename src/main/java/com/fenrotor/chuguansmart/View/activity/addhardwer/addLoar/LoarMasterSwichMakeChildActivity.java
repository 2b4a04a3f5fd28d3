/*
 * Shows the child slots of a multi-way master switch, tracks how many are linked, and opens the
 * add flow for an empty slot. config reads a way count of 1 to 4 from the "1w" to "4w" marker in
 * the master's model and shows that many rows. LoadeHard runs on every resume. It reloads the
 * children from the database and writes each into the slot its deviceWay names, tagging the label
 * with that hardware. onClick opens Add_WifichildByFirst for an untagged slot. The fl_loading view
 * closes the screen only once the child count equals the way count. A "modifydevice" event reruns
 * config.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;

import et.song.wizards.wifis.add_wifichild.Add_WifichildByFirst;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LoarMasterSwichMakeChildActivity extends BaseActivity {

    private FrameLayout fl_loading;
    /**
     * Rows ll_add1 to ll_add4 are tapped to add a child for ways 1 to 4. config shows the
     * ll_child_type views that match the way count.
     */
    private LinearLayout ll_add1,
            ll_add2, ll_add3,
            ll_add4, ll_child_type1, ll_child_type2, ll_child_type3;
    private ConstraintLayout ll_child_type4;
    private MHardware mHardware;
    /**
     * Each tv_childname label shows one slot's room plus nickname. A non-null tag on a label marks
     * that slot as taken.
     */
    private TextView tv_childname1, tv_childname2, tv_childname3, tv_childname4, tv_conect, tv_tiele;
    private ImageView iv_top;
    /**
     * Way count set by config: 1 to 4, or 0 when no marker has matched.
     */
    private int Sise;
    /**
     * Children loaded by the last LoadeHard call. It is null until the first resume.
     */
    private List<MHardware> sModules;
    private String hardwareModel;

    @Override
    protected void handleIntent(Intent intent) {

        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without the "data" extra the screen is asked to close. Later steps dereference
        // mHardware, so config returns early without it.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(LoarMasterSwichMakeChildActivity.class);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_wifimasterswich_childactivity);
        ll_add1 = findViewById(R.id.ll_add1);
        ll_add2 = findViewById(R.id.ll_add2);
        ll_add3 = findViewById(R.id.ll_add3);
        ll_add4 = findViewById(R.id.ll_add4);
        tv_conect = findViewById(R.id.tv_conect);
        tv_tiele = findViewById(R.id.tv_tiele);
        tv_childname1 = findViewById(R.id.tv_childname1);
        tv_childname2 = findViewById(R.id.tv_childname2);
        tv_childname3 = findViewById(R.id.tv_childname3);
        tv_childname4 = findViewById(R.id.tv_childname4);
        iv_top = findViewById(R.id.iv_top);
        fl_loading = findViewById(R.id.fl_loading);
        ll_child_type4 = findViewById(R.id.ll_child_type4);
        ll_child_type1 = findViewById(R.id.ll_child_type1);
        ll_child_type2 = findViewById(R.id.ll_child_type2);
        ll_child_type3 = findViewById(R.id.ll_child_type3);

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {

        if (mHardware == null) {
            return;
        }
        // The marker checks are independent ifs, so when a model holds several markers the last
        // match wins. For example, a model containing both "2w" and "4w" gives Sise 4.
        hardwareModel = mHardware.getHardwareModel();
        // When isStringNotEmpty returns false for the model, the screen closes.
        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
            String string = "";
            if (hardwareModel.contains("1w")) {
                string = getString(R.string.opentype18);
                // Unlike the other branches, the one-way text has no "0/n" prefix.
                tv_conect.setText(getString(R.string.complete_txt));
                Sise = 1;
                ll_child_type1.setVisibility(View.VISIBLE);
                // Each branch formats opentype18 with the numeral for its own way count.
                string = String.format(string, "一");

            }
            if (hardwareModel.contains("2w")) {
                ll_add2.setVisibility(View.VISIBLE);
                tv_conect.setText("0/2" + getString(R.string.complete_txt));
                Sise = 2;
                ll_child_type2.setVisibility(View.VISIBLE);
                string = getString(R.string.opentype18);
                string = String.format(string, "二");
            }
            // Example: a model containing only "3w" shows rows 2 and 3 plus ll_child_type3, sets
            // the counter to "0/3" and sets Sise to 3.
            if (hardwareModel.contains("3w")) {
                ll_add2.setVisibility(View.VISIBLE);
                ll_add3.setVisibility(View.VISIBLE);
                tv_conect.setText("0/3" + getString(R.string.complete_txt));
                string = getString(R.string.opentype18);
                string = String.format(string, "三");
                Sise = 3;
                ll_child_type3.setVisibility(View.VISIBLE);
            }
            if (hardwareModel.contains("4w")) {
                ll_add2.setVisibility(View.VISIBLE);
                ll_add3.setVisibility(View.VISIBLE);
                ll_add4.setVisibility(View.VISIBLE);
                tv_conect.setText("0/4" + getString(R.string.complete_txt));
                string = getString(R.string.opentype18);
                string = String.format(string, "四");
                Sise = 4;
                ll_child_type4.setVisibility(View.VISIBLE);
            }
            // If no marker matched, the title becomes an empty string and Sise keeps its previous
            // value, which is 0 on the first run.
            tv_tiele.setText(string);
        } else {
            ActivityControlUtils.finishActivity(LoarMasterSwichMakeChildActivity.class);
        }
    }

    @Override
    protected void setListener() {
        // fl_loading also acts as the finish control, which onClick handles.
        ll_add1.setOnClickListener(this);
        ll_add2.setOnClickListener(this);
        ll_add3.setOnClickListener(this);
        ll_add4.setOnClickListener(this);
        fl_loading.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_add1:

                // A tag set by LoadeHard means this way already has a child, so the tap is
                // ignored.
                if (tv_childname1.getTag() != null) {
                    return;
                }
                // hardwareWay carries the slot number "1" to "4", the same values LoadeHard
                // compares with each child's deviceWay.
                Intent intent = new Intent(mContext, Add_WifichildByFirst.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                bundle.putString("hardwareName", "二代子开关");
                bundle.putString("hardwareWay", "1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.ll_add2:
                if (tv_childname2.getTag() != null) {
                    return;
                }
                intent = new Intent(mContext, Add_WifichildByFirst.class);
                bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                bundle.putString("hardwareName", "二代子开关");
                bundle.putString("hardwareWay", "2");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.ll_add3:
                if (tv_childname3.getTag() != null) {
                    return;
                }
                intent = new Intent(mContext, Add_WifichildByFirst.class);
                bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                bundle.putString("hardwareName", "二代子开关");
                bundle.putString("hardwareWay", "3");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.ll_add4:
                if (tv_childname4.getTag() != null) {
                    return;
                }
                intent = new Intent(mContext, Add_WifichildByFirst.class);
                bundle = new Bundle();
                bundle.putSerializable("data", mHardware);
                bundle.putString("hardwareName", "二代子开关");
                bundle.putString("hardwareWay", "4");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.fl_loading:
                // Finishing needs every way filled. With Sise 2, a tap with one loaded child is
                // ignored, and a tap with two closes the screen. A child with an unmatched
                // deviceWay still counts toward this size.
                if (sModules == null || sModules.size() != Sise) {
                    return;
                }
                ActivityControlUtils.finishActivity(LoarMasterSwichMakeChildActivity.class);
                break;

        }

    }

    /**
     * Runs on whatever thread posts the event. Only "modifydevice" is acted on, and it reruns
     * config against the mHardware held since handleIntent.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        if (message.equals("modifydevice")) {
            config();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the slots after the user returns from
        // Add_WifichildByFirst.
        LoadeHard();
    }

    public void LoadeHard() {

        //更新ui
        sModules = DataBaseUtils.getInstance().loadChildModel(mHardware);
        // With no children, the counter keeps the text that config set.
        if (sModules.size() > 0) {
            tv_conect.setText(sModules.size() + "/" + Sise + getString(R.string.complete_txt));

            // iv_top is hidden once all ways are filled.
            if (sModules.size() == Sise) {
                iv_top.setVisibility(View.GONE);
            }

            for (int i = 0; i < sModules.size(); i++) {
                MHardware hardware = sModules.get(i);
                String deviceWay = hardware.getDeviceWay();
                String hardwareRoom = hardware.getHardwareRoom();
                String hardwareNickname = hardware.getHardwareNickname();
                // A child whose deviceWay is empty or outside "1" to "4" fills no slot and leaves
                // every label's tag unchanged.
                if (AtyUtils.isStringNotEmpty(deviceWay)) {
                    if (deviceWay.equals("1")) {
                        tv_childname1.setText(hardwareRoom + hardwareNickname);
                        tv_childname1.setTag(hardware);
                    } else if (deviceWay.equals("2")) {
                        tv_childname2.setText(hardwareRoom + hardwareNickname);
                        tv_childname2.setTag(hardware);
                    } else if (deviceWay.equals("3")) {
                        tv_childname3.setText(hardwareRoom + hardwareNickname);
                        tv_childname3.setTag(hardware);
                    } else if (deviceWay.equals("4")) {
                        tv_childname4.setTag(hardware);
                        tv_childname4.setText(hardwareRoom + hardwareNickname);
                    }
                }
            }
        }
    }
}
