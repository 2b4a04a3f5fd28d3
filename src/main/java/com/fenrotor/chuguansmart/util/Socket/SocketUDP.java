/*
 * A singleton UDP client that sends byte payloads to one address, to hosts .1 to .254 of the local
 * subnet, or to the broadcast address, and runs a background loop that hands each received
 * datagram to a listener. Sends and receives share one DatagramSocket, which only the receive
 * thread creates, so sending returns false until startReceiverUDP has run. The loop runs while
 * mB_UDPLife is true and the socket is open. A payload that decodes as gb2312 text starting with
 * "{" is passed on as raw bytes; any other payload goes through AESUtils.bytedecrypt first. A
 * non-empty AppUri.Module.HOST replaces every destination address.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.content.Context;

import com.fenrotor.chuguansmart.util.AESUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 客户端：UDP协议接收数据
 */

public class SocketUDP {

    private static final String TAG = "myLog";
    private Listener mListener;
    /**
     * Static cached pool that runs the subnet scan, the broadcast and the receive loop on separate
     * threads.
     */
    private static final ExecutorService mEService = Executors.newCachedThreadPool();
    private String mS_targetIP;//目标地址
    private DatagramSocket mSocket = null;//UDP
    private int mI_port = 1025;//UDP 端口
    /**
     * Volatile because the receive thread reads it while callers may clear it to stop the loop.
     */
    private volatile boolean mB_UDPLife = true;//是否结束Udp线程
    private boolean mB_isScan = false;//是否正在扫描设备
    /**
     * Set by close() and cleared by getInstance and setUDPIPAndPort; the subnet scan checks it
     * before each send and skips the remaining addresses once it is set.
     */
    public boolean mB_isClose = false;//是否真正关闭
    /**
     * 返回反馈数据
     */
    public final static int FEEDBACK_DATA = 0;

    public interface Listener {
        void returnData(int type, Object data, String ip);
    }

    private static class UDPSocketUtilsHolder {
        //静态内部类持有单例
        private final static SocketUDP INSTANCE = new SocketUDP();
    }


    private SocketUDP() {
    }


    /**
     * @return 获取SocketUDP单例
     */
    public static SocketUDP getInstance() {
        // Every lookup clears the closed flag, so a scan started after a close sends again.
        UDPSocketUtilsHolder.INSTANCE.mB_isClose = false;
        return UDPSocketUtilsHolder.INSTANCE;
    }

    public void setUDPIPAndPort(String ip, String port, Listener listener) {
        mB_isClose = false;
        mListener = listener;
        mS_targetIP = ip;
        // A non-numeric port throws NumberFormatException after the listener and IP have already
        // been replaced.
        mI_port = Integer.parseInt(port);
    }

    /**
     * 根据目标IP还是UDP服务器  或群播
     */
    public void setTargetIP(String mS_targetIP) {
        this.mS_targetIP = mS_targetIP;
    }

