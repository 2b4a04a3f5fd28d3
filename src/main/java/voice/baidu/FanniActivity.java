/*
 * Screen with Start and Stop buttons that streams live microphone audio to a speech translation
 * WebSocket. Start runs a background thread that opens a new client, sends the start frame, and
 * then records 16 kHz mono 16-bit PCM, forwarding each read to the socket until the recorder is
 * stopped. Stop, which onDestroy also runs, takes the recorder out of the shared audioRecord field
 * and stops it, so the recording loop ends, then sends the finish frame if the socket is open.
 * Audio the server sends back is saved and played by the client itself.
 */
package voice.baidu;

import android.Manifest;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import cn.telnelix.Base.MqttBaseActivity;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.PermissionUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.LayoutFanniactivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;

public class FanniActivity extends MqttBaseActivity<LayoutFanniactivityBinding> {
    /**
     * Both fields are written on the recording thread and read on the UI thread by recordComplete.
     */
    volatile RtAsrClient client;
    volatile AudioRecord audioRecord;
    FileOutputStream fos;

    String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath();
    String fileName = "recorded_audio.pcm";
    File file = new File(directoryPath, fileName);



    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText("翻译");
        }
        checkPermissionsRECORD();

    }

    @Override
    protected void setListener() {
        binding.btStart.setOnClickListener(this);
        binding.btStop.setOnClickListener(this);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btStart:
                // The connect call and the read loop both block, so they run off the UI thread.
                // startVocie runs first so the start frame goes out before any audio, but
                // recording begins even if the connection did not open.
                new Thread(()->{
                    startVocie();
                    getVoices();
                }).start();
                break;
            case R.id.btStop:
                recordComplete();
                break;
        }
    }


    /**
     * 检查录音权限
     */
    private void checkPermissionsRECORD() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.checkPermission(this, permissions);
    }


    public void getVoices() {
        int sampleRate = 16000;  // 采样率
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;  // 单声道
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;  // PCM 编码

        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);

        // At 16000 samples per second and 2 bytes per mono sample, each 1280-byte read below is
        // 640 samples, which is 40 ms of audio.
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize);

        // Each read is one 1280-byte frame, so only the last read before a stop can be short.
        byte[] audioBuffer = new byte[1280];  // 缓冲区
        record.startRecording();
        // The recorder is published only after startRecording, so recordComplete never stops one
        // that has not started.
        audioRecord = record;
        // A negative read, or a zero read once recordComplete has stopped the recorder, ends this
        // loop; the recorder is then released on this thread.
        while (true) {
            int bytesRead = record.read(audioBuffer, 0, audioBuffer.length);
            if (bytesRead > 0) {
                // The copy is trimmed to bytesRead, so a short read does not resend stale bytes
                // left in audioBuffer from the read before it.
                sendAudioData(Arrays.copyOf(audioBuffer, bytesRead));
            } else if (bytesRead < 0 || record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                // 录音已停止或已释放
                break;
            }
        }
        // Release happens here on the recording thread, after the loop has exited, and not in
        // recordComplete.
        record.release();


    }


    /**
     * 录音结束
     */
    private void recordComplete() {
        // Does nothing unless a recording is running. Stopping makes the recording
        // thread's read loop exit.
        AudioRecord record = audioRecord;
        if (record == null) {
            return;
        }
        // Clearing the field before stopping means a second Stop press, or onDestroy after Stop,
        // returns at the null check.
        audioRecord = null;
        record.stop();
        if (client != null && client.isOpen()) {
            // sendFinishFrame uses the client field, which is the connection opened by the latest
            // Start.
            sendFinishFrame();
        }
    }

    @Override
    protected void onDestroy() {
        // A recording still running when the screen closes is stopped and its finish frame is
        // sent.
        recordComplete();
        super.onDestroy();
    }

    public void startVocie() {
        try {
            // Each Start replaces the client, so the finish frame goes to the most recent
            // connection. The address is a setting (system property "baidu.trans.url").
            client = new RtAsrClient(new URI(System.getProperty("baidu.trans.url", "wss://aip.baidubce.com/ws/realtime_speech_trans")));
            // The start frame is sent only after a successful handshake; if it fails, no start
            // frame is sent and the recording thread still runs.
            if (client.connectBlocking()) {
                sendStartFrame(client);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    private void sendStartFrame(RtAsrClient client) {
        String start_frame = JSONObject.toJSONString(Config.START_FRAME);
        client.send(start_frame);

    }

    private void sendFinishFrame() {
        String finish_frame = JSONObject.toJSONString(Config.FINISH_FRAME);
        client.send(finish_frame);
    }

    private void sendAudioData(byte[] allBytes) {
        try {
            byte[][] bytes = sliceByteData(allBytes);
            for (byte[] frame_data : bytes) {
                client.send(frame_data);
                Thread.sleep(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[][] sliceByteData(byte[] all_bytes) {
        int one_send_len = 1280;  //每次发送的字节数
        // Each read passed in here is at most 1280 bytes, so it becomes one frame: a full read is
        // sent as is, and a 500-byte read becomes a 1280-byte frame whose last 780 bytes are zero.
        int real_len = all_bytes.length / one_send_len;
        if (all_bytes.length % one_send_len != 0) {
            real_len += 1;
        }
        byte[][] ret = new byte[real_len][one_send_len];
        for (int i = 0; i < real_len; i++) {
            for (int j = 0; j < one_send_len; j++) {
                if (i * one_send_len + j >= all_bytes.length) {
                    break;
                }
                ret[i][j] = all_bytes[i * one_send_len + j];
            }
        }
        return ret;
    }

}
