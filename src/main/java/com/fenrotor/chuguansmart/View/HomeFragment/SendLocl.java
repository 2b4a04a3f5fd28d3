/*
 * Lists modules found by a UDP scan and lets the user send one of four numbered "locl" commands to
 * each, or open the binding and custom-send screens for a module. config first requests a device
 * catalog over HTTP. The GetAllData reply fills the catalog list and triggers an automatic
 * pull-to-refresh, and the refresh listener clears old results and starts a scan. Each UDP reply
 * becomes an MHardware, is deduplicated by hardware id and is appended to a list the adapter
 * shares; a background thread redraws the list three seconds later. The UDP receiver is started in
 * config and closed in onDestroy.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.addhardwer.UdpHardwerBindingActivity;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.BindingModuleWifiOkActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SendLocl extends BaseActivity {

    private RecyclerView recyclerView;
    private Myadapter myadapter;
    /**
     * Catalog entries parsed from the GetAllData reply. This is null until that reply arrives, and
     * the adapter uses it to name and picture "cgmq-" modules.
     */
    private List<ScrollBean> right;
    private SmartRefreshLayout swipelayout;
    /**
     * Scan results. The adapter is given this same list, so additions appear only after a notify
     * call such as the one OverF posts.
     */
    private List<MHardware> mHardwareList;
    private UDPSocketUtils mUDPSocketUtils;
    private Socket_ConnectionDevice mSocket_connectionDevice = new Socket_ConnectionDevice();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sendlocl);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        swipelayout = (SmartRefreshLayout)findViewById(R.id.swipelayout);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText("切换程序");
        mHardwareList = new ArrayList<>();

        // Fires the catalog request now. Its reply later starts the first scan through initData,
        // so no automatic scan runs if the request fails.
        GetCatager();
        AtyUtils.InitRecyclerView(mContext,recyclerView,1);
        myadapter = new Myadapter(R.layout.item_hardware_sendlocl,new ArrayList<MHardware>());
        recyclerView.setAdapter(myadapter);
        // From here the adapter displays mHardwareList itself, so clearing or adding to that list
        // changes what the next redraw shows.
        myadapter.setNewData(mHardwareList);

        findViewById(R.id.tv_add).setVisibility(View.GONE);

        // Starts the shared UDP receiver only when this screen has none, and registers the
        // listener before listening begins.
        if(mUDPSocketUtils == null) {
            mUDPSocketUtils = UDPSocketUtils.getInstance();
            mUDPSocketUtils.setUDPIPAndPort("192.168.4.1", "1025",mSocket_connectionDevice);
            mUDPSocketUtils.startReceiverUDP();
        }
        
        mTitleBuilder.setRightVISIBLE();
    }
    
    /**
     * Resets the per-scan id set so modules seen in an earlier scan are accepted again, then sends
     * the scan request; replies come back through UDPMessage.
     */
    public void  Scan(){
        if(udpIds == null) {
            udpIds = new HashSet<>();
        }
        udpIds.clear();
        sendContent("action_udp_scan","");
    }

    @Override
    protected void UDPMessage(BaseData baseData) {
        // Each reply carries module info that AnnotationUtils turns into an MHardware.
        UDPReturnData mUDPReturnData = (UDPReturnData) baseData.mObjectData;
        MHardware mHardware = AnnotationUtils.traverseDataUdp(mUDPReturnData.getS_moduleInfo());
        // HashSet.add returns false for an id already seen, so a module that answers twice in one
        // scan is listed only once.
        if(udpIds.add(mHardware.getHardwareId())) {
            mHardwareList.add(mHardware);
        }
    }

    /**
     * Hardware ids already added during the current scan; the set is created lazily in Scan.
     */
    private HashSet<String> udpIds;
    @Override
    protected void setListener() {
        // Runs on a manual pull and on the autoRefresh from initData. It clears old results,
        // schedules the delayed redraw and scans, then stops the spinner after one second while
        // replies keep arriving.
        swipelayout.setOnRefreshListener(refreshlayout -> {
            mHardwareList.clear();
            OverF();
            Scan();
            refreshlayout.finishRefresh(1000);
        });
    }
    
    /**
     * Waits three seconds on a plain thread so scan replies can accumulate, then redraws through
     * swipelayout.post, because the adapter may only be touched on the UI thread.
     */
    public void OverF(){
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3000);
                    if(swipelayout != null){
                        swipelayout.post(() -> {
                            myadapter.notifyDataSetChanged();
                        });
                    }
                } catch (Exception e) {
                }

            }
        }.start();
    }

    /**
     * Vibrates as feedback, then sends a "locl" command to the module. b is the button number, so
     * the third button sends the payload "locl3".
     */
    public void sendLocl(MHardware item,String b){
        DemoApp.getInstance().Vibrator();
        SocketSendUtils.getInstance().SendSockeCommand("locl", item.getHardwareId(), "locl"+b);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent arguments) {
    }

    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // Picks the image and label. A "cgmq-" module with a loaded catalog uses the matching
            // catalog entry, or the generic device image when no entry matches; other modules use
            // a name hint and the generic image.
            ImageView iv_sine =helper.getView(R.id.iv_sine);
            if(item.getHardwareName().startsWith("cgmq-") && right != null && !right.isEmpty()){
                ScrollItemBean itemBeanByModelName = MHardwareListUtils.getScrollItemBeanByModelName(item.getHardwareName(), right);
                if(itemBeanByModelName != null){
                    helper.setText(R.id.iHRFIF_RF_name, itemBeanByModelName.getText());
                    ImageUtils.loadImageBase(itemBeanByModelName.getHardwareImg(),iv_sine);
                }else{
                    MHardwareListUtils.SetDeviceImg(item,iv_sine);
                }
            }else{
                helper.setText(R.id.iHRFIF_RF_name, DeviceUtils.getNameHint(item.getHardwareName(),item.getHardwareModel()));
                MHardwareListUtils.SetDeviceImg(item,iv_sine);
            }
            // This runs after the branches above, so the name view ends up showing the hardware id
            // and the branches contribute only the image. The room view shows the brand.
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareId()).setText(R.id.iHRFIF_RF_room, item.getHardwareBrand());

            // Opens the binding screen that matches the module type, passing the module as the
            // "data" extra.
            helper.getView(R.id.iHRFIF_RF_room).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, BindingModuleWifiOkActivity.class);
                if(item.getHardwareName().startsWith("cgmq-")){
                    intent = new Intent(mContext, UdpHardwerBindingActivity.class);
                }
                intent.putExtra("data", item);
                ActivityControlUtils.startActivity(intent);
            });
            
            TextView tvtx = helper.getView(R.id.add_device_buy_user);
            // Opens SendTcpDiy for this module; that screen reads the same "data" extra in
            // handleIntent.
            helper.getView(R.id.iHRFIF_RF_name).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SendTcpDiy.class);
                intent.putExtra("data", item);
                ActivityControlUtils.startActivity(intent);
            });

            // Opens the Wi-Fi binding screen with a fixed sample module built here instead of the
            // tapped one.
            tvtx.setOnClickListener(v -> {
                MHardware hardware = MHardware.getNullInstance();
                hardware.setHardwareName("voicepanel_q1");
                hardware.setHardwareModel("voicepanel_q1-1g-3w");
                hardware.setHardwareVersion("v252");
                hardware.setHardwareId("6002912dc9bg");
                Intent intent = new Intent(mContext, BindingModuleWifiOkActivity.class);
                intent.putExtra("data", hardware);
                ActivityControlUtils.startActivity(intent);
            });
            // The four locl buttons differ only in the digit passed to sendLocl.
            helper.getView(R.id.locl1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocl(item,"1");
                }
            });
            helper.getView(R.id.locl2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocl(item,"2");
                }
            });
            helper.getView(R.id.locl3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocl(item,"3");
                }
            });
            helper.getView(R.id.locl4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendLocl(item,"4");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the UDP receiver started in config and clears the field, so a later config would
        // obtain and start one again.
        if(mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
            mUDPSocketUtils = null;
        }
    }
    private class Socket_ConnectionDevice implements UDPSocketListener{

        @Override
        public void returnByte(int type, byte[] byteBuffer) {
        }

        @Override
        public void returnString(int type, String parseOkOfData) {
        }

        @Override
        public void exception(String reContent) {
        }
    }

    /**
     * Requests the device catalog. The header map carries the request code and action name, and
     * httpReturnSucceed matches the reply on its action type "GetAllData".
     */
    public void GetCatager(){
        Map<String, String> dataMap = DeviceUtils.getHeaderMap("602","GetAllData");
        dataMap.put("Environment", "cg");
        dataMap.put("Language", DeviceUtils.getlanguge());
        dataMap.put("Entrance", "addCenter");
        requestData("api/NewDeviceHandler.ashx", dataMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only successful replies with a non-empty data string reach initData; any other reply
        // leaves the catalog null.
        if(dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_actionType()) {
                case "GetAllData":
                    if(AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        initData(dHttpReturn.getS_data());
                    }
                    break;
            }
        }
    }

    private void initData(String s_data) {
        // Starts from an empty list, so if parsing throws, the adapter sees an empty catalog and
        // uses its fallback branch. autoRefresh is then skipped, so no scan starts automatically.
        right = new ArrayList<>();
        try {
            right = DeviceUtils.GetRight(s_data);
            swipelayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
