/*
 * Plays a bundled video in a loop, with a skip button and a replay button. Skip closes the other
 * activities, posts a "master" event on the default EventBus and finishes. Replay hides itself and
 * restarts the video. initView finds the views and sets the button listeners, and config then sets
 * the title and, through setupVideo, attaches the player listeners and loads the video, so
 * initView has to run first.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ActivityUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class VideoShowActivity extends BaseActivity {

    private VideoView mVideoView;
    private Button bt_konew;
    private TextView bt_chongbo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_video_show);
        mVideoView = (VideoView) findViewById(R.id.video_view);
        bt_konew = (Button) findViewById(R.id.bt_konew);//跳过
        bt_chongbo = (TextView) findViewById(R.id.bt_chongbo);//再播放

        bt_konew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳过，关闭其他界面并发送 master 事件
                ActivityUtils.removeOtherAll();
                EventBus.getDefault().post(new MessageEvent("master"));
                finish();
            }
        });

        bt_chongbo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_chongbo.setVisibility(View.GONE);
                // The replay click only starts playback when the view was found in initView.
                if (mVideoView != null) {
                    mVideoView.start();
                }
            }
        });
    }

    @Override
    protected void config() {
        // Without a title builder the method returns before setupVideo, so no player listeners are
        // attached and no video is loaded.
        if (mTitleBuilder == null) {
            return;
        }
        mTitleBuilder.setTitleText(getString(R.string.chongboname));
        setupVideo();
    }


    private void setupVideo(){

        // Playback starts only once the player reports it is prepared; looping is then switched
        // on, so the same clip repeats until it is stopped.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.start();
                mp.setLooping(true);//循环播放
            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaybackVideo();
            }
        });


        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                stopPlaybackVideo();
                // Returning true marks the error as handled, so VideoView neither shows its own
                // error dialog nor calls the completion listener.
                return true;
            }
        });

        //本地视讯位置   res/raw/下面
        try {
            String temp = "android.resource://" + this.getPackageName() + "/2131558402";
            mVideoView.setVideoPath(temp);
            mVideoView.setVideoURI(Uri.parse(temp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity comes back to the foreground and nothing is playing, resume() reopens
        // the video.
        if (!mVideoView.isPlaying()) {
            mVideoView.resume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlaybackVideo();
    }

    /**
     * pause is called only when the view reports it can pause; stopPlayback then ends playback.
     * Exceptions are printed and not rethrown, so onDestroy and the player callbacks still finish.
     */
    private void stopPlaybackVideo() {//终止播放
        try {
            if (mVideoView.canPause()) {
                mVideoView.pause();
            }
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }
}
