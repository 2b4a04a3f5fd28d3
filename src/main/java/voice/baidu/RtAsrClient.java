/*
 * WebSocket client that logs text messages and treats each binary message as an audio clip: it
 * drops the first byte, saves the rest as a new .mp3 in the public Music directory, queues a
 * FilesModel for it and calls palay. palay plays queued clips one at a time in list order. isPlay
 * is true while a MediaPlayer holds a clip, and each completion marks that clip played and calls
 * palay again, so the queue drains in order. Open, close and error events are only logged.
 */
package voice.baidu;

import android.media.MediaPlayer;
import android.os.Environment;

import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/***
 * 实时语音识别的websocket实例
 */
class RtAsrClient extends WebSocketClient {
    /**
     * Set before a clip is handed to MediaPlayer and cleared on its completion or load failure;
     * read from the socket thread, playback threads and the completion callback.
     */
    private volatile boolean isPlay = false;

    public RtAsrClient(URI serverUri) {
        super(serverUri);
    }

    //接收到的语音数据缓存区
    private List<Byte> receiveBinaryData = new ArrayList<>();
    /**
     * Played entries stay in the list with isRed true and are skipped by each later scan.
     */
    private ArrayList<FilesModel> filesModels = new ArrayList<>();


    private MediaPlayer mPlayer;

    /**
     * Plays the first file not yet played; its completion listener marks it played and calls palay
     * again for the next. A file that fails to load is marked played and skipped.
     */
    public void palay() {
        // Quick exit before a thread is spawned; the check is repeated under the lock, since
        // playback may start in between.
        if (isPlay) {
            return;
        }
        LogUtil.i("isPlay:" + isPlay);
        LogUtil.i("filesModels:" + filesModels.size());
        // prepare() loads the clip synchronously, so the work runs on a new thread and not on the
        // caller's thread, which for onMessage is the socket thread.
        new Thread(() -> {
            synchronized (filesModels) {
                if (isPlay || !AtyUtils.isListNotEmpty(filesModels)) {
                    return;
                }
                // Each scan starts at index 0: with three clips and the first already played, the
                // second is chosen.
                for (int i = 0; i < filesModels.size(); i++) {
                    FilesModel filesModel = filesModels.get(i);
                    if (!filesModel.isRed) {
                        try {
                            isPlay = true;
                            mPlayer = new MediaPlayer();
                            LogUtil.i(filesModel.filname);
                            mPlayer.setDataSource(filesModel.filname);
                            mPlayer.setOnCompletionListener(mediaPlayer -> {
                                mPlayer.release();
                                mPlayer = null;
                                filesModel.isRed = true;
                                isPlay = false;
                                LogUtil.i("播放完成");
                                palay();
                            });
                            mPlayer.prepare();
                            mPlayer.start();
                            // Only one clip is started per scan; the rest wait until its
                            // completion listener calls palay.
                            break;
                        } catch (Exception ex) {
                            // A file that cannot be played is released and marked played, and
                            // the loop goes on to the next one.
                            LogUtil.i(ex.toString());
                            mPlayer.release();
                            mPlayer = null;
                            filesModel.isRed = true;
                            isPlay = false;
                        }
                    }
                }
            }
        }).start();
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtil.i("Connected");

    }

    @Override
    public void onMessage(String message) {
        LogUtil.i("received: " + message);
    }

    /**
     * 当接收到语音数据时，保存为文件并播放
     */
    @Override
    public void onMessage(ByteBuffer bytes) {
        receiveBinaryData.clear();
        // The copy starts at index 1, so the first byte is not written: a 1001-byte message gives
        // a 1000-byte file.
        byte[] receiveBytes = bytes.array();
        for (int i = 1; i < receiveBytes.length; i++) {
            receiveBinaryData.add(receiveBytes[i]);
        }
        LogUtil.i("received: " + receiveBytes.length);

        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getPath();
        // The time and the current queue size together give each saved clip a distinct name, even
        // for two messages in the same millisecond.
        String fileName = "auto_" + System.currentTimeMillis() + "_" + filesModels.size() + ".mp3";
        File file = new File(directoryPath, fileName);
        FileUtil.saveTtsAudio(receiveBinaryData, file.getPath());
        FilesModel filesModel = new FilesModel();
        filesModel.filname = file.getPath();
        filesModels.add(filesModel);
        // Starts playback now, or, if a clip is already playing, leaves this one for the next
        // completion to pick up.
        palay();

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtil.i("Disconnected");
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
        LogUtil.i(ex.toString());
    }
}
