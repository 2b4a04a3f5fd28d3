/*
 * Shows the child slots of a Wi-Fi master switch and lets the user add a child switch to each
 * empty slot. handleIntent takes the parent MHardware from the "data" extra. config reads its
 * model to choose how many slots to show, one to four, and stores that count in Sise. onResume
 * calls LoadeHard, which reads the children already bound from the database and fills the slot
 * labels. A filled label carries its child as a view tag, so onClick ignores that slot, while an
 * empty slot opens the add screen through AddModel; the loading frame closes the screen only once
 * the bound count equals Sise.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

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
public class WifiMasterSwichMakeChildActivity extends BaseActivity {
    /**
     * Parent switch from the "data" extra; the database lookup in LoadeHard and the add screen
     * both use it.
     */
    private MHardware mHardware;
    private TextView tv_childname1, tv_childname2, tv_childname3, tv_childname4, tv_tiele, tv_conect;
    private ImageView iv_top;
    private LinearLayout ll_add1, ll_add2, ll_add3, ll_add4;
    /**
     * Children read by the last LoadeHard call; null until the first onResume, and onClick treats
     * null as not finished.
     */
    private List<MHardware> sModules;
    private FrameLayout fl_loading;
    private ConstraintLayout ll_child_type4;
    private LinearLayout ll_child_type1, ll_child_type2, ll_child_type3;
    private String hardwareModel;

    /**
     * Slot count set in config, from 1 to 4; stays 0 when the model holds none of the 1w to 4w
     * markers.
     */
    private int Sise;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(final Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing extra closes the screen, and the guard at the start of config relies on
        // mHardware staying null in that case.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(WifiMasterSwichMakeChildActivity.class);
        }
    }


    @Override
    protected void initView(final Bundle savedInstanceState) {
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
    protected void config() {
        // Without the "data" extra the screen is already closing, so there is nothing to set up.
        if (mHardware == null) {
            return;
        }
        // Setup continues only when AtyUtils.isStringNotEmpty returns true for the model; otherwise
        // the screen is finished.
        hardwareModel = mHardware.getHardwareModel();
        if (!AtyUtils.isStringNotEmpty(hardwareModel)) {
            ActivityControlUtils.finishActivity(WifiMasterSwichMakeChildActivity.class);
            return;
        }
        // For a model containing "3w", only the third block runs: slots 2 and 3 become visible,
        // the counter reads 0/3 plus the completion text, Sise is 3 and the title is opentype18
        // filled with 三.
        String title = "";
        // The one-slot model shows only the completion text, without an n/1 counter.
        if (hardwareModel.contains("1w")) {
            tv_conect.setText(getString(R.string.complete_txt));
            Sise = 1;
            ll_child_type1.setVisibility(View.VISIBLE);
            title = String.format(getString(R.string.opentype18), "一");
        }
        if (hardwareModel.contains("2w")) {
            ll_add2.setVisibility(View.VISIBLE);
            tv_conect.setText("0/2" + getString(R.string.complete_txt));
            Sise = 2;
            title = String.format(getString(R.string.opentype18), "二");
            ll_child_type2.setVisibility(View.VISIBLE);
        }
        if (hardwareModel.contains("3w")) {
            ll_add2.setVisibility(View.VISIBLE);
            ll_add3.setVisibility(View.VISIBLE);
            tv_conect.setText("0/3" + getString(R.string.complete_txt));
            title = (String.format(getString(R.string.opentype18), "三"));
            Sise = 3;
            ll_child_type3.setVisibility(View.VISIBLE);
        }
        if (hardwareModel.contains("4w")) {
            ll_add2.setVisibility(View.VISIBLE);
            ll_add3.setVisibility(View.VISIBLE);
            ll_add4.setVisibility(View.VISIBLE);
            tv_conect.setText("0/4" + getString(R.string.complete_txt));
            title = (String.format(getString(R.string.opentype18), "四"));
            Sise = 4;
            ll_child_type4.setVisibility(View.VISIBLE);
        }
        // The title stays empty when no marker matched.
        tv_tiele.setText(title);

    }


    @Override
    protected void setListener() {
        // The loading frame is clickable too, so that it can close the screen once every slot is
        // filled.
        ll_add1.setOnClickListener(this);
        ll_add2.setOnClickListener(this);
        ll_add3.setOnClickListener(this);
        ll_add4.setOnClickListener(this);
        fl_loading.setOnClickListener(this);
    }


    @Override
    public void onClick(final View v) {
        super.onClick(v);
        // A non-null tag means LoadeHard already bound a child to that slot, so the click is
        // ignored; otherwise the slot number "1" to "4" goes to AddModel.
        switch (v.getId()) {
            case R.id.ll_add1:
                if (tv_childname1.getTag() != null) {
                    return;
                }
                AddModel("1");
                break;
            case R.id.ll_add2:
                if (tv_childname2.getTag() != null) {
                    return;
                }
                AddModel("2");
                break;
            case R.id.ll_add3:
                if (tv_childname3.getTag() != null) {
                    return;
                }
                AddModel("3");
                break;
            case R.id.ll_add4:
                if (tv_childname4.getTag() != null) {
                    return;
                }
                AddModel("4");
                break;
            case R.id.fl_loading:
                // Closes only when every slot is bound: with Sise 3 and two children loaded, the
                // click does nothing.
                if (sModules == null || sModules.size() != Sise) {
                    return;
                } else {
                    ActivityControlUtils.finishActivity(WifiMasterSwichMakeChildActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * POSTING runs this on the thread that posted the event. A "modifydevice" event reruns config
     * to refresh the title, counter and visible slots, while the child labels refresh only on the
     * next LoadeHard.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getMessage()) {
            case "modifydevice": {
                config();
            }
            break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up a child added in the add screen once the user comes back.
        LoadeHard();
    }


    /**
     * Reads the children of mHardware from the database and shows progress; for example, two
     * children with Sise 4 give "2/4" plus the completion text. Each child's deviceWay, "1" to
     * "4", picks its slot label, which gets room plus nickname and the child as its tag; empty or
     * other way values are skipped. An empty list leaves the labels and counter as config set
     * them.
     */
    public void LoadeHard() {
        sModules = DataBaseUtils.getInstance().loadChildModel(mHardware);
        if (sModules.size() > 0) {
            tv_conect.setText(sModules.size() + "/" + Sise + getString(R.string.complete_txt));
            if (sModules.size() == Sise) {
                // iv_top is hidden once every slot is filled.
                iv_top.setVisibility(View.GONE);
            }
            for (int i = 0; i < sModules.size(); i++) {
                MHardware data = sModules.get(i);
                String hardwareWay = data.getDeviceWay();
                String deviceName = data.getHardwareRoom();
                String hardwareName = data.getHardwareNickname();
                if (AtyUtils.isStringNotEmpty(hardwareWay)) {
                    if (hardwareWay.equals("1")) {
                        tv_childname1.setText(deviceName + hardwareName);
                        tv_childname1.setTag(data);
                    } else if (hardwareWay.equals("2")) {
                        tv_childname2.setText(deviceName + hardwareName);
                        tv_childname2.setTag(data);
                    } else if (hardwareWay.equals("3")) {
                        tv_childname3.setText(deviceName + hardwareName);
                        tv_childname3.setTag(data);
                    } else if (hardwareWay.equals("4")) {
                        tv_childname4.setTag(data);
                        tv_childname4.setText(deviceName + hardwareName);
                    }
                }
            }
        }
    }

    /**
     * Opens Add_WifichildByFirst with the parent hardware, a fixed child-switch name and the
     * chosen slot number as hardwareWay; the new child shows up here only when onResume reloads.
     */
    public void AddModel(String way) {
        Intent intent = new Intent(mContext, Add_WifichildByFirst.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mHardware);
        bundle.putString("hardwareName", "智能子开关");
        bundle.putString("hardwareWay", way);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


}
