/*
 * Activity screen for one infrared device that shows two three-column key grids: preset keys built
 * locally from the device type, and custom keys fetched from the server. Tapping a key sends its
 * id to the server. When the screen is opened to pick a key, the tapped key's name and id are
 * kept, and the server's reply is passed to getIr_Time_link. Learning a new key is started through
 * the bound host, and progress frames come back through TCPMessage into show(). On success the
 * user names the key, addKeymap uploads it, and the custom list is reloaded from the server.
 * Server replies all arrive in httpReturnSucceed and are dispatched on action "128" and its action
 * type.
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
import com.fenrotor.chuguansmart.Base.NetCountent;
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
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import infrared.song.model.MKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import wight.recyclerview.SpacesItemDecoration;

/**
 * Registered on the event bus so busEvent receives the learning-cancel message; the view fields
 * below are bound by ButterKnife from layout_irtvdiy, which initView sets as the content view.
 */
@BindEventBus
public class IRDiy extends BaseActivityT_B {
    @BindView(R.id.iv_add_chinal)
    ImageView iv_add_chinal;
    @BindView(R.id.rc_top)
    RecyclerView rcTop;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_bunber)
    TextView tvBunber;
    @BindView(R.id.dINumber_cansle)
    FigureTxt dINumberCansle;
    @BindView(R.id.ll_empty)
    ConstraintLayout ll_empty;
    @BindView(R.id.iv_honhwai)
    ImageView iv_honhwai;
    @BindView(R.id.ll_bot)
    LinearLayout llBot;
    @BindView(R.id.rc_bot)
    RecyclerView rcBot;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_empty_bot)
    ConstraintLayout ll_empty_bot;
    /**
     * Device passed in by the caller; requests use its hardware id, while learning and cancel
     * commands go to its bound host id.
     */
    private MHardware mHardware;
    private TvChinal tvChinal;
    private TvDiy tvDiy;
    /**
     * Custom keys from the last GetIRCustomDataALLKey reply, and preset keys derived from the
     * hardware type by getKeyModels(String).
     */
    private List<KeyModel> WebKeyModelDiy = new ArrayList<>();
    private List<KeyModel> WebKeyModelTv = new ArrayList<>();

    /**
     * Action type sent with every key press; config switches it by mode, and httpReturnSucceed
     * treats both names in the same case.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void handleIntent(Intent intent) {
        // The "data" extra must hold an MHardware; when it is absent, the activity is asked to
        // finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // A missing "isGetKey" extra means direct-send mode.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_irtvdiy);
    }

    @Override
    protected void config() {
        // Chosen here rather than in the field initializer because mB_isGetKey is only known after
        // handleIntent has run.
        if (mB_isGetKey){
            actiontype = "SendIRCustomForScene";
        }else {
            actiontype = "SendIRCustom";
        }
        // Created before any learning frame can reach show(), which shows and dismisses this
        // dialog.
        dialogLerning = new DialogLerning(mContext);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // The spinner stays up until the GetIRCustomDataALLKey reply reaches httpReturnSucceed,
        // which closes loading first.
        showLoading();
        //设置标题
        tvBunber.setText(getString(R.string.text_tv12));
        //列表
        tvChinal = new TvChinal(R.layout.item_ir_diy, new ArrayList<KeyModel>());
        tvDiy = new TvDiy(R.layout.item_ir_diy, new ArrayList<KeyModel>());
        // Both grids use three vertical staggered columns with 9dp item spacing.
        StaggeredGridLayoutManager managertop = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcTop.setLayoutManager(managertop);
        rcTop.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(9.0F)));
        rcTop.setAdapter(tvChinal);

        StaggeredGridLayoutManager managerbot = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rcBot.setLayoutManager(managerbot);
        rcBot.addItemDecoration(new SpacesItemDecoration(AtyUtils.dip2px(9.0F)));
        rcBot.setAdapter(tvDiy);
        //默认通道的列表
        iv_add_chinal.setVisibility(View.INVISIBLE);
        // The preset grid is filled synchronously from the device type, while getKeyModels() fills
        // the custom grid later from the network reply.
        GetChenal();
        //自定义键值
        getKeyModels();
    }

    @Override
    protected void setListener() {
        // In pick mode the tapped key is remembered for the send reply; otherwise the phone
        // vibrates and the sending indicator appears. The key is sent in both modes.
        tvChinal.setOnItemChildClickListener((adapter, view, position) -> {
            KeyModel entity = (KeyModel) adapter.getData().get(position);
            if (mB_isGetKey){
                if (AtyUtils.isStringNotEmpty(entity.IRbuttonName)) {
                    // Keeps the part before the first ",0000,": "Power,0000,ab" gives "Power", and
                    // a name without that separator is kept whole. The id is stored only when the
                    // name is non-empty.
                    sS_keyName = entity.IRbuttonName.split(",0000,")[0];
                    sI_key = entity.IRkeyId;
                }
            }else {
            DemoApp.getInstance().Vibrator();
            iv_honhwai.setVisibility(View.VISIBLE);
            }
            // Only the key id is used by SerchCode; the empty name argument does not reach the
            // request.
            SerchCode(entity.IRkeyId, "");
        });
        tvDiy.setOnItemChildClickListener((adapter, view, position) -> {
            KeyModel entity = (KeyModel) adapter.getData().get(position);
            if (mB_isGetKey){
                if (AtyUtils.isStringNotEmpty(entity.IRbuttonName)) {
                    sS_keyName = entity.IRbuttonName.split(",0000,")[0];
                    sI_key = entity.IRkeyId;
                }
            }else {
                DemoApp.getInstance().Vibrator();
                iv_honhwai.setVisibility(View.VISIBLE);
            }
            SerchCode(entity.IRkeyId, "");
        });
        // A long press on a custom key asks for confirmation, and deletekey runs only from the
        // dialog's ok; returning true consumes the press.
        tvDiy.setOnItemChildLongClickListener((adapter, view, position) -> {

            KeyModel keyModel = (KeyModel) adapter.getData().get(position);

            DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.hint_delete)
                    , new DialogUtils.ICallBackOfDialogUtils() {
                        @Override
                        public void ok() {
                            deletekey(keyModel);
                        }

                    });

            return true;
        });

    }

    /**
     * Deletes a custom key on the server by its id; the DeliRCustom reply then triggers a reload
     * of the custom grid.
     */
    public void deletekey(KeyModel item) {

        // Users without edit rights get no request and no spinner.
        if (DemoApp.getInstance().isEditDenied())
            return;

        showLoading();
        if (item != null) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.DeliRCustom_128(
                    mHardware.getHardwareId(),
                    "" + item.IRkeyId
            ));
        }
    }
    /**
     * Sends the key id as a string under the current actiontype; the two trailing request fields
     * are empty strings.
     */
    public void SerchCode(int sI_key, String sS_keyName) {

        // No request is made, so no reply will come to hide the indicator; it is hidden here
        // instead.
        if(DemoApp.getInstance().isControlDenied()) {
            iv_honhwai.setVisibility(View.GONE);
            return;
        }

        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(
                        actiontype,
                        mHardware.getHardwareId(),
                        "" + sI_key,
                        "",
                        ""
                )
        );
    }
    private DialogLerning dialogLerning;
    /**
     * Holds the most recently learned key bytes, set in show() when learning succeeds.
     */
    private MKey mKey;
    /**
     * Both close controls finish the screen. The add controls open AddTvChinal for this device.
     * The learn controls send learn command "02" to the bound host, and the host's answer arrives
     * later as TCP frames.
     */
    @OnClick({R.id.dINumber_cansle, R.id.ll_topfinsh, R.id.tv_addhardwer, R.id.tv_addhardwers, R.id.iv_bot, R.id.iv_add_chinal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dINumber_cansle:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_addhardwer:
            case R.id.iv_add_chinal:
                {

                    if(DemoApp.getInstance().isEditDenied())
                        return;

                    Intent linear = new Intent(mContext, AddTvChinal.class);
                    linear.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(linear);
                }
                break;
            case R.id.tv_addhardwers:
            case R.id.iv_bot:
                {

                    if(DemoApp.getInstance().isEditDenied())
                        return;

                    showLoading();
                    // The spinner shown here is closed by TCPMessage when the host answers, or by
                    // httpReturnSucceed.
                    mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));
                }
                break;
        }
    }

    /**
     * Fills the preset grid from the hardware type; when no preset set matches, the empty view
     * shows and the adapter keeps its initial empty list.
     */
    public void GetChenal() {
        WebKeyModelTv = getKeyModels(mHardware.getHardwareType());
        if(WebKeyModelTv.size() > 0){
            ll_empty.setVisibility(View.GONE);
            tvChinal.setNewData(WebKeyModelTv);
        }else {
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
    //获取网络自定义键值
    public void getKeyModels() {
        // The "normal" state matches the IRCustomState that addKeymap uploads, so keys added there
        // come back in this list.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetIRCustomDataALLKey_128(
                mHardware.getHardwareId(),
                "normal"
        ));
    }

    /**
     * Pick mode flag from the intent; sI_key and sS_keyName hold the last picked key until the
     * send reply arrives.
     */
    private boolean mB_isGetKey;
    /**
     * Stays 0 until a key with a non-empty name is tapped in pick mode.
     */
    int sI_key = 0;
    private byte[] sB_keyValue;
    private String  sS_keyName = null;

    @Override
    protected void httpReturnSucceed(DHttpReturn mHttpReturn) {
        closeLoading();
        if (mHttpReturn.isB_result()) {
            switch (mHttpReturn.getS_action()) {
                case "128":
                    switch (mHttpReturn.getS_actionType()) {
                        case "GetIRCustomDataALLKey":
                            //获取到自定义信道
                            WebKeyModelDiy = JsonUtils.parseJson(mHttpReturn.getS_data(), KeyModel.class);
                            // An empty list clears the grid and shows ll_empty_bot, as does a
                            // failed GetIRCustomDataALLKey request.
                            if(WebKeyModelDiy.size() > 0){
                                // Both branches replace the adapter data, so a reload with no keys
                                // also clears any keys shown before.
                                ll_empty_bot.setVisibility(View.GONE);
                                tvDiy.setNewData(WebKeyModelDiy);
                            }else {
                                ll_empty_bot.setVisibility(View.VISIBLE);
                                tvDiy.setNewData(WebKeyModelDiy);
                            }
                            break;
                        case "SendIRCustom":
                        case "SendIRCustomForScene":
                            iv_honhwai.setVisibility(View.GONE);
                            try {
                                // When the reply holds no code, the user is told and the method
                                // returns at once, which also skips the superclass call at the
                                // end.
                                if (AtyUtils.getbyte(mHttpReturn.getS_data()) == null) {
                                    ShowNoCode(mHardware);
                                    return;
                                }else {
                                    // Only in pick mode is the received code forwarded, with the
                                    // stored name and id; in direct mode the hidden indicator is
                                    // the only effect.
                                    if (mB_isGetKey){
                                        getIr_Time_link(mHardware,sS_keyName,""+sI_key,null,AtyUtils.getbyte(mHttpReturn.getS_data()).toJSONString());
                                    }
                                }
                            } catch (Exception e) {
                                // A failure while converting the code is printed, and handling
                                // continues to the superclass call.
                                e.printStackTrace();
                            }
                            break;
                        // The list is reloaded after a successful add or delete so the bottom
                        // grid shows the keys the platform now holds.
                        case "DeliRCustom":
                        case "IRdataAddCustom":
                            //获取网络自定义键值
                            getKeyModels();
                            break;
                    }
                    break;
            }
        } else {
            // On a failed reply, only the custom-list request reacts, by showing the empty view;
            // other failures just reach the superclass.
            switch (mHttpReturn.getS_action()) {
                case "128":
                    switch (mHttpReturn.getS_actionType()) {
                        case "GetIRCustomDataALLKey":
                            ll_empty_bot.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(mHttpReturn);
    }


    /**
     * Runs on the posting thread. On "ir_lerning_canlse" it builds the cancel command for this
     * device and sends it to the bound host via "action_send_udp_tcp".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void busEvent(MessageEvent event) {

        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            switch (event.getMessage()) {
                case "ir_lerning_canlse":
                    String ir_cansle = DeviceUtils.getIr_cansle(mHardware);
                    sendContent("action_send_udp_tcp", mHardware.getHardwareBindHostId(), ir_cansle);
                    break;
            }
        }
    }

    @Override
    protected void TCPMessage(BaseData mBaseData) {
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) mBaseData.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "202":
                    show(mObjectData.mS_returnData);
                    break;
            }
        }
        super.TCPMessage(mBaseData);
    }

    /**
     * Parses the host frame in three layers: the envelope, then master data, then the first
     * infrared entry, whose order code drives the learning dialog.
     */
    private void show(String mS_returnData) {
        DHPara mDHPara = DHPara.getNullInstance();
        mDHPara = AnnotationUtils.traverseData(mDHPara, mS_returnData);

        // Frames from a host other than this device's bound host are ignored.
        if (!mDHPara.getS_id().equals(mHardware.getHardwareBindHostId())) {
            return;
        }

        DHMasterData mMasterData = DHMasterData.getNullInstance();
        mMasterData = AnnotationUtils.traverseData(mMasterData, mDHPara.getJO_masterData());
        try {
            DHIRData mData = DHIRData.getNullInstance();
            // Only the first entry is read; an empty array makes getJSONObject(0) throw
            // JSONException, which is caught below and skips the order switch.
            mData = AnnotationUtils.traverseData(mData, mMasterData.getJAL_irData().getJSONObject(0));
            switch (mData.getS_order()) {
                case "03":    //学习中
                    dialogLerning.showDialog();
                    break;
                case "04":    //学习成功
                    dialogLerning.dismissDialog();
                    mKey = MKey.getInstance();
                    // The learned values are stored as bytes in the shared MKey instance.
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(mData.getZJAL_int_data()));
                    // The text form of the same data, which is what addKeymap uploads, rather than
                    // the byte array.
                    String code = mData.getZJAL_int_data().toString();
                    DialogUtils.dialogOfValueBlack(false,mContext, getString(R.string.text_tv3),
                            getString(R.string.text_tv3), ""
                            , new DialogUtils.ICallBackOfDialogUtilsOfValue() {

                                @Override
                                public void ok(String s_value) {

                                    // Names longer than 12 characters are refused with a hint:
                                    // "Volume Up 2nd", at 13 characters, is rejected, and nothing
                                    // is uploaded.
                                    if(s_value.length() > 12){
                                        showToast(getString(R.string.infrared_diy_btn_hint));
                                        return;
                                    }
                                    // An empty name or empty code skips the upload without any
                                    // message.
                                    if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(s_value))
                                        addKeymap(code,s_value);
                                }
                            });
                    break;
                case "05":    //学习失败
                    dialogLerning.dismissDialog();
                    ToastUtils.show(getString(R.string.hint_learn_failed));
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Closes loading after a handled frame as well; the early return for another host skips
        // this line, but TCPMessage has already closed it.
        closeLoading();
    }
    /**
     * Uploads a learned key with its user-given name under the "normal" state; the IRdataAddCustom
     * reply makes httpReturnSucceed reload the custom grid.
     */
    public void addKeymap(String code, String IRbuttonName) {
        //提交上传
        showLoading();
        Map parmes = DeviceUtils.getHeaderMap("128", "IRdataAddCustom");
        parmes.put("hardwareId", mHardware.getHardwareId());
        parmes.put("IRbuttonName", IRbuttonName);
        parmes.put("IRiRData", code);
        parmes.put("IRCustomState", "normal");
        requestData("api/NewDeviceHandler.ashx", parmes);
    }
    /**
     * Builds the preset keys for a device type by substring match, tested in a fixed order so that
     * the first match wins. The sets hold 6, 10, 8, 12 and 10 keys. An unmatched type returns an
     * empty list. Ids are fixed constants, and labels come from string resources, except the
     * literal "OK".
     */
    public List<KeyModel> getKeyModels(String mS_type) {
        List<KeyModel> models = new ArrayList<>();
        models.clear();
        if (mS_type.contains("红外风扇")) {
            models.add(new KeyModel(0x800d, getString(R.string.txt_negative_ions)));
            models.add(new KeyModel(0x800b, getString(R.string.txt_light)));
            models.add(new KeyModel(0x8007, getString(R.string.txt_mode)));
            models.add(new KeyModel(0x8021, getString(R.string.txt_sleep)));
            models.add(new KeyModel(0x8023, getString(R.string.txt_refrigeration)));
            models.add(new KeyModel(0x8025, getString(R.string.txt_air_volume)));
        } else if (mS_type.contains("红外音响")) {
            models.add(new KeyModel(0x2913, getString(R.string.txt_fast_back)));
            models.add(new KeyModel(0x2917, getString(R.string.txt_fast_forward)));
            models.add(new KeyModel(0x2921, getString(R.string.txt_menu)));
            models.add(new KeyModel(0x2903, getString(R.string.txt_direction_top)));
            models.add(new KeyModel(0x2907, getString(R.string.txt_direction_under)));
            models.add(new KeyModel(0x2901, getString(R.string.txt_direction_left)));
            models.add(new KeyModel(0x2909, getString(R.string.txt_direction_right)));
            models.add(new KeyModel(0x2905, "OK"));
            models.add(new KeyModel(0x2923, getString(R.string.txt_back)));
            models.add(new KeyModel(0x291b, getString(R.string.txt_stop)));
        } else if (mS_type.contains("红外投影仪")) {
            models.add(new KeyModel(0xa005, getString(R.string.txt_computer)));
            models.add(new KeyModel(0xa009, getString(R.string.txt_signal)));
            models.add(new KeyModel(0xa02b, getString(R.string.txt_brightness)));
            models.add(new KeyModel(0xa00f, getString(R.string.txt_picture_add)));
            models.add(new KeyModel(0xa011, getString(R.string.txt_picture_subtract)));
            models.add(new KeyModel(0xa029, getString(R.string.txt_pause)));
            models.add(new KeyModel(0xa007, getString(R.string.txt_video)));
            models.add(new KeyModel(0xa027, getString(R.string.txt_automatic)));
        } else if (mS_type.contains("红外空气净化器")) {
            models.add(new KeyModel(0x270d, getString(R.string.Comfortable)));
            models.add(new KeyModel(0x2715, getString(R.string.natural)));
            models.add(new KeyModel(0x2717, getString(R.string.closed)));
            models.add(new KeyModel(0x271b, getString(R.string.intelligent)));
            models.add(new KeyModel(0x271d, getString(R.string.Light_1)));
            models.add(new KeyModel(0x271f, getString(R.string.Light_2)));
            models.add(new KeyModel(0x2721, getString(R.string.Light_3)));
            models.add(new KeyModel(0x2723, getString(R.string.Ultraviolet_light)));
            models.add(new KeyModel(0x270b, getString(R.string.txt_negative_ions)));
            models.add(new KeyModel(0x2709, getString(R.string.txt_mode)));
            models.add(new KeyModel(0x2713, getString(R.string.qingjin)));
            models.add(new KeyModel(0x2719, getString(R.string.txt_sleep)));
        }else if(mS_type.contains("红外扫地机")){
            models.add(new KeyModel(0x3113, getString(R.string.txt_btn_home)));
            models.add(new KeyModel(0x3111, getString(R.string.txt_mode)));
            models.add(new KeyModel(0x3115, getString(R.string.str_other_time)));
            models.add(new KeyModel(0x311b, getString(R.string.str_other_jb)));
            models.add(new KeyModel(0x3117, getString(R.string.str_other_qy)));
            models.add(new KeyModel(0x311f, getString(R.string.str_other_dd)));
            models.add(new KeyModel(0x3121, getString(R.string.str_other_gx)));
            models.add(new KeyModel(0x3123, getString(R.string.str_other_sj)));
            models.add(new KeyModel(0x3127, getString(R.string.str_other_speed)));
            models.add(new KeyModel(0x311d, getString(R.string.txt_automatic)));
        }
        return models;
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Adapter for the preset grid; it binds the name only when one is present, and registers click
     * and long-click on the sh_ir_add child so the activity's item-child listeners fire.
     */
    public class TvChinal extends BaseQuickAdapter<KeyModel, BaseViewHolder> {
        public TvChinal(int layoutResId, List<KeyModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyModel item) {
            if (!TextUtils.isEmpty(item.IRbuttonName))
                helper.setText(R.id.tv_name, item.IRbuttonName);

            helper.addOnLongClickListener(R.id.sh_ir_add);
            helper.addOnClickListener(R.id.sh_ir_add);
        }
    }

    /**
     * Adapter for the custom grid; it binds the same way as TvChinal, and its child long-click is
     * what setListener uses to offer deletion.
     */
    public class TvDiy extends BaseQuickAdapter<KeyModel, BaseViewHolder> {

        public TvDiy(int layoutResId, List<KeyModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KeyModel item) {
            if (!TextUtils.isEmpty(item.IRbuttonName))
                helper.setText(R.id.tv_name, item.IRbuttonName);

            helper.addOnLongClickListener(R.id.sh_ir_add);
            helper.addOnClickListener(R.id.sh_ir_add);
        }
    }
}
