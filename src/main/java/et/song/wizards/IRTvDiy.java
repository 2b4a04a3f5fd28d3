/*
 * Shows two grids of custom infrared keys for one hardware device and sends, deletes and learns
 * them through the server and a TCP link. The top grid holds "tv" keys and the bottom grid holds
 * "normal" keys, each loaded by its own GetIRCustomDataALLKey request. Tapping a key sends it; in
 * scene mode the key's name and id are also kept and passed to getIr_Time_link when the reply
 * arrives. Learning starts from a button, reports progress as TCP action "202" messages handled in
 * show, and a learned code is named by the user and posted with addKeymap, after which the bottom
 * grid reloads. Every request reads mHardware, so the "data" extra must hold a device.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import infrared.song.model.MKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import wight.DialogLoadCircle;
import wight.recyclerview.SpacesItemDecoration;

/**
 * Lists keys from the server, tracks the key last chosen in scene mode, and receives EventBus
 * messages because of the class annotation.
 */
@BindEventBus
public class IRTvDiy extends BaseActivityT_B {
    @BindView(R.id.rc_top)
    RecyclerView rcTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bot)
    LinearLayout llBot;
    @BindView(R.id.rc_bot)
    RecyclerView rcBot;
    @BindView(R.id.iv_add_chinal)
    ImageView iv_add_chinal;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.ll_empty_bot)
    ConstraintLayout ll_empty_bot;


    private TvChinal tvChinal;
    private TvDiy tvDiy;
    private MHardware mHardware;
    private List<KeyModel> WebKeyModelDiy = new ArrayList<>();
    private List<KeyModel> WebKeyModelTv = new ArrayList<>();
    /**
     * Replaced in config by the value that matches mB_isGetKey, so SerchCode and the reply switch
     * in httpReturnSucceed always use the same action type.
     */
    private String actiontype = "SendIRCustom";
    private DialogLerning dialogLerning;
    private MKey mKey;
    /**
     * Comes from the "isGetKey" intent extra, which defaults to false. When true, a tap records
     * the key for a scene; when false, a tap only sends it.
     */
    private boolean mB_isGetKey;
    private byte[] sB_keyValue;
    /**
     * Together with sI_key, holds the last key picked in scene mode. httpReturnSucceed reads both
     * when the send reply comes back.
     */
    private String sS_keyName = null;
    int sI_key = 0;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_bunber)
    TextView tvBunber;
    @BindView(R.id.dINumber_cansle)
    FigureTxt dINumberCansle;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;


    @Override
    protected void handleIntent(Intent intent) {
        // Every request builder and config dereference mHardware, so the screen relies on this
        // extra being an MHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_irtvdiy);
    }

    @Override
    protected void config() {
        // Picks the action type once, before any key can be tapped.
        if (mB_isGetKey) {
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
        // The learning progress dialog is created here and is shown or dismissed only from show.
        dialogLerning = new DialogLerning(this.mContext);
        // The room value of the device selects the background image shown in ivShopBg.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // Both list requests below close this loading dialog, and whichever reply arrives first
        // closes it.
        showLoading();
        // The two fetches start before the adapters exist. Their replies are observed on the main
        // thread, and config runs there too, so the adapters are assigned before any reply is
        // handled.
        GetChenal();
        getKeyModels();
        tvChinal = new TvChinal(R.layout.item_pindao, new ArrayList<>());
        tvDiy = new TvDiy(R.layout.item_ir_diy, new ArrayList<>());
        // Each RecyclerView gets its own three-column vertical staggered manager because a layout
        // manager cannot be shared between two views.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcTop.setLayoutManager(manager);
        rcTop.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(9.0F)));
        rcTop.setAdapter(tvChinal);
        StaggeredGridLayoutManager manager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcBot.setLayoutManager(manager1);
        rcBot.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(9.0F)));
        rcBot.setAdapter(tvDiy);
    }

    @Override
    protected void setListener() {
        // A tap on a top-grid key always sends its code. Scene mode then records the key, and
        // normal mode vibrates and shows the sending indicator.
        tvChinal.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KeyModel model = (KeyModel) adapter.getData().get(position);
                // The request goes out before the fields below are updated. httpReturnSucceed
                // reads them only when the reply is handled.
                IRTvDiy.this.SerchCode(model.IRkeyId, "");

                if (mB_isGetKey) {
                    // The name and key are stored only when AtyUtils.isStringNotEmpty returns true.
                    // Otherwise the previously stored values remain. The stored name is the part
                    // before ",0000,", for example "News,0000,12" gives "News".
                    if (AtyUtils.isStringNotEmpty(model.IRbuttonName)) {
                        sS_keyName = model.IRbuttonName.split(",0000,")[0];
                        sI_key = model.IRkeyId;
                    }

                } else {
                    DemoApp.getInstance().Vibrator();
                    // ivHonhwai stays visible until httpReturnSucceed handles the send reply and
                    // hides it.
                    ivHonhwai.setVisibility(View.VISIBLE);

                }


            }
        });
        // A long press asks for confirmation before deleting. Returning true marks the long click
        // as handled.
        tvChinal.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                KeyModel keyModel = (KeyModel) adapter.getData().get(position);
                DialogUtils.dialogNormaokblacke(IRTvDiy.this.mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        deletekey(keyModel);
                    }
                });
                return true;
            }
        });


        // Works like the top-grid tap. Bottom names usually contain no ",0000,", so split returns
        // the whole name as element 0.
        tvDiy.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KeyModel model = (KeyModel) adapter.getData().get(position);
                IRTvDiy.this.SerchCode(model.IRkeyId, "");
                if (mB_isGetKey) {
                    if (AtyUtils.isStringNotEmpty(model.IRbuttonName)) {
                        sS_keyName = model.IRbuttonName.split(",0000,")[0];
                        sI_key = model.IRkeyId;
                    }

                } else {
                    DemoApp.getInstance().Vibrator();
                    ivHonhwai.setVisibility(View.VISIBLE);

                }
            }
        });
        // Deletes work the same way in both grids because the request sends only the key id.
        tvDiy.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                KeyModel keyModel = (KeyModel) adapter.getData().get(position);
                DialogUtils.dialogNormaokblacke(IRTvDiy.this.mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        deletekey(keyModel);
                    }
                });
                return true;
            }
        });
    }

    /**
     * When isEditDenied returns true, nothing is shown or sent. The DeliRCustom reply reloads both
     * lists.
     */
    public void deletekey(KeyModel item) {
        if (DemoApp.getInstance().isEditDenied()) return;
        showLoading();
        if (item != null) {
            // The DeliRCustom reply is handled in httpReturnSucceed, which reloads both grids on
            // success.
            Map map = DeviceUtils.getHeaderMap("128", "DeliRCustom");
            map.put("hardwareId", mHardware.getHardwareId());
            // The key id is sent as a decimal string, for example 17 becomes "17".
            map.put("IRButtonkey", item.IRkeyId + "");
            requestData("api/NewDeviceHandler.ashx", map);

        }
    }


    /**
     * These parameters shadow the fields of the same name, so the fields are not changed here.
     * When isControlDenied returns true, no command is sent.
     */
    public void SerchCode(int sI_key, String sS_keyName) {
        if (DemoApp.getInstance().isControlDenied()) return;

        // The reply comes back with this same action type, which is how httpReturnSucceed
        // recognizes the send result.
        Map map = DeviceUtils.getHeaderMap("128", this.actiontype);
        map.put("hardwareId", mHardware.getHardwareId());
        map.put("IRButtonkey", sI_key + "");
        // These two fields are always sent empty for custom keys.
        map.put("IRAirNum", "");
        map.put("IRAirOpen", "");

        requestData("api/NewDeviceHandler.ashx", map);


    }


    @OnClick({R.id.iv_add_chinal, R.id.iv_bot, R.id.tv_addhardwers, R.id.tv_addhardwer, R.id.dINumber_cansle, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        // Two controls close the screen, two open AddTvChinal, and two start infrared learning.
        // The edit check blocks only the last four.
        switch (view.getId()) {
            case R.id.dINumber_cansle:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);

                break;
            case R.id.iv_add_chinal:
            case R.id.tv_addhardwer:
                if (DemoApp.getInstance().isEditDenied()) return;
                Intent intent = new Intent(mContext, AddTvChinal.class);
                // The device goes along to AddTvChinal. The top grid reloads when an
                // "ir_add_chenal" bus message arrives.
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.iv_bot:
            case R.id.tv_addhardwers:
                if (DemoApp.getInstance().isEditDenied()) return;
                showLoading();
                // The loading dialog shown here is closed in TCPMessage when the device reports
                // back. The learned code is then handled in show.
                mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));


                break;
        }
    }

    /**
     * A successful reply replaces the list, and the empty view is shown when that list is empty.
     * A failed result clears the list and shows the empty view.
     */
    public void GetChenal() {

        Map map = DeviceUtils.getHeaderMap("128", "GetIRCustomDataALLKey");
        map.put("hardwareId", mHardware.getHardwareId());
        // The "tv" state selects the channel keys for the top grid, while getKeyModels asks for
        // "normal" keys.
        map.put("IRCustomState", "tv");
        // The map returned by GetAesMap, not the plain header map, is what gets sent.
        Map<String, String> atyMap = HeardMapAESUtil.GetAesMap(map);
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", atyMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                    @Override
                    public void onSuccess(DHttpReturn dHttpReturn) throws JSONException {
                        DialogLoadCircle.closeDialog();
                        if (dHttpReturn != null) {
                            if (dHttpReturn.isB_result() && dHttpReturn != null) {
                                switch (dHttpReturn.getS_action()) {
                                    case "128":
                                        switch (dHttpReturn.getS_actionType()) {
                                            case "GetIRCustomDataALLKey":
                                                WebKeyModelTv = JsonUtils.parseJson(dHttpReturn.getS_data(), KeyModel.class);
                                                // An empty parsed list shows ll_empty, for example a
                                                // reply with zero keys.
                                                ll_empty.setVisibility(WebKeyModelTv.size() > 0 ? View.GONE : View.VISIBLE);
                                                tvChinal.setNewData(WebKeyModelTv);
                                                break;

                                        }
                                        break;
                                }

                            } else {
                                // A failed result empties the grid, so keys from an earlier load
                                // do not stay on screen.
                                WebKeyModelTv.clear();
                                tvChinal.setNewData(WebKeyModelTv);
                                ll_empty.setVisibility(View.VISIBLE);
                            }


                        }
                    }

                    // A network failure leaves the grid and its empty view as they were.
                    @Override
                    public void onFailed(String msg, int code) {

                    }
                });
    }

    /**
     * Loads the "normal" keys into the bottom grid, mirroring GetChenal. It runs at start, after a
     * delete, and after IRdataAddCustom succeeds.
     */
    public void getKeyModels() {
        Map map = DeviceUtils.getHeaderMap("128", "GetIRCustomDataALLKey");
        map.put("hardwareId", mHardware.getHardwareId());
        map.put("IRCustomState", "normal");
        Map<String, String> atyMap = HeardMapAESUtil.GetAesMap(map);
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", atyMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                    @Override
                    public void onSuccess(DHttpReturn dHttpReturn) throws JSONException {
                        DialogLoadCircle.closeDialog();
                        if (dHttpReturn != null) {
                            if (dHttpReturn.isB_result() && dHttpReturn != null) {
                                switch (dHttpReturn.getS_action()) {
                                    case "128":
                                        switch (dHttpReturn.getS_actionType()) {
                                            case "GetIRCustomDataALLKey":
                                                WebKeyModelDiy = JsonUtils.parseJson(dHttpReturn.getS_data(), KeyModel.class);
                                                // ll_empty_bot plays the role for the bottom grid
                                                // that ll_empty plays for the top.
                                                ll_empty_bot.setVisibility(WebKeyModelDiy.size() > 0 ? View.GONE : View.VISIBLE);
                                                tvDiy.setNewData(WebKeyModelDiy);
                                                break;

                                        }
                                        break;
                                }

                            } else {
                                WebKeyModelDiy.clear();
                                tvDiy.setNewData(WebKeyModelDiy);
                                ll_empty_bot.setVisibility(View.VISIBLE);
                            }


                        }
                    }

                    @Override
                    public void onFailed(String msg, int code) {

                    }
                });

    }

    /**
     * Handles replies to requests made with requestData: sends, deletes and adds. The base handler
     * runs last, except on the no-code path.
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            // Hides the indicator that the tap showed, whether or not a code was
                            // found.
                            ivHonhwai.setVisibility(View.INVISIBLE);
                            try {
                                // A null result from getbyte means the server holds no code for
                                // this key. The early return skips super.httpReturnSucceed.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                    ShowNoCode(mHardware);
                                    return;
                                }
                                if (mB_isGetKey) {
                                    // Only scene mode forwards the stored name, the key id as a
                                    // string and the code as JSON to getIr_Time_link.
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                // Exceptions are printed and swallowed, so the switch still breaks
                                // normally and the base handler still runs.
                                e.printStackTrace();
                            }
                            break;
                        case "DeliRCustom":
                            // A deleted key may belong to either grid, so both are reloaded.
                            GetChenal();
                            getKeyModels();

                            break;
                        case "IRdataAddCustom":
                            // addKeymap stores keys as "normal", so only the bottom grid needs
                            // reloading.
                            getKeyModels();


                            break;


                    }
                    break;
            }
        } else {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetIRCustomDataALLKey":
                            ll_empty.setVisibility(View.VISIBLE);
                            break;
                        case "DeliRCustom":
                            // After a failed delete, the bottom empty view follows the list that
                            // is already held.
                            ll_empty_bot.setVisibility(WebKeyModelDiy.isEmpty() ? View.VISIBLE : View.GONE);
                            break;


                    }
                    break;
            }
        }

        super.httpReturnSucceed(dHttpReturn);
    }


    /**
     * POSTING delivers on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void busEvent(MessageEvent messageEvent) {
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                case "ir_lerning_canlse":
                    // Cancelling learning sends the device's cancel payload to the bound host over
                    // UDP/TCP.
                    String ir_cansle = DeviceUtils.getIr_cansle(mHardware);
                    sendContent("action_send_udp_tcp", mHardware.getHardwareBindHostId(), ir_cansle);
                    break;
                case "ir_add_chenal":
                    GetChenal();
                    break;

            }
        }
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Closes the loading dialog opened when learning started.
        closeLoading();
        // The payload is cast to ServiceReturnData, and only successful "202" results reach show.
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "202":
                    show(mObjectData.mS_returnData);
                    break;
            }
        }

        super.TCPMessage(data);
    }


    /**
     * Parses a TCP "202" payload and drives the learning dialogs by the order code of its first
     * infrared entry.
     */
    private void show(String data) {
        DHPara para = AnnotationUtils.traverseData(DHPara.getNullInstance(), data);
        // Messages from a host other than this device's bound host are ignored.
        if (!para.getS_id().equals(mHardware.getHardwareBindHostId())) return;
        DHMasterData masterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), para.getJO_masterData());
        try {
            // Only the first element of the infrared data array is read. A JSONException here is
            // printed and the method continues to closeLoading.
            DHIRData irData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), masterData.getJAL_irData().getJSONObject(0));

            switch (irData.getS_order()) {
                case "04":
                    dialogLerning.dismissDialog();
                    // The learned bytes go into the shared MKey instance before the user names the
                    // key.
                    mKey = MKey.getInstance();
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(irData.getZJAL_int_data()));
                    String code = irData.getZJAL_int_data().toString();
                    DialogUtils.dialogOfValueBlack(false, this.mContext, getString(R.string.text_tv3), getString(R.string.text_tv3), "", new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                        @Override
                        public void ok(String s_value) {
                            // Names longer than 12 characters are rejected with a toast and
                            // nothing is saved. For example, a 13-character name never reaches
                            // addKeymap.
                            if (s_value.length() > 12) {
                                IRTvDiy.this.showToast(getString(R.string.infrared_diy_btn_hint));
                                return;
                            }
                            // Saves only when both the code text and the name are non-empty.
                            if (!(TextUtils.isEmpty(code) || TextUtils.isEmpty(s_value))) {
                                addKeymap(code,s_value);
                            }
                        }
                    });
                    break;
                case "03":
                    // Order "03" opens the learning dialog. "04" and "05" dismiss it.
                    dialogLerning.showDialog();
                    break;
                case "05":
                    dialogLerning.dismissDialog();
                    ToastUtils.show(getString(R.string.hint_learn_failed));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }

    /**
     * Posts a learned code under the given name with state "normal". The IRdataAddCustom reply
     * then reloads the bottom grid.
     */
    public void addKeymap(String code,String IRbuttonName){
        showLoading();
        Map  map = DeviceUtils.getHeaderMap("128", "IRdataAddCustom");
        map.put("hardwareId", mHardware.getHardwareId() );
        map.put("IRbuttonName",IRbuttonName );
        map.put("IRiRData",code );
        map.put("IRCustomState","normal" );

        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Adapter for the top grid. Each IRbuttonName is split on ",0000,", for example
     * "Sports,0000,5" shows "Sports" as the name and "5" as the number.
     */
    public class TvChinal extends BaseQuickAdapter<KeyModel, BaseViewHolder> {


        public TvChinal(int layoutResId, List<KeyModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyModel item) {
            // When the name is empty, both setText calls are skipped, so the views keep whatever
            // text they already had.
            if (!TextUtils.isEmpty(item.IRbuttonName)) {
                helper.setText(R.id.tv_name, item.IRbuttonName.split(",0000,")[0]);
                helper.setText(R.id.tv_bumbre, item.IRbuttonName.split(",0000,")[1]);

            }
            // Both clicks are registered on sh_ir_add, which routes them to the child listeners
            // set in setListener.
            helper.addOnLongClickListener(R.id.sh_ir_add);
            helper.addOnClickListener(R.id.sh_ir_add);

        }


    }

    /**
     * Adapter for the bottom grid. It shows IRbuttonName unsplit and registers the same sh_ir_add
     * click and long-click targets.
     */
    public class TvDiy extends BaseQuickAdapter<KeyModel, BaseViewHolder> {


        public TvDiy(int layoutResId, List<KeyModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyModel item) {
            if (!TextUtils.isEmpty(item.IRbuttonName)) {
                helper.setText(R.id.tv_name, item.IRbuttonName);
            }
            helper.addOnLongClickListener(R.id.sh_ir_add);
            helper.addOnClickListener(R.id.sh_ir_add);
        }


    }


}
