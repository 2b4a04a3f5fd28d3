/*
 * Lets the user learn custom infrared key codes for one hardware item and save them to a server.
 * The hardware arrives in the "data" intent extra. config builds a list of KeyModel items and
 * requests the button list. That reply fills the list and then requests the keys already stored,
 * whose reply marks the matching items as chosen. Tapping an item's send control issues a learn
 * command, and TCP replies with action "202" drive a learning dialog. A successful learn result is
 * saved against the last tapped item through addKeymap, and an event-bus message sends a cancel
 * command to the bound host.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Adapter.MyCustomAddInfrared;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogLerning;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import infrared.song.model.MKey;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import wight.MediumBoldTextView;
import wight.ShadowLayout;
import wight.bambutton.BamLinearLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * 自定义增加红外转发器
 */
@BindEventBus
public class CustemAddInfrared extends BaseActivity {

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.ll_finish)
    BamLinearLayout llFinish;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ReplaceSelectorImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.ll_listview)
    RecyclerView llListview;
    /**
     * Adapter for the key grid, created in config from KeyModels and given fresh data in the
     * New_button reply.
     */
    private MyCustomAddInfrared myCustomAddInfrared;
    /**
     * Keys offered by the server for this hardware name, rebuilt from the "root" array on each
     * New_button reply; Chose marks keys that are already stored, and ChoseOk marks keys saved in
     * this screen.
     */
    private List<KeyModel> KeyModels = new ArrayList<>();
    /**
     * Keys already stored for this hardware, replaced by the parsed GetAllKeyIR reply and used
     * only to flag matching entries in KeyModels.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    @Override
    protected void handleIntent(Intent intent)
    {
        // initView and every request read mHardware, so a missing extra closes the screen.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_custermadd);
        // Picks the header background from the hardware's room through DeviceUtils.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tvTitle.setText(R.string.anjianxuexi);
    }

    /**
     * Hardware whose keys are learned; set in handleIntent and read by every request and by the
     * host filter in show.
     */
    private MHardware mHardware;
    /**
     * Last item tapped in the list. addKeymap saves the learned code against it, so a learn result
     * that arrives after a different item was tapped is stored under that newer item.
     */
    private KeyModel clickeitem;
    /**
     * Holds the learned code as bytes after a successful result in show.
     */
    private MKey mKey;
    /**
     * Learning dialog, created in setListener and shown or dismissed by show according to the IR
     * order.
     */
    private DialogLerning dialogLerning;

    @Override
    protected void config() {
        // Creates the adapter over the still empty KeyModels list; getkey_val then starts the
        // request chain that fills it.
        myCustomAddInfrared = new MyCustomAddInfrared(R.layout.item_customaddinfrared, KeyModels);
        AtyUtils.InitRecyclerView(mContext, llListview, 4);
        llListview.setAdapter(myCustomAddInfrared);
        getkey_val();
    }

    @Override
    protected void setListener() {
        dialogLerning = new DialogLerning(mContext);
        myCustomAddInfrared.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Remembers the tapped item; the send case needs it later, when the learn result
                // comes back over TCP and addKeymap reads clickeitem.
                clickeitem = (KeyModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_test:
                        getkey(clickeitem);
                        break;
                    case R.id.tv_send://学习
                        showLoading();
                        // Asks the bound host to start learning; the result arrives asynchronously
                        // in TCPMessage, which closes this loading indicator.
                        mHardware.sendIRCommand(mContext, DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "02", 0, null));
                        break;
                }
            }
        });
    }

    /**
     * 发送按键测试
     */
    public void getkey(KeyModel keyModel) {
        // Sends the SendIRCustom request with the item's IRkeyId as text; with a null item the
        // loading indicator is shown but no request is sent.
        showLoading();
        if (keyModel != null) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128("SendIRCustom", mHardware.getHardwareId(), keyModel.IRkeyId + "", "", ""));
        }
    }

    @OnClick({R.id.ll_topfinsh, R.id.ll_finish})
    public void onViewClicked(View view) {
        // Both back controls close the screen.
        switch (view.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseDate) {
        // Loading is closed for every TCP message before the action filter, whether or not the
        // message matches.
        closeLoading();
        ServiceReturnData ReturnData = (ServiceReturnData) baseDate.mObjectData;
        if (ReturnData.getResult()) {
            // Only successful "202" messages are handled here, and every message is still passed
            // to the superclass afterwards.
            switch (ReturnData.mS_action) {
                case "202":
                    show(ReturnData.mS_returnData);
                    break;
            }
        }
        super.TCPMessage(baseDate);
    }

    /**
     * 消息处理
     */
    private void show(String mS_returnData) {
        // Parses the reply and drops it unless it came from the host this hardware is bound to, so
        // messages for other hosts never touch the dialog.
        DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), mS_returnData);
        if (!dhPara.getS_id().equals(mHardware.getHardwareBindHostId())) {
            return;
        }
        DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
        try {
            // Only the first entry of the IR data array is read. An empty array makes
            // getJSONObject throw JSONException, which is printed and skips the order switch.
            DHIRData dhirData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
            // Order "03" opens the learning dialog, and "05" closes it with the learn-failed hint.
            // Order "04" closes it, keeps the learned data as bytes in the MKey instance, and
            // saves the same data as text through addKeymap; other orders are ignored.
            switch (dhirData.getS_order()) {
                case "03":
                    dialogLerning.showDialog();
                    break;
                case "05":
                    dialogLerning.dismissDialog();
                    ToastUtils.show(getString(R.string.hint_learn_failed));
                    break;
                case "04":
                    dialogLerning.dismissDialog();
                    mKey = MKey.getInstance();
                    mKey.setBytes_KeyValue(DataUtils.intArrayToByteArray(dhirData.getZJAL_int_data()));
                    addKeymap(dhirData.getZJAL_int_data().toString());//保存键值
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        closeLoading();
    }

    /**
     * 保存
     */
    public void addKeymap(String content) {
        // Saves through IRdataAdd with the hardware id, the clicked item's button name, the
        // learned content and the item's key id; with no clicked item nothing is sent.
        showLoading();
        if (clickeitem != null) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.IRdataAdd_128(mHardware.getHardwareId(), clickeitem.IRbuttonName, content, clickeitem.IRkeyId + ""));
        }
    }

    /**
     * 获取按键
     */
    public void getkey_val() {
        // Starts the chain: the New_button reply fills KeyModels and then calls GetAllKeyIR.
        requestData("api/NewDeviceHandler.ashx", NetCountent.New_button_128(mHardware.getHardwareName()));
    }

    /**
     * 获取全部信息
     */
    public void GetAllKeyIR() {
        // Fetches the stored keys. It is called from the New_button reply only once KeyModels
        // holds entries, because the GetAllKeyIR reply is matched against them.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAllKeyIR_128(mHardware.getHardwareId()));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only successful replies of action "128" are handled, dispatched on their action type;
        // every reply then goes to the superclass.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "New_button":
                            if (KeyModels != null) {
                                // Clearing first keeps a repeated reply from duplicating keys. If
                                // "root" is missing or empty, the list stays empty and GetAllKeyIR
                                // is not requested.
                                KeyModels.clear();
                                JSONObject jsonObject = JSON.parseObject(dHttpReturn.getS_data());
                                if (jsonObject != null) {
                                    com.alibaba.fastjson.JSONArray root = jsonObject.getJSONArray("root");
                                    if (root != null && root.size() > 0) {
                                        for (int i = 0; i < root.size(); i++) {
                                            JSONObject jsonObject1 = root.getJSONObject(i);
                                            // Each entry's "kv" and "name" are passed to the
                                            // KeyModel constructor.
                                            Integer kv = jsonObject1.getInteger("kv");
                                            String name = jsonObject1.getString("name");
                                            KeyModels.add(new KeyModel(kv, name));
                                        }
                                        myCustomAddInfrared.setNewData(KeyModels);
                                        GetAllKeyIR();
                                    }
                                }
                            }
                            break;
                        case "IRdataAdd"://保存
                            JSONObject jsonObject11 = JSON.parseObject(dHttpReturn.getS_data());
                            for (int i = 0; i < KeyModels.size(); i++) {
                                // Marks every item whose IRkeyId equals the saved IRkeyId as both
                                // chosen and saved; for example, a reply with IRkeyId 5 flags the
                                // item whose id is 5.
                                if (jsonObject11.getInteger("IRkeyId") == KeyModels.get(i).IRkeyId) {
                                    KeyModels.get(i).Chose = true;
                                    KeyModels.get(i).ChoseOk = true;
                                }
                            }
                            myCustomAddInfrared.notifyDataSetChanged();
                            ToastUtils.show(getString(R.string.hint_save_ok));
                            break;
                        case "GetAllKeyIR":
                            if (WebKeyModel != null) {
                                // With KeyModels empty the reply is ignored. Otherwise each stored
                                // key is compared against every button, so 3 stored keys and 20
                                // buttons make 60 comparisons, and every match sets Chose.
                                if (KeyModels.size() > 0) {
                                    WebKeyModel = JsonUtils.parseJson(dHttpReturn.getS_data(), KeyModel.class);
                                    if (WebKeyModel.size() > 0) {
                                        for (int i = 0; i < WebKeyModel.size(); i++) {
                                            KeyModel webmodel = WebKeyModel.get(i);
                                            for (int j = 0; j < KeyModels.size(); j++) {
                                                if (webmodel.IRkeyId == KeyModels.get(j).IRkeyId) {
                                                    KeyModels.get(j).Chose = true;
                                                }
                                            }
                                        }
                                        myCustomAddInfrared.notifyDataSetChanged();
                                    }
                                }
                            }
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * POSTING runs the handler on whatever thread posted the event, whatever the method name
     * suggests.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent stickyEvent) {
        // On the "ir_lerning_canlse" message, builds the cancel content for this hardware and
        // sends it to its bound host.
        if (AtyUtils.isStringNotEmpty(stickyEvent.getMessage()) && stickyEvent.getMessage().equals("ir_lerning_canlse")) {
            String ir_cansle = DeviceUtils.getIr_cansle(mHardware);
            sendContent("action_send_udp_tcp", mHardware.getHardwareBindHostId(), ir_cansle);
        }
    }
}
