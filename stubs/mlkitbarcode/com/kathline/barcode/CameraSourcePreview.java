// Stand-in for the kathline MLKit barcode library (com.kathline.barcode, not served by any registry): written from the app's callers.
package com.kathline.barcode;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/** The camera's live picture: a surface that shows the preview of the camera MLKit opens. */
@SuppressWarnings("deprecation")
public class CameraSourcePreview extends FrameLayout {

    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView mSurfaceView;
    private boolean mSurfaceAvailable;
    private Camera mCamera;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceAvailable = true;
                startIfReady();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceAvailable = false;
            }
        });
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows this camera's preview as soon as the surface is there. */
    void start(Camera camera) {
        mCamera = camera;
        startIfReady();
    }

    void stop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera = null;
        }
    }

    private void startIfReady() {
        if (!mSurfaceAvailable || mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot start the camera preview", e);
        }
    }
}