    /**
     * 设置返回数据监听器
     */
    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * 获取接收数据线程的生命值  如果返回true 则开 反之则关
     */
    public boolean getB_UDPLife() {
        return mB_UDPLife;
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
    public void close() {
        // Only marks the instance closed when a socket exists. Closing it makes the receive loop
        // exit on its isClosed check.
        if (mSocket != null) {
            mB_isClose = true;
            mSocket.close();
            mSocket = null;
        }
    }

    /**
     * 发送数据 若mS_targetIP 为null 或 空 则群发
     *
     * @param content 数据 默认为byte
     */
    public boolean sendContent(byte[] content) {
        // With no target the sends run asynchronously on the pool, so true is returned before any
        // packet has been sent.
        if (mS_targetIP == null || mS_targetIP.length() == 0) {
            Context context = DemoApp.getInstance().getContext();
            WIFIUtils wifiUtils = WIFIUtils.getInstance();
            wifiUtils.setWifi(context);
            startScanDevice(content, wifiUtils.getIPAddress());
            return true;
        }
        return sendContent(mS_targetIP, mI_port, content);
    }


    /**
     * 群发扫描设备
     *
     * @param s_content 发送的数据
     * @param i_localIP 本机IP，为0时使用 192.168.1. 网段
     */
    public void startScanDevice(final byte[] s_content, final int i_localIP) {
        mEService.execute(new Runnable() {
            @Override
            public void run() {
                int i_startIP = 1;
                String s_localIP = "192.168.1.";
                if (i_localIP != 0) {
                    String IP = WIFIUtils.intIpToStringIp(i_localIP);
                    s_localIP = IP.substring(0, IP.lastIndexOf(".") + 1);
                }
                int ip_len = 255;
                for (int i = i_startIP; i < ip_len; i++) {
                    if (!mB_isClose) {
                        String ip = s_localIP + i;
                        // The scan always uses port 1025, not the configured mI_port.
                        sendContent(ip, Integer.parseInt("1025"), s_content);
                    }

                }
            }
        });

    }

    /**
     * 广播255扫描设备
     *
     * @param s_content 发送的数据
     */
    public void startScanDevice255(final byte[] s_content) {
        // Unlike the subnet scan, the broadcast uses the configured port.
        mEService.execute(() -> sendContent("255.255.255.255", mI_port, s_content));
    }

    /**
     * 发数据
     *
     * @param ip      ip地址
     * @param port    端口号
     * @param content 内容
     */
    private boolean sendContent(String ip, int port, byte[] content) {
        // Reads the field once, so the null check and the send use the same socket even if close()
        // clears mSocket in between.
        DatagramSocket socket = mSocket;
        if (socket == null) {
            return false;
        }
        InetAddress target_add;
        try {
            // The module address setting (AppUri.Module.HOST), when set, takes the place of the IP.
            target_add = InetAddress.getByName(AppUri.Module.HOST.isEmpty() ? ip : AppUri.Module.HOST); //目标地址
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return false;
        }
        // The whole array is sent.
        DatagramPacket packet = new DatagramPacket(content, content.length, target_add, port);//packet表示做打包用的
        try {
            socket.send(packet);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 启动UDP接收数据线程
     */
    public void startReceiverUDP() {

        // Closing the old socket lets its loop end before a new socket replaces it in mSocket.
        if (mSocket != null) {
            this.close();
        }
        mEService.execute(new Runnable() {
            @Override
            public void run() {
                // Datagrams longer than 1024 bytes are truncated to this size.
                byte[] receiverBuf = new byte[1024];//接收数据缓冲区
                DatagramSocket socket = null;
                try {
                    // Bound to a system-chosen port, so replies reach the same socket the sends go
                    // out on.
                    socket = new DatagramSocket();
                    mSocket = socket;
                    // The 2-second timeout makes receive return regularly, so the loop rechecks
                    // mB_UDPLife even when no data arrives.
                    socket.setSoTimeout(2 * 1000);
                } catch (SocketException e) {
                    // If creation fails, socket stays null and the loop is skipped.
                    e.printStackTrace();
                }
                //接收数据
                while (mB_UDPLife && socket != null && !socket.isClosed()) {
                    try {
                        // This loop's own buffer is reused for every packet, so each payload is
                        // copied out by its length before the next receive.
                        DatagramPacket receiver = new DatagramPacket(receiverBuf, receiverBuf.length);
                        socket.receive(receiver);

                        byte[] data = new byte[receiver.getLength()];
                        System.arraycopy(receiverBuf, 0, data, 0, data.length);

                        String remoteIp = receiver.getAddress().toString();
                        String addressIp = remoteIp.substring(1, remoteIp.length()); //远程IP地址

                        String s_receiverStr = DataUtils.bytesToString(data, "gb2312");
                        // Text that opens with "{" is treated as plain data.
                        if (!s_receiverStr.startsWith("{")) {
                            if (mListener != null) {
                                //解密
                                mListener.returnData(FEEDBACK_DATA, AESUtils.bytedecrypt(data), addressIp);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.returnData(FEEDBACK_DATA, data, addressIp);
                            }
                        }
                    } catch (SocketTimeoutException e) {
                        //超时异常
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached after mB_UDPLife has been set to false or the socket has been closed.
                if (socket != null) {
                    // Closing here frees the port when the loop was stopped through mB_UDPLife
                    // rather than close().
                    socket.close();
                }
            }
        });
    }
}
