/*
 * Shows one scene's details and lets the user share it with another account, open its linkage
 * list, rename it, change its icon or delete it. The scene comes in the arguments as a Parcelable
 * and is read in handleBundle. It must be set before initView and config, which read its name and
 * icon id. Each edit builds a form from DCommFactory with action "117" and its own action type,
 * and sends it with sendHttp. On a successful reply, HttpReturnSucceed chooses the screen update
 * by that action type.
 */
package com.fenrotor.chuguansmart.View.scene;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.customview.CustomMenu;
import com.fenrotor.chuguansmart.customview.dialog.DialogFactory;
import com.fenrotor.chuguansmart.customview.dialog.IDialog;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.dialog.PIcDialog;
import com.fenrotor.chuguansmart.databinding.FragmentSceneDetailsBinding;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 情景模式详情
 */
public class SceneDetailsFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the scene and handleBundle reads it back.
     */
    public static final String TYPE = "type";
    private MScene mScene;
    private FragmentSceneDetailsBinding mBinding;
    /**
     * Looked up by id rather than through the binding; config and the modifyIconId success branch
     * set its right-side image.
     */
    CustomMenu fSDetails_pic;

    /**
     * 弹框
     */
    private IDialog
            mDialog_hint,                           //删除确认
            mDialog_shape;                          //分享

    /**
     * The scene travels in the fragment's arguments so that handleBundle can restore it under
     * TYPE.
     */
    public static SceneDetailsFragment newInstance(MScene s) {

        final Bundle bundle = new Bundle();
        bundle.putParcelable(TYPE, s);

        final SceneDetailsFragment fragment = new SceneDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void handleBundle(Bundle bundle) {
        mScene = bundle.getParcelable(TYPE);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Binds the already inflated root so that config can register click handling and reach the
        // nickname row through mBinding.
        mBinding = DataBindingUtil.bind(rootView);
        fSDetails_pic = (CustomMenu)rootView.findViewById(R.id.fSDetails_pic);
        mTitleBuilder.setTitleText(mScene.getS_name());
        mTitleBuilder.setRightMenuGone(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_scene_details;
    }

    @Override
    protected void config() {
        mBinding.setOnClick(this);

        /**弹框  */
        mDialog_hint = getHoldingActivity().getReconfirmDialog(true, getString(R.string.hint_delete));
        // Value-entry dialog; the text the user types reaches okListener(View, String) in share.
        mDialog_shape = DialogFactory.getValueDialog(mContext, getString(R.string.dialog_title_normal), getString(R.string.txt_share_userAccount), true, null);

        mBinding.fSDetailsNickname.setS_secondaryTxt(mScene.getS_name());

        // An empty id or "0" means no icon is shown. Otherwise the id is 1-based, so an id of "3"
        // reads entry 2 of AtyUtils.getAll and shows its postion image.
        if (!TextUtils.isEmpty(mScene.getmS_sceneIconId()) && !"0".equals(mScene.getmS_sceneIconId())){
            fSDetails_pic.setB_isRights(true);
            fSDetails_pic.setI_rightImgIDs(AtyUtils.getAll(mContext).get(Integer.parseInt(mScene.getmS_sceneIconId()) - 1).postion);
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fSDetails_share:      //共享
                share();
                break;
            case R.id.fSDetails_linkage:    //连锁
                addFragment(SceneLinkageFragment.newInstance(mScene));
                break;
            case R.id.fSDetails_nickname:   //昵称
                // Only the scene's admin may rename it; anyone else gets a toast and no dialog
                // opens.
                if (!mScene.mOField_isAdmin.get()) {
                    showToast(getString(R.string.hint_no_master_user_change));
                    return;
                }
                // The same-name check runs before the empty check. An accepted name is written
                // into mScene before the request, so modifyScene sends it and the success branch
                // reads it back for the title and the row.
                dialogValue(getString(R.string.dialog_title_normal), getString(R.string.txt_new_name_scene),内容 -> {
                    if (内容.equals(mScene.getS_name())) {
                        showToast(getString(R.string.hint_no_same_name));
                    } else if (内容.isEmpty()) {
                        showToast(getString(R.string.hint_name_error));
                    } else {
                        mScene.setS_name(内容);
                        modifyInfo();
                    }
                });
                break;
            case R.id.fSDetails_pic: //修改图标
                // Same admin rule as renaming: non-admins get a toast and the icon picker never
                // opens.
                if (!mScene.mOField_isAdmin.get()) {
                    //不是主用户不能更改
                    showToast(getString(R.string.hint_no_master_user_change));
                    return;
                }
                PIcDialog pIcDialog = new PIcDialog(mContext);
                pIcDialog.showHintDialog(new HintDialogListener() {
                    @Override
                    public void clickConfirmButton(int selectAddress, int selectIcon) {
                        // The picked selectAddress becomes the icon id string that modifyIconId
                        // sends; selectIcon is not used here.
                        mScene.setmS_sceneIconId(selectAddress + "");
                        modifyInfopic();
                    }

                    @Override
                    public void clickConfirmButtons(int selectAddress, int selectIcon, String selectIcons) {

                    }
                });

                break;
            case R.id.fSDetails_delete:     //删除
                // The delete request goes out only after the user confirms, and the dialog is
                // dismissed before it is sent.
                mDialog_hint.show(new ViewEven() {
                    @Override
                    public void okListener(View view) {
                        mDialog_hint.dismissDialog();
                        delete();
                    }
                });
                break;
        }
    }

    /**
     * 分享子用户
     */
    private void share() {
        // Sharing checks isAdmin() rather than the mOField_isAdmin field that renaming and icon
        // change use.
        if (!mScene.isAdmin()) {
            showToast(getString(R.string.hint_no_master_user));
            return;
        }

        mDialog_shape.show(new ViewEven() {
            @Override
            public void okListener(View view, String str) {
                // Accounts longer than 20 characters are refused with a toast, and nothing is
                // sent; for example, a 21-character entry stops here.
                if (str.length() > 20) {
                    showToast(getString(R.string.hint_edit_length_no));
                    return;
                }
                // Comparing against the stored account value stops the user sharing the scene with
                // their own account.
                if (str.equals(SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT"))) {
                    showToast(getString(R.string.hint_no_share_oneself));
                    return;
                }
                // getFormBody(i) supplies the base fields. The target account, the scene token,
                // the scene id and the current home id are then added.
                IDComm i = DCommFactory.getInstance().getDComm("117", "shareOne", null);
                FormBody.Builder builder = i.getFormBody(i);
                builder.add("shareAccount", str);
                builder.add("sceneToken", mScene.getS_token());//场景token
                builder.add("homeId", ApplicationUtils.getInstance().home.HomeId);//家庭id
                builder.add("sceneId", mScene.getS_id());//场景id

                sendHttp("https://www.scene-service.example/api/SceneHandler.ashx", builder.build());
                // This loading indicator is closed only by the shareOne success branch.
                showLoading(getString(R.string.loading_share));
            }
        });
    }

    /**
     * 修改信息
     */
    private void modifyInfo() {
        // The form is built from mScene, so it carries the name set just before in onClick.
        IDComm i = DCommFactory.getInstance().getDComm("117", "modifyScene", mScene);
        sendHttp("https://www.scene-service.example/api/SceneHandler.ashx", i.getFormBody(i).build());
    }
    /**
     * 修改图标
     */
    private void modifyInfopic() {
        // The form is built from mScene, so it carries the icon id stored by the picker callback.
        IDComm i = DCommFactory.getInstance().getDComm("117", "modifyIconId", mScene);
        sendHttp("https://www.scene-service.example/api/SceneHandler.ashx", i.getFormBody(i).build());
    }

    /**
     * 删除当前场景模式
     */
    private void delete() {
        IDComm i = DCommFactory.getInstance().getDComm("117", "deleteItemScene", mScene);
        sendHttp("https://www.scene-service.example/api/SceneHandler.ashx", i.getFormBody(i).build());
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn dhr) {
        // Posted for every reply before the result is checked, so subscribers are notified of
        // failed requests too.
        EventBus.getDefault().post(new MessageEvent("通知"));
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "117"://情景模式

                    switch (dhr.getS_actionType()) {
                        case "modifyScene"://修改信息
                            setTitleTxt(mScene.getS_name());
                            mBinding.fSDetailsNickname.setS_secondaryTxt(mScene.getS_name());
                            break;
                        case "deleteItemScene"://删除情景模式
                            // A successful delete closes the whole holding activity, not just this
                            // fragment.
                            getHoldingActivity().finish();
                            break;
                        case "shareOne"://分享子账户
                            closeLoading();
                            break;
                        case "modifyIconId"://修改图标
                            // The cell is switched to image mode every time. With id "0", no new
                            // image is set; any other id uses the same 1-based lookup as config.
                            fSDetails_pic.setB_isRights(true);
                            if (!"0".equals(mScene.getmS_sceneIconId())) {
                                fSDetails_pic.setI_rightImgIDs(AtyUtils.getAll(mContext).get(Integer.parseInt(mScene.getmS_sceneIconId()) - 1).postion);
                            }
                            break;
                    }
                    break;
            }
        }
        // The base class handling runs after this fragment's own updates, for both successful and
        // failed replies.
        super.HttpReturnSucceed(dhr);
    }


    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

}
