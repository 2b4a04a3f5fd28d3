/*
 * Shows a two-pane picker of device categories that can be added under a master hardware and
 * routes the chosen item to its setup screen. handleIntent reads the mode flag and the master
 * hardware, and config then checks the add permission, sets up the title bar and sends one
 * "602"/"GetAllData" request. A successful reply goes through httpReturnSucceed to initData, which
 * splits the payload into a left list of category names and a right list of header and item rows
 * and records where each header sits. initLeft binds both RecyclerViews: tapping a left entry
 * scrolls the right list to that section, and scrolling the right list moves the left highlight.
 * Tapping a right item picks an Intent by its type string and extras.
 */
package com.fenrotor.chuguansmart.View.activity.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Adapter.MasterScrollRightAdapters;
import com.fenrotor.chuguansmart.Adapter.ScrollNewLeftAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.DiyChose_category;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCaptureAddHard;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.SerchLoarLock;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.SerchLoarSecen;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar.SerchLoarSwich;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.BrandSelect;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.IRotherHardware;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.SaveInfraredActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterRfSwitchActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.YuBaAdd;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow;
import com.fenrotor.chuguansmart.View.activity.security.addSecurityIR;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.FileUtils;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.diyuser.DiyUserModelActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Choose_category_for_master extends BaseActivity {


    /**
     * Left category entries, filled from the reply payload; their categoryname is matched against
     * the right list's current section label.
     */
    private List<ScrollItemBean> left;
    /**
     * Right-pane rows in display order; header rows carry header text, other rows carry an item
     * whose getType() names its section.
     */
    private List<ScrollBean> right;
    private RecyclerView category,recRight;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Indexes into right of every header row, in order, so left position i scrolls to
     * tPosition.get(i); this assumes the i-th left category matches the i-th header, and entries
     * are added in initData but never removed here.
     */
    private List<Integer> tPosition=new ArrayList<>();
    /**
     * First visible right-list position seen by the scroll listener; the section label is
     * rewritten only when this changes.
     */
    private int first=0;
    private TextView tv_vip;
    private ConstraintLayout con_safe;
    private int tHeight;
    private ScrollNewLeftAdapter leftAdapter;
    private MasterScrollRightAdapters rightAdapters;
    /**
     * True unless the starter passed "type" as false; selects which Entrance value GetCatager
     * sends.
     */
    private boolean type;

    /**
     * The master hardware items are added under; its id and RF address are copied into the child
     * hardware built for security and infrared items.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // GetCatager reads type and mHardware, so this must run before config; a missing "type"
        // extra counts as true.
        type = intent.getBooleanExtra("type",true);
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_maseter_choose_category);
    }

    @Override
    protected void config() {
        // When isAddHardwareDenied() is true the screen closes at once. The return keeps views from
        // being looked up and the request from being sent on a finishing activity.
        if (DemoApp.getInstance().isAddHardwareDenied()){
            finish();
            return;
        }
        if (null!=mTitleBuilder){
            mTitleBuilder.setTitleText(getString(R.string.add_device));
            mTitleBuilder.setRightResId(R.mipmap.pic_category_sao);
            mTitleBuilder.setRightMenu(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (    DemoApp.getInstance().isAddHardwareDenied()){
                        return;
                    }
                    // A blurred capture of this screen, with blur value 10, is saved before the
                    // scan screen opens with "type" 0; the denied check is repeated here because
                    // it is read at tap time, not only when the screen opened.
                    FileUtils.saveBitmap(Choose_category_for_master.this,FastBlurUtility.getBlurBackgroundDrawer(Choose_category_for_master.this,10));
                    ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCaptureAddHard.class).putExtra("type",0));
                }
            });
        }
        category=findViewById(R.id.category);
        recRight=findViewById(R.id.rec_right);
        con_safe=findViewById(R.id.con_safe);
        tv_vip=findViewById(R.id.tv_vip);
        // Views must be found before the request goes out, since the reply path ends in initLeft,
        // which uses category, recRight, con_safe and tv_vip.
        GetCatager();
    }

    /**
     * Builds the request headers for action "602", type "GetAllData" and sets Entrance by mode:
     * "spirit" when type is false; otherwise "M2" for model "2g", "M10" when
     * DeviceUtils.ismasterMini accepts the hardware, else "M1". With type true a null mHardware
     * would throw here.
     */
    public  void GetCatager(){
        Map<String, String> map = DeviceUtils.getHeaderMap("602", "GetAllData");
        map.put("Environment", "cg");
        map.put("Language", DeviceUtils.getlanguge());
        if (type){
            // isStringNotEmpty is checked first so equals is only called on a non-empty model
            // string.
            if (AtyUtils.isStringNotEmpty(mHardware.getHardwareModel())&&mHardware.getHardwareModel().equals("2g")){
                map.put("Entrance", "M2");//分类用的
            }else {
                if (DeviceUtils.ismasterMini(mHardware)){
                    map.put("Entrance", "M10");//分类用的
                }else {
                    map.put("Entrance", "M1");//分类用的
                }
            }
        }else {
            map.put("Entrance", "spirit");//分类用的
        }
        // The reply is handled in httpReturnSucceed, which matches the same "602" and "GetAllData"
        // strings set above.
        requestData("api/NewDeviceHandler.ashx", map);

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnMsg) {
        if (returnMsg.isB_result()) {
            switch (returnMsg.getS_action()) {
                case "602":
                    switch (returnMsg.getS_actionType()) {
                        case "GetAllData":
                            // The payload is parsed only when AtyUtils.isStringNotEmpty returns true
                            // for it.
                            if (AtyUtils.isStringNotEmpty(returnMsg.getS_data())) {
                                initData(returnMsg.getS_data());
                            }
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Any exception while parsing or scanning is caught and printed, and initLeft is then skipped,
     * so the lists stay empty instead of the screen crashing.
     */
    private void initData(String s_data) {
        try{
            left = DeviceUtils.Getleft(s_data);
            right = DeviceUtils.GetRight(s_data);

        // Example: for rows [header, item, item, header, item] tPosition becomes [0, 3].
        for (int i=0;i<right.size();i++){
            if (right.get(i).isHeader){
                tPosition.add(i);
            }
        }

        initLeft();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Binds both panes and their listeners each time it is called; the right adapter and layout
     * manager are rebuilt and another scroll listener is added on every call.
     */
    private void initLeft() {
        if (leftAdapter==null){
            // The adapter starts with null data; the real list arrives through setNewData below.
            leftAdapter=new ScrollNewLeftAdapter(R.layout.item_scroll_left,null);
            category.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
            category.setAdapter(leftAdapter);
        }else {
            leftAdapter.notifyDataSetChanged();
        }

        leftAdapter.setNewData(left);
        // The first category is highlighted to match the right list, which starts at its top.
        leftAdapter.selectItem(0);
        leftAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.item){
                leftAdapter.selectItem(position);
                // linearLayoutManager is assigned further down in this method, so the check only
                // matters if a tap could come before that; tPosition.get throws if position has no
                // matching header.
                if (null!=linearLayoutManager){
                    // Offset 0 puts the header row at the very top of the right pane.
                    linearLayoutManager.scrollToPositionWithOffset(tPosition.get(position),0);

                }

            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        rightAdapters = new MasterScrollRightAdapters(R.layout.item_right_title, right);
        //设置排版管理器
        recRight.setLayoutManager(linearLayoutManager);
        recRight.setAdapter(rightAdapters);
        recRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                tHeight=con_safe.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition returns -1 when no row is laid out, which the post
                // >= 0 check below skips.
                int post=linearLayoutManager.findFirstVisibleItemPosition();
                if (first!=post) {
                    if (post >= 0 ) {
                        first = post;
                        // A header row shows its own text; an item row shows its section's type,
                        // so the label always names the section at the top.
                        if (right.get(first).isHeader){
                            tv_vip.setText(right.get(first).header);
                        }else {
                            tv_vip.setText(right.get(first).t.getType());
                        }
                    }
                }
                // Selects the left entry whose name equals the label; if several match, the last
                // one wins.
                for (int i=0;i<left.size();i++){
                    if (left.get(i).categoryname.equals(tv_vip.getText().toString())){
                        leftAdapter.selectItem(i);
                    }
                }

                // Once the last right row is fully visible, the last category is selected even if
                // its header never reaches the top. Example: 10 rows with the last header at 8
                // select the last left entry as soon as row 9 is fully shown, while the top row
                // may still belong to an earlier section.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition()==right.size()-1){
                    leftAdapter.selectItem(left.size()-1);
                }
            }
        });

        // data is cast to ScrollItemBean, so the right adapter must deliver that type; the type
        // and name strings are compared with exact equals or contains.
        rightAdapters.setOnitemchildClicke((view, data,po) -> {
            ScrollItemBean bean = (ScrollItemBean) data;
            String hardwertype=bean.getHardwertype();
            String hardwareName=bean.getHardwareName();
            // This check stands alone, outside the else-if chain below, so that chain and the
            // infrared block still run after it.
            if (hardwertype.equals("自定义")&&hardwareName.equals("自定义")){
                Intent intent=new Intent(mContext, DiyUserModelActivity.class);
                intent.putExtra("ScrollItemBean",bean);
                // The master id is stored under "master_xuni_id" before DiyUserModelActivity
                // starts, so it is in place when that screen opens.
                MyMMKV.get().putString("master_xuni_id",mHardware.getHardwareId());
                ActivityControlUtils.startActivity(intent);
            }
            if (hardwertype.equals("通用射频设备")){
                Intent intent = new Intent(mContext, DiyChose_category.class);
                intent.putExtra("ScrollItemBean", bean);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            } else if (hardwertype.equals("通用红外设备")) {
                Intent intent = new Intent(mContext, DiyChose_category.class);
                intent.putExtra("ScrollItemBean", bean);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
            }else if (hardwertype.equals("自定义遥控器")){
                Intent intent = new Intent(mContext, ChoseDiyknow.class);
                intent.putExtra("MHardware", mHardware);
                ActivityControlUtils.startActivity(intent);
            }else if (DeviceUtils.isSecurity(hardwertype,hardwareName)){
                MHardware hardware=new MHardware();
                hardware.setHardwareName("");
                hardware.setHardwareType(hardwertype);
                hardware.setHardwareName(hardwareName);
                hardware.setHardwareId(mHardware.getHardwareId());
                hardware.setHardwareRFAddress(mHardware.getHardwareRFAddress());
                Intent intent = new Intent(mContext, addSecurityIR.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("InfMhardwaer", hardware);
                intent.putExtra("ScrollItemBean", bean);
                ActivityControlUtils.startActivity(intent);
            } else if (hardwertype.equals("灯") || hardwertype.equals("窗帘") || hardwertype.equals("插座")
                    || hardwertype.equals("开窗器") || hardwertype.equals("开关") || hardwertype.equals("晾衣架")
                    || hardwertype.equals("浴霸开关") || hardwertype.equals("二代智能门锁") || hardwertype.equals("二代智能开关")
                    || hardwertype.equals("二代智能面板") || hardwertype.equals("灯具控制器")
                    || hardwertype.equals("卷帘控制器") || hardwertype.equals("机械手控制器")) {

                // These nine types share one RF binding screen; the other four types in the outer
                // list go to the branches below.
                if (hardwertype.equals("灯") || hardwertype.equals("窗帘") || hardwertype.equals("插座")
                        || hardwertype.equals("开窗器") || hardwertype.equals("开关") || hardwertype.equals("灯具控制器")
                        || hardwertype.equals("卷帘控制器") || hardwertype.equals("机械手控制器") || hardwertype.equals("晾衣架")) {
                    Intent intent = new Intent(mContext, BindingMasterRfSwitchActivity.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("ScrollItemBean", bean);
                    ActivityControlUtils.startActivity(intent);
                }else if (hardwertype.contains("二代智能开关")){
                    Intent intent=new Intent(mContext,SerchLoarSwich.class);
                    intent.putExtra("data",mHardware);
                    intent.putExtra("hardwareType",hardwertype);
                    intent.putExtra("ScrollItemBean",bean);
                    ActivityControlUtils.startActivity(intent);
                }else if (hardwertype.contains("二代智能门锁")){
                    Intent intent=new Intent(mContext,SerchLoarLock.class);
                    intent.putExtra("data",mHardware);
                    intent.putExtra("hardwareType",hardwertype);
                    intent.putExtra("ScrollItemBean",bean);
                    ActivityControlUtils.startActivity(intent);
                }else if (hardwertype.contains("二代智能面板")){
                    Intent intent=new Intent(mContext,SerchLoarSecen.class);
                    intent.putExtra("data",mHardware);
                    intent.putExtra("hardwareType",hardwertype);
                    intent.putExtra("ScrollItemBean",bean);
                    ActivityControlUtils.startActivity(intent);
                }else if (hardwertype.equals("浴霸开关")){
                    Intent intent = new Intent(mContext, YuBaAdd.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("ScrollItemBean", bean);
                    ActivityControlUtils.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, BindingMaster.class);
                    intent.putExtra("data", mHardware);
                    intent.putExtra("hardwareType", hardwertype);
                    intent.putExtra("ScrollItemBean", bean);
                    ActivityControlUtils.startActivity(intent);

                }
            }
            // Evaluated after the type chain and independent of it; an item flagged as infrared
            // gets a numeric code from the first matching contains check, and no match leaves -1
            // so nothing opens.
            if (bean.isIs_inf()) {
                int inftype =-1;
                if (hardwertype.contains("红外电视")){
                    inftype =8192;

                } else if (hardwertype.contains("红外机顶盒")) {
                    inftype =16384;


                } else if (hardwertype.contains("红外风扇")) {
                    inftype =32768;

                } else if (hardwertype.contains("红外空调")) {
                    inftype =49152;

                } else if (hardwertype.contains("红外音响")) {
                    inftype =10496;

                } else if (hardwertype.contains("红外投影仪")) {
                    inftype =40960;

                } else if (hardwertype.contains("红外IPTV")) {
                    inftype =8448;

                } else if (hardwertype.contains("红外扫地机")) {
                    inftype =12544;

                }else if (hardwertype.contains("红外调色灯")) {
                    inftype =11111;

                }else if (hardwertype.contains("红外开关")) {
                    inftype =33333;

                }else if (hardwertype.contains("红外插座")) {
                    inftype =22222;

                }else if (hardwertype.contains("红外窗帘")) {
                    inftype =44444;

                }else if (hardwertype.contains("红外灯")) {
                    inftype =55555;

                }else if (hardwertype.contains("红外空气净化器")) {
                    inftype =9984;

                }else if (hardwertype.contains("红外热水器")) {
                    inftype =12032;

                }

                if (inftype!=-1){
                    MHardware hardware=new MHardware();
                    // The code is stored as the hardware name in decimal text, e.g. 8192 becomes
                    // "8192".
                    hardware.setHardwareName(inftype+"");
                    hardware.setHardwareType(hardwertype);
                    hardware.setHardwareId(mHardware.getHardwareId());
                    hardware.setHardwareRFAddress(mHardware.getHardwareRFAddress());
                    if (inftype==-33554432){
                        Bundle bundle=new Bundle();
                        Intent intent=new Intent(mContext, SaveInfraredActivity.class);
                        hardware.setHardwareBrand("示例品牌");
                        bundle.putSerializable("data",hardware);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        // These four codes open IRotherHardware and close this picker; every other
                        // code opens BrandSelect and this screen stays on the back stack.
                        if (inftype==22222||inftype==33333||inftype==44444||inftype==55555){
                            Intent intent=new Intent(mContext, IRotherHardware.class);
                            intent.putExtra("data",hardware);
                            mContext.startActivity(intent);
                            finish();
                        }else {
                            Intent intent=new Intent(mContext, BrandSelect.class);
                            intent.putExtra("data",hardware);
                            ActivityControlUtils.startActivity(intent);
                        }
                    }

                }

            }

        });


    }


    @Override
    protected void setListener() {

    }
}
