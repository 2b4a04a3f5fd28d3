/*
 * Screen for creating or editing one scene: its name, an icon picked on another screen, an
 * optional emoji, and the device actions stored in the scene's JSON command code. handleIntent
 * takes the MScene from the intent, initView binds the views, config fills the form and picks add
 * or modify mode, and setListener wires the taps. EventBus events from the picker and change
 * screens replace the icon or the command code, and LoadScene then rebuilds the device list and
 * the summary text. The title's complete button and the delete dialog both send action 117
 * requests to api/NewSceneHandler.ashx. On success, httpReturnSucceed posts "add_secen" and
 * returns to an earlier screen found in the stack.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.AddMusicHard;

import com.fenrotor.chuguansmart.Adapter.PicAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.SceneBaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.quick.DeviceSetActivity;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dialog_emoji;
import com.hjq.toast.ToastUtils;
import com.kerchin.widget.Model;

import et.song.wizards.wifis.voicepad.AddVoicePadHard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

@BindEventBus
public class OneSecenAll extends SceneBaseActivity {

    private EditText tv_username;
    private TextView tv_delete, cMenu_menuTxt;
    private CustomList fPCenter_shall;
    private LinearLayout cMenu_root, ll_addif;
    private ImageView iv_delete;
    /**
     * Selected scene icon. model.id is a 1-based index into the DeviceUtils.getAllw list, so
     * config subtracts 1 when showing it; new scenes start at 1.
     */
    private Model model;
    private LinearLayout ll_emoji;
    private ImageView iv_emoji;
    private Dialog_emoji dialog_emoji;//对话框
    private ImageView imageView;
    /**
     * Stores the chosen emoji's iconRes as a string. Empty means none was chosen, and the save
     * handler then leaves the scene's RoleIconId as it was.
     */
    private String emoji_id = "";
    /**
     * Starts as AddScene and becomes ModifyScene in config when the scene already has a name. It
     * is sent as the request's action type and checked in Onimageset.
     */
    private String ActionType = "AddScene";
    private MScene mScene;
    /**
     * Devices referenced by the command code. LoadScene rebuilds it each time and passes it to
     * picAdapter.
     */
    private List<MHardware> pic_id;
    private RecyclerView ll_logo_type;
    private PicAdapter picAdapter;

    @Override
    protected void handleIntent(Intent intent) {
        // Scene to add or edit. config, the save handler, changeSecen and LoadScene all read and
        // write this same object.
        mScene = (MScene) intent.getSerializableExtra("mScene");
        // Closes the screen when editing is not allowed.
        if (DemoApp.getInstance().isEditDenied()) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_onesecenall);
        imageView = (ImageView) findViewById(R.id.imageView);
        tv_username = (EditText) findViewById(R.id.tv_username);

        tv_delete = (TextView) findViewById(R.id.tv_delete);
        cMenu_menuTxt = (TextView) findViewById(R.id.cMenu_menuTxt);
        fPCenter_shall = (CustomList) findViewById(R.id.fPCenter_shall);
        cMenu_root = (LinearLayout) findViewById(R.id.cMenu_root);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        ll_emoji = (LinearLayout) findViewById(R.id.ll_emoji);
        iv_emoji = (ImageView) findViewById(R.id.iv_emoji);
        ll_logo_type = (RecyclerView) findViewById(R.id.ll_logo_type);
        ll_addif = (LinearLayout) findViewById(R.id.ll_addif);
        model = new Model();

        // The adapter starts empty; LoadScene fills it from the command code.
        picAdapter = new PicAdapter(R.layout.item_pic, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, ll_logo_type, 2);

        ll_logo_type.setAdapter(picAdapter);

        // The clear icon only empties the name field.
        iv_delete.setOnClickListener(view -> tv_username.setText(""));
    }

    @Override
    protected void config() {

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.secen1));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
            mTitleBuilder.setRightTextOnClickListener(view -> {
                // model is replaced by the object in a "bidsecenpic" event, so it is checked
                // before model.id is read.
                if (model == null) {
                    return;
                }
                // A blank name shows the field's hint as a toast and sends nothing.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    ToastUtils.show(tv_username.getHint());
                    return;
                }
                mScene.setS_name(AtyUtils.getText(tv_username));
                mScene.setmS_sceneIconId(model.id + "");
                mScene.setHomeId(DemoApp.getInstance().home.HomeId);
                // The role icon is overwritten only when an emoji id is set, so an existing one is
                // kept otherwise.
                if (AtyUtils.isStringNotEmpty(emoji_id)) {
                    mScene.setmS_RoleIconId(emoji_id);
                }
                // Action "117" plus ActionType are what httpReturnSucceed matches on when the
                // reply arrives.
                Map<String, String> map = DeviceUtils.getHeaderMap("117", ActionType);
                // A new scene has no id yet, so an empty sceneId is sent.
                if (AtyUtils.isStringNotEmpty(mScene.getS_id())) {
                    map.put("sceneId", mScene.getS_id());
                } else {
                    map.put("sceneId", "");

                }

                map.put("sceneIsAdmin", "true");
                map.put("homeId", mScene.getHomeId());
                map.put("sceneName", mScene.getS_name());
                map.put("sceneIconId", mScene.getmS_sceneIconId());
                map.put("sceneCommandCode", mScene.getS_commandCode());
                // sceneTiming is the total of the action times that LoadScene last wrote into
                // mScene.
                map.put("sceneTiming", mScene.getmS_sceneTiming());
                if (AtyUtils.isStringNotEmpty(mScene.getmS_RoleIconId())) {
                    map.put("RoleIconId", mScene.getmS_RoleIconId());
                }
                if (AtyUtils.isStringNotEmpty(mScene.getS_token())) {
                    map.put("sceneToken", mScene.getS_token());
                }
                requestData("api/NewSceneHandler.ashx", map);
                // The loading indicator is closed in httpReturnSucceed.
                showLoading();
            });

        }
        // A non-empty name is what marks the scene as existing. It shows the share and delete
        // views and switches to ModifyScene.
        if (AtyUtils.isStringNotEmpty(mScene.getS_name())) {
            mTitleBuilder.setTitleText(mScene.getS_name());
            fPCenter_shall.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_username.setText(mScene.getS_name());
            // The stored icon id is 1-based: "3" selects list index 2. A non-numeric id makes
            // parseInt throw.
            imageView.setImageResource(DeviceUtils.getAllw(mContext).get(Integer.parseInt(mScene.getmS_sceneIconId()) - 1).iconRes);
            model.id = Integer.parseInt(mScene.getmS_sceneIconId());
            ActionType = "ModifyScene";

            // The stored emoji value is compared with each emoji's iconRes, and the match's id is
            // used as the drawable. For example, "5" matches the entry whose iconRes is 5. The
            // loop does not stop at a match, so the last match wins.
            emoji_id = mScene.getmS_RoleIconId();
            if (AtyUtils.isStringNotEmpty(emoji_id)) {
                ArrayList<Model> data = AtyUtils.getHomeEmoji(mContext);
                for (int i = 0; i < data.size(); i++) {
                    if (emoji_id.equals(String.valueOf(data.get(i).iconRes))) {
                        iv_emoji.setImageResource(data.get(i).id);
                    }
                }
            }
        } else {
            model.id = 1;
        }
        // Fills the device list and summary in both add and edit mode.
        if (mScene != null) {
            LoadScene();
        }

    }

    @Override
    protected void setListener() {
        tv_delete.setOnClickListener(this);
        ll_emoji.setOnClickListener(this);
        ll_addif.setOnClickListener(this);
        cMenu_root.setOnClickListener(this);
        // The picker's choice comes back through the "bidsecenpic" event handled in Onimageset.
        imageView.setOnClickListener(view -> ActivityControlUtils.startActivity(ChosePicSecen.class));

        fPCenter_shall.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ShareSecen.class);
            intent.putExtra("MScene", mScene);
            ActivityControlUtils.startActivity(intent);
        });
        // Tapping any device tile opens the same change screen as the summary row.
        picAdapter.setOnItemClickListener((adapter, view, position) -> changeSecen());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cMenu_root:
            case R.id.ll_addif:
                changeSecen();
                break;
            case R.id.ll_emoji://表情包选择
                // A new dialog is built on each tap, with a blurred background taken from this
                // activity. A pick stores iconRes as emoji_id and shows the model's id as the
                // image.
                dialog_emoji = null;
                dialog_emoji = new Dialog_emoji(mContext);
                dialog_emoji.Setdata(FastBlurUtility.getBlurBackgroundDrawer(this));
                dialog_emoji.setOnitemchildClicke((view, o, p) -> {
                    Model mm = (Model) o;
                    emoji_id = mm.iconRes + "";
                    iv_emoji.setImageResource(mm.id);
                });
                dialog_emoji.showDialog();
                break;
            case R.id.tv_delete:
                // Deletion needs confirmation; cancelling does nothing.
                DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        delete();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
        }
    }

    public void changeSecen() {
        // Only a saved scene with an id can open the change screen; for a new scene the taps do
        // nothing.
        if (AtyUtils.isStringNotEmpty(mScene.getS_id())) {
            Intent intent = new Intent(mContext, ChangeScene.class);
            intent.putExtra("data", mScene);
            ActivityControlUtils.startActivity(intent);
        }
    }

    private void delete() {
        // The reply comes back with action type DelScene and is handled like add and modify in
        // httpReturnSucceed.
        requestData("api/NewSceneHandler.ashx", NetCountent.DelScene_117(mScene));

    }

    /**
     * Runs on the main thread because both cases update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Onimageset(MessageEvent message) {
        if (AtyUtils.isStringNotEmpty(message.getMessage())) {
            switch (message.getMessage()) {
                case "bidsecenpic":
                    model = (Model) message.getObject();
                    imageView.setImageResource(model.getIconRes());
                    // In modify mode the icon id is written into mScene at once. In add mode the
                    // save handler copies it from model.
                    if (ActionType.equals("ModifyScene")) {
                        mScene.setmS_sceneIconId(model.id + "");
                    }
                    break;
                case "modefiy_add_secen_mode":
                    MScene mScene2 = (MScene) message.getObject();
                    // Only the command code is taken from the incoming scene. The list is then
                    // rebuilt from it.
                    if (mScene != null) {
                        mScene.setS_commandCode(mScene2.getS_commandCode());
                        LoadScene();
                    }
                    break;
            }
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn message) {
        // The loading indicator closes whether or not the request succeeded.
        closeLoading();
        if (message.isB_result()) {
            switch (message.getS_action()) {
                case "117":
                    switch (message.getS_actionType()) {
                        case "DelScene":
                        case "ModifyScene":
                        case "AddScene":
                            // Posts "add_secen" for every successful add, modify or delete so
                            // subscribers can refresh.
                            EventBus.getDefault().post(new MessageEvent("add_secen"));
                            boolean isMusic = ActivityControlUtils.isActivityExistsInStack(AddMusicHard.class);
                            boolean isVoice = ActivityControlUtils.isActivityExistsInStack(AddVoicePadHard.class);
                            boolean isBand = ActivityControlUtils.isActivityExistsInStack(DeviceSetActivity.class);
                            // Checked in this order: voice pad, device set, music, then
                            // MainActivity. The first two branches return early and skip
                            // super.httpReturnSucceed. The music and main branches reach it.
                            if (isVoice) {
                                ActivityControlUtils.finishToActivity(AddVoicePadHard.class, false);
                                return;
                            } else if (isBand) {
                                ActivityControlUtils.finishToActivity(DeviceSetActivity.class, false);
                                return;
                            } else if (isMusic) {
                                ActivityControlUtils.finishToActivity(AddMusicHard.class, false);
                            } else {
                                ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            }
                            break;

                    }

                    break;
            }
        }
        super.httpReturnSucceed(message);
    }

    private void LoadScene() {
        // An empty command code hides the summary row and shows the add row.
        if (!StringUtils.isEmpty(mScene.getS_commandCode())) {
            try {
                StringBuffer stringBuffer = new StringBuffer();
                if (pic_id == null) {
                    pic_id = new ArrayList<>();

                }
                // Cleared on each call so repeated events do not add devices twice.
                pic_id.clear();
                JSONArray jsonArray = new JSONArray(mScene.getS_commandCode());
                int length = jsonArray.length();
                double time = 0;
                for (int i = 0; i < length; i++) {
                    // Each JSON object's fields are copied onto a new DScene by
                    // AnnotationUtils.traverseData.
                    DScene dScene = AnnotationUtils.traverseData(new DScene(), jsonArray.getJSONObject(i));
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    // Builds the summary as name plus description, joined by commas: two actions
                    // "AB" and "CD" give "AB,CD".
                    stringBuffer.append(dScene.getmS_name() + dScene.getS_describe());

                    // The action times are added up, e.g. 1.5 and 2 give 3.5. The total is
                    // formatted by AtyUtils.get1Point below.
                    time += dScene.getmS_times();
                    //有的时候没有用设置一些值
                    MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(dScene.getS_id());
                    if (mHardware != null) {
                        pic_id.add(mHardware);
                    } else {
                        if (AtyUtils.isStringNotEmpty(dScene.getHardwareType()) && AtyUtils.isStringNotEmpty(dScene.getHardwareName())) {
                            MHardware m = MHardware.getNullInstance();
                            m.setHardwareName(dScene.getHardwareName());
                            m.setHardwareType(dScene.getHardwareType());
                            m.setHardwareId(dScene.getS_id());
                            m.setHardwareBindHostId(dScene.getS_hostId());
                            pic_id.add(m);
                        }
                    }
                }
                // Written back into mScene so the next save sends the new total.
                mScene.setmS_sceneTiming(AtyUtils.get1Point(time));
                picAdapter.setNewData(pic_id);
                cMenu_menuTxt.setText(stringBuffer.toString());
                if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
                    cMenu_root.setVisibility(View.VISIBLE);
                    ll_addif.setVisibility(View.GONE);
                } else {
                    cMenu_root.setVisibility(View.GONE);
                    ll_addif.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Shows the add row in place of the summary when there are no actions.
            cMenu_root.setVisibility(View.GONE);
            ll_addif.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Returns 0 to the base class.
     */
    @Override
    protected int getFragmentId() {
        return 0;
    }
}
