/*
 * Singleton that records the microphone to AAC files and plays audio files, reporting to a
 * Callback. startRecord starts a MediaRecorder, a 60-second auto-stop on mHandler, and
 * ObtainDecibelThread, which reports volume every 300 ms. stopRecord, cancelRecord and the timer
 * all release the recorder through stopInternalRecord, which holds the instance lock the sampling
 * thread also takes. mAudioRecordPath is shared: recording and startPlay both set it, and
 * getDuration measures whichever file it names. Separately, start and stop drive RecordThread,
 * which reads from the pipe stream that intPipLine builds.
 */
package voice;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.fenrotor.chuguansmart.util.LogUtil;
import com.hjq.toast.ToastUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * desc   : 语音播放控制
 */
public class AudioPlayer {
    /**
     * Added to every duration getDuration reports that is at least MIN_RECORD_DURATION ms.
     */
    private final static int MAGIC_NUMBER = 500;//时间修正参数
    /**
     * Files measured shorter than this many milliseconds report a duration of 0.
     */
    private static final int MIN_RECORD_DURATION = 1000;//最小语音录制时间

    private static final String TAG = "AudioPlayer";
    /**
     * Built at class load, so the no-argument Handler in the constructor binds to that thread's
     * Looper, and that thread must have one.
     */
    private static final AudioPlayer sInstance = new AudioPlayer();
    /**
     * Each recording becomes this prefix plus the current milliseconds plus ".aac".
     */
    private static final String CURRENT_RECORD_FILE = TUIConfig.getRecordDir() + "auto_";
    private final Handler mHandler;
    private String mAudioRecordPath;
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mPlayCallback, mRecordCallback;
    private ObtainDecibelThread mThread;
    /**
     * Loop condition for ObtainDecibelThread; clearing it ends sampling after the current 300 ms
     * sleep.
     */
    private boolean runningObtainDecibelThread = true;

    private ParcelFileDescriptor parcelWrite;
    private DataInputStream inputStream;
    /**
     * Loop condition for RecordThread, set by start and cleared by stop.
     */
    private boolean recorderState;


    private AudioPlayer() {
        mHandler = new Handler();
    }

    public static AudioPlayer getInstance() {
        return sInstance;
    }

