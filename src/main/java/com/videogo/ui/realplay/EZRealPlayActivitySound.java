// The EZVIZ demo's live-view screen (absent from the tree), written from its callers: plays the camera given in
// "com.videogo.EXTRA_DEVICE_INFO" through the SDK's EZPlayer on its layout ez_realplay_sound, with the "name" and
// "home" extras as the camera's and its home's names.
package com.videogo.ui.realplay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.EzRealplaySoundBinding;
import com.videogo.EzvizApplication;
import com.videogo.RootActivity;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * The player lives as long as the surface: surfaceCreated builds and starts one, and
 * surfaceDestroyed stops and releases it, so each new surface gets a fresh player.
 */
public class EZRealPlayActivitySound extends RootActivity implements SurfaceHolder.Callback, Handler.Callback {
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;

    private EZDeviceInfo mDeviceInfo;
    private EZPlayer mEZPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EzRealplaySoundBinding binding = EzRealplaySoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // May be null; surfaceCreated checks it before any player is made.
        mDeviceInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO");
        binding.tvName.setText(getIntent().getStringExtra("name"));
        binding.tvRoomname.setText(getIntent().getStringExtra("home"));
        // Nothing plays until the surface exists and this callback fires.
        binding.realplaySv.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // On a missing device or serial no player is made, so surfaceDestroyed and onDestroy find
        // mEZPlayer null and skip it.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceSerial() == null) {
            showToast(getString(R.string.realplay_play_fail_becauseof_network));
            return;
        }
        // 1 is passed as the camera number on the device.
        mEZPlayer = EzvizApplication.getOpenSDK().createPlayer(mDeviceInfo.getDeviceSerial(), 1);
        // The Handler is made on the main thread here, so player messages reach handleMessage on
        // that thread.
        mEZPlayer.setHandler(new Handler(this));
        mEZPlayer.setSurfaceHold(holder);
        mEZPlayer.startRealPlay();
        mEZPlayer.openSound();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            mEZPlayer.stopPlayback();
            // Set to null after release so that onDestroy does not release it a second time.
            mEZPlayer.release();
            mEZPlayer = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every other player message is consumed silently, since true is returned for all of them.
        if (msg.what == MSG_REALPLAY_PLAY_FAIL) {
            showToast(getString(R.string.realplay_play_fail_becauseof_network));
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
    }
}
