/*
 * Keeps one lazily created MediaPlayer in a static field and plays a raw sound resource through
 * it, but only while the device ringer is in normal mode. getInstance must run before
 * playPayVoice, because mContext is set only on the first call; later calls return the same
 * instance and ignore their context argument.
 */
package jpush;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.fenrotor.chuguansmart.R;

import java.io.IOException;

public class MediaPlayerClass {
    private static MediaPlayerClass instance;
    public static MediaPlayer mPlayer;

    private static Context mContext;

    private MediaPlayerClass() {
        mPlayer = new MediaPlayer();
    }

    public static MediaPlayerClass getInstance(Context context) {
        if (instance == null) {
            instance = new MediaPlayerClass();
            mContext = context;
        }
        return instance;
    }

    public void playPayVoice() {
        AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int audioMode = audio.getRingerMode();
        // Silent and vibrate ringer modes skip playback completely.
        if (audioMode == AudioManager.RINGER_MODE_NORMAL) {
            try {
                if (mPlayer != null) {
                    // Reset returns a player that has played before to the idle state, which
                    // setDataSource requires.
                    mPlayer.reset();
                }
                AssetFileDescriptor fileDescriptor =
                        mContext.getResources().openRawResourceFd(R.raw.payvoice);

                mPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                        fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();

                if (mPlayer != null) {
                    if (mPlayer.isPlaying()) {
                        mPlayer.stop();
                        mPlayer.release();
                    }
                }
                if (!mPlayer.isPlaying()) {
                    mPlayer.setLooping(false); // 是否循环播放
                    // prepare is synchronous, so the short resource is ready before start is
                    // called.
                    mPlayer.prepare();
                    mPlayer.start();
                }
            } catch (IOException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
