/*
 * Scans QR and Aztec codes with the camera through an ML Kit wrapper, or from one picture picked
 * in the gallery, and passes accepted codes to MipcaActivityCaptureAddHard. config checks camera
 * and storage permissions, builds the scanner and routes each result to scanSuccess, and onResume
 * restarts the processor. One button goes to adding a camera by serial number and leaves this
 * screen. Another picks a picture, whose path returns through onActivityResult and is scanned. A
 * MessageEvent with one exact message text shows its case message in a dialog.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.PermissionUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.PermissonDialog;
import com.fenrotor.chuguansmart.util.glide.GlideEngine;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.hjq.permissions.XXPermissions;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.videogo.ui.devicelist.SeriesNumSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二维码扫描
 */
@BindEventBus
public class MipcaActivityCapture extends BaseActivity
{


    /**
     * Created in config; onResume, both buttons and onActivityResult all call it.
     */
    private MLKit mlKit;
    private CameraSourcePreview preview;
    private GraphicOverlay graphic_overlay;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent dataPasswordEvent) {
        // Events without message text are ignored before the comparison.
        if (!AtyUtils.isStringNotEmpty(dataPasswordEvent.getMessage())) {
            return;
        }
        final String action = dataPasswordEvent.getMessage();
        // Only this exact message is handled; its case message, when non-empty, is shown through
        // DialogUtils.dialogIkowew.
        if (action.equals("摄像头被添加")) {
            String case_vs_type = dataPasswordEvent.getCase_message();
            if (AtyUtils.isStringNotEmpty(case_vs_type)) {
                DialogUtils.dialogIkowew(mContext, "", case_vs_type, null);
            }
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.capture_activity);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected void config() {
        findViewById(R.id.bTitle_imgBtn).setOnClickListener(v -> finish());

        preview = findViewById(R.id.preview_view);
        graphic_overlay = findViewById(R.id.graphic_overlay);

        // Permissions are checked before the scanner is built; a missing permission shows a hint
        // dialog but does not stop the setup.
        checkPermissionsCAMERA();

        mlKit = new MLKit(this, preview, graphic_overlay);
        mlKit.setPlayBeepAndVibrate(true, true);
        // Only QR and Aztec codes are decoded; other formats are not reported to the listener.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                        Barcode.FORMAT_QR_CODE,
                        Barcode.FORMAT_AZTEC)
                .build();
        mlKit.setBarcodeFormats(options);
        mlKit.setOnScanListener(new MLKit.OnScanListener() {
            @Override
            public void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage image) {
                scanSuccess(barcodes);
            }

            // Scan errors are dropped here, so the user gets no feedback from them.
            @Override
            public void onFail(int errId, Exception e) {
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts scanning each time the screen returns, which undoes the stop made after an
        // accepted code.
        mlKit.startProcessor();
    }


    private void checkPermissionsCAMERA() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        strings.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        strings.add(Manifest.permission.CAMERA);

        // PermissionUtils.checkPermission runs first; after it, the hint dialog appears if
        // XXPermissions reports that any of the three permissions is still not granted.
        PermissionUtils.checkPermission(MipcaActivityCapture.this, strings);
        XXPermissions.with(mContext);
        if (!XXPermissions.isGranted(mContext, strings)) {
            PermissonDialog permissonDialog = new PermissonDialog(mContext);
            permissonDialog.showHintDialog(getString(R.string.permission_storage_reason3));
        }
    }


    @Override
    protected void setListener() {
        findViewById(R.id.pic_add_bynumber).setOnClickListener(v -> {
            // The processor is restarted before this screen goes to the serial number search.
            mlKit.startProcessor();
            addCameraBySN();
        });
        findViewById(R.id.pic_xiangce).setOnClickListener(v -> {
            // The processor is restarted before the gallery opens.
            mlKit.startProcessor();
            ChosePic();
        });
    }

    public void ChosePic() {
        // One image only, single selection, with a camera option, zoom animation and compression;
        // the result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void addCameraBySN() {
        Bundle mBundle = new Bundle();
        // Type 0 is passed to the serial number search screen, and this screen finishes, so going
        // back does not return to the scanner.
        mBundle.putInt("type", 0);
        Intent intent = new Intent(mContext, SeriesNumSearchActivity.class);
        intent.putExtras(mBundle);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Only the first picked item's real path is scanned; a cancelled or empty pick
                // does nothing.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    mlKit.scanningImage(selectList.get(0).getRealPath());
                }
                break;
        }
    }


    /**
     * Only the first barcode is used. The processor stops only for a code with one of the
     * prefixes, until the next resume or button press; scanning goes on past any other code.
     */
    public void scanSuccess(List<Barcode> barcodes) {
        if (barcodes.isEmpty()) return;
        Barcode barcode = barcodes.get(0);
        if (AtyUtils.isStringNotEmpty(barcode.getRawValue())) {
            LogUtil.i("resultString----" + barcode.getRawValue());

            // Accepted codes start with one of three fixed prefixes, two web addresses or "ys";
            // the raw value is passed on unchanged as "resultString".
            if (barcode.getRawValue().startsWith("https://www.vendor.example/") ||
                    barcode.getRawValue().startsWith("ys")
                    || barcode.getRawValue().startsWith("https://service.ys7.com")
            ) {
                mlKit.stopProcessor();
                Intent intent = new Intent(mContext, MipcaActivityCaptureAddHard.class);
                intent.putExtra("resultString", barcode.getRawValue());
                ActivityControlUtils.startActivity(intent);
            }
        }
    }

}
