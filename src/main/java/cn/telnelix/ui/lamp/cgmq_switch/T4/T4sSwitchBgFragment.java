/*
 * Lets the user choose which background image a T4s device shows in one of two slots (picked by
 * view_pager_position), or upload a custom one. Loading is a chain of requests: getDiyBg asks for
 * the home's custom-background entries (action 302), that reply asks for the stock list, the stock
 * reply fills the adapter and asks for the device's current images, and that reply marks the
 * selection through setChoseSrc. One pictures list is shared by every step and by the adapter, and
 * getDiyBg empties it before each reload. Saving a choice, or finishing an upload, starts a
 * ten-second button lockout on the handler and then reloads the list.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.telnelix.Base.MqttBaseFragment1;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.viewModel.T4sCardViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MapKeyValuesModel;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.databinding.LayoutSwitchbgfragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.GlideEngine;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.example.nativelib.NativeLib;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * T4s 背景图切换页面
 *
 */
public class T4sSwitchBgFragment extends MqttBaseFragment1 {




    private LayoutSwitchbgfragmentBinding binding;
    private Myadapter myadapter;
    private List<PicMolde> pictures;
    private NativeLib nativeLib;
    private MHardware mHardware;
    private T4sCardViewModel t4sCardViewModel;
    /**
     * 0 targets the first_id slot; any other value targets the second_id slot. This applies to
     * upload, SetBgId and setChoseSrc.
     */
    private int view_pager_position = 0;
    /**
     * Seconds left in the lockout countdown. The two lockout starters reset it to 10 before the
     * first tick.
     */
    private int dayTime = 10;
    /**
     * Image currently set for each slot. The defaults stay in place when GetDeviceSetImg returns
     * nothing for a slot. A value longer than 10 characters is matched against a picture's url,
     * and a shorter one against its Index.
     */
    private String first_id = "1", second_id = "6";

    /**
     * Message 1017 is a one-second tick; each tick decrements dayTime and reposts itself until
     * dayTime reaches zero. Trace: dayTime 10, immediate send, first tick shows 9s, the next ones
     * follow every 1000 ms, and the tick that reaches 0 restores both buttons about nine seconds
     * after the start. The handler is tied to the creating thread's looper, so posts from the
     * upload thread run there.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1017) {
                dayTime--;
                if (dayTime <= 0) {
                    // Drops any other pending tick, so a duplicate chain started by a second
                    // trigger stops here too.
                    handler.removeMessages(1017);
                    // Undoes the setClickable(false) applied by the httpOk observer or by the
                    // SetDeviceImg reply.
                    binding.btDiy.setClickable(true);
                    binding.btDiy.setTextColor(ContextCompat.getColor(mContext, R.color.white_text));
                    binding.btDiy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    binding.btOk.setClickable(true);
                    binding.btOk.setTextColor(ContextCompat.getColor(mContext, R.color.white_text));
                    binding.btOk.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme));
                    binding.btOk.setText(getString(R.string.txt_save));
                } else {
                    handler.sendEmptyMessageDelayed(1017, 1000);
                    binding.btDiy.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                    binding.btDiy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    binding.btOk.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
                    binding.btOk.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_round_blacke20));
                    binding.btOk.setText("正在更新..." + dayTime + "s");
                }
            }
        }
    };

    /**
     * The no-argument form is the one the system recreates the page with; handleBundle then reads
     * the device and position back from the arguments.
     */
    public T4sSwitchBgFragment() {
    }

    /**
     * Sets the fields for immediate use and also stores them under the same keys that handleBundle
     * reads back.
     */
    public T4sSwitchBgFragment(MHardware mHardware, int view_pager_position) {
        this.mHardware = mHardware;
        this.view_pager_position = view_pager_position;
        Bundle args = new Bundle();
        args.putSerializable("data", mHardware);
        args.putInt("view_pager_position", view_pager_position);
        setArguments(args);
    }

