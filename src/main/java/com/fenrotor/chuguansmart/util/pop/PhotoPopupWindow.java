/*
 * Shows a bottom dialog with three buttons: take a photo, pick an image or cancel. The camera and
 * picker are started through the host Activity with startActivityForResult, so results arrive in
 * that Activity's onActivityResult. Missing permissions are requested through the same Activity
 * instead. initDialog sets the capture path and the destination URI, which getPhotoPath and getUri
 * return and which stay null before it has run.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

import java.io.File;

public class PhotoPopupWindow extends BaseDialog {
    private Activity mContext;
    private String mTempPhotoPath;
    private Uri mDestinationUri;
    /**
     * Request codes passed to startActivityForResult: 1 for the gallery pick and 2 for the camera,
     * for the host Activity to tell the results apart.
     */
    private int REQUEST_SELECT_PICTURE = 0x01;
    private int CAMERA_REQUEST_CODE = 0x02;

    public PhotoPopupWindow(Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public Dialog initDialog(Context context) {
        // The camera writes its output to this file at the root of external storage, and callers
        // read it back through getPhotoPath.
        mTempPhotoPath = Environment.getExternalStorageDirectory() + File.separator + "photo.png";
        // Only handed to callers through getUri. Nothing in this class writes to it.
        mDestinationUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator, "cropImage.png"));

        View view = View.inflate(context, R.layout.pop_item, null);

        Button btn_camera = (Button) view.findViewById(R.id.icon_btn_camera);
        Button btn_select = (Button) view.findViewById(R.id.icon_btn_select);
        Button btn_cancel = (Button) view.findViewById(R.id.icon_btn_cancel);

        // Closes the dialog before the permission check. If either permission is missing, the
        // camera is not started here: the grant or denial for request code 300 goes to the
        // Activity.
        btn_camera.setOnClickListener(v -> {
            // 拍照
            dismissDialog();
            // 判断权限
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {

                //动态申请
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);

            }
        });
        btn_select.setOnClickListener(v -> {
            // 相册
            dismissDialog();
            // Only the storage permission is checked for picking. The result of request code 200
            // goes to the Activity, and pickFromGallery is not called here after a grant.
            if ((ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            } else {
                pickFromGallery();
            }
        });
        btn_cancel.setOnClickListener(v -> {
            dismissDialog();
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    // 从相册中获取
    private void pickFromGallery() {
        // Create an intent with action as ACTION_PICK
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Runs on the Activity, so the picked image's URI arrives in its onActivityResult with
        // code 1.
        mContext.startActivityForResult(intent, REQUEST_SELECT_PICTURE);
    }

    // 拍照获取
    private void takePhoto() {
        File imageFile = new File(mTempPhotoPath);
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            imageCaptureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the app's package name, so a FileProvider with that exact authority
            // must be declared, or getUriForFile throws.
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(mContext, mContext.getPackageName(), imageFile));
        } else {
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        }
        // The camera saves to mTempPhotoPath. The result for code 2 carries no image data, so the
        // caller reads the file at getPhotoPath.
        mContext.startActivityForResult(imageCaptureIntent, CAMERA_REQUEST_CODE);
    }

    public Uri getUri() {
        return mDestinationUri;
    }

    public String getPhotoPath() {
        return mTempPhotoPath;
    }
}
