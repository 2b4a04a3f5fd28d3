/*
 * Streams a bundled test recording to a real-time speech translation WebSocket on the calling
 * thread. startVocie opens the connection and blocks until the handshake ends, then sends a JSON
 * start frame, the audio as 1280-byte binary frames, and a JSON finish frame, in that order.
 * Replies reach the client's own callbacks.
 */
package voice.baidu;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.R;

import java.net.URI;
import java.net.URISyntaxException;

public class Demo {

    public static void startVocie() {
        try {
            RtAsrClient client = new RtAsrClient(new URI("wss://aip.baidubce.com/ws/realtime_speech_trans"));
            // Blocks until the handshake completes, so the start frame below goes over an open
            // socket; nothing is sent if the handshake fails.
            if (!client.connectBlocking()) {
                return;
            }
            // The server gets the start frame before any audio, and the finish frame only after
            // the last audio frame has been sent.
            sendStartFrame(client);
            sendAudioData(client);
            sendFinishFrame(client);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    private static void sendStartFrame(RtAsrClient client) {
        String start_frame = JSONObject.toJSONString(Config.START_FRAME);
        client.send(start_frame);

    }

    private static void sendFinishFrame(RtAsrClient client) {
        String finish_frame = JSONObject.toJSONString(Config.FINISH_FRAME);
        client.send(finish_frame);
    }

    private static void sendAudioData(RtAsrClient client) {
        try {
            // If the read fails the helper returns null; slicing it then throws, the catch below
            // logs it, and no audio is sent.
            byte[] allBytes = FileUtil.readRawFileToByteArray(R.raw.test);
            byte[][] bytes = sliceByteData(allBytes);
            for (byte[] frame_data : bytes) {
                client.send(frame_data);
                Thread.sleep(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static byte[][] sliceByteData(byte[] all_bytes) {
        int one_send_len = 1280;  //每次发送的字节数
        // The frame count rounds up: 3000 bytes give 2 full frames with 440 left over, so 3
        // frames; empty input gives none.
        int real_len = all_bytes.length / one_send_len;
        if (all_bytes.length % one_send_len != 0) {
            real_len += 1;
        }
        // New arrays are zero-filled, so the third frame in that example holds 440 audio bytes
        // followed by 840 zeros.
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
