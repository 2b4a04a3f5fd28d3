/*
 * Sends and receives datagrams for one device over a socket created by startReceiverUDP. The
 * expected order is setUDPIPAndPort to register the listener, then startReceiverUDP, whose
 * background loop calls initOk and then hands each received packet to returnData with the sender's
 * address. sendContent only queues a send, and returns false until a socket exists. All instances
 * share one cached thread pool.
 */
package com.fenrotor.chuguansmart.util.Socket;

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单个设备的UDP收发: 套接字建好后回调initOk, 收到的原始数据经returnData返回
 */
public class MyUDPHarwder {

    private Listener mListener;
    private static final ExecutorService mEService = Executors.newCachedThreadPool();
    private String mS_targetIP;//目标地址
    private int mI_port = 1025;//UDP 端口
    private volatile DatagramSocket mSocket = null;//UDP
    private final byte[] mB_receiverBuf = new byte[1024];//接收数据缓冲区
    /**
     * Must be true when startReceiverUDP runs, or the new loop exits at once and closes its
     * socket.
     */
    private volatile boolean mB_UDPLife = true;//是否结束Udp线程
    /**
     * 返回反馈数据
     */
    public final static int FEEDBACK_DATA = 0;

    public interface Listener {
        void returnData(int type, Object data, String ip);

        /**
         * 套接字已建好, 可以发送数据
         */
        void initOk();
    }

    public void setUDPIPAndPort(String ip, String port, Listener listener) {
        mListener = listener;
        mS_targetIP = ip;
        mI_port = Integer.parseInt(port);
    }

    /**
     * 设置接收数据线程的生命值  如果为true 则开 反之则关
     */
    public void setB_UDPLife(boolean mB_UDPLife) {
        this.mB_UDPLife = mB_UDPLife;
    }

    /**
     * 关闭现有的套接字
     */
    public synchronized void close() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }

    /**
     * 发数据
     *
     * @param ip      ip地址
     * @param port    端口号
     * @param content 内容
     */
    public boolean sendContent(String ip, int port, byte[] content) {
        // Captured once so a concurrent close cannot null it under the queued task; a closed
        // socket makes send throw, and the error is only logged.
        DatagramSocket socket = mSocket;
        if (socket == null) {
            return false;
        }
        mEService.execute(() -> {
            try {
                // The module address setting (AppUri.Module.HOST), when set, takes the place of the IP.
                InetAddress target_add = InetAddress.getByName(AppUri.Module.HOST.isEmpty() ? ip : AppUri.Module.HOST);
                socket.send(new DatagramPacket(content, content.length, target_add, port));
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        return true;
    }

    /**
     * 启动UDP接收数据线程
     */
    public void startReceiverUDP() {
        // Closing the previous socket makes the old loop's receive fail, and that loop then stops.
        close();
        DatagramSocket socket;
        try {
            socket = new DatagramSocket();
            // The 2-second timeout wakes receive so the loop rechecks mB_UDPLife; clearing it
            // stops reception within about two seconds.
            socket.setSoTimeout(2 * 1000);
        } catch (SocketException e) {
            e.printStackTrace();
            return;
        }
        mSocket = socket;
        mEService.execute(() -> {
            if (mListener != null)
                mListener.initOk();
            // A datagram longer than this buffer is cut to its size.
            byte[] buf = new byte[mB_receiverBuf.length];
            //接收数据
            while (mB_UDPLife && !socket.isClosed()) {
                try {
                    DatagramPacket receiver = new DatagramPacket(buf, buf.length);
                    socket.receive(receiver);
                    byte[] data = new byte[receiver.getLength()];
                    System.arraycopy(buf, 0, data, 0, data.length);
                    if (mListener != null)
                        mListener.returnData(FEEDBACK_DATA, data, receiver.getAddress().getHostAddress());
                } catch (SocketTimeoutException e) {
                    //超时异常
                } catch (Exception e) {
                    // Other errors, including ones thrown by the listener, are logged and the loop
                    // continues.
                    if (socket.isClosed())
                        break;
                    e.printStackTrace();
                }
            }
            synchronized (this) {
                // Clears the field only if it still holds this loop's socket, so an old loop
                // ending after a restart leaves the new socket in place; this locks the same
                // monitor as close.
                if (mSocket == socket)
                    mSocket = null;
            }
            socket.close();
        });
    }
}