    @Override
    protected ViewBinding bindingLayout(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because the handler, the click listeners and the reply handlers all
        // reach their views through it.
        binding = LayoutSwitchbgfragmentBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onDestroy() {
        // Removing every pending message stops the countdown from touching the views after the
        // fragment is gone.
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void config() {

        // httpOk fires after an uploaded image has been applied through setT4sBg. It runs the same
        // lockout and reload as the SetDeviceImg reply in HttpReturnSucceed.
        t4sCardViewModel = (new ViewModelProvider(this)).get(T4sCardViewModel.class);
        t4sCardViewModel.httpOk.observe(this, next -> {
            binding.btOk.setClickable(false);
            binding.btDiy.setClickable(false);
            if (handler != null) {
                dayTime = 10;
                handler.removeMessages(1017);
                handler.sendEmptyMessage(1017);
            }
            getDiyBg();
        });
        // The adapter starts empty and receives the shared list later, through setNewData in the
        // stock-list reply.
        myadapter = new Myadapter(R.layout.item_iamgeview3, new ArrayList<>());
        binding.recyclerView.setAdapter(myadapter);
        AppCompatTextView item = new AppCompatTextView(mContext);
        // An empty text view adds 170 dp of blank space after the last item. It is a footer, so it
        // is not part of the adapter's data and does not shift item positions.
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AtyUtils.dip2px(170f)));
        myadapter.addFooterView(item);
        // Sends a request for each picture flagged ischose. Entries with Index 0 are sent by url,
        // and all others by their numeric Index. This matches setChoseSrc, which reads long ids as
        // urls and short ones as Index.
        binding.btOk.setOnClickListener(v -> {
            for (int i = 0; i < pictures.size(); i++) {
                if (pictures.get(i).ischose) {
                    showLoading();
                    if(pictures.get(i).Index==0){
                        SetBgId(pictures.get(i).url);
                    }else{
                        SetBgId(pictures.get(i).Index);
                    }
                }
            }
        });
        // Must exist before getDiyBg runs below, because getDiyBg clears it and every reply
        // appends to it.
        pictures = new ArrayList<>();

        getDiyBg();
        // Created after the first request is sent, but used only on the upload worker thread in
        // onActivityResult.
        nativeLib = new NativeLib();


    }



