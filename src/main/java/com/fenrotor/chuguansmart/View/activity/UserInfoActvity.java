/*
 * Profile screen that shows the masked account, nickname and avatar, toggles the "okplay"
 * preference, edits the nickname and avatar, and logs out. Every server call posts to the same
 * UserHandler URL, with form bodies from DCommFactory under action codes "123" (nickname), "124"
 * (avatar) and "125" (fetch profile); httpReturnSucceed branches on the returned action. The
 * avatar path runs from a popup, to the album or camera, to the system crop activity writing a
 * fixed file, and back: that file is decoded, shown, PNG-encoded to Base64 and uploaded.
 * uritempFile and tempFile carry state between these steps, so each must be set before its
 * activity result arrives.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.User;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ActivityUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.util.poto.PhotoPopupWindow;
import wight.CircleImageView;
import com.fenrotor.chuguansmart.View.User.LoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.FormBody;

public class UserInfoActvity extends BaseActivity {

    @BindView(R.id.ss_father)
    ScrollView ss_father;

    @BindView(R.id.ll_nikename)
    LinearLayout llNikename;
    @BindView(R.id.tv_nikename)
    TextView tvNikename;
    @BindView(R.id.ll_chage_pwd)
    LinearLayout llChagePwd;
    @BindView(R.id.ll_userpic)
    LinearLayout llUserpic;


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.switch1)
    Switch switch1;

    PhotoPopupWindow mPhotoPopupWindow;

    /**
     * Where the crop activity writes its output; set in startPhotoZoom and read back in
     * sentPicToNext.
     */
    public Uri uritempFile;

    /**
     * Camera output file; created in getPicFromCamera and reused in onActivityResult to build the
     * same URI for cropping.
     */
    private File tempFile;
    /**
     * The three request codes tell album, camera and crop results apart in onActivityResult.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_SMALL_PICTURE = 3;
    private String mFile;
    /**
     * Avatar URL passed in by the caller; an empty value shows the default icon.
     */
    String picurl;
    @Override
    protected void handleIntent(Intent intent) {
        picurl = intent.getStringExtra("picurl");
    }
    @BindView(R.id.iv_userpic)
    CircleImageView ivUserpic;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_userinfo);
        ButterKnife.bind(this);
        String account = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        // An 11-character account keeps its first four and last four characters, and the middle
        // three become four asterisks, e.g. "12345678901" shows as "1234****8901". Any other
        // length is shown unchanged.
        if(account.length()==11){
            tvPhone.setText(account.substring(0, 4)+"****"+account.substring(7,11));
        }else{
            tvPhone.setText(account);
        }

        // Defaults to true when the preference was never written.
        boolean okPlay = (boolean) SpUtils.getData(mContext, "okplay", true);
        if (okPlay) {
            switch1.setChecked(true);
        } else {
            switch1.setChecked(false);
        }
        // Writes both the stored preference and the in-memory ApplicationUtils flag, so the
        // setting holds now and after a restart.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.putData(mContext, "okplay", true);
                    ApplicationUtils.getInstance().ok_play = true;
                } else {
                    SpUtils.putData(mContext, "okplay", false);
                    ApplicationUtils.getInstance().ok_play = false;
                }
            }
        });
    }
    @Override
    protected void config() {
        // Without a title builder this returns before the avatar is set and before the profile
        // fetch.
        if (mTitleBuilder == null) return;
        mTitleBuilder.setTitleText(getString(R.string.gerenziliao));
        if (TextUtils.isEmpty(picurl)) {
            ivUserpic.setImageResource(R.mipmap.default_icon_user240_nor);
        } else {
            Glide.with(mContext).load(picurl).into(ivUserpic);
        }

        // Requests the profile (action "125"); the reply sets the nickname in httpReturnSucceed.
        getuserinfo();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * A single handler for all listed views; an id without its own case, such as the numeric entry
     * in the list, reaches default and does nothing.
     */
    @OnClick({R.id.ll_nikename, R.id.tv_nikename, R.id.ll_chage_pwd,R.id.iv_userpic,R.id.ll_userpic,R.id.fPCenter_exitLogin, 2131297266})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.fPCenter_exitLogin:
                // Runs only after the user confirms. The login flag is cleared through SPUtils,
                // while the home choice and other data are removed through SpUtils, before the
                // stack is cleared and the login screen opens.
                DialogUtils.dialogNormal(mContext,mContext.getString(R.string.dialog_exit_login), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        //更新本地登录状态
                        SPUtils.operationValue(mContext, "SET", "TYPE_IS_LOGIN", String.valueOf(false));
                        SpUtils.removeValue(mContext, "chose_home");
                        SpUtils.clearData(mContext);
                        ActivityUtils.removeAll();

                        //启动登录界面
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                });
                break;

            case R.id.iv_userpic:
            case R.id.ll_userpic:
                showpic();
                break;


            case R.id.ll_nikename:
            case R.id.tv_nikename:
                String title = getString(R.string.nicheng);

                DialogUtils.dialogOfValue(true, mContext, title, title
                        , new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                            @Override
                            public void ok(String s) {

                                // An empty nickname is rejected with a toast and no request is
                                // sent; otherwise the label shows the new name at once.
                                if (TextUtils.isEmpty(s)) {
                                    showToast(getString(R.string.hint_name_error));
                                    return;
                                } else {
                                    tvNikename.setText(s);
                                }

                                // lastName is taken from the TextView, which now holds the entered
                                // nickname. Province, city and district are always
                                // sent empty.
                                IDComm dComm = DCommFactory.getInstance().getDComm("123", null);
                                FormBody.Builder formBody = dComm.getFormBody(dComm);
                                // The account field carries the holder value from
                                // ApplicationUtils, not the stored TYPE_ACCOUNT.
                                formBody.add("account", ApplicationUtils.getInstance().holder);
                                formBody.add("lastName", AtyUtils.getText(tvNikename));
                                formBody.add("province","");
                                formBody.add("city","");
                                formBody.add("district","");
                                sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
                                // Cleared by closeLoading when any reply arrives in
                                // httpReturnSucceed.
                                showLoading(getString(R.string.loading_modify_name));
                            }
                        });
                break;
            case R.id.ll_chage_pwd:
                startActivity(new Intent(mContext, ChanPwd.class));
                break;


            default:
                break;
        }
    }


    public void showpic() {

        mPhotoPopupWindow = new PhotoPopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album access needs storage write permission. If it is missing, the request goes
                // out with code 200 and the popup stays open until onRequestPermissionsResult
                // dismisses it, so the user has to tap again once permission is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                } else {
                    mPhotoPopupWindow.dismiss();
                    getPicFromAlbm();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera needs both camera and storage permission; if either is missing, both
                // are requested together with code 300.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                } else {
                    getPicFromCamera();
                    mPhotoPopupWindow.dismiss();
                }
            }
        });
        // Shown at the bottom of the screen, anchored to the root scroll view.
        mPhotoPopupWindow.showAtLocation(ss_father, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 从相册获取图片
     */
    private void getPicFromAlbm() {
        // The picked image comes back as a URI in the result intent, which is handed straight to
        // the crop step.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }


    /**
     * 从相机获取图片
     */
    private void getPicFromCamera() {
        // The file is named by the current time in milliseconds, so each capture gets a new file
        // at the root of external storage.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 7.0 调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The write-grant flag lets the camera app write to the FileProvider content URI.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(mContext, "com.fenrotor.chuguansmart.provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            Log.e("getPicFromCamera", uriForFile.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }


    /**
     * Album and camera results both lead to startPhotoZoom; only the crop result triggers an
     * upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        switch (requestCode) {
            case ALBUM_REQUEST_CODE: //从相册返回
                if (resultCode == RESULT_OK) {
                    this.startPhotoZoom(data.getData());
                }

                break;
            case CAMERA_REQUEST_CODE: //从相机返回
                if (resultCode == RESULT_OK) {
                    // Rebuilds the same URI that was given to the camera from tempFile, so the
                    // crop reads the captured photo.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(mContext, "com.fenrotor.chuguansmart.provider", tempFile);
                        this.startPhotoZoom(uri);
                    } else {
                        this.startPhotoZoom(Uri.fromFile(tempFile));
                    }

                }
                break;
            case CROP_SMALL_PICTURE: //裁剪返回
                // The image is read from uritempFile, not from the returned intent; the intent is
                // only checked for null.
                if (data == null) {
                    Log.e("data", "data为空");
                } else {
                    String base64 = this.sentPicToNext(mContext, ivUserpic);
                    // An empty or null Base64 result (a read or encode failure) skips the upload.
                    if (!TextUtils.isEmpty(base64)) {

                        IDComm dComm = DCommFactory.getInstance().getDComm("124", null);
                        FormBody.Builder formBody = dComm.getFormBody(dComm);
                        formBody.add("account", ApplicationUtils.getInstance().holder);
                        formBody.add("headIcon", base64);
                        sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
                        // The loading indicator has empty text here; the "124" reply clears it.
                        showLoading("");
                    }
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // For both codes the popup is dismissed whatever the grant result; no picking is started
        // here.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPhotoPopupWindow.dismiss();
                } else {
                    mPhotoPopupWindow.dismiss();
                }
                break;
            case 300:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPhotoPopupWindow.dismiss();
                } else {
                    mPhotoPopupWindow.dismiss();
                }
                break;
        }
    }


    /**
     * 调用系统裁剪图片
     */
    protected void startPhotoZoom(Uri uri) {
        // A null URI is only logged; the crop intent is still built and started.
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        // Asks for a 1:1 crop scaled to 300×300. With return-data false the image is written to
        // the "output" URI rather than returned in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true"); //发送裁剪信号
        intent.putExtra("aspectX", 1); //X方向上的比例
        intent.putExtra("aspectY", 1); //Y方向上的比例
        intent.putExtra("outputX", 300); //裁剪区的宽
        intent.putExtra("outputY", 300); //裁剪区的高
        intent.putExtra("return-data", false); //是否返回数据
        File file = new File(this.getPath());
        // Creates the "wode" directory on first use so the crop activity can write into it.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        // Kept in a field because the crop result is read later, in a separate onActivityResult
        // call.
        this.uritempFile = Uri.fromFile(file);
        intent.putExtra("output", Uri.fromFile(file)); //设置输出
        this.startActivityForResult(intent, CROP_SMALL_PICTURE);
    }


    //临时创建一个文件把路径给裁剪区
    public String getPath() {
        // Computed once and reused, so every crop overwrites the same outtemp.png.
        if (this.mFile == null) {
            this.mFile = Environment.getExternalStorageDirectory() + "/wode/outtemp.png";
        }

        return this.mFile;
    }

    //读取裁剪后的图片并转为base64
    public String sentPicToNext(Context context, ImageView img) {
        String base64 = "";

        // try-with-resources closes the stream. On any failure the method returns "", and the
        // caller then skips the upload.
        try (InputStream in = context.getContentResolver().openInputStream(this.uritempFile)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            base64 = this.imgToBase64(bitmap);
            img.setImageBitmap(bitmap);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return base64;
    }

    //图片转码base64
    public String imgToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = null;

        try {
            stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. Flag 0 is Base64.DEFAULT,
            // which wraps the output with line breaks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            byte[] bytes = stream.toByteArray(); //转为byte数组
            return Base64.encodeToString(bytes, 0);
        } catch (Exception e) {
            e.printStackTrace();
            // A null return counts as empty under TextUtils.isEmpty in onActivityResult, so no
            // upload follows.
            return null;
        } finally {
            // Closing a ByteArrayOutputStream a second time has no effect.
            try {
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // Runs before any branching, so every reply clears the loading indicator, failed ones
        // included.
        closeLoading();
        if (!dhr.isB_result()) {
            super.httpReturnSucceed(dhr);
            return;
        }
        switch (dhr.getS_action()) {
            case "123"://修改昵称返回
                // The label already holds the entered nickname, so saving its text stores exactly
                // what was sent.
                SpUtils.putData(mContext, "nikename", AtyUtils.getText(tvNikename));
                ToastUtils.showShort(mContext, getString(R.string.hint_save_ok));
                break;
            case "124"://修改图片返回
                ToastUtils.showShort(mContext, getString(R.string.hint_save_ok));

                break;
            case "125":
                // The profile reply is a JSON array, and only its first entry is used. An empty
                // lastName falls back to showing the stored account.
                List<User> Users = JSON.parseArray(dhr.getS_data(), User.class);
                User user = Users.get(0);

                if (TextUtils.isEmpty(user.lastName)) {
                    String account = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
                    tvNikename.setText(account);
                } else {
                    tvNikename.setText(user.lastName);
                }

                break;
        }
    }

    /**
     * Sends action "125" with the holder as account; the reply is handled in the "125" branch
     * above.
     */
    public void getuserinfo() {
        IDComm dComm = DCommFactory.getInstance().getDComm("125", null);
        FormBody.Builder formBody = dComm.getFormBody(dComm);
        formBody.add("account", ApplicationUtils.getInstance().holder);
        sendHttp("https://www.smarthome.example/api/UserHandler.ashx", formBody.build());
    }

}
