/*
 * Feedback form where the user describes a problem, picks a problem type and enters a phone
 * number, and can also pick a device and up to three album photos before sending everything in one
 * request. The text watchers and both dialog callbacks call updateSubmitState(), which keeps
 * ic_comit and the button background in step with the inputs. The submit tap checks each field
 * again and then ic_comit before building the request. Each album pick fills the first empty photo
 * slot with Base64 PNG text, which is sent unchanged. Every onResume runs a list request, and its
 * reply sets the title's red dot and a right-side link to FacedBackeList.
 */
package com.fenrotor.chuguansmart.View.activity.facedbacke;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.FacdBackeBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.ImgUtil;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ChoseHard;
import com.fenrotor.chuguansmart.util.dialog.Chose_qunstion;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacedBacke extends BaseActivity {

    /**
     * Opens the album on tap. It is hidden only while all three photo slots hold data, and it is
     * shown again as soon as one slot is emptied.
     */
    private RelativeLayout rel_addpic;
    /**
     * Thumbnails for the three photo slots; tapping one asks to delete that photo. iv_sine shows
     * the image of the chosen device.
     */
    private ImageView iv_photo1addr, iv_photo2addr, iv_photo3addr, iv_sine;
    /**
     * ll_hard and lin_hard both open the device dialog: ll_hard shows until a device is picked,
     * and lin_hard afterwards. ll_ok appears after a successful submit reply, and ll_chose opens
     * the problem-type dialog.
     */
    private LinearLayout ll_hard, lin_hard, ll_ok,ll_chose;
    /**
     * Base64 PNG text for each photo slot. A delete sets the slot back to "", and startPhotoZoom
     * fills the first slot that isStringNotEmpty rejects.
     */
    private String photo1addr = "", photo2addr = "", photo3addr = "";
    private ChoseHard choseHard;
    /**
     * Set only by the device dialog callback and never cleared in this class, so a later
     * problem-type change keeps the earlier device.
     */
    private MHardware mHardware;
    /**
     * tempValue shows the chosen problem type, and its text is sent as "type". tv_number shows the
     * description length counter.
     */
    private TextView iHRFIF_RF_name, tv_number,tempValue;
    private EditText ev_text, ev_phone;
    private Button fDIY_save;
    private Chose_qunstion chose_qunstion;
    /**
     * Index of the chosen problem type. It starts at 2, so no device is required before a type is
     * picked; only indexes 0 and 1 require a device.
     */
    private int positions=2;

    /**
     * 相册请求码
     */
    private static final int ALBUM_REQUEST_CODE = 1;

    private File tempFile;
    private List<User> urls;

    /**
     * Written only by updateSubmitState(). The submit tap stops silently while this is false, even if every
     * per-field check passes.
     */
    private boolean ic_comit;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_facedbacke);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.txt_firmware_facebacke));
        rel_addpic = (RelativeLayout) findViewById(R.id.rel_addpic);

        iv_photo1addr = (ImageView) findViewById(R.id.iv_photo1addr);
        iv_photo2addr = (ImageView) findViewById(R.id.iv_photo2addr);
        iv_photo3addr = (ImageView) findViewById(R.id.iv_photo3addr);
        ll_hard = (LinearLayout) findViewById(R.id.ll_hard);
        lin_hard = (LinearLayout) findViewById(R.id.lin_hard);
        iv_sine = (ImageView) findViewById(R.id.iv_sine);
        tempValue=(TextView)findViewById(R.id.tempValue);
        ll_ok = (LinearLayout) findViewById(R.id.ll_ok);
        iHRFIF_RF_name = (TextView) findViewById(R.id.iHRFIF_RF_name);
        ev_text = (EditText) findViewById(R.id.ev_text);
        tv_number = (TextView) findViewById(R.id.tv_number);
        ll_chose = (LinearLayout) findViewById(R.id.ll_chose);
        fDIY_save = (Button) findViewById(R.id.fDIY_save);
        ev_phone = (EditText) findViewById(R.id.ev_phone);
        urls = new ArrayList<>();
    }

    @Override
    protected void handleIntent(Intent intent) {


    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        rel_addpic.setOnClickListener(this);
        iv_photo3addr.setOnClickListener(this);
        iv_photo2addr.setOnClickListener(this);
        iv_photo1addr.setOnClickListener(this);
        ll_hard.setOnClickListener(this);
        lin_hard.setOnClickListener(this);
        fDIY_save.setOnClickListener(this);
        ll_chose.setOnClickListener(this);
        ev_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-runs updateSubmitState() so the button colour and ic_comit follow the current
                // input.
                updateSubmitState();
            }
        });
       // Besides updating the submit state, this watcher refreshes the length counter.
       ev_text.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               updateSubmitState();
               // Shows the current length over 200; for example, 37 typed characters show
               // "37/200". The counter does not cut the text off.
               tv_number.setText(AtyUtils.getText(ev_text).length() + "/200");
           }
       });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each required field is tested with AtyUtils.isStringNotEmpty. The first one for which
            // it returns false shows that field's toast and stops the submit.
            case R.id.fDIY_save:
                //提交表单
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_text))) {
                    ToastUtils.show(getString(R.string.facebake2));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(tempValue))) {
                    ToastUtils.show(getString(R.string.facebake1));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_phone))) {
                    ToastUtils.show(getString(R.string.facebake3));
                    return;
                }
                //前两类问题必须选择设备
                if (positions<2){
                    if (mHardware == null) {
                        ToastUtils.show(getString(R.string.facebake4));
                        return;
                    }
                }
                // This can only be true after updateSubmitState() has run, from a text edit or a dialog pick.
                // Before that the tap does nothing.
                if (!ic_comit){
                    return;
                }
                showLoading();
                // Starts from the header map for action "253" and adds the form values to it. The
                // device keys are added whenever a device was picked, even for types that don't
                // need one. hardwareName is the room followed directly by the nickname, with no
                // separator.
                Map<String, String> mapbind = DeviceUtils.getHeaderMap("253", null);
                mapbind.put("type", AtyUtils.getText(tempValue));
                if (mHardware != null) {
                    mapbind.put("hardwareId", mHardware.getHardwareId());
                    mapbind.put("hardwareName", mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
                }
                mapbind.put("describe",AtyUtils.getText(ev_text));
                mapbind.put("phone", AtyUtils.getText(ev_phone));
                // An empty slot is sent as "", so all three photo keys are in every submit
                // request.
                mapbind.put("photo1addr",photo1addr);
                mapbind.put("photo2addr",photo2addr);
                mapbind.put("photo3addr",photo3addr);
                // The reply arrives in httpReturnSucceed, which closes the loading indicator shown
                // above.
                requestData("api/NewUserHandler.ashx", mapbind);
                break;
            case R.id.iv_photo1addr:
                deletepic(1);
                //删除照片
                break;
            case R.id.iv_photo2addr:
                deletepic(2);
                //删除照片
                break;
            case R.id.iv_photo3addr:
                deletepic(3);
                //删除照片
                break;
            case R.id.lin_hard:
            case R.id.ll_hard:
                //选择设备
                choseHard = new ChoseHard(mContext);
                // Picking a device swaps the "choose device" row for the chosen-device row and
                // re-runs updateSubmitState(). A device can unlock submit for problem types 0 and 1.
                choseHard.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object note, int position) {
                        mHardware = (MHardware) note;
                        lin_hard.setVisibility(View.VISIBLE);
                        ll_hard.setVisibility(View.GONE);
                        iHRFIF_RF_name.setText(mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
                        MHardwareListUtils.SetDeviceImg(mHardware, iv_sine);
                        updateSubmitState();
                    }
                });
                choseHard.showDialog();
                break;
            case R.id.rel_addpic:
                //打开相册
                DialogUtils.dialogNormal(mContext, getString(R.string.chat_permission_storage_reason_title),
                        mContext.getString(R.string.chat_permission_storage_reason), new DialogUtils.ICallBackOfDialogUtils() {
                    @Override
                    public void ok() {
                        checkPermissions();
                        getPicFromAlbm();
                    }
                });
                break;
            case R.id.ll_chose:
                //各种问题
                chose_qunstion = new Chose_qunstion(mContext);
                chose_qunstion.setonItemClickListener(
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Object note, int position) {
                                tempValue.setText((String) note);
                                // Stored so updateSubmitState() and the submit check know whether this type
                                // needs a device.
                                positions=position;
                                updateSubmitState();
                            }
                        }
                );
                chose_qunstion.showDialog();
                break;

        }
    }


    /**
     * Asks for confirmation first; on ok, slot 1, 2 or 3 is cleared and its thumbnail hidden. Any
     * other pos clears nothing but still rechecks whether the add button should show. A delete
     * does not call updateSubmitState(), because photos are not part of the submit rule.
     */
    public void deletepic(int pos) {
        DialogUtils.dialogNormal(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                switch (pos) {
                    case 1:
                        //删除第一张
                        photo1addr = "";
                        iv_photo1addr.setVisibility(View.GONE);
                        break;
                    case 2:
                        //删除第二张
                        photo2addr = "";
                        iv_photo2addr.setVisibility(View.GONE);
                        break;
                    case 3:
                        //删除第三张
                        photo3addr = "";
                        iv_photo3addr.setVisibility(View.GONE);
                        break;
                }
                // After the change, rel_addpic is hidden when isStringNotEmpty returns true for all
                // three slots and shown otherwise.
                if (AtyUtils.isStringNotEmpty(photo1addr) && AtyUtils.isStringNotEmpty(photo2addr) && AtyUtils.isStringNotEmpty(photo3addr)) {
                    rel_addpic.setVisibility(View.GONE);
                } else {
                    rel_addpic.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * 从相册获取
     */
    private void getPicFromAlbm() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 相册操作后回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a RESULT_OK reply to the album request is handled; a cancelled pick or any other
        // request code does nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //相册选择后，放入图片
            startPhotoZoom(data.getData());
        }
    }

    @Override
    public void onResume() {
        // Runs the list request on every return to this screen, so the red dot and list link
        // follow the latest server reply.
        super.onResume();
        getdata();
    }

    public void getdata() {
        Map<String, String> map = DeviceUtils.getHeaderMap("255", "getAllProblemById");
        requestData("api/NewUserHandler.ashx", map);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled. When the result is empty or the first permission was
        // denied, a toast is shown and checkPermissions() runs again.
        if (requestCode == 100) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast(getString(R.string.hint_permission_error));
                checkPermissions();
            }
        }
    }


    /**
     * 从外部应用获取图片后，放入第一个空位
     */
    protected void startPhotoZoom(Uri uri) {

        // At most one slot is filled per pick. The first slot for which isStringNotEmpty returns
        // false is chosen. If none qualifies, the image is dropped.
        if (!AtyUtils.isStringNotEmpty(photo1addr)) {
            // A failed load stores "" and hides the thumbnail. For example, if slot 1 is empty and
            // decoding fails, photo1addr stays "" and iv_photo1addr is GONE, so the next pick
            // tries slot 1 again.
            photo1addr = sentPicToNext(iv_photo1addr, uri);
            iv_photo1addr.setVisibility(AtyUtils.isStringNotEmpty(photo1addr) ? View.VISIBLE : View.GONE);
        } else if (!AtyUtils.isStringNotEmpty(photo2addr)) {
            photo2addr = sentPicToNext(iv_photo2addr, uri);
            iv_photo2addr.setVisibility(AtyUtils.isStringNotEmpty(photo2addr) ? View.VISIBLE : View.GONE);
        } else if (!AtyUtils.isStringNotEmpty(photo3addr)) {
            photo3addr = sentPicToNext(iv_photo3addr, uri);
            iv_photo3addr.setVisibility(AtyUtils.isStringNotEmpty(photo3addr) ? View.VISIBLE : View.GONE);
        }

        // Same visibility rule as in deletepic. For example, after the third successful pick all
        // slots are filled and the add button hides.
        if (AtyUtils.isStringNotEmpty(photo1addr) && AtyUtils.isStringNotEmpty(photo2addr) && AtyUtils.isStringNotEmpty(photo3addr)) {
            rel_addpic.setVisibility(View.GONE);
        } else {
            rel_addpic.setVisibility(View.VISIBLE);
        }
    }

    private String mFile;

    /**
     * Builds the path from external storage on the first call and returns the same cached string
     * after that.
     */
    public String getPath() {
        if (mFile == null) {
            mFile = Environment.getExternalStorageDirectory() + "/wode/outtemp.png";
        }
        return mFile;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn entity) {
        // Closes the loading indicator on every reply, including list replies that started without
        // it.
        closeLoading();
        if (entity.isB_result()) {
            switch (entity.getS_action()) {
                case "253":

                    // A successful submit only reveals ll_ok; the form fields and photos keep
                    // their values.
                    ll_ok.setVisibility(View.VISIBLE);
                    break;
                case "255":
                    switch (entity.getS_actionType()) {
                        case "getAllProblemById":
                            // Counts entries in state "10" or "20", and any such entry turns the
                            // red dot on. For example, states "10", "31" and "0" give open = 1, so
                            // the dot shows.
                            List<FacdBackeBean> facdBackeBeans = JsonUtils.parseJson(entity.getS_data(), FacdBackeBean.class);
                            if (facdBackeBeans != null && facdBackeBeans.size() > 0) {
                                int open = 0;
                                for (int i = 0; i < facdBackeBeans.size(); i++) {
                                    if (facdBackeBeans.get(i).getState().equals("10") || facdBackeBeans.get(i).getState().equals("20")) {
                                        //待回复设置小红点提示
                                        open++;
                                    }
                                }
                                if (open > 0) {
                                    mTitleBuilder.setredBall(true);
                                } else {
                                    mTitleBuilder.setredBall(false);
                                }
                                // When the list has at least one entry, the title's right text
                                // opens FacedBackeList. When parsing gives null or an empty list,
                                // the dot and the right text are both turned off.
                                mTitleBuilder.setRightv(getString(R.string.hardtxt5));
                                mTitleBuilder.setRightTextOnClickListener(view -> {
                                    ActivityControlUtils.startActivity(FacedBackeList.class);
                                });
                            } else {
                                mTitleBuilder.setredBall(false);
                                mTitleBuilder.setRightVISIBLE(false);
                            }
                            break;
                    }
                    break;
            }
        }
        // The base handler runs after this screen's own handling of the reply.
        super.httpReturnSucceed(entity);
    }

    /**
     * 加载图片到控件并返回Base64
     *
     * @param imageView
     * @param uri
     */
    public String sentPicToNext(ImageView imageView, Uri uri) {
        // If decoding or encoding fails, this returns "" and the view keeps its old image.
        String s = "";
        // OutOfMemoryError is caught along with exceptions, so an image too large to decode gives
        // the same "" result as any other failure. The thumbnail is only set once encoding has
        // succeeded.
        try {
            Bitmap bitmap = ImgUtil.handleImageOnKitKat(mContext, uri);
            s = imgToBase64(bitmap);
            if (s == null) {
                return "";
            }
            imageView.setImageBitmap(bitmap);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Writes the bitmap as PNG, which ignores the quality value of 100 because it is lossless. It
     * then encodes the bytes with Base64.DEFAULT, which breaks lines every 76 characters, so the
     * sent text contains newlines.
     */
    public String imgToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            //格式为PNG，如需其他格式修改这里就可以了。
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            // sentPicToNext turns this null into an empty slot.
            return null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void updateSubmitState() {
        // Enables submit when isStringNotEmpty returns true for all three text fields. For problem
        // types 0 and 1, a chosen device is also required. The button background mirrors ic_comit.
        if (AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_text))&&AtyUtils.isStringNotEmpty(AtyUtils.getText(tempValue))&&AtyUtils.isStringNotEmpty(AtyUtils.getText(ev_phone))){
            // For example, type index 0 with no device gives ic_comit false and the other
            // background, while index 3 gives true whether or not a device was picked.
            if(positions<2){
                if (mHardware!=null){
                    ic_comit = true;
                    fDIY_save.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
                }else {
                    ic_comit = false;
                    fDIY_save.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_blacke20));
                }
            }else {
                ic_comit = true;
                fDIY_save.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_gradient_theme));
            }
        }else {
            ic_comit = false;
            fDIY_save.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_round_blacke20));
        }
    }
}
