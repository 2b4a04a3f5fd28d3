// Stand-in for the kathline MLKit barcode library (com.kathline.barcode, not served by any registry): written from the app's callers.
package com.kathline.barcode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A barcode scanner on the back camera: while the activity is resumed the camera shows in the
 * preview and, while the processor runs, each frame (one at a time) goes to ML Kit's
 * BarcodeScanner; the listener gets every result (an empty list when a frame holds no code) and
 * the overlay frames the codes found, with a beep and a buzz when asked. scanningImage() scans a
 * picture file the same way.
 */
@SuppressWarnings("deprecation")
public class MLKit {

    private static final String TAG = "MLKit";
    private static final int ERROR_CAMERA = 1;
    private static final int ERROR_PROCESS = 2;
    private static final int ERROR_IMAGE = 3;

    private final Activity mActivity;
    private final CameraSourcePreview mPreview;
    private final GraphicOverlay mGraphicOverlay;
    private final Executor mMainExecutor;
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();

    private BarcodeScanner mScanner = BarcodeScanning.getClient();
    private OnScanListener mOnScanListener;
    private boolean mPlayBeep;
    private boolean mVibrate;
    private volatile boolean mAnalyze = true;
    private volatile boolean mBusy;
    private Camera mCamera;
    private int mRotationDegrees;

    public interface OnScanListener {
        void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage image);

        void onFail(int errId, Exception e);
    }

    public MLKit(Activity activity, CameraSourcePreview preview, GraphicOverlay graphicOverlay) {
        mActivity = activity;
        mPreview = preview;
        mGraphicOverlay = graphicOverlay;
        mMainExecutor = ContextCompat.getMainExecutor(activity);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    openCamera();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    closeCamera();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    mScanner.close();
                    mDecoder.shutdown();
                }
            });
        }
    }

    public void setPlayBeepAndVibrate(boolean playBeep, boolean vibrate) {
        mPlayBeep = playBeep;
        mVibrate = vibrate;
    }

    /** Looks for these formats only. */
    public void setBarcodeFormats(BarcodeScannerOptions options) {
        mScanner.close();
        mScanner = BarcodeScanning.getClient(options);
    }

    public void setOnScanListener(OnScanListener listener) {
        mOnScanListener = listener;
    }

    /** Frames go to the scanner again. */
    public void startProcessor() {
        mAnalyze = true;
    }

    /** Frames no longer go to the scanner (the preview goes on). */
    public void stopProcessor() {
        mAnalyze = false;
        mGraphicOverlay.clear();
    }

    /** Scans the picture in this file. */
    public void scanningImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = Math.max(1, longest / 1600);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            fail(ERROR_IMAGE, new IllegalArgumentException("not a picture: " + path));
            return;
        }
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        mDecoder.execute(() -> process(image, 0));
    }

    // ---- the camera ----------------------------------------------------------------------------

    private void openCamera() {
        if (mCamera != null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fail(ERROR_CAMERA, new SecurityException("no camera permission"));
            return;
        }
        try {
            int cameraId = backCameraId();
            Camera camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            mRotationDegrees = (info.orientation - displayDegrees() + 360) % 360;
            camera.setDisplayOrientation(mRotationDegrees);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewCallback(this::onFrame);
            mCamera = camera;
            mPreview.start(camera);
        } catch (RuntimeException e) {
            fail(ERROR_CAMERA, e);
        }
    }

    private void closeCamera() {
        if (mCamera == null) {
            return;
        }
        mCamera.setPreviewCallback(null);
        mPreview.stop();
        mCamera.release();
        mCamera = null;
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    private int displayDegrees() {
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void onFrame(byte[] data, Camera camera) {
        if (!mAnalyze || mBusy || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        InputImage image = InputImage.fromByteArray(data.clone(), size.width, size.height, mRotationDegrees,
                InputImage.IMAGE_FORMAT_NV21);
        mBusy = true;
        mDecoder.execute(() -> process(image, mRotationDegrees));
    }

    // ---- scanning ------------------------------------------------------------------------------

    private void process(InputImage image, int rotationDegrees) {
        Task<List<Barcode>> task = mScanner.process(image);
        task.addOnSuccessListener(mMainExecutor, barcodes -> {
            mBusy = false;
            List<Rect> boxes = new ArrayList<>();
            for (Barcode barcode : barcodes) {
                boxes.add(barcode.getBoundingBox());
            }
            mGraphicOverlay.setBoxes(boxes, image.getWidth(), image.getHeight(), rotationDegrees);
            if (!barcodes.isEmpty()) {
                beepAndVibrate();
            }
            if (mOnScanListener != null) {
                mOnScanListener.onSuccess(barcodes, mGraphicOverlay, image);
            }
        }).addOnFailureListener(mMainExecutor, e -> {
            mBusy = false;
            fail(ERROR_PROCESS, e);
        });
    }

    private void fail(int errId, Exception e) {
        Log.w(TAG, "scan failed (" + errId + ")", e);
        if (mOnScanListener != null) {
            mOnScanListener.onFail(errId, e);
        }
    }

    private void beepAndVibrate() {
        if (mPlayBeep) {
            try {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                mPreview.postDelayed(tone::release, 300);
            } catch (RuntimeException e) {
                Log.w(TAG, "no beep", e);
            }
        }
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }
            }
        }
    }
}
