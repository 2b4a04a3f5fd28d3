/*
 * Shows and edits the user's profile screen: avatar, nickname, phone, an account text that copies
 * to the clipboard, and a switch stored under "okplay". initView sets the layout and wires the
 * switch and copy listener. config then sets the title, registers a push alias with JPush and
 * calls getuserinfo to request profile data. Clicks go through onViewClicked to dialogs, the
 * picker or other screens, and their results return to onActivityResult, which uploads a cropped
 * avatar or fetches the profile again. Server replies arrive in httpReturnSucceed, which fills the
 * views or posts a refresh event.
 */
package com.fenrotor.chuguansmart.View.User;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.GlideEngine;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permission.FloatWindowManager;

import wight.SuperImageView;

public class UserInfoActvity extends BaseActivity {
    @BindView(R.id.iv_userpic)
    SuperImageView ivUserpic;
    @BindView(R.id.ll_userpic)
    LinearLayout llUserpic;
    @BindView(R.id.ll_nikename)
    LinearLayout llNikename;
    @BindView(R.id.ll_chage_pwd)
    LinearLayout llChagePwd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ss_father)
    ScrollView ss_father;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.tv_usercunt)
    TextView tv_usercunt;

    /**
     * Clipboard service and the last clip copied from tv_usercunt; both stay null until that text
     * is tapped.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;


    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Not annotated for binding, so initView looks it up with findViewById; it is null before
     * then, which is why httpReturnSucceed checks it.
     */
    TextView tvNikename;
    /**
     * Last non-empty phone from a profile reply, passed to ChangePhone as the "phone" extra; it is
     * still null if no reply has set it.
     */
    String phone;

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before the findViewById lookup of tvNikename on the next line.
        setContentView(R.layout.layout_userinfo);
        tvNikename = findViewById(R.id.tv_nikename);
        // Loads the saved flag into the app-wide ok_play first so the switch starts in the stored
        // state; setChecked runs before the listener is attached, so it does not write the value
        // back.
        DemoApp.getInstance().ok_play = (boolean) SpUtils.getData(mContext, "okplay", false);
        switch1.setChecked(DemoApp.getInstance().ok_play);
        //切换状态
        switch1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                //开启
                SpUtils.putData(mContext, "okplay", true);
                DemoApp.getInstance().ok_play = true;
            } else {
                //没开启
                SpUtils.putData(mContext, "okplay", false);
                DemoApp.getInstance().ok_play = false;
            }
        });
        // Shows DemoApp.holder, the same value passed with the profile and avatar requests.
        tv_usercunt.setText(DemoApp.getInstance().holder);
        // Tapping the account text copies it as plain text labelled "text" and shows it in a toast
        // followed by the change34 string.
        tv_usercunt.setOnClickListener(view -> {
            myClipboard = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
            myClip = ClipData.newPlainText("text", AtyUtils.getText(tv_usercunt));
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.show(AtyUtils.getText(tv_usercunt) + getString(R.string.change34));
        });
    }

    @Override
    protected void config() {
        // With no title builder, config returns early, so neither the push alias nor the profile
        // request happens.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(getString(R.string.gerenziliao));
        // The alias joins the lowercased account type and the stored id: account "ABC" with id
        // "12-34" gives "abc1234". An id still longer than 20 characters after dash removal is cut
        // to its first 20.
        String userId = (String) SpUtils.getData(mContext, "userid", "");
        String account = SPUtils.read("TYPE_ACCOUNT");
        // Dashes are removed only when AtyUtils.isStringNotEmpty holds for the stored id.
        if (AtyUtils.isStringNotEmpty(userId)) {
            userId = userId.replace("-", "");
        }
        if (userId.length() > 20) {
            userId = userId.substring(0, 20);
        }
        userId = account.toLowerCase() + userId;
        // Tags are passed as null and only the alias is set; logout later clears it by passing an
        // empty alias.
        JPushInterface.setAliasAndTags(getApplicationContext(), userId, null, null);
        getuserinfo();
    }


    @OnClick({R.id.ll_chage_pwd, R.id.fPCenter_exitLogin, R.id.ll_userpic, R.id.ll_nikename,R.id.tv_nikename, R.id.ll_number,R.id.tv_phone, R.id.ll_user_wx, R.id.iv_userpic, R.id.fPCenter_exitLogin_code})
    public void onViewClicked(View view) {
        // Rapid repeated taps on the same view are dropped here.
        if (ForbadClick.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.fPCenter_exitLogin:
                // Logout runs only after the user confirms. It clears the push alias, closes the
                // floating window, marks the user as not logged in and clears stored data. Then it
                // finishes every activity and opens ChoseLogin_Register.
                DialogUtils.dialogNormal(mContext, getString(R.string.dialog_title_normal), mContext.getString(R.string.dialog_exit_login), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        JPushInterface.setAliasAndTags(getApplicationContext(), "", null, null);
                        FloatWindowManager.getInstance().dismissWindow();
                        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                        SpUtils.clearData(mContext);
                        ActivityControlUtils.finishAllActivities();
                        ActivityControlUtils.startActivity(ChoseLogin_Register.class);
                    }
                });
                break;
            case R.id.fPCenter_exitLogin_code:
                ActivityControlUtils.startActivity(ChoeLogin_Count_UserInfo.class);
                break;
            //修改头像
            case R.id.iv_userpic:
            case R.id.ll_userpic:
                // The avatar change shows the storage reason dialog first. On OK it runs
                // checkPermissions and asks XXPermissions for MANAGE_EXTERNAL_STORAGE, whose
                // callbacks are empty. It then opens the gallery with ChosePic right away, without
                // waiting for the permission result.
                DialogUtils.dialogNormal(mContext, getString(R.string.chat_permission_storage_reason_title), mContext.getString(R.string.chat_permission_storage_reason), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        checkPermissions();
                        XXPermissions.with(mContext)
                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                    }
                                });
                        ChosePic();
                    }
                });
                break;
            case R.id.ll_chage_pwd:
                ActivityControlUtils.startActivity(ChanPwd.class);
                break;
            case R.id.ll_nikename:
            case R.id.tv_nikename:
                // Request code 1823 brings control back to onActivityResult, which reloads the
                // profile; the current nickname text is sent along as "name".
                startActivityForResult(new Intent(mContext, ChanUserName.class).putExtra("name", AtyUtils.getText(tvNikename)), 1823);
                break;
            case R.id.ll_number:
            case R.id.tv_phone:
                // Request code 1028 likewise triggers a profile reload when ChangePhone returns.
                startActivityForResult(new Intent(mContext, ChangePhone.class).putExtra("phone",phone), 1028);
                break;
            case R.id.ll_user_wx:
                ActivityControlUtils.startActivity(UserCunt_Wx.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty selection is passed on, and handleCropResult reads just its first item.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                handleCropResult(selectList);
            }
        }
        // Both codes reload the profile whatever resultCode is, so a cancelled edit also
        // refetches.
        if (requestCode == 1028 || requestCode == 1823) {
            getuserinfo();
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The loading indicator is closed for every reply; a reply with a false result changes
        // nothing else.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "125":
                    //获取个人信息
                    List<User> list = JsonUtils.parseJson(dHttpReturn.getS_data(), User.class);
                    User user = list.get(0);
                    DeviceUtils.SaveLoginname(user);
                    // headIcon is passed to loadImageBase unchanged; an empty value shows the
                    // bundled logo instead.
                    if (TextUtils.isEmpty(user.headIcon)) {
                        ivUserpic.setImageResource(R.mipmap.pic_userlogo);
                    } else {
                        ImageUtils.loadImageBase(user.headIcon, ivUserpic);
                    }
                    if (tvNikename != null) {
                        // An empty lastName shows the nicheng1 string as a placeholder.
                        if (TextUtils.isEmpty(user.lastName)) {
                            tvNikename.setText(getString(R.string.nicheng1));
                        } else {
                            tvNikename.setText(user.lastName);
                        }
                    }
                    // phone and tvPhone change only when AtyUtils.isStringNotEmpty holds for
                    // user.phone. Otherwise they keep their earlier values.
                    if (AtyUtils.isStringNotEmpty(user.phone)) {
                        phone=user.phone;
                        tvPhone.setText(phone);
                    }
                    break;
                case "124":
                    // A "124" reply posts "up_userinfo_refresh" on the default EventBus and shows
                    // the saved toast; the views on this screen are not reloaded here.
                    EventBus.getDefault().post(new MessageEvent("up_userinfo_refresh"));
                    ToastUtils.show(R.string.hint_save_ok);
                    break;
            }
        }
    }

    public void getuserinfo() {
        // The reply to this request is read in httpReturnSucceed.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));
    }

    /**
     * 处理剪切结果
     */
    private void handleCropResult(List<LocalMedia> selectList) {

        try {
            // Decodes the cut path rather than the original, since the picker is set to crop; the
            // preview is shown before the upload starts.
            Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getCutPath());
            ivUserpic.setImageBitmap(bitmap);
            String merge = AtyUtils.imgToBase64(bitmap);
            // Nothing is sent when the Base64 conversion gives an empty string; any exception is
            // caught and only printed.
            if (!TextUtils.isEmpty(merge)) {
                requestData("api/NewUserHandler.ashx", NetCountent.Net_124(DemoApp.getInstance().holder, merge));
                // The loading shown here is closed in httpReturnSucceed.
                showLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开图库选择一张图片并裁剪
    public void ChosePic() {
        // The result comes back with PictureConfig.CHOOSE_REQUEST, the code onActivityResult
        // checks for.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style) // 主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 选择模式
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 设置裁剪比例
                .isCompress(true)// 是否压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
}
