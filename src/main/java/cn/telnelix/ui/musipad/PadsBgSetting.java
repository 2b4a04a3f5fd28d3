/*
 * Lets the user pick one photo, crop it square and shrink it, then writes the result to shared
 * storage, uploads it and sends the returned image URL to the device over MQTT. setListener loads
 * three preview images and wires the button to ChosePic. ChosePic asks for storage permission and
 * then opens the picker through chosePic. onActivityResult takes the cropped file and, on a worker
 * thread, decodes, scales, PNG-encodes and natively compresses it. bytes2ImageFile then writes the
 * bytes to a file and calls upload, whose success callback passes the server's URL to upUrl. The
 * hardware taken from the launching intent must be present, because both the upload and the MQTT
 * message read its hardware id.
 */
package cn.telnelix.ui.musipad;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;

import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.LayoutPadsbgsettingBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PadsBgSetting extends MqttBaseActivity<LayoutPadsbgsettingBinding> {

    private String custom_wallpaper_1;
    /**
     * Device this screen configures. Its hardware id selects the upload parameters and the MQTT
     * target.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // Filled from the "data" extra before config and setListener run. Both upload and upUrl
        // read it.
        mHardware =(MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        setTitleText(R.string.text_pad7);

        // Created here so it exists before any picker result reaches the worker thread in
        // onActivityResult.
        nativeLib= new NativeLib();
    }

    @Override
    protected void setListener() {


        // Preview paths sit under a per-language folder, for example
        // w/appimage/screen/<language>/custom_wallpaper_2.webp. The list order matches the three
        // preview views below.
        List<String> urls=new ArrayList<>();
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/custom_wallpaper_1_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/custom_wallpaper_2.webp");
        urls.add("w/appimage/screen/"+ DeviceUtils.getlanguge()+"/custom_wallpaper_3.webp");

        ImageUtils.loadImageBase(urls.get(0),binding.customWallpaper1);
        ImageUtils.loadImageBase(urls.get(1),binding.customWallpaper2);
        ImageUtils.loadImageBase(urls.get(2),binding.customWallpaper3);

        binding.btOk.setOnClickListener(v -> ChosePic());
    }

    /**
     * Chooses the permission set by SDK level: below Android Q it asks for read and write external
     * storage, and from Q on it asks for MANAGE_EXTERNAL_STORAGE. The picker opens only from
     * onGranted.
     */
    public void ChosePic() {

        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
            XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            chosePic();
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                        }
                    });

        }else {

            XXPermissions.with(this)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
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
     * Opens the gallery for a single image, with the camera allowed, and crops it at a 1:1 ratio
     * to 480x480. The selection comes back through onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void chosePic(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)  // 图片列表点击缩放效果
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(100)
                .compressFocusAlpha(true)
                .minimumCompressSize(100)
                .synOrAsy(false)
                .withAspectRatio(1,1) //图片长宽比
                .cropImageWideHigh(480,480) //裁剪图片大小
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's request code is handled. Other results stop after the super call.
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:
                try {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // A null or empty selection list skips all processing, so the loading view is
                    // never shown.
                    if (result != null && result.size() > 0) {
                        // Uses the crop output, not the original file. A null cut path returns
                        // before showLoading, so no loading view is left open.
                        final String filePath = result.get(0).getCutPath();
                        if (filePath==null){
                            return;
                        }
                        showLoading();
                        // Decoding, scaling, PNG encoding and the native compression run off the
                        // main thread. The loading view is closed in the upload's callbacks.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                // Forces exactly 480x480 whatever size the decoded crop has, so
                                // the uploaded image always has those dimensions.
                                bitmap=zoomImg(bitmap, 480, 480);
                                byte[] bytes=bitmap2Bytes(bitmap);
                                // Logs the size in whole kilobytes using integer division. For
                                // example, 150000 bytes logs as 146.
                                LogUtil.i("转换前成大小:"+bytes.length/1024);
                                // The native output, not the PNG from bitmap2Bytes, is what gets
                                // written and uploaded.
                                byte[] out=nativeLib.compressPng(bytes, 30);
                                bytes2ImageFile(out);
                            }
                        }.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /*** 方法描述：bitmap转byte ***/
    public static byte[] bitmap2Bytes(Bitmap bm)
    {
        // Returns null for a null bitmap. Otherwise it returns the full PNG encoding, and the
        // quality value 100 has no effect on PNG because PNG is lossless.
        if (bm != null)
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        }
        else
        {
            return null;
        }
    }

    NativeLib nativeLib;

    /***    方法描述：缩放图片   ***/
    public Bitmap zoomImg(Bitmap bm, int newWidth , int newHeight){
        // Scales to the exact target size without keeping the aspect ratio. The filter flag
        // smooths the result.
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("*/*");
    private void bytes2ImageFile(byte[] bytes){
        File file = null;
        try {
            // Uses a fixed file name at the root of external storage, so each pick overwrites the
            // previous file.
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/demo.png");
            OutputStream out = new FileOutputStream(file);
            out.write(bytes, 0, bytes.length);
            out.flush();
            out.close();
            // Only reached when the write succeeded; on any exception no upload is made, and the
            // loading closes with the upload's failure message.
            upload(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            // Switches to the UI thread because this runs on the worker thread. It closes the
            // loading view opened in onActivityResult and shows the failure text.
            runOnUiThread(() -> {
                closeLoading();
                ToastUtils.show(getString(R.string.macpic));
            });
        }
    }

    public void upload(String resultUri){

        // Server parameters for this device's background upload. They are added to the form after
        // the image part.
        Map<String, String> params = NetCountent.upFullScreenBackgroundPng_306(mHardware.getHardwareId());
        //建立请求表单，添加上传服务器的参数
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        //添加图片
        builder.addFormDataPart("a1",resultUri, RequestBody.create(MEDIA_TYPE_PNG, new File(resultUri))) ;

        for (String key : params.keySet()) {
            String value = params.get(key);
            // Parameters with null values are left out of the form.
            if (value != null)
                builder.addFormDataPart(key, value);
        }
        // The request runs on the IO scheduler, and the callbacks run on the main thread so they
        // can close the loading view and show toasts.
        RetrofitUtils.getInstance().getService()
                .upload("api/NewUserHandler.ashx" ,builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("上传图片") {
                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {
                        PadsBgSetting.this.closeLoading();
                        // A null reply closes the loading view without any toast.
                        if (data!=null){
                            if (data.isB_result()){
                                ToastUtils.show("上传成功");
                                // The reply's s_data is JSON whose BackgroundPng field holds the
                                // stored image URL. That URL is what the device is told to use.
                                String url=(String) JsonUtils.getToValue(data.getS_data(),"BackgroundPng");
                                upUrl(url);
                            }else {
                                ToastUtils.show(getString(R.string.macpic));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String error, int code){
                        PadsBgSetting.this.closeLoading();
                        ToastUtils.show(getString(R.string.macpic));
                    }
                });
    }

    public void upUrl(String BackgroundPng) {
        // Builds an attribute payload with the customWallpaper attribute set to the uploaded URL,
        // then sends it to this device's hardware id.
        JSONObject oj= MQTTSendCodeUtils.getInstance().SendAttributesMqttData(PadSAttribute.customWallpaper.getAttribute(),BackgroundPng);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(),oj.toString());
    }
}
