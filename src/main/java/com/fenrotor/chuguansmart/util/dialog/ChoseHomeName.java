/*
 * Shows a list of homes parsed from JSON and lets the user open the current home or switch to
 * another. initDialog builds the views and must run before config, because config uses
 * recyclerView and footview. Tapping the current home opens its screen; tapping another clears the
 * local tables, saves it and reports code 2. The listener also gets code 0 when the dialog shows
 * and code 1 when it is dismissed.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Adapter.MyAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.home.HomeListContro;
import com.fenrotor.chuguansmart.View.activity.home.NomarHomeConcor;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoseHomeName extends BaseDialog {

    private Dialog dialog;
    private List<Home> home;
    private RecyclerView recyclerView;
    private View footview;
    private TextView text_content;
    public OnitemchildClicke onitemchildClicke;


    public ChoseHomeName(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        // The cast means the context passed in must be an Activity; any other Context throws
        // ClassCastException here.
        StatusBarUtil.setColor((Activity) context, Color.WHITE);
        View view = View.inflate(context, R.layout.pop_list, null);
        // The footer is inflated once and reused by every config call; tapping it opens the home
        // list screen and closes the dialog.
        footview = View.inflate(context, R.layout.layout_foot_chosehome, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        text_content = view.findViewById(R.id.text_content);
        footview.setOnClickListener(v -> {
            ActivityControlUtils.startActivity(HomeListContro.class);
            dismissDialog();
        });
        dialog = iniChoseHome(view, context, Gravity.CENTER);
        dialog.setOnDismissListener(dialog -> {
            if (null != onitemchildClicke) {
                onitemchildClicke.Onview(null, 1);
            }
        });
        dialog.setOnShowListener(dialog -> {
            if (null != onitemchildClicke) {
                onitemchildClicke.Onview(null, 0);
            }
        });
        return dialog;
    }

    public void config(String json) {
        // Starting from an empty list means a null or empty json still gives an adapter with no
        // items and only the footer.
        home = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            this.home = JsonUtils.parseJson(json, Home.class);
        }

        AtyUtils.InitRecyclerView(context, recyclerView, 1);
        MyAdapter adapter = new MyAdapter(R.layout.item_chosehome, home);
        adapter.removeAllFooterView();
        adapter.addFooterView(footview);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, i) -> {
            // Equal HomeId means the picked home is the one the app is using now, so it is opened
            // with ishome set instead of being switched to.
            if (home.get(i).HomeId.equals(DemoApp.getInstance().home.HomeId)) {
                Intent intent = new Intent(context, NomarHomeConcor.class);
                intent.putExtra("home", home.get(i));
                intent.putExtra("ishome", true);
                ActivityControlUtils.startActivity(intent);
                dismissDialog();
            } else {
                DataBaseUtils instance = DataBaseUtils.getInstance();
                // Switching only goes ahead when the database helper exists and deleteAllTable
                // reports success; otherwise the tap does nothing and the dialog stays open.
                if (instance != null && instance.deleteAllTable()) {
                    DeviceUtils.SaveHome(context, home.get(i));
                    dismissDialog();
                    onitemchildClicke.Onview(null, 2);
                }
            }
        });
    }

    /**
     * Set this before the dialog shows, or the code 0 show callback finds no listener.
     */
    public void setonitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }


}
