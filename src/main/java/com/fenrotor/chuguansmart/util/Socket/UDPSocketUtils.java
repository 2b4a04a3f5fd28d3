/*
 * Keeps one process-wide UDP socket that sends text or byte payloads to a set device address,
 * broadcasts or sweeps a /24 subnet to find devices, and reads replies in a background loop. Every
 * send and the receive loop run on one shared cached thread pool. Received data and errors go to
 * the UDPHandler made in setUDPIPAndPort as messages: what 1 carries received bytes, 3 the address
 * of the first reply after a sweep, and -1 error text. startReceiverUDP must run first, because
 * both send overloads return early while mSocket is null.
 */
package com.fenrotor.chuguansmart.util.Socket;

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UDPSocketUtils {

    /**
     * Assigned inside the startReceiverUDP task and set to null by close(), while send tasks on
     * other pool threads read it.
     */
    private DatagramSocket mSocket = null;
    private String mS_targetIP;//目标IP
    private int mI_port;
    private boolean mB_UDPLife = true;

    /**
     * Static, so shared by every caller. A cached pool starts a new thread when none is idle, so a
     * long sweep or the blocking receive loop does not hold up other sends.
     */
    private static final ExecutorService mEService = Executors.newCachedThreadPool();//可缓存的线程池

    private UDPHandler mHandlerUtils;
    /**
     * Each receive loop allocates its own buffer of this size and copies every datagram out of it
     * before the next receive overwrites it. Datagrams over 1024 bytes are truncated.
     */
    private static final byte[] mB_receiverBuf = new byte[1024];
    /**
     * Set when a sweep starts. The receive loop reports the sender of the next datagram once and
     * then clears it.
     */
    private boolean mB_isScan = false;
    /**
     * Set by close(). While it is true, startScanDevice skips its sends. getInstance and
     * setUDPIPAndPort reset it.
     */
    private boolean mB_isClose = false;

    public static UDPSocketUtils getInstance() {
        // Every lookup clears the close flag, so a caller that fetches the instance after close()
        // can sweep again.
        UDPSocketUtilsHolder.INSTANCE.mB_isClose = false;
        return UDPSocketUtilsHolder.INSTANCE;
    }

    /**
     * 静态类
     */
    private static class UDPSocketUtilsHolder {
        /**
         * Holder idiom: the JVM builds the instance once, when this nested class is first loaded
         * by getInstance.
         */
        private static final UDPSocketUtils INSTANCE = new UDPSocketUtils();
    }

    /**
     * 构造函数
     */
    private UDPSocketUtils() {
    }

    /**
     * 设置目标IP及默认端口
     *
     * @param s_targetIP
     * @param s_port
     */
    public void setUDPIPAndPort(String s_targetIP, String s_port, UDPSocketListener socketListener) {
        mB_isClose = false;
        this.mS_targetIP = s_targetIP;
        // A non-numeric port makes Integer.parseInt throw NumberFormatException before the handler
        // is replaced.
        this.mI_port = Integer.parseInt(s_port);
        // Each call makes a new handler, so the previous listener gets no further messages.
        this.mHandlerUtils = new UDPHandler();
        mHandlerUtils.setSocketListener(socketListener);
    }

    /**
     * 设置目标IP
     */
    public void setTargetIP(String s_targetIP) {
        this.mS_targetIP = s_targetIP;
    }

    /**
     * 关闭Socket
     */
    public void close() {
        if (mSocket != null) {
            mB_isClose = true;
            // Closing makes a receive blocked in the loop throw. The loop then sees that its
            // socket is closed and exits.
            mSocket.close();
            mSocket = null;
        }
    }

    /**
     * 发送消息到默认的IP端口中
     *
     * @param sS_content
     */
    public void sendContent(final String sS_content) {
        mEService.execute(() -> {
            // The target IP and port are read when the task runs, not when it is queued, so a
            // setTargetIP call in between changes the destination.
            sendContent(mS_targetIP, mI_port, sS_content);
        });
    }


    /**
     * 发送255扫描
     */
    public void startScanDevice255(String s_content) {
        mEService.execute(() -> {
            sendContent("255.255.255.255", Integer.parseInt("1025"), s_content);
        });
    }

    /**
     * 发送配网（扫码）
     */
    public void startScanDeviceQr(String s_content) {
        mEService.execute(() -> {
            // Same broadcast as startScanDevice255, but to port 1030.
            sendContent("255.255.255.255", 1030, s_content);
        });
    }

    /**
     * 发送端口扫描
     */
    public void startScanDevice(final String s_content, final int i_localIP) {
        mEService.execute(() -> {
            mB_isScan = true;
            String s_ipHead = "";
            if (i_localIP != 0) {
                String heda = WIFIUtils.intIpToStringIp(i_localIP);
                s_ipHead = heda.substring(0, heda.lastIndexOf(".") + 1); //获取IP头字符串
            } else {
                // A local IP of 0 falls back to the 192.168.1.x range.
                s_ipHead = "192.168.1.";
            }
            for (int i = 1; i < 256; i++) {
                String s_sendIP = s_ipHead + i;
                // Once close() sets the flag, the loop keeps counting but sends nothing more.
                if (!mB_isClose)
                    sendContent(s_sendIP, Integer.parseInt("1025"), s_content);
            }
        });
    }


    /**
     * 发送端口扫描
     */
    public void startScanDevice(final byte[] s_content, String ip, int i_port) {
        mEService.execute(() -> {
            // Uses the byte[] overload, and its boolean result is dropped.
            sendContent(ip, i_port, s_content);
        });
    }

    /**
     * 传入目标IP，和发送内容，知道端口后
     *
     * @param s_targetIP 目标IP
     * @param i_port     端口号
     * @param msgSend    发送内容
     */
    private boolean sendContent(String s_targetIP, int i_port, byte[] msgSend) {
        // Returns false when there is no socket yet, when the host can't be resolved, or when send
        // throws. This overload sends nothing to the handler.
        if (mSocket == null) return false;
        InetAddress inetAddress = null;
        try {
            // The module address setting (AppUri.Module.HOST), when set, takes the place of the IP.
            inetAddress = InetAddress.getByName(AppUri.Module.HOST.isEmpty() ? s_targetIP : AppUri.Module.HOST);
        } catch (UnknownHostException e) {
            return false;
        }

        DatagramPacket pack = new DatagramPacket(msgSend, msgSend.length, inetAddress,
                i_port);// 封装成DatagramPacket
        try {
            // Sends unless close() has both set the flag and closed the socket. mSocket is checked
            // again because close() on another thread may have set it to null, and a
            // NullPointerException from that race is caught below.
            if (mSocket != null && (!mB_isClose || !mSocket.isClosed()))
                mSocket.send(pack);
        } catch (IOException | NullPointerException e) {
            return false;
        }
        return true;
    }


    /**
     * 传入目标IP，和发送内容，知道端口后
     *
     * @param s_targetIP 目标IP
     * @param i_port     端口号
     * @param msgSend    发送内容
     */
    private void sendContent(String s_targetIP, int i_port, String msgSend) {
        if (mSocket == null) return;
        InetAddress inetAddress = null;
        // getBytes uses the platform default charset.
        byte[] contentBytes = msgSend.getBytes();
        try {
            inetAddress = InetAddress.getByName(AppUri.Module.HOST.isEmpty() ? s_targetIP : AppUri.Module.HOST);
        } catch (UnknownHostException e) {
            if (mHandlerUtils != null) {
                // Failures in this overload reach the listener as what -1 with a text message.
                mHandlerUtils.sendMessage(mHandlerUtils.obtainMessage(-1, "IP错误!"));
            }
            e.printStackTrace();
            return;
        }

        DatagramPacket pack = new DatagramPacket(contentBytes, contentBytes.length, inetAddress, i_port);
        try {
            if (mSocket != null && (!mB_isClose || !mSocket.isClosed()))
                mSocket.send(pack);
        } catch (IOException e) {
            if (mHandlerUtils != null)
                mHandlerUtils.sendMessage(mHandlerUtils.obtainMessage(-1, "发送出错!"));
        } catch (NullPointerException e) {
            if (mHandlerUtils != null)
                mHandlerUtils.sendMessage(mHandlerUtils.obtainMessage(-1, "发送出错!"));
        }
    }

    /**
     * 开始接收端口
     */
    public void startReceiverUDP() {
        if (mSocket != null) {
            // This close() leaves mB_isClose true until getInstance or setUDPIPAndPort clears it,
            // so startScanDevice skips its sends until then.
            close();
        }

        mEService.execute(() -> {
            try {
                // The no-arg constructor binds to any free local port. The 10 s timeout makes
                // receive throw at intervals, so the loop can re-check its condition.
                mSocket = new DatagramSocket();
                mSocket.setSoTimeout(10000);
            } catch (SocketException e) {
                // On failure mSocket stays null, the loop is skipped, and sends return early.
                e.printStackTrace();
            }
            // The local copy keeps this loop on its own socket even if a later startReceiverUDP
            // replaces mSocket. The older loop ends when close() closes that socket.
            final DatagramSocket socket = mSocket;
            final byte[] receiverBuf = new byte[mB_receiverBuf.length];
            while (mB_UDPLife && socket != null && !socket.isClosed()) {
                // Timeouts and other errors are swallowed, and the loop keeps going while its
                // socket is open.
                try {
                    DatagramPacket receivePacket = new DatagramPacket(receiverBuf, receiverBuf.length); // 创建接收数据报文 参数：1:字节数组 2:字节大小
                    socket.receive(receivePacket); // 会触发阻塞
                    int length = receivePacket.getLength();
                    byte[] revBuff = new byte[length];
                    // Copies only the bytes received: a 40-byte datagram gives a 40-byte array,
                    // because the buffer is reused on the next receive.
                    System.arraycopy(receiverBuf, 0, revBuff, 0, length);
                    if (mHandlerUtils != null) {
                        mHandlerUtils.sendMessage(mHandlerUtils.obtainMessage(1, revBuff));
                        if (mB_isScan) {
                            mHandlerUtils.sendMessage(mHandlerUtils.obtainMessage(3, receivePacket.getAddress()));
                            mB_isScan = false;
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (socket != null) {
                socket.close();
            }
        });
    }


}
