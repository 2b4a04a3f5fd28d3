/*
 * Shows a scene-switch device as a grid of 1 to 4 keys, each of which can be bound to one of the
 * home's scenes. Tapping a bound key runs its scene and shows a spinner for the scene's duration.
 * Tapping an unbound key opens ChoseScenelist, and a long press on a bound key offers to delete
 * the binding. The home's scenes are loaded into mAL_scene for lookup by id. secenePidModels holds
 * one placeholder per key, which fixes the key count. Each getSceneBtnList reply merges the
 * server's bindings into a fresh secenePidModeadd list by key number and hands it to the adapter.
 * Delayed messages with what 1605 clear the spinner once a scene's timing has passed.
 */
package et.song.wizards.wifis.secen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.SecenePidModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

@BindEventBus
public class ScenePid extends BaseActivityT_B {

    /**
     * First-use hint panel. bt_add hides it and records that it was seen, while tv_gone only hides
     * it.
     */
    @BindView(R.id.ll_wifiok)
    LinearLayout ll_wifiok;
    private RecyclerView rc_scene;
    private TextView tv_gone;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    private BaseQuickAdapter secenepid;
    private MHardware mHardware;
    /**
     * One placeholder per key, filled once by getlsit. Its size sets how many keys every rebuilt
     * binding list gets.
     */
    private List<SecenePidModel> secenePidModels = new ArrayList<>();
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    private Animation rotate_infinite;
    /**
     * Scenes of the home, used only by sendSecen to find a key's scene by id. Until this list is
     * loaded, taps on bound keys do nothing.
     */
    public ArrayList<MScene> mAL_scene = new ArrayList<>();
    private LinearLayout ll_father;
    /**
     * The 1605 handler reads this list. It is only assigned when a
     * getSceneBtnList response arrives, whether it succeeded or failed.
     */
    private List<SecenePidModel> secenePidModeadd;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_scenepid);
        ll_father = (LinearLayout) findViewById(R.id.ll_father);
        tv_gone = (TextView) findViewById(R.id.tv_gone);
        rc_scene = (RecyclerView) findViewById(R.id.rc_scene);
        // Starts loading the scenes early so that sendSecen can resolve bound keys.
        GetScene();
        SharedPreferences share = getSharedPreferences("ScenePid", MODE_PRIVATE);
        //首次进入时显示提示
        String isfrist = share.getString("isfrist", "");
        // Only an empty value counts as a first visit. Any stored value, such as the one bt_add
        // writes, keeps the hint hidden.
        if (TextUtils.isEmpty(isfrist)) {
            ll_wifiok.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void config() {
        rotate_infinite = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        getSceneBtnList();
        //创建适配器
        secenepid = new Secenepid(R.layout.item_secenpid1, secenePidModels);
        // The model string picks the key count and grid columns, testing "1w", "2w", "4w" and "3w"
        // in that order, and the first match wins. For example, "X-4w" gives four keys in a
        // 2-column grid. If the model is empty, no keys are created and no layout manager is set.
        // If it is non-empty but matches none, the layout manager set is null.
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareModel())) {
            GridLayoutManager layoutManager = null;
            if (mHardware.getHardwareModel().contains("1w")) {
                getlsit(1);
                layoutManager = new GridLayoutManager(mContext, 1);
                ll_father.setBackgroundResource(R.mipmap.pic_secenpid1);
            } else if (mHardware.getHardwareModel().contains("2w")) {
                getlsit(2);
                ll_father.setBackgroundResource(R.mipmap.pic_secenpid2);
                layoutManager = new GridLayoutManager(mContext, 2);
            } else if (mHardware.getHardwareModel().contains("4w")) {
                getlsit(4);
                ll_father.setBackgroundResource(R.mipmap.pic_secenpid4);
                layoutManager = new GridLayoutManager(mContext, 2);
                secenepid = null;

                // The 4-key device uses a second item layout. The adapter built above on the same
                // list is discarded.
                secenepid = new Secenepid(R.layout.item_secenpid2, secenePidModels);
            } else if (mHardware.getHardwareModel().contains("3w")) {
                getlsit(3);
                ll_father.setBackgroundResource(R.mipmap.pic_secenpid3);
                layoutManager = new GridLayoutManager(mContext, 3);
            }
            rc_scene.setLayoutManager(layoutManager);
        }
        rc_scene.setAdapter(secenepid);
        //设置按键数据
        secenepid.setNewData(secenePidModels);
    }

    @OnClick({R.id.bt_add, R.id.ivmor, R.id.ll_topfinsh, R.id.tv_gone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add:
                SharedPreferences share = getSharedPreferences("ScenePid", MODE_PRIVATE);
                //记录已看过提示
                share.edit().putString("isfrist", "111").commit();
                ll_wifiok.setVisibility(View.GONE);
                break;

            case R.id.ivmor:
                Intent intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;

            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_gone:
                ll_wifiok.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 先创建一个空的list
     *
     * @param i 按键数量
     */
    public void getlsit(int i) {
        // Appends keys numbered from 1, matching scWay: getlsit(3) adds keys 1, 2 and 3. A second
        // call would append more keys rather than replace them.
        for (int x = 0; x < i; ) {
            x++;
            secenePidModels.add(new SecenePidModel(x));
        }

    }

    @Override
    protected void setListener() {
        secenepid.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                //删除按键绑定的场景
                SecenePidModel secenePidModel = (SecenePidModel) adapter.getData().get(position);
                // Only a key with a host id counts as bound here. For unbound keys, false is
                // returned so the long press is not consumed.
                if (AtyUtils.isStringNotEmpty((secenePidModel).getScHostId())) {
                    DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            // The delete runs only after the user confirms. Its 243 delSceneBtn
                            // reply triggers getSceneBtnList to redraw the keys.
                            delSceneBtn(secenePidModel);
                        }

                        @Override
                        public void no() {

                        }
                    });
                    return true;
                }
                return false;
            }
        });
        secenepid.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This indexes the adapter's data, which is secenePidModeadd after any
                // getSceneBtnList reply.
                SecenePidModel secenePidModel = (SecenePidModel) adapter.getData().get(position);
                // A key is ignored while its spinner runs, until the 1605 message clears
                // showloarding.
                if (secenePidModel.showloarding) {
                    return;
                }
                // Bound is judged here by scene id, while the long press and convert judge it by
                // host id.
                if (AtyUtils.isStringNotEmpty((secenePidModel).getScSceneId())) {
                    sendSecen(secenePidModel, position);
                } else {
                    switch (view.getId()) {
                        //绑定场景
                        case R.id.ll_add1:
                            Intent intent = new Intent(mContext, ChoseScenelist.class);
                            intent.putExtra("data", mHardware);
                            intent.putExtra("SecenePidModel", secenePidModel);
                            // The request code 1743 is matched in onActivityResult. Only a
                            // RESULT_OK return, sent after a successful bind, triggers a reload.
                            startActivityForResult(intent, 1743);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }


    /**
     * 删除按键绑定的场景
     */
    public void delSceneBtn(SecenePidModel secenePidModel) {
        // Deletes by hardware id and key number alone.
        Map<String, String> map = DeviceUtils.getHeaderMap("243", "delSceneBtn");
        map.put("scHardwareId", mHardware.getHardwareId());
        map.put("scWay", secenePidModel.getScWay() + "");
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1743 && resultCode == RESULT_OK) {
            getSceneBtnList();
        }
    }

    /**
     * 获取按键绑定的场景列表
     */
    public void getSceneBtnList() {
        Map<String, String> map = DeviceUtils.getHeaderMap("243", "getSceneBtnList");
        map.put("scHardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", map);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        if (mDHttpReturn.isB_result()) {
            switch (mDHttpReturn.getS_action()) {
                case "117":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "GetSceneByHomeId":
                            LoadScene(mDHttpReturn.getS_data());
                            break;
                        default:
                            break;
                    }
                    break;
                case "243":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "delSceneBtn":
                            getSceneBtnList();
                            break;
                        case "getSceneBtnList":
                            List<SecenePidModel> secenePidModels = JSON.parseArray(mDHttpReturn.getS_data(), SecenePidModel.class);
                            // Sorted by SecenePidModel's own ordering before merging.
                            Collections.sort(secenePidModels);
                            // An empty array resets every key to its unbound look.
                                secenePidModeadd = new ArrayList<>();
                                // A fresh list sized by the placeholders: a 2-key device gets keys
                                // 1 and 2 here, whatever the reply holds.
                                for (int x = 0; x < this.secenePidModels.size(); ) {
                                    x++;
                                    secenePidModeadd.add(new SecenePidModel(x));
                                }
                                for (int i = 0; i < secenePidModels.size(); i++) {
                                    // scWay is a 1-based key number, so scWay 2 goes to index 1. A
                                    // scWay outside 1 to the key count throws
                                    // IndexOutOfBoundsException.
                                    int scway = secenePidModels.get(i).getScWay() - 1;
                                    // Only the listed fields are copied, and showloarding is not
                                    // taken from the reply.
                                    secenePidModeadd.get(scway).setSceneIconId(secenePidModels.get(i).getSceneIconId());
                                    secenePidModeadd.get(scway).setSceneName(secenePidModels.get(i).getSceneName());
                                    secenePidModeadd.get(scway).setScWay(secenePidModels.get(i).getScWay());
                                    secenePidModeadd.get(scway).setScHostId(secenePidModels.get(i).getScHostId());
                                    secenePidModeadd.get(scway).setScSceneId(secenePidModels.get(i).getScSceneId());
                                    secenePidModeadd.get(scway).setSceneTiming(secenePidModels.get(i).getSceneTiming());
                                }
                                // From here on, the adapter's data is secenePidModeadd, not
                                // secenePidModels.
                                secenepid.setNewData(secenePidModeadd);

                            break;
                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        } else {
            switch (mDHttpReturn.getS_action()) {
                case "243":
                    switch (mDHttpReturn.getS_actionType()) {
                        case "getSceneBtnList":
                            // No bound key is answered as a failure with no data: every key
                            // shows and acts unbound again.
                            secenePidModeadd = new ArrayList<>();
                            for (int x = 0; x < secenePidModels.size(); ) {
                                x++;
                                secenePidModeadd.add(new SecenePidModel(x));
                            }
                            secenepid.setNewData(secenePidModeadd);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

        }
        super.httpReturnSucceed(mDHttpReturn);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent pEvent) {
        // Keeps the header in step when another screen renames the device or moves it to another
        // room.
        if (pEvent.getMessage().equals("changeroom") || pEvent.getMessage().equals("changename")) {
            //房间或名称变更
            MHardware sHardware = pEvent.getsHardware();
            if (sHardware != null) {
                tv_name.setText(sHardware.getHardwareNickname());
                tv_roomname.setText(sHardware.getHardwareRoom());
            }
        }
    }


    /**
     * 执行开关情景
     */
    public void sendSecen(SecenePidModel secenePidModel, int position) {
        // When control is denied, no spinner starts and no command is sent.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        MScene mdata = null;
        if (mAL_scene.size() > 0) {
            // The search does not break, so if ids repeat, the last matching scene is used.
            for (int i = 0; i < mAL_scene.size(); i++) {
                if (mAL_scene.get(i).getS_id().equals(secenePidModel.getScSceneId())) {
                    mdata = mAL_scene.get(i);
                }
            }
        }
        // If the scene is not found, for example because the list has not loaded or the scene no
        // longer exists, the tap has no effect.
        if (mdata == null) {
            return;
        }
        // Set on the tapped key's model, which makes the click handler ignore that key until it is
        // cleared.
        secenePidModel.showloarding = true;

        Message msg = Message.obtain();
        msg.obj = secenePidModel;
        msg.what = 1605;
        // Timing is in seconds: "3.5" becomes 3500 ms. Without a timing, the message is posted
        // at once.
        if (AtyUtils.isStringNotEmpty(secenePidModel.getSceneTiming())) {
            long time = (long) (Double.parseDouble(secenePidModel.getSceneTiming()) * 1000);
            // The message carries the model, but the handler matches by scene id. All keys bound
            // to the same scene are cleared together.
            handler.sendMessageDelayed(msg, time);
        } else {
            handler.sendMessage(msg);
        }
        // The redraw makes convert show and start the spinner on this key.
        secenepid.notifyDataSetChanged();
        sendSecen(mdata);
    }

    /**
     * 执行指令
     */
    public void sendSecen(MScene item) {
        // The request is built from the found scene, not from the key model.
        Map<String, String> param = NetCountent.ExecuteScene_117(item);
        requestData("api/NewSceneHandler.ashx", param);
    }

    /**
     * 获取场景信息
     */
    public void GetScene() {
        Map<String, String> param = NetCountent.GetSceneByHomeId_117(DemoApp.getInstance().home.HomeId);
        requestData("api/NewSceneHandler.ashx", param);
    }

    /**
     * 处理场景
     *
     * @param s_data 解析的JSON数据
     */
    private void LoadScene(String s_data) {
        try {
            if (mAL_scene != null) {
                mAL_scene.clear();
                // Unlike the scene picker, there is no empty-state view or adapter refresh here,
                // because this list only serves lookups.
                JSONArray mJsonArray = new JSONArray(s_data);
                for (int i = 0; i < mJsonArray.length(); i++) {
                    MScene mscene = MScene.getNullInstance();
                    mscene = AnnotationUtils.traverseData(mscene, mJsonArray.getJSONObject(i));
                    mAL_scene.add(mscene);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //场景执行时间结束后取消加载状态
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1605) {
                SecenePidModel secenePidModel = (SecenePidModel) msg.obj;
                // Matching by id rather than by object means that a message queued before a reload
                // still clears the matching key in the current list. For example, if keys 1 and 3
                // both run scene "a", both lose their spinner.
                for (int i = 0; i < secenePidModeadd.size(); i++) {
                    if (AtyUtils.isStringNotEmpty(secenePidModeadd.get(i).getScSceneId())) {
                        if (secenePidModel.getScSceneId().equals(secenePidModeadd.get(i).getScSceneId())) {
                            secenePidModeadd.get(i).showloarding = false;
                        }
                    }
                }

                secenepid.notifyDataSetChanged();

            }
        }
    };

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops pending 1605 messages so that none reaches the adapter after the activity is
            // destroyed.
            handler.removeMessages(1605);
        }

        super.onDestroy();
    }

    /**
     * Draws each key. Bound keys show the scene name, icon and optional spinner, and unbound keys
     * show the add icon and placeholder text.
     */
    public class Secenepid extends BaseQuickAdapter<SecenePidModel, BaseViewHolder> {

        public Secenepid(int layoutResId, List<SecenePidModel> data) {

            super(layoutResId, data);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecenePidModel item) {
            ImageView iv_add = helper.getView(R.id.iv_add);
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            ImageView loadingIcon = helper.getView(R.id.loadingIcon);
            // Click and long press both come from the same child view, which the listeners in
            // setListener receive.
            helper.addOnClickListener(R.id.ll_add1);
            helper.addOnLongClickListener(R.id.ll_add1);
            if (AtyUtils.isStringNotEmpty(item.getScHostId())) {
                iv_add.setVisibility(View.GONE);
                iv_pic.setVisibility(View.VISIBLE);
                if (item.showloarding) {
                    loadingIcon.setVisibility(View.VISIBLE);
                    // One animation instance is shared by every spinning key.
                    loadingIcon.startAnimation(rotate_infinite);
                } else {
                    loadingIcon.setVisibility(View.INVISIBLE);
                    loadingIcon.clearAnimation();
                }

                helper.setText(R.id.tv_scenanme, item.getSceneName());
                if (!TextUtils.isEmpty(item.getSceneIconId())) {
                    // The icon id is a 1-based index into the DeviceUtils.getAll list, so "3"
                    // selects element 2. Text that is not a number throws NumberFormatException.
                    iv_pic.setImageResource(DeviceUtils.getAll(mContext).get(Integer.parseInt(item.getSceneIconId()) - 1).iconRes);
                }
            } else {
                // Unbound keys also hide the spinner, so a recycled view does not keep one from a
                // bound key.
                helper.setText(R.id.tv_scenanme, getString(R.string.txtchange26));
                iv_pic.setVisibility(View.GONE);
                loadingIcon.setVisibility(View.INVISIBLE);
                iv_add.setVisibility(View.VISIBLE);
            }
        }
    }
}