    public void startRecord(Callback callback) {
        mRecordCallback = callback;
        try {
            mAudioRecordPath = CURRENT_RECORD_FILE + System.currentTimeMillis() + ".aac";
            mRecorder = new MediaRecorder();
            // MediaRecorder requires the source and then the output format before the encoder and
            // file, and prepare before start; reordering these calls makes them throw.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置录制麦克风
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);//录制输出格式
            mRecorder.setOutputFile(mAudioRecordPath);//录制文件目录
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//设置编码形式
            mRecorder.setAudioSamplingRate(44100);//设置采样率
            mRecorder.setAudioEncodingBitRate(128000);
            mRecorder.setAudioChannels(2);//设置单双声道
            mRecorder.prepare();
            mRecorder.start();
            // Clears any timer left by an earlier recording so only this recording's 60-second
            // limit can fire.
            mHandler.removeCallbacksAndMessages(null);//移除记录任务
            // On timeout the recording is reported as successful, the callback is dropped so later
            // stop calls do not notify it again, and a toast is shown.
            mHandler.postDelayed(() -> {//定时任务，记录最大60s的数值
                stopInternalRecord();
                onRecordCompleted(true);
                mRecordCallback = null;
                ToastUtils.show("已达到最大语音长度");
            }, 1000 * 60);

            runningObtainDecibelThread = true;
            mThread = new ObtainDecibelThread();//高频率的采集当前声音数值
            mThread.start();
        } catch (Exception e) {
            // On any setup failure, sampling is stopped, any partly built recorder is released and
            // the callback receives false; the callback itself stays set.
            runningObtainDecibelThread = false;
            LogUtil.i(e.getMessage());
            stopInternalRecord();
            onRecordCompleted(false);
        }
    }

    public void stopRecord() {
        // Nulling mThread does not stop it; the thread ends when it next sees the cleared flag or
        // a null mRecorder.
        if (mThread != null)
            mThread = null;
        runningObtainDecibelThread = false;
        stopInternalRecord();
        onRecordCompleted(true);
        mRecordCallback = null;
    }

    /**
     * Same teardown as stopRecord, but the callback receives false, so the caller can treat the
     * file as discarded.
     */
    public void cancelRecord() {
        if (mThread != null)
            mThread = null;
        runningObtainDecibelThread = false;
        stopInternalRecord();
        onRecordCompleted(false);
        mRecordCallback = null;
    }

    private void stopInternalRecord() {
        mHandler.removeCallbacksAndMessages(null);
        // Shares the lock with ObtainDecibelThread, so getMaxAmplitude never runs on a recorder
        // that is being released.
        synchronized (this) {
            if (null == mRecorder) {
                return;
            }
            mRecorder.release();
            mRecorder = null;
        }
    }

    public void startPlay(String path, Callback callback) {
        // Also repoints getDuration at the file being played.
        mAudioRecordPath = path;
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            // Natural end of playback releases the player and reports true; stopPlay instead
            // reports false.
            mPlayer.setOnCompletionListener(mp -> {
                stopInternalPlay();
                onPlayCompleted(true);
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // Bad paths or prepare failures release the player and report false to the callback.
            stopInternalPlay();
            onPlayCompleted(false);
        }
    }

    public void stopPlay() {
        stopInternalPlay();
        onPlayCompleted(false);
        mPlayCallback = null;
    }

    private void stopInternalPlay() {
        if (null == mPlayer) {
            return;
        }
        mPlayer.release();
        mPlayer = null;
    }

    public boolean isPlaying() {
        return null != mPlayer && mPlayer.isPlaying();
    }

    private void onPlayCompleted(boolean completed) {
        if (null != mPlayCallback) {
            mPlayCallback.onCompletion(completed);
        }
        mPlayer = null;
    }

    private void onRecordCompleted(boolean completed) {
        if (null != mRecordCallback) {
            mRecordCallback.onCompletion(completed);
        }
        mRecorder = null;
    }

    public String getPath() {
        return mAudioRecordPath;
    }

    public void setPath(String path) {
        this.mAudioRecordPath = path;
    }

    public int getDuration() {
        if (TextUtils.isEmpty(mAudioRecordPath)) {
            return 0;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(mAudioRecordPath);
            player.prepare();
            int second = player.getDuration();
            // A throwaway MediaPlayer reads the length in milliseconds: 800 gives 0 and 2300 gives
            // 2800. An unknown length (-1) also falls below the minimum and gives 0. The player is
            // released in every case by the finally block.
            second = (second < MIN_RECORD_DURATION) ? 0 : (second + MAGIC_NUMBER);
            return (second < 0) ? 0 : second;
        } catch (Exception e) {
            return 0;
        } finally {
            player.release();
        }
    }


    /**
     * createPipe returns the read end first and the write end second; the read end is wrapped so
     * closing inputStream also closes its descriptor.
     */
    private void intPipLine() {
        try {
            //创建一个管道，并把输入输出流拿出来
            ParcelFileDescriptor[] fds = ParcelFileDescriptor.createPipe();
            ParcelFileDescriptor readFile = new ParcelFileDescriptor(fds[0]);
            parcelWrite = new ParcelFileDescriptor(fds[1]);
            inputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(readFile));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        try {
            recorderState = true;
            // Each call starts a new reader thread; stop only clears the flag, so a thread blocked
            // in read leaves its loop after that read returns.
            new RecordThread().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        recorderState = false;
    }

    private class RecordThread extends Thread {
        byte[] bytes = new byte[900];
        int len = -1;

        @Override
        public void run() {
            if (inputStream == null) {
                return;
            }
            while (recorderState) {
                try {
                    // Reads up to 900 bytes and copies only the filled part; a -1 result is
                    // skipped while the flag stays set.
                    len = inputStream.read(bytes);
                    if (len != -1) {  //获取数据
                        byte[] tempArray = Arrays.copyOfRange(bytes, 0, len);
                        LogUtil.i("获取到的音频数据：" + tempArray.length);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private class ObtainDecibelThread extends Thread {
        @Override
        public void run() {
            while (runningObtainDecibelThread) {
                int f;
                synchronized (AudioPlayer.this) {
                    MediaRecorder recorder = mRecorder;
                    if (recorder == null || !runningObtainDecibelThread) {
                        break;
                    }
                    // getMaxAmplitude gives the peak since its last call, at most 32767; dividing
                    // by 35 and capping gives 0 to 200, so 3500 becomes 100 and 32767 becomes 200.
                    f = Math.min(200, recorder.getMaxAmplitude() / 35);//最高值200
                }
                // The callback is read outside the lock, so it may already be null after a stop,
                // and then the sample is dropped.
                if (null != mRecordCallback) {
                    mRecordCallback.onVoiceSize(f);
                }
                try {
                    //设置采集频率
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 语音录制回调类
     */
    public interface Callback {
        /**
         * true after stopRecord, the 60-second limit or the natural end of playback; false after
         * cancelRecord, stopPlay or a start failure.
         */
        void onCompletion(Boolean success);

        /**
         * Volume level from 0 to 200, sent about every 300 ms while recording.
         */
        void onVoiceSize(int size);
    }


}
