/*
 * Shows devices from the shared list ApplicationUtils.mAL_allHardware in a two-column grid,
 * filtered by a side list of rooms or device types, and keeps their status and names current. On
 * first display and on pull-to-refresh, LongTimeOperationTask calls sendUpdate, which sends TCP
 * action 104 queries and an HTTP action 127 request. Replies reach this fragment through the
 * base-class callbacks TcpMessage, UdpMessage, LocalMessage and HttpReturnSucceed, which update
 * the shown MHardware items, the adapter and the local database. Deleting a device asks for
 * confirmation and sends HTTP action 108; the device is removed only when that reply succeeds, and
 * then the side list is rebuilt. The shared state sList_room, loction and room_type ties
 * dialogRoom, setChangeRoom and deleteRoom together, and handler message 72 hides the spinning
 * loading icon.
 */
package com.fenrotor.chuguansmart.View.DeviceDetailsView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.MyAdapterHardware;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuListener;
import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.RoomModel;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import wight.recyclerview.SpacesItemDecoration;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import com.fenrotor.chuguansmart.util.wight.VpSwipeRefreshLayout;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.databinding.FragmentDeviceManagerBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MyAdapterHardware.Showview so the grid adapter can call OnShowView, which shows the
 * loading icon for a short time.
 */
public class DeviceManagerFragment extends BaseFragment implements MyAdapterHardware.Showview {
    private FragmentDeviceManagerBinding mBinding;
    private MyAdapterHardware mAdapter_module;
    private Context mContext;
    /**
     * The devices currently shown in the grid. setChangeRoom replaces it with a freshly filtered
     * list and hands that list to the adapter, so indexes into it are adapter positions.
     */
    private ArrayList<MHardware> mAL_hardware=new ArrayList<>();
    private Animation rotate_infinite;
    private VpSwipeRefreshLayout fDManage_updateItem;
    /**
     * The name of the room or type entry the grid is currently filtered by.
     */
    private String mS_room;
    private ListView fDManage_recV_room;
    /**
     * Entries of the side ListView. dialogRoom rebuilds it, and index 0 always holds the "all"
     * entry from HardwareRoom.getAllRoomStrsaddall()[0].
     */
    List<RoomModel> sList_room;
    Myadapter myadapter;
    private LinearLayout no_chose ;
    /**
     * Index into sList_room of the selected side entry. It is reset to 0 when the filter mode
     * changes or when the selected entry is removed.
     */
    int loction=0;
    TextView bTitleRight;
    TextView bTitle_tView_txt;
    ConstraintLayout lv_title;
    /**
     * Fixed type names built by getroomModel. dialogRoom uses their chose flags as temporary marks
     * while it collects the types that are present.
     */
    List<RoomModel> roomModelsname;
    TextView bTitle_lift;
    /**
     * Filter mode: 0 filters by the device room, and 1 filters by device type text. It is toggled
     * by the right title button.
     */
    int room_type=0;
    private ConstraintLayout ll_father;
    private ImageView loadingIcon;
    private TimeOut timeOut;
    /**
     * Resource id of the background image chosen in change().
     */
    int flag;
    /**
     * Creates the fragment with an empty argument bundle; handleBundle reads nothing from it.
     */
    public static DeviceManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        DeviceManagerFragment fragment = new DeviceManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void config() {
        // Registers this fragment's handler as the app-wide pichandler so OnShowView can post
        // message 72 to it. onDestroy clears it again only if it still points here.
        ApplicationUtils.getInstance().pichandler=handler;
        sList_room = new ArrayList<>();
        myadapter=new Myadapter();
        // The adapter and grid are set up only while mAdapter_module is null, so a repeated config
        // call does not add a second item decoration or listener.
        if (mAdapter_module == null) {
            mAdapter_module = new MyAdapterHardware(mContext, mAL_hardware);
            // Delete action from an item: on confirm, a minimal MHardware carrying only the id,
            // admin flag and RF address is posted as action 108. The item is removed later, when
            // the success reply arrives in HttpReturnSucceed.
            mAdapter_module.setSendScene((view, position) ->
                 dialogSelect(getString(R.string.dialog_title_normal),getString(R.string.hint_delete),new DialogUtils.ICallBackOfDialogUtils() {
                     @Override
                     public void ok() {
                         // position is read when the dialog is confirmed and indexes the list as
                         // it is shown at that moment.
                         MHardware hard=mAL_hardware.get(position);
                         MHardware hC=MHardware.getNullInstance();
                         hC.setS_id(hard.getS_id());
                         hC.mOField_isAdmin.set(hard.mOField_isAdmin.get());
                         hC.setS_rFAddress(hard.getS_rFAddress());
                         FormBody.Builder formBody= DCommFactory.getInstance().getDComm("108",hC).getFormBody();
                         sendHttp("https://api.smart-home.example/api/HardwareHandler.ashx", formBody.build());
                         showLoading("");
                     }
                 })
            );
            // A tap on a device opens its detail screen. Host devices go to HardwareGradeActivity
            // and all others to ControlActivity, and the device is passed as the Parcelable extra
            // "data".
            mAdapter_module.setItemMenuListener(new ItemMenuListener() {
                // 设备单击事件
                @Override
                public void onMore(int position) {
                    /**关闭视图*/
                    ItemMenuLayout it = ItemMenuLayout.getViewCache();
                    // Any open swipe menu is closed before the new screen opens.
                    if (it != null) it.smoothClose();
                    ApplicationUtils.getInstance().setB_isGetKey(false);
                    MHardware hardware = mAL_hardware.get(position);
                    Intent mIntent;
                    if(hardware.isHost()) {
                        mIntent =new Intent(mContext,HardwareGradeActivity.class);
                    }else {
                        mIntent =new Intent(mContext,ControlActivity.class);
                    }
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("data",hardware);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
                /**删除设备*/
                @Override
                public void onDelete(int position) {

                }
                /**置顶模块*/
                @Override
                public void onTop(int position) {

                }
            });
            //滑动设备的时候关闭所有侧滑的view
            mBinding.fDManageRecVModule.setOnTouchListener((v, event) -> {
                // On ACTION_UP any open swipe menu closes. Returning false leaves the event to the
                // RecyclerView, so scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ItemMenuLayout it = ItemMenuLayout.getViewCache();
                    if (it != null) it.smoothClose();
                }
                return false;
            });
            mBinding.fDManageRecVModule.setHasFixedSize(true);
            // Two columns with 5 dp spacing. Change animations are switched off below so frequent
            // status rebinds do not cross-fade.
            mBinding.fDManageRecVModule.setLayoutManager(new GridLayoutManager(mContext, 2));
            mBinding.fDManageRecVModule.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px( mContext,5)));
            ((DefaultItemAnimator) mBinding.fDManageRecVModule.getItemAnimator()).setSupportsChangeAnimations(false);
            mBinding.fDManageRecVModule.setAdapter(mAdapter_module);
            // Lets the adapter call back into OnShowView.
            mAdapter_module.setShowview(this);
        }
        // The side list adapter is attached on every config call, even when the grid setup is
        // skipped.
        fDManage_recV_room.setAdapter(myadapter);
        // A single TimeOut is kept for the fragment's lifetime and closed in onDestroy.
        if (timeOut == null) timeOut = new TimeOut(mContext);
    }

    /**
     * view与数据绑定
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ApplicationUtils.getInstance().updateAll();
        mBinding = DataBindingUtil.bind(rootView);
        lv_title=(ConstraintLayout) rootView.findViewById(R.id.lv_title);
        no_chose=(LinearLayout) rootView.findViewById(R.id.no_chose);
        fDManage_recV_room=(ListView) rootView.findViewById(R.id.fDManage_recV_room);
        bTitleRight=(TextView) rootView.findViewById(R.id.bTitle_right);
        fDManage_updateItem=(VpSwipeRefreshLayout) rootView.findViewById(R.id.fDManage_updateItem);
        bTitle_tView_txt=(TextView) rootView.findViewById(R.id.bTitle_tView_txt);
        bTitle_lift=(TextView) rootView.findViewById(R.id.bTitle_lift);
        loadingIcon=(ImageView) rootView.findViewById(R.id.loadingIcon);
        ll_father=(ConstraintLayout) rootView.findViewById(R.id.ll_father);
        // mContext is assigned here; config, the adapters and later callbacks all read it.
        mContext = getHoldingActivity();
        rotate_infinite = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
        // Selecting a side entry clears every chose flag, marks the tapped entry, resets each
        // device's delete flag, filters the grid via setChangeRoom and stores the index in
        // loction.
        fDManage_recV_room.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,int location, long id) {
                for(int i=0;i<sList_room.size();i++) {
                    sList_room.get(i).chose=false;
                }
                sList_room.get(location).chose=true;
                myadapter.notifyDataSetChanged();
                bTitle_lift.setText(getString(R.string.bianji));
                for(int i=0;i<mAL_hardware.size();i++) {
                    mAL_hardware.get(i).delete=false;
                }
                mAdapter_module.notifyDataSetChanged();
                setChangeRoom(sList_room.get(location).name);
                loction=location;
            }
        });
        // Pull-to-refresh spinner colours and position; the offset places it 50 to 200 px from the
        // top.
        fDManage_updateItem.setColorSchemeResources(R.color.themeColor, R.color.grenns, R.color.striking_red);
        fDManage_updateItem.setProgressViewOffset(false, 50, 200);
        // A manual refresh shows the no_chose overlay, starts OverF to stop the spinner after 3 s,
        // and runs the status queries in LongTimeOperationTask.
        fDManage_updateItem.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                no_chose.setVisibility(View.VISIBLE);
                OverF();
                new LongTimeOperationTask().execute();
            }
        });
        // One second after the view is built, the same refresh runs once automatically, with the
        // spinner turned on in code because no swipe triggered it.
        fDManage_updateItem.postDelayed(new Runnable() {
            @Override
            public void run() {
                no_chose.setVisibility(View.VISIBLE);
                fDManage_updateItem.setRefreshing(true);
                OverF();
                new LongTimeOperationTask().execute();
            }
        }, 1000);
    }

    /**
     * 设置监听器
     */
    @Override
    protected void setListener() {
        // The right button shows the name of the mode it switches to: it starts as the type label
        // while room_type is 0.
        bTitleRight.setText(getString(R.string.type));
        bTitle_lift.setText(getString(R.string.bianji));
        bTitleRight.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                // Showing the type label means room mode is active, so a click switches to type
                // filtering and the label to the room text; the other branch switches back.
                if(AtyUtils.getText(bTitleRight).equals(getString(R.string.type))) {
                    bTitleRight.setText(getString(R.string.room));
                    room_type=1;
                }else {
                    room_type=0;
                    bTitleRight.setText(getString(R.string.type));
                }
                // Resets the selection to the "all" entry and calls onResume directly, which
                // rebuilds the side list and grid for the new mode.
                loction=0;
                onResume();
            }
        });
        bTitle_lift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only shows a hint toast; deletion itself goes through the item's
                // delete action.
                ToastUtils.showShort(mContext,getString(R.string.changandelete));
            }
        });
    }
    /**
     * Picks the page background from a mipmap named "show" followed by the home's HomeIconId; for
     * example, HomeIconId 3 looks up "show3". An unknown name gives id 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void change () {
        flag=mContext.getResources().getIdentifier("show"+ ApplicationUtils.getInstance().home.HomeIconId, "mipmap",mContext.getPackageName());
        ll_father.setBackgroundResource(flag);
    }
     /**
      *  生命周期方法之一，用于获取数据和刷新
     **/
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onResume() {
        // Any exception in this refresh is printed and swallowed so that super.onResume still
        // runs. getroomModel must run before dialogRoom, because dialogRoom reads roomModelsname
        // in both modes.
        try {
            /**判断是否有设备，有则显示，没有则不显示;*/
            if(ApplicationUtils.getInstance().mAL_allHardware.size() <= 0)
                mBinding.fDManageRecVModule.setVisibility(View.INVISIBLE);
            else
                mBinding.fDManageRecVModule.setVisibility(View.VISIBLE);
            getroomModel();
            change();
            dialogRoom();
         }catch (Exception  e) {
            e.printStackTrace();
        }
        super.onResume();
    }
    /**
     * Filters every non-host device into a new list: by exact room name when room_type is 0, or by
     * substring match on the type text when it is 1. The "all" name at all[0] matches every
     * device. Returns false when nothing matches, and deleteRoom uses that to drop an emptied
     * entry.
     */
    public boolean setChangeRoom(String whatName) {
        mS_room=whatName;
        ArrayList<MHardware> mmAL_hardware=new ArrayList<>();
         String all[]=HardwareRoom.getAllRoomStrsaddall();
         boolean isAll=mS_room.equals(all[0]);
         for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
             if (hardware.isHost()) continue;
             if(room_type==0) {
                 if(isAll||mS_room.equals(hardware.getS_room()))
                     mmAL_hardware.add(hardware);
             }else {
                 if(isAll||hardware.getS_type().contains(mS_room))
                     mmAL_hardware.add(hardware);
             }
        }
         // With no matches, the shown list, title and adapter are left unchanged.
         if(mmAL_hardware.size()==0) return false;
            mAL_hardware = mmAL_hardware;
         // The title shows the room name as is. In type mode it shows the translated type text,
         // except for the "all" entry, which is shown unchanged.
         if(room_type==0)
             bTitle_tView_txt.setText(mS_room);
         else {
             bTitle_tView_txt.setText(AtyUtils.getTypeText(mS_room,mContext));
             if(isAll) bTitle_tView_txt.setText(mS_room);
         }
        mAdapter_module.setArrayList(mAL_hardware);
        mAdapter_module.notifyDataSetChanged();
        // When only the "all" entry exists, the title shows it and the side list is hidden.
        if(sList_room.size()==1) {
            bTitle_tView_txt.setText(all[0]);
            fDManage_recV_room.setVisibility(View.INVISIBLE);
        } else
            fDManage_recV_room.setVisibility(View.VISIBLE);
        return true;
    }
    /**
     * 删除指定位置的设备
     */
    private void deleteItem(int deleteLoction){
        // Removes the shown device at deleteLoction: first its infrared extras, then the database
        // row keyed by id, then MainActivity's copy, then the grid item. It waits 500 ms on the
        // calling thread and calls deleteRoom. Any exception silently skips the remaining steps,
        // but closeLoading always runs.
        try {
            DataBaseUtils dButils=getDBUtils();
            MHardware device=mAL_hardware.get(deleteLoction);
            device.deleteInfraredEx();
            MHardware delete=MHardware.getNullInstance();
            delete.setS_id(device.getS_id());
            // The delete is keyed by a model that carries only the id.
            if(dButils.deleteModel(delete, MHardware.class)){
                MainActivity.deleteHardware(delete.getS_id());
                mAL_hardware.remove(deleteLoction);
                mAdapter_module.notifyItemRemoved(deleteLoction);
                showToast(getString(R.string.delete_ok));
            }else {
                showToast(getString(R.string.delete_no));
            }
            Thread.sleep(500);
            deleteRoom();
        } catch (Exception e) { }
        closeLoading();
    }
    /**
     * Handles a deleted device that is not in the shown list because the current filter hides it.
     * The device is looked up in the full list instead, no grid item is removed, and dialogRoom
     * rebuilds the side list and grid. If the id is not found, only the loading view is closed
     * before the rebuild.
     */
    private void deleteHidden(String hardwareId) {
        MHardware device = null;
        for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
            if (hardware.getS_id().equals(hardwareId)) { device = hardware; break; }
        }
        if (device != null) {
            device.deleteInfraredEx();
            MHardware delete=MHardware.getNullInstance();
            delete.setS_id(device.getS_id());
            if (getDBUtils().deleteModel(delete, MHardware.class)) {
                MainActivity.deleteHardware(delete.getS_id());
                showToast(getString(R.string.delete_ok));
            } else {
                showToast(getString(R.string.delete_no));
            }
        }
        closeLoading();
        dialogRoom();
    }
    /**
     * Returns the index of the device with this id in the shown list, or -1 if the current filter
     * hides it.
     */
    private int getItemPosition(String hardwareId) {
        for (int i = 0; i < mAL_hardware.size(); i++) {
            if (mAL_hardware.get(i).getS_id().equals(hardwareId)) return i;
        }
        return -1;
    }
    /**
     * Asks whether to remove a module whose query reported it expired. On confirm, it deletes
     * every shown device whose id and RF address both match the reply. If the reply JSON fails to
     * parse, rfAddress stays empty, and only devices with an empty RF address can match.
     */
    private void deleteExpired(final String s_moduleId, final String s_data) {
        dialogSelect(getString(R.string.dialog_title_normal), getString(R.string.hint_module_expired), new DialogUtils.ICallBackOfDialogUtils() {
            @Override
            public void ok() {
                JSONObject jsonObject = null;
                String rfAddress = "";
                try {
                    jsonObject = new JSONObject(s_data);
                    rfAddress = JsonUtils.getValue(jsonObject, "rfAddress");
                } catch (JSONException e) { e.printStackTrace();}
                for (int j = 0; j < mAL_hardware.size(); j++) {
                    MHardware hardware = mAL_hardware.get(j);
                    if (hardware.getS_id().equals(s_moduleId) && hardware.getS_rFAddress().equals(rfAddress)) {
                        deleteItem(j);
                    }
                }
            }
        });
    }
    /**
     * 更新所有设备
     */
    private void updateAllModule(final String s_allState) {
        // Processes the action 127 reply in the background. Each array element is parsed into an
        // MHardware, matched by id against the full device list, and its connect, nickname,
        // expire, remark, open and room values are copied over and saved to the database under
        // that id.
        new AsyncUtils<Void, Void, Void>(this) {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    JSONArray jsonArray = new JSONArray(s_allState);
                    DataBaseUtils dbUtils = getDBUtils();
                    if(dbUtils != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            MHardware hardware= AnnotationUtils.traverseData(MHardware.getInitInstance(),jsonArray.getString(i));
                            for (int j = 0; j < ApplicationUtils.getInstance().mAL_allHardware.size(); j++) {
                                MHardware aModule = null;
                                try {
                                    // An index that cannot be read, for example because the list
                                    // changed size meanwhile, is skipped rather than stopping the
                                    // loop.
                                    aModule = ApplicationUtils.getInstance().mAL_allHardware.get(j);
                                } catch (Exception e) { continue;}
                                //如果模块id相同则更新连接状态
                                if (aModule.getS_id().equals(hardware.getS_id())) {
                                    aModule.mOField_connect.set(hardware.mOField_connect.get());
                                    aModule.setS_nickname(hardware.getS_nickname());
                                    aModule.mOField_expire.set(hardware.mOField_expire.get());
                                    aModule.mOField_remark.set(hardware.mOField_remark.get());
                                    aModule.mOField_open.set(hardware.mOField_open.get());
                                    aModule.setS_room(hardware.getS_room());
                                    // The save is keyed by a model holding only the id, and the
                                    // updated aModule is written as the new row.
                                    MHardware hardmin=MHardware.getNullInstance();
                                    hardmin.setS_id(aModule.getS_id());
                                    dbUtils.saveModel(hardmin, aModule, MHardware.class);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            @Override
            public void onTaskEnd(Void o) {
                super.onTaskEnd(o);
            }
        }.execute();
    }

    /**
     * 更新单个设备的状态
     *
     * @param isConnect 更新的状态
     * @param module    更新的模块
     */
    private void updateItem(boolean isConnect, MHardware module, DHWifiData key) {
        // Updates the shown devices bound to a module: every item whose bindHostId equals module's
        // id gets isConnect. Items with an empty bindHostId are never touched, so the module
        // itself changes only if it lists its own id as host.
        for (int i = 0; i < mAL_hardware.size(); i++) {
            if (!TextUtils.isEmpty(mAL_hardware.get(i).getS_bindHostId())) {
                if (mAL_hardware.get(i).getS_bindHostId().equals(module.getS_id())) {
                    if (isConnect) {
                        mAL_hardware.get(i).mOField_connect.set(true);
                    } else {
                        mAL_hardware.get(i).mOField_connect.set(false);
                    }
                    // With switch data present, only the way the item represents is copied. For
                    // example, an item whose hway is "2" takes key's switch2 value; an empty
                    // switch value keeps the old one, and any other hway copies nothing.
                    if (key != null &&!TextUtils.isEmpty(mAL_hardware.get(i).getMs_hway())) {
                        if (mAL_hardware.get(i).getMs_hway().equals("1")) {
                            if (!TextUtils.isEmpty(key.getmS_switch1())) {
                                mAL_hardware.get(i).setMs_Switch1(key.getmS_switch1());
                            }
                        } else if (mAL_hardware.get(i).getMs_hway().equals("2")) {
                            if (!TextUtils.isEmpty(key.getmS_switch2())) {
                                mAL_hardware.get(i).setMs_Switch2(key.getmS_switch2());
                            }
                        } else if (mAL_hardware.get(i).getMs_hway().equals("3")) {
                            if (!TextUtils.isEmpty(key.getmS_switch3())) {
                                mAL_hardware.get(i).setMs_Switch3(key.getmS_switch3());
                            }
                        } else if (mAL_hardware.get(i).getMs_hway().equals("4")) {
                            if (!TextUtils.isEmpty(key.getmS_switch4())) {
                                mAL_hardware.get(i).setMs_Switch4(key.getmS_switch4());
                            }
                        }
                    }
                    // Rebinds each changed item separately rather than the whole grid.
                    mAdapter_module.notifyItem(i);
                }
            }
        }
    }

    /**
     * Handles the action 109 rename reply, which carries hardwareId and hardwareNickname. Each
     * shown device with that id is renamed, rebound with payload 0 and saved to the database. A
     * reply without either key throws JSONException, which is printed, and nothing is changed.
     */
    private void updateItemName(ServiceReturnData data) {
        try {
            JSONObject jsonObject = new JSONObject(data.mS_returnData);
            String hardwareId = jsonObject.getString("hardwareId");
            String hardwareNick = jsonObject.getString("hardwareNickname");
            for (int i = 0; i < mAL_hardware.size(); i++) {
                MHardware hardware = mAL_hardware.get(i);
                if (hardware.getS_id().equals(hardwareId)) {
                    hardware.setS_nickname(hardwareNick);
                    mAdapter_module.notifyItemChanged(i, 0);
                    DataBaseUtils utils = getDBUtils();
                    // getDBUtils is tried a second time if the first call returns null.
                    if (utils == null) utils = getDBUtils();
                    MHardware hardmin=MHardware.getNullInstance();
                    hardmin.setS_id(hardware.getS_id());
                    utils.saveModel(hardmin, hardware, MHardware.class);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a new thread, sends a TCP action 104 info query (with parameter "09" and the app holder)
     * for each device whose type text contains the checked marker. It also collects id and RF
     * address for every device and sends that list as HTTP action 127 through getallhard.
     */
    private void sendUpdate() {
        new Thread(() -> {
            try {
                ArrayList<MHardware> aL_hardware=new ArrayList<>();
                for (int i = 0; i < ApplicationUtils.getInstance().mAL_allHardware.size(); i++) {
                    MHardware hardWare = ApplicationUtils.getInstance().mAL_allHardware.get(i);
                    String s_str=hardWare.getS_type();
                    // Only devices whose type text contains this marker get the per-device TCP
                    // query; the HTTP list below includes all devices.
                    if (!TextUtils.isEmpty(s_str)&&s_str.contains("智能")) {
                        String paramSend=DHFactory.getCommServer("104"
                                , DHFactory.getParamQueryHardwareInfo(hardWare.getS_id(), "09", ApplicationUtils.getInstance().holder));
                        sendContent(CValue.Comm.SendType.TCP,paramSend);
                    }
                    MHardware hard=MHardware.getNullInstance();
                    hard.setS_id(hardWare.getS_id());
                    hard.setS_rFAddress(hardWare.getS_rFAddress());
                    aL_hardware.add(hard);
                }
                getallhard(getParamHardwareString(aL_hardware));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Serializes each hardware into a JSON array, wraps it in ParamServerBase and returns the
     * whole object as a string, which getallhard sends as the hardwarejson field.
     */
    public String getParamHardwareString(ArrayList<MHardware> aL_hardware){
        JSONArray jsArray = new JSONArray();

        for (MHardware itemList : aL_hardware) {
            JSONObject jsObject = JsonUtils.createJson(itemList);
            jsArray.put(jsObject);
        }
        ParamServerBase paramServerBase = new ParamServerBase(jsArray);
        JSONObject jsObject = JsonUtils.createJson(paramServerBase);
        return jsObject.toString();
    }

    /**
     * Handler消息处理
     */
    @Override
    protected void UIHandler(Message msg) {
        // Only the message text is inspected, and both cases just break. msg.obj must not be null,
        // because toString is called on it.
        String showString = msg.obj.toString();
        switch (showString) {
            case "刷新完成"://刷新完成
                break;
            default:
                break;
        }
    }

    @Override
    protected void LocalMessage(BaseData baseData) {
        // Only failed local results are handled; successful ones fall through with no action.
        LocalReturnData localData = (LocalReturnData) baseData.mObjectData;
        /**如果是成功的就不走了*/
        if (!localData.getIsResult()) {
            switch (localData.getS_commandCode()) {
                case "000":
                    closeLoading();
                    showToast(localData.getS_hint());
                    break;
                // A failed 104 query shows its hint and marks every shown device bound to that id
                // as disconnected.
                case "104":
                    showToast(localData.getS_hint());
                    closeLoading();
                    MHardware item=MHardware.getNullInstance();
                    item.setS_id(localData.getS_id());
                    updateItem(false, item, null);
                    break;
            }
        }
    }

    /**
     * UDPSocket消息
     */
    @Override
    protected void UdpMessage(BaseData baseData) {
        // UDP replies 201 and 202 carry module info, so devices bound to that module are marked
        // connected without copying switch values.
        UDPReturnData udpData = (UDPReturnData) baseData.mObjectData;
        switch (udpData.getS_commandType()) {
            case "201":
            case "202":
                closeLoading();
                MHardware item= MHardware.getConversionTCPAndUDP(udpData.getS_moduleInfo());
                updateItem(true, item, null);
                break;
        }
    }

    /**
     * Successful HTTP replies are routed by action: 108 finishes a delete and 127 applies bulk
     * device states. Failed replies go to the base class.
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn data) {
        if (data.isB_result()) {
            switch (data.getS_action()) {
                case "108":
                    try {
                        JSONObject jsonObject=new JSONObject(data.getS_data());
                        // The "108" reply names the deleted device by hardwareId. It is located in
                        // the currently shown list first, then in the full device list.
                        String hardwareId = JsonUtils.getValue( jsonObject, "hardwareId");
                        int checkPosition = getItemPosition(hardwareId);
                        // -1 means the device is hidden by the current filter, so it is removed
                        // from the full list without a grid removal.
                        if (checkPosition < 0) deleteHidden(hardwareId);
                        else deleteItem(checkPosition);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "127":
                    updateAllModule(data.getS_data());
                    break;
            }
        } else {
            super.HttpReturnSucceed(data);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeOut != null) timeOut.closeTimeOut();
        // pichandler is cleared only if it still refers to this fragment's handler, so a handler
        // registered by something else stays in place.
        if (ApplicationUtils.getInstance().pichandler == handler) ApplicationUtils.getInstance().pichandler = null;
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Every TCP message first sends message 72 at once to the application-wide handler, whether or
     * not the reply succeeded.
     */
    @Override
    public void TcpMessage(BaseData data) {
        ServiceReturnData socketData = (ServiceReturnData) data.mObjectData;
        if (ApplicationUtils.getInstance().handler != null) {
            ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(72, 0);
        }
        // Successful 201, 202 and 206 replies stop the timeout and loading view, then parse the
        // device and its switch data from the same payload.
        if (socketData.getResult()) {
            switch (socketData.mS_action) {
                case "201":
                case "202":
                case "206":
                    if (timeOut != null)
                        timeOut.closeTimeOut();
                    closeLoading();
                    MHardware item = AnnotationUtils.traverseData(MHardware.getNullInstance(), socketData.mS_returnData);
                    DHWifiData keying=AnnotationUtils.traverseSwiData(DHWifiData.getNullInstance(), socketData.mS_returnData);
                    if (null != item) {
                        // The switch data is passed on only when switch1 is non-empty. For
                        // example, a reply with switch1 empty but switch2 set updates only the
                        // connect state, and switch2 is ignored.
                        if(!TextUtils.isEmpty(keying.getmS_switch1()))
                        updateItem(item.mOField_connect.get(), item, keying);
                        else
                        updateItem(item.mOField_connect.get(), item, null);
                    }
                    break;
                case "109":
                    updateItemName(socketData);
                    break;
            }
        } else {
            // Among failed replies only action 104 is handled; a payload that does not parse into
            // a device returns before any toast is shown.
            switch (socketData.mS_action) {
                case "104":
                    /**关闭加载中View*/
                    closeLoading();
                    final MHardware hardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), socketData.mS_returnData);
                    if (null == hardware) return;
                    // Hint codes 10008 and 10009 lead to the expired-module prompt; every other
                    // 104 failure only shows the toast.
                    switch (socketData.mS_hintCode) {
                        case "10008":
                        case "10009":
                            deleteExpired(hardware.getS_id(), socketData.mS_returnData);
                            break;
                    }
                    showToast(data);
                    break;
            }
        }
    }
    /**
     * Rebuilds sList_room with the "all" entry first. Room mode adds each distinct room of
     * non-host devices in the order the rooms first appear. Type mode marks each fixed type name
     * found in some device's type text, then appends the marked names in getroomModel order. It
     * then sets visibility, clamps loction, and reselects and filters.
     */
    private void dialogRoom() {
        sList_room.clear();
        RoomModel room = new RoomModel();
        String ids[]=HardwareRoom.getAllRoomStrsaddall();
        room.name= ids[0];
        sList_room.add(room);
        Set<String> strings = new HashSet<>();
        // The HashSet keeps either rooms or type strings, depending on mode, so each one is
        // handled once; add returns false for a repeat.
        for (MHardware hardware : ApplicationUtils.getInstance().mAL_allHardware) {
            if(room_type==0) {
                   if (hardware.isHost())continue;
                   if (strings.add(hardware.getS_room())) {
                       RoomModel m_room = new RoomModel();
                       m_room.name = hardware.getS_room();
                       sList_room.add(m_room);
                   }
            }else {
                  // Hosts and type strings already seen are skipped. One type text can mark
                  // several names if it contains more than one.
                  if (hardware.isHost()||!strings.add(hardware.getS_type())) continue;
                  // Without type names the loop stops, and no type entries are added.
                  if(roomModelsname==null||roomModelsname.size()<=0) break;
                  for(int i=0;i<roomModelsname.size();i++) {
                       if(hardware.getS_type().contains(roomModelsname.get(i).name)) {
                             roomModelsname.get(i).chose=true;
                       }
                  }
            }
        }
        // Marks are cleared as entries are added, so the next rebuild starts clean. The order
        // follows getroomModel, not the order of the devices.
        for(int i=0;i<roomModelsname.size();i++) {
            if(roomModelsname.get(i).chose){
                roomModelsname.get(i).chose=false;
                sList_room.add(roomModelsname.get(i));
            }
        }
        // Only the "all" entry means no non-host devices, so both the side list and the grid are
        // hidden.
        if(sList_room.size()==1) {
            bTitle_tView_txt.setText(ids[0]);
            fDManage_recV_room.setVisibility(View.INVISIBLE);
            mBinding.fDManageRecVModule.setVisibility(View.INVISIBLE);
        } else {
            fDManage_recV_room.setVisibility(View.VISIBLE);
            mBinding.fDManageRecVModule.setVisibility(View.VISIBLE);
        }
        // A saved position at or past the new list size, e.g. 3 when only 3 entries remain after a
        // delete, falls back to 0, the "all" entry.
        if(loction>=sList_room.size()) loction=0;
        sList_room.get(loction).chose=true;
        setChangeRoom(sList_room.get(loction).name);
        myadapter.notifyDataSetChanged();
    }
    /**
     * Refreshes the selection after a delete. With "all" selected, the whole side list is rebuilt.
     * Otherwise the selected entry is filtered again; if it now has no devices, it is removed and
     * the selection falls back to index 0. For example, deleting the last device in the entry at
     * index 2 removes that entry, and the grid shows all devices.
     */
    private void deleteRoom() {
        if(loction==0) {
            dialogRoom();
            return;
        }
        if(!setChangeRoom(sList_room.get(loction).name)) {
            bTitle_lift.setText(getString(R.string.bianji));
            sList_room.remove(loction);
            loction=0;
        }
        // The selected entry is marked and filtered again so the grid and title match loction.
        sList_room.get(loction).chose=true;
        setChangeRoom(sList_room.get(loction).name);
        myadapter.notifyDataSetChanged();
    }

    /**
     * Called by the adapter. It restarts the timeout, cancels any pending hide message, shows the
     * spinning icon and schedules message 72 to hide it after 2500 ms.
     */
    @Override
    public void OnShowView() {
        if(timeOut!=null)timeOut.overtime();
        // Without a registered pichandler, for example after onDestroy, the icon is not shown;
        // timeOut.overtime has already been called by then.
        if (ApplicationUtils.getInstance().pichandler == null)
            return;
        ApplicationUtils.getInstance().pichandler.removeMessages(72);
        if (loadingIcon != null) {
            loadingIcon.setVisibility(View.VISIBLE);
            loadingIcon.startAnimation(rotate_infinite);
        }
        ApplicationUtils.getInstance().pichandler.sendEmptyMessageDelayed(72, 2500);
    }
    /**
     * doInBackground only calls sendUpdate, which starts its own thread, so the task finishes
     * almost at once; the pre- and post-execute steps add nothing.
     */
    private class LongTimeOperationTask extends AsyncTask<String, Integer, String> {
        @Override
        protected void onPreExecute() {//第一个执行方法
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String numq) {  // 执行任务 doInBackground 之后调用
        }

        @Override
        protected String doInBackground(String... params) {//子线程 不能进行UI操作
            sendUpdate();
            return null;
        }
    }

    /**
     * After 3 s on a worker thread, the refresh spinner is stopped and no_chose hidden if the
     * spinner is still running. Both changes are posted to the UI thread, and no_chose is hidden
     * only in that same branch.
     */
    public void OverF() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3 * 1000);
                    if (fDManage_updateItem.isRefreshing()) {
                        fDManage_updateItem.post(() -> fDManage_updateItem.setRefreshing(false));
                        fDManage_updateItem.post(() -> no_chose.setVisibility(View.GONE));
                    }
                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * 房间/类型列表适配器
     */
    public class Myadapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sList_room.size();
        }

        /**
         * getItem returns null and getItemId returns 0; getView and the click listener read
         * entries straight from sList_room.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are reused through the ViewHolder stored in the view tag, so only new rows are
            // inflated.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_room, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The selected entry is drawn in the theme colour, all others in the default colour.
            if (sList_room.get(position).chose)
                viewHolder.tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            else
                viewHolder.tv_text.setTextColor(ContextCompat.getColor(mContext, R.color.defaultLv));
            // In type mode entry names are shown as translated type text; position 0 is the "all"
            // entry, and its name is shown unchanged.
            if (room_type == 1) {
                viewHolder.tv_text.setText(AtyUtils.getTypeText(sList_room.get(position).name, mContext));
                if (position == 0) viewHolder.tv_text.setText(sList_room.get(position).name);
            } else {
                viewHolder.tv_text.setText(sList_room.get(position).name);
            }
            return convertView;
        }

        class ViewHolder {
            TextView tv_text;

            public ViewHolder(View view) {
                tv_text = (TextView) view.findViewById(R.id.tv_text);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_device_manager;
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    /**停止加载图标的旋转动画*/
    Handler handler=new Handler(){
        // Message 72 stops the loading icon's rotation and hides it; other message codes are
        // ignored. The no-argument Handler binds to the looper of the thread that creates the
        // fragment.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 72:
                    if(loadingIcon != null) {

                        loadingIcon.clearAnimation();
                        loadingIcon.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    };
    public void getroomModel() {
        // A new list is built on every call, so all chose flags start false each time onResume
        // runs.
        roomModelsname = new ArrayList<>();
        RoomModel room1= new RoomModel();
        // The fourteen names below are matched as substrings of device type text, and their order
        // sets the order of type entries in the side list.
        room1.name="灯";
        roomModelsname.add(room1);
        RoomModel room2= new RoomModel();
        room2.name="开关";
        roomModelsname.add(room2);
        RoomModel room3= new RoomModel();
        room3.name="插座";
        roomModelsname.add(room3);
        RoomModel room4= new RoomModel();
        room4.name="窗帘";
        roomModelsname.add(room4);
        RoomModel room5= new RoomModel();
        room5.name="空调";
        roomModelsname.add(room5);
        RoomModel room6= new RoomModel();
        room6.name="电视";
        roomModelsname.add(room6);
        RoomModel room7= new RoomModel();
        room7.name="投影仪";
        roomModelsname.add(room7);
        RoomModel room8= new RoomModel();
        room8.name="机顶盒";
        roomModelsname.add(room8);
        RoomModel room9= new RoomModel();
        room9.name="IPTV";
        roomModelsname.add(room9);
        RoomModel room10= new RoomModel();
        room10.name="风扇";
        roomModelsname.add(room10);
        RoomModel room11= new RoomModel();
        room11.name="开窗器";
        roomModelsname.add(room11);
        RoomModel room12= new RoomModel();
        room12.name="扫地机";
        roomModelsname.add(room12);
        RoomModel room13= new RoomModel();
        room13.name="通用红外";
        roomModelsname.add(room13);
        RoomModel room14= new RoomModel();
        room14.name="音响";
        roomModelsname.add(room14);
    }
    /**
     * 向服务器查询所有设备的状态
     *
     */
    public void getallhard(String json) {
        // Only a serialized device list longer than 40 characters is sent; shorter strings send
        // nothing.
        if(json.length() > 40) {
            // The request carries the stored account, the device JSON, the app's unique id and
            // holder under action 127; the reply is handled by updateAllModule.
            String account = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
            FormBody formBody = new FormBody.Builder().add("action", "127")
                    .add("account", account)
                    .add("hardwarejson", json)
                    .add("uniqueId", ApplicationUtils.getInstance().sS_uniqueId)
                    .add("holder",ApplicationUtils.getInstance().holder)
                    .build();
            sendHttp("https://api.smart-home.example/api/HardwareHandler.ashx",
                    formBody);
        }
    }

    /**
     * The fragment reports itself as its own child fragment.
     */
    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }
}
