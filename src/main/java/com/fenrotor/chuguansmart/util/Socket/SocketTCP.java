/*
 * Keeps one TCP connection to a server, sends bytes or UTF-8 text over it and hands decrypted text
 * messages to a Listener. Callers set the address and listener with connect, then call connectTCP.
 * That opens the channel on a pooled thread, registers it with a Selector for reads and starts
 * receiveMessage on another pooled thread. The receive loop gathers bytes until a multiple of 16
 * has arrived, decrypts them with AESUtils, appends the text to mS_dataBuff and cuts it at each
 * "over-end" marker. close clears mIsInit, which ends the receive loop and makes sends fail;
 * reConnect is close followed by connectTCP.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.text.TextUtils;

import com.fenrotor.chuguansmart.util.AESUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketTCP {
    /**
     * One cached pool runs both the connect task and the receive loop it starts, so each
     * connectTCP call can occupy two pooled threads.
     */
    private static final ExecutorService mEService = Executors.newCachedThreadPool();
    String TAG = "myLog";

    /**
     * 读取缓存最大值
     */
    private static final int READ_BUFF_SIZE = 24576;
    /**
     * Applied as the socket read timeout in connectTCP, in milliseconds, so 10 000 ms.
     */
    private static final int TIME_OUT = 10 * 1000;
    private static final String BUFF_FORMAT = "utf-8";



    /**
     * Created lazily by instance(); every caller shares this one connection and its state.
     */
    private static SocketTCP gTcp;

    /**
     * Synchronized so that two threads calling at once cannot each create their own SocketTCP.
     */
    public static synchronized SocketTCP instance() {
        if (gTcp == null) {
            gTcp = new SocketTCP();
        }
        return gTcp;
    }

    private SocketTCP() {
    }

    public Selector getSelector() {
        return mSelector;
    }

    /**
     * Callbacks run on the pool threads of connectTCP and receiveMessage, not on the UI thread.
     */
    public interface Listener {

        /**
         * Receives one message cut out of the stream at an "over-end" marker, without the marker.
         */
        void returnData(String data);

        /**
         * 连接状态提示
         */
        void okAndNo(String data);

    }

    // 成员变量
    private String mRemoteIp;
    private int mPort;

    /**
     * Set only once connectTCP has opened the channel and registered it for reads. close clears
     * it, and both sendMsgss and the receive loop check it.
     */
    private boolean mIsInit = false;

    private Selector mSelector; // 多路复用器监听多通道的
    private SocketChannel mChannel;
    private Listener mListener;

    /**
     * 判断是否与服务器连接
     */
    boolean isConnect() {
        // True only after setup and while the channel reports connected; any exception counts as
        // not connected.
        try {
            if (!mIsInit) {
                return false;
            }
            if (mChannel != null) {
                return mChannel.isConnected();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the address, port and listener last given to connect. The new connection opens
     * asynchronously, so this returns before it exists.
     */
    void reConnect() {
        close();
        connectTCP();
    }

    /**
     * 设置连接参数
     */
    void connect(String remoteIp, int port, Listener listener) {
        // Only stores the parameters; no socket is opened until connectTCP runs.
        mRemoteIp = remoteIp;
        mPort = port;
        mListener = listener;
    }

    /**
     * 设置连接参数
     */
    public void connect(String remoteIp, int port) {
        connect(remoteIp, port, null);
    }


    /**
     * Sends one urgent (out-of-band) TCP byte as a probe. If sending throws, the server counts as
     * unreachable even when isConnect said true.
     */
    public boolean canConnectServer() {
        boolean canConnectServer = isConnect();
        try {
            byte b = (byte) 255;
            mChannel.socket().sendUrgentData(b);
        } catch (Exception e) {
            canConnectServer = false;
        }
        return canConnectServer;
    }

    /**
     * Opens a fresh Selector and registers the channel for reads. Registration throws on a
     * blocking channel, so connectTCP switches the channel to non-blocking before calling this.
     */
    private synchronized boolean repareRead() {
        boolean ret = false;
        try {
            mSelector = Selector.open();
            if (null != mSelector) {
                mChannel.register(mSelector, SelectionKey.OP_READ);
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    // if you wanna send byte type data
    boolean sendMsg(byte[] msg) {
        try {
            // Any exception is swallowed and reported as false.
            return sendMsgss(msg);
        } catch (Exception e) {
        }
        return false;

    }

    // if you wanna send String type data
    boolean sendMsgstring(String msg) {
        boolean sent = false;
        try {
            // Text is always encoded as UTF-8 before it is sent.
            sent = sendMsgss(msg.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return sent;
    }

    /**
     * 发送
     */
    private boolean sendMsgss(byte[] bt) {
        // Refuses to write before connectTCP has finished setup or after close.
        if (!mIsInit) {
            return false;
        }
        boolean bRet = false;
        try {

            ByteBuffer sendByteBuffer = null;
            sendByteBuffer = ByteBuffer.wrap(bt);
            int len = mChannel.write(sendByteBuffer);
            // A non-blocking write may send only part of the buffer, so it repeats until no bytes
            // remain. An empty array writes 0 bytes and returns false.
            while (sendByteBuffer.hasRemaining()) {
                len += mChannel.write(sendByteBuffer);
            }
            if (len > 0) {
                bRet = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bRet;
    }

    // closing the connection
    public void close() {
        // Cleared first so the receive loop and sendMsgss stop using the channel while it is torn
        // down.
        mIsInit = false;
        try {
            // Closing the Selector wakes a receive loop that is blocked in select.
            if (mSelector != null) {
                mSelector.close();
                mSelector = null;
            }
            if (mChannel != null) {
                //关闭连接
                try {
                    // Each half is shut down inside its own try, so a failure here still lets the
                    // socket and channel be closed below.
                    mChannel.socket().shutdownInput();
                    mChannel.socket().shutdownOutput();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                mChannel.socket().close();
                mChannel.close();
                mChannel = null;
            }
            // Drops any partial message, so text from the old connection cannot join the next one.
            mS_dataBuff = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开启线程，连接到服务器
    public void connectTCP() {
        // Runs on a pooled thread and returns at once; success or failure is reported only through
        // the listener.
        mEService.execute(() -> {
            try {
                // The blocking open waits until the TCP handshake is done. Blocking mode is
                // switched off only afterwards, just before Selector registration.
                mChannel = SocketChannel.open(new InetSocketAddress(mRemoteIp, mPort));
                if (mChannel != null) {
                    mChannel.socket().setTcpNoDelay(false);  //启用Nagle算法
                    mChannel.socket().setKeepAlive(true);     //保持连接
                    mChannel.socket().setSoTimeout(TIME_OUT);
                    mChannel.configureBlocking(false);
                    // The receive loop is started only after this flag is set, so its while
                    // (mIsInit) check sees the result of registration.
                    mIsInit = repareRead();
                    //和主线程异步开线程接收消息
                    mEService.execute(() -> receiveMessage());
                }
            } catch (SocketTimeoutException e) {
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AssertionError e) {
                //断言
                e.printStackTrace();

            } finally {
                // Any failure before registration succeeded, a timeout included, closes what was
                // opened and tells the listener the connection is lost.
                if (!mIsInit) {
                    close();
                    if (mListener != null) {
                        mListener.okAndNo("与服务器断开连接");
                    }
                }
            }
        });
    }

    /**
     * Reused across reads: bytesRead holds the raw bytes of one select pass, bytesDecrypt the
     * ciphertext still waiting for whole 16-byte blocks, readBuffer the NIO buffer, and read the
     * decrypted text of one pass.
     */
    private ByteArrayOutputStream bytesRead;
    private ByteArrayOutputStream bytesDecrypt;
    private ByteBuffer readBuffer;
    // 读缓存
    private ByteArrayOutputStream read;

    private void receiveMessage() {
        // Reports success to the listener, then loops until close clears mIsInit; it returns at
        // once when connectTCP could not open the Selector.
        if (mSelector == null) {
            return;
        }
        if (mListener != null) {
            mListener.okAndNo("与服务器连接成功");
        }
        while (mIsInit) {

            // While the channel is not connected, the loop waits a second and checks again instead
            // of selecting.
            if (!isConnect()) {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                continue;
            }
            try {
                // 选择注册过的io操作的事件
                while (mIsInit && mSelector.select() > 0) {
                    // 获取有事件的SelectionKey迭代器
                    for (SelectionKey selectionKey : mSelector.selectedKeys()) {
                        if (bytesRead == null) {
                            bytesRead = new ByteArrayOutputStream();
                        }
                        if (bytesDecrypt == null) {
                            bytesDecrypt = new ByteArrayOutputStream();
                        }
                        // Cleared for each key so each pass handles only the bytes it read itself.
                        bytesRead.reset();
                        if (selectionKey.isReadable()) {
                            // 获取该通道上的IO操作
                            SocketChannel sc = ((SocketChannel) selectionKey.channel());
                            int r = 0;
                            readBuffer = ByteBuffer.allocate(READ_BUFF_SIZE);
                            if (read == null) {
                                read = new ByteArrayOutputStream();
                            }
                            read.reset();
                            // Copies what each read returns. r ends as 0 when nothing more is
                            // available or -1 when the server closed the stream, which is handled
                            // after the data.
                            while ((r = sc.read(readBuffer)) > 0) {
                                readBuffer.flip();
                                byte[] buff = new byte[r];
                                readBuffer.get(buff);
                                bytesRead.write(buff);
                            }
                            if (bytesRead.size() > 0) {
                                bytesDecrypt.write(bytesRead.toByteArray());
                                // Decrypts only when the collected ciphertext is a whole number of
                                // AES blocks. For example, 20 bytes wait, then 12 more make 32,
                                // and those are decrypted together.
                                if (bytesDecrypt.size() % 16 == 0) {
                                    //解密
                                    byte[] bs = AESUtils.bytedecrypt(bytesDecrypt.toByteArray());
                                    bytesDecrypt.reset();
                                    if (bs != null) {
                                        if (bs.length != 0) {
                                            read.write(bs);
                                            readBuffer.clear();
                                        }
                                    }
                                    // The decrypted text joins what was left after the last
                                    // marker; nothing is delivered until a marker appears.
                                    if ((mS_dataBuff += read.toString()).contains("over-end")) {
                                        //拆包指令
                                        String[] ss = mS_dataBuff.split("over-end", -1);
                                        int islog = 0;
                                        // With one marker (fewer than 3 parts, the trailing empty
                                        // one kept), only the text before it is delivered.
                                        if (ss.length < 3) {
                                            int markerIndex = mS_dataBuff.indexOf("over-end");
                                            jsontosstring = mS_dataBuff.substring(0, markerIndex);
                                            islog = markerIndex;
                                            if (mListener != null) {
                                                mListener.returnData(jsontosstring);
                                            }
                                            LogUtil.iTcp("返回TCP------------" + jsontosstring);
                                        } else {
                                            // With two or more markers,
                                            // "x{"action":1}over-end{"action":2}over-endyz" splits
                                            // into x{..}, {..} and yz. Each part before the last
                                            // is delivered from its first '{' only if it contains
                                            // "action", so the x is dropped and "yz" stays
                                            // buffered.
                                            for (int i = 0; i < ss.length - 1; i++) {
                                                if (!TextUtils.isEmpty(ss[i]) && ss[i].contains("action")) {
                                                    int start = ss[i].indexOf("{");
                                                    if (start < 0) {
                                                        continue;
                                                    }
                                                    jsontosstring = ss[i].substring(start);
                                                    islog = start;
                                                    if (mListener != null) {
                                                        mListener.returnData(jsontosstring);
                                                    }
                                                    LogUtil.iTcp(islog + "///////" + "返回TCP------------" + jsontosstring);
                                                }
                                            }
                                        }
                                        // The buffer keeps only the text after the last marker.
                                        mS_dataBuff = ss[ss.length - 1];
                                        selectionKey.interestOps(SelectionKey.OP_READ);
                                    }
                                }
                            } else {
                                // A readable key that yielded no bytes discards the buffered
                                // partial text.
                                selectionKey.interestOps(SelectionKey.OP_READ);
                                mS_dataBuff = "";
                            }
                            // End of stream closes the connection, reports it and ends this
                            // thread; reconnecting needs a new connectTCP or reConnect call.
                            if (r < 0) {
                                close();
                                if (mListener != null) {
                                    mListener.okAndNo("与服务器断开连接");
                                }
                                return;
                            }
                        }

                        // 为下一次读取作准备
                        mSelector.selectedKeys().remove(selectionKey);
                    }
                }
            } catch (IOException e) {

                // After an I/O or other error the partial text is dropped, and the outer loop
                // tries again while mIsInit stays set.
                mS_dataBuff="";
                LogUtil.i("IOException: " + e.toString());
            } catch (Exception e) {

                mS_dataBuff="";
                e.printStackTrace();
                LogUtil.i("Exception: SocketTCP----" + e.toString());
            } catch (AssertionError e) {
                //断言
                mS_dataBuff="";
                LogUtil.i("Exception:SocketTCP---- " + e.toString());
                e.printStackTrace();

            }
        }
    }

    /**
     * Last message handed to returnData.
     */
    private String jsontosstring = "";

    /**
     * Decrypted text received after the last "over-end" marker, carried over to the next read.
     */
    private String mS_dataBuff = "";

}