    @Override
    protected void setListener() {
        // Single selection: every flag is cleared, then the tapped one is set. The position
        // indexes pictures directly, because the adapter holds that same list.
        myadapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < pictures.size(); i++) {
                pictures.get(i).ischose = false;
            }
            pictures.get(position).ischose = true;
            myadapter.notifyDataSetChanged();
        });

        binding.btDiy.setOnClickListener(v -> {

            //上传自定义的背景
            ChosePic();
        });
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn returns) {
        if (returns.isB_result()) {
            switch (returns.getS_action()) {
                case "302":
                    switch (returns.getS_actionType()) {
                        case "GetHomeMsg": {
                            try {
                                List<MapKeyValuesModel> mapKeyValuesModels = JsonUtils.parseJson(returns.getS_data(), MapKeyValuesModel.class);
                                if (!mapKeyValuesModels.isEmpty()) {
                                    // Holds the previous value so that a value equal to the one
                                    // just before it is skipped. Only consecutive repeats are
                                    // dropped: values A, A, B, A add A, B, A.
                                    String strValue = "";
                                    for (MapKeyValuesModel model : mapKeyValuesModels) {
                                        if (AtyUtils.isStringNotEmpty(strValue) && strValue.equals(model.getValue())) {
                                            continue;
                                        }
                                        strValue = model.getValue();
                                        // Values of 10 characters or fewer, an empty value
                                        // included, are not turned into pictures.
                                        if (strValue.length() > 10) {
                                            PicMolde picMolde = new PicMolde();
                                            picMolde.url = strValue;
                                            pictures.add(picMolde);
                                        }
                                    }
                                }
                                // Requested only after the custom entries are appended, so custom
                                // pictures always come before stock ones in the list.
                                requestData("api/NewDeviceHandler.ashx", NetCountent.GetT4sLogoSrcData(3));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        }
                    }
                    break;
                case "604":
                    switch (returns.getS_actionType()) {
                        case "GetT4sLogoSrcData":
                            // Stock entries are appended after any custom entries already in the
                            // list.
                            List<PicMolde> temparray = JsonUtils.parseJson(returns.getS_data(), PicMolde.class);
                            pictures.addAll(temparray);
                            for (PicMolde t : pictures) {
                                if (AtyUtils.isStringNotEmpty(t.Content)) {
                                    // Builds a relative path from Type and Content, with each
                                    // "png" replaced by "webp". For example, Type 2 and Content
                                    // "a.png" give "SrcData/t4s/2/a.webp". Entries with empty
                                    // Content keep whatever url they already have.
                                    String url = t.Content.replace("png", "webp");
                                    t.url = "SrcData/t4s/" + t.Type + "/" + url;
                                }
                            }
                            // The adapter and this fragment share one list, so ischose flags set
                            // on pictures show up after a notify.
                            myadapter.setNewData(pictures);
                            // Called after setNewData, so setChoseSrc reads a filled adapter when
                            // this reply arrives.
                            GetDeviceSetImg();
                            break;
                        case "GetDeviceSetImg":
                            List<MapKeyValuesModel> mapKeyValuesModel = JsonUtils.parseJson(returns.getS_data(), MapKeyValuesModel.class);
                            for (MapKeyValuesModel m : mapKeyValuesModel) {
                                // A row whose ImgType matches a slot attribute replaces that
                                // slot's id with its ImgSrc. Rows of other types are ignored, and
                                // a slot with no row keeps its previous value.
                                if (m.getImgType().equals(T4sAttribute.first_id.getAttribute())) {
                                    first_id = m.getImgSrc();
                                }
                                if (m.getImgType().equals(T4sAttribute.second_id.getAttribute())) {
                                    second_id = m.getImgSrc();
                                }
                            }
                            setChoseSrc();
                            break;
                        case "SetDeviceImg":
                            // Same lockout as the httpOk observer: both buttons are disabled, the
                            // countdown restarts from 10, and the list is reloaded so the new
                            // selection is read back from the device.
                            binding.btOk.setClickable(false);
                            binding.btDiy.setClickable(false);
                            if (handler != null) {
                                dayTime = 10;
                                handler.removeMessages(1017);
                                handler.sendEmptyMessage(1017);
                            }
                            getDiyBg();
                            break;
                    }
                    break;
            }
        } else {
            switch (returns.getS_action()) {
                case "302":
                    requestData("api/NewDeviceHandler.ashx", NetCountent.GetT4sLogoSrcData(3));
                    break;
                case "604":
                    switch (returns.getS_actionType()) {
                        case "GetDeviceSetImg":
                            setChoseSrc();
                            break;
                    }
                    break;
            }
        }
        super.HttpReturnSucceed(returns);
    }

    /**
     * Binds each picture row. The check mark is visible only while ischose is set. The image is
     * loaded from the service root plus url, so every url, custom or stock, is a relative path.
     */
    public class Myadapter extends BaseQuickAdapter<PicMolde, BaseViewHolder> {


        public Myadapter(int layoutResId, List<PicMolde> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, PicMolde item) {

            ImageView img = helper.getView(R.id.iv_logo);
            ImageView iv_choseed = helper.getView(R.id.iv_chose);
            iv_choseed.setVisibility(item.ischose ? View.VISIBLE : View.GONE);
            ImageUtils.loadRoundedCornersImage(AppUri.Platform.SERVICE_PATH + item.url, img, 10f);


        }

    }

    /**
     * 设置选中图片
     */
    public void setChoseSrc() {
        // Only ever sets flags and never clears them. Stale marks do not survive a reload because
        // getDiyBg rebuilds the list from fresh replies. Example: with view_pager_position 1 and
        // second_id "6", the entry whose Index is 6 gets the check mark. Every entry with a
        // matching url or Index is marked.
        List<PicMolde> temdata = myadapter.getData();

        for (PicMolde t : temdata) {
            if (view_pager_position == 0) {
                if (AtyUtils.isStringNotEmpty(first_id)) {
                    if (first_id.length() > 10) {
                        if (t.url.equals(first_id)) {
                            t.ischose = true;
                        }
                    } else {
                        if (first_id.equals(String.valueOf(t.Index))) {
                            t.ischose = true;
                        }
                    }
                }
            } else {
                if (AtyUtils.isStringNotEmpty(second_id)) {
                    if (second_id.length() > 10) {
                        if (t.url.equals(second_id)) {
                            t.ischose = true;
                        }
                    } else {
                        if (second_id.equals(String.valueOf(t.Index))) {
                            t.ischose = true;
                        }
                    }
                }
            }
        }
        myadapter.notifyDataSetChanged();
    }


    private final static MediaType MEDIA_TYPE_PNG =
            MediaType.parse("*/*");

    public void ChosePic() {

        // Below Android 10, read and write storage access is requested; from Android 10 on,
        // all-files access is requested. The picker opens only on a grant, and a denial leaves the
        // page unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            chosePic();

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {


                        }
                    });
        } else {
            //android 10.0 应使用外部文件管理权限
            XXPermissions.with(this)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            chosePic();

                        }


                        @Override
                        public void onDenied(List<String> permissions, boolean never) {


                        }
                    });

        }

    }

    /**
     * 打开相册选择并裁剪图片
     */
    public void chosePic() {
        // Limits the user to one image, cropped square at 480 by 480 and compressed. The result
        // returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style) //主题样式(不设置为默认样式)
                .isWeChatStyle(true)//是否开启微信图片选择风格
                .maxSelectNum(1)   //最大图片选择数量
                .imageSpanCount(4)  //每行显示个数
                .selectionMode(PictureConfig.SINGLE)  //多选 or 单选
                .isCamera(true)  //是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)  //图片列表点击 缩放效果 默认true
                .isEnableCrop(true) //是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(30)// 图片压缩后输出质量 0~ 100
                .compressFocusAlpha(false)//是否压缩 focusAlpha
                .synOrAsy(false) //同步or异步图片压缩
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .cropImageWideHigh(480, 480)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0 ) {
                    // Only the cropped path is used. If the crop produced no file, the method
                    // returns before any loading indicator is shown.
                    String filePath = list.get(0).getCutPath();
                    if (filePath == null) {
                        return;
                    }

                    showLoading();
                    //这里是上传
                    final String finalFilePath = filePath;
                    // Decoding, scaling, compression and the file write run on this plain thread.
                    // The network call itself is scheduled on Rx io and observed on the main
                    // thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();

                            //开启指定压缩 转BITMAP
                            Bitmap bitmap = zoomImg(BitmapFactory.decodeFile(finalFilePath), 480, 480);
                            byte[] bytes = bitmap2Bytes(bitmap);
                            // 转成file
                            LogUtil.i("转换前成大小:" + bytes.length / 1024);
                            // Retries while the output exceeds 200 KB in whole kilobytes, so the
                            // loop stops at 200 * 1024 + 1023 bytes or fewer. Each pass
                            // recompresses the original bytes at quality 60, then 50, and so on. A
                            // first result already within the limit is uploaded as the unmodified
                            // PNG.
                            int quality = 60;
                            byte[] outputByte = bytes;
                            while (outputByte.length / 1024 > 200) {
                                outputByte = nativeLib.compressPng(bytes, quality);
                                quality = quality - 10;
                            }
                            bytes2ImageFile(outputByte);


                        }
                    }.start();


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 字节转成图片

    private void bytes2ImageFile(byte[] bytes) {
        try {

            LogUtil.i("转换后成大小:" + bytes.length / 1024);
            File file = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/demo.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            upload(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(() -> {
                closeLoading();
                ToastUtils.show("上传失败");
            });
        }
    }


    // bitmap 转化为字节流
    public byte[] bitmap2Bytes(Bitmap bm) {
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        } else {
            return null;
        }
    }


    /**
     * Function : 给定 bitmap 缩放到 目标大小 ， 返回 zoom 后的 bitmap
     * Parameter :
     * bm  给定的 bitmap
     * <p>
     * newWidth  图片宽度
     * newHeight  图片高度
     */
    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {

        // Passing true enables filtering while scaling, which smooths the downscaled image.
        Bitmap newbm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);

        return newbm;

    }

    public void upload(String pic_src) {
        // The form fields come from upT4sPng_306 for this device and slot. Only non-null values
        // are added, and each is cast to String, so every map value has to be a String.
        Map<String, Object> maps = NetCountent.upT4sPng_306(mHardware.getHardwareId(), view_pager_position == 0 ? T4sAttribute.first_id.getAttribute() : T4sAttribute.second_id.getAttribute());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM); //设置类型为表单类型
        // The part name is "a1" and the file name sent is the full local path.
        builder.addFormDataPart("a1", pic_src, RequestBody.create(MEDIA_TYPE_PNG, new File(pic_src)));//参数依次为 字段名、文件名、文件内容

        for (String key : maps.keySet()) {
            Object value = maps.get(key);
            if (value != null) {
                builder.addFormDataPart(key, (String) value);
            }
        }
        RetrofitUtils.getInstance()
                .getService()
                .upload("api/NewUserHandler.ashx", builder.build().parts())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("上传图片") {

                    @Override
                    public void onSuccess(DHttpReturn data) {
                        closeLoading();

                        if (data == null) {
                            return;
                        }
                        if (data.isB_result()) {

                            ToastUtils.show("上传成功");
                            // Reads the BackgroundPng object out of s_data, then the entry for
                            // this slot. The resulting path goes to setT4sBg, and its httpOk
                            // emission then triggers the lockout and reload in config.
                            String body_data = (String) JsonUtils.getToValue(data.getS_data(), "BackgroundPng");
                            body_data = (String) JsonUtils.getToValue(body_data, view_pager_position == 0 ? T4sAttribute.first_id.getAttribute() : T4sAttribute.second_id.getAttribute());
                            LogUtil.i("https://www.smarthome.example/" + body_data);
                            //上传成功之后  在选中一下背景
                            t4sCardViewModel.setT4sBg(mHardware, body_data, view_pager_position);
                        } else {
                            if (AtyUtils.isStringNotEmpty(data.getMs_message())) {
                                ToastUtils.show("上传失败：" + data.getMs_message());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        closeLoading();
                        ToastUtils.show("上传失败");
                    }


                });

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // A missing position reads as 0, which selects the first slot.
        mHardware = (MHardware) bundle.getSerializable("data");
        view_pager_position = bundle.getInt("view_pager_position");
    }

    /**
     * 选中图片
     *
     * @param Discern
     */
    public void SetBgId(Object Discern) {
        requestData("api/NewDeviceHandler.ashx", NetCountent.SetDeviceImg(mHardware.getHardwareId(), view_pager_position == 0 ? T4sAttribute.first_id.getAttribute() : T4sAttribute.second_id.getAttribute(), Discern));
    }

    public void GetDeviceSetImg() {
        // Asks for both slots in one request, sent as a JSON array of the two attribute names. The
        // reply updates both ids, but only the current slot's id is used for marking.
        List<String> strs = new ArrayList<>();
        strs.add(T4sAttribute.first_id.getAttribute());
        strs.add(T4sAttribute.second_id.getAttribute());
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceSetImg(mHardware.getHardwareId(), new JSONArray(strs).toString()));
    }

    /**
     * 获取自定义的壁纸数据
     */
    public void getDiyBg() {
        // Only this clear touches the picture list.
        pictures.clear();
        // Starts the loading chain. Each key has the form hardwareId/addTime/cbg1 or cbg2; for
        // example, id 42 gives "42/<addTime>/cbg1". Both keys are requested for the current home.
        List<String> strings = new ArrayList<>();
        String hardwareKeyDiy1 = mHardware.getHardwareId() + "/" + mHardware.getHardwareAddTime() + "/cbg1";
        String hardwareKeyDiy2 = mHardware.getHardwareId() + "/" + mHardware.getHardwareAddTime() + "/cbg2";
        strings.add(hardwareKeyDiy1);
        strings.add(hardwareKeyDiy2);
        requestData("api/NewUserHandler.ashx", NetCountent.Net_GetHomeMsg_302(DemoApp.getInstance().home.HomeId, (new JSONArray(strings)).toString()));
    }


}
