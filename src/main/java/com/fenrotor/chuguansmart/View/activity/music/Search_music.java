/*
 * Searches the local network for speakers over UDP broadcast on port 5788. config starts a
 * listener thread that binds a socket to that port and logs each datagram with its whitespace
 * removed. Tapping search queues a job on a shared thread pool that sends "yjySearch" three times,
 * one second apart, to the subnet broadcast address through the listener's socket. onDestroy
 * releases the thread, which closes the socket and ends the loop.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Search_music extends BaseActivity {

    /**
     * Used both as the local bind port and as the destination port of the broadcast.
     */
    public int TARGET_PORT = 5788;
    private UDPSservice udpSservice = null;
    /**
     * Found once by getBroadcast and reused by later searches; localIp is set in the same step.
     */
    private String broadcastIP = null;
    private String localIp = null;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       setContentView(R.layout.layout_search_music);
       tv_serch=findViewById(R.id.tv_serch);
    }


    @Override
    protected void config() {
        udpSservice = new UDPSservice();
        udpSservice.start();
    }


    @Override
    protected void setListener() {
        tv_serch.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (udpSservice != null) {
            udpSservice.release();
        }
        super.onDestroy();
    }

    private TextView tv_serch;
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_serch:
                try {
                    // sendDeviceInfo starts a thread that only hands the message to the executor.
                    sendDeviceInfo();
                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;
        }
    }

    private void sendDeviceInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    udpSservice.sendMsg("yjySearch");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public String getBroadcast() {
        try {
            System.setProperty("java.net.preferIPv4Stack", "true");
            Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces();

            while (niEnum.hasMoreElements()) {
                NetworkInterface ni = niEnum.nextElement();

                if (!ni.isLoopback()) {
                    for (InterfaceAddress interfaceAddress : ni.getInterfaceAddresses()) {
                        if (interfaceAddress.getBroadcast() != null) {
                            localIp = interfaceAddress.getAddress().toString().substring(1);
                            return broadcastIP = interfaceAddress.getBroadcast().toString().substring(1);

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Listener thread that owns the socket; ServiceRunnable sends through the same socket.
     */
    private class UDPSservice extends Thread {



        private volatile DatagramSocket udpds = null;
        private DatagramPacket dpRcv = null;
        /**
         * Volatile because release clears it from another thread while run reads it in the loop.
         */
        private volatile boolean udpLife = true;
        /**
         * Cleared only after the loop ends and the socket is closed.
         */
        private boolean udpLifeNotOver = true;

        public boolean isUdpLife() {
            return udpLife;
        }

        public boolean isUdpLifeNotOver() {
            return udpLifeNotOver;
        }

        /**
         * Clears the flag and closes the socket so a blocked receive returns and the loop ends.
         */
        public void release() {
            udpLife = false;
            DatagramSocket s = udpds;
            if (s != null) {
                s.close();
            }

        }

        public void sendMsg(String ctrl) {

            // Each call queues its own ServiceRunnable; its constructor resolves the broadcast
            // address on the caller's thread.
            mExecutor.execute(new ServiceRunnable(ctrl));
        }

        @Override
        public void run() {
            super.run();
            try {
                // If binding the port fails, the outer catch ends the thread and nothing is
                // received.
                udpds = new DatagramSocket(TARGET_PORT);
                Log.i("udp服务端", "udp服务器已启动...");
                while (udpLife) {
                    try {
                        // A new 1024-byte buffer for each packet; longer datagrams are cut to 1024
                        // bytes.
                        byte[] rcvBuf = new byte[1024];
                        dpRcv = new DatagramPacket(rcvBuf, rcvBuf.length);
                        Log.i("SocketInfo", "UDP监听中");
                        udpds.receive(dpRcv);
                        String RcvData = new String(dpRcv.getData(), dpRcv.getOffset(), dpRcv.getLength());
                        // The pattern also matches empty runs, so replaceAll removes every
                        // whitespace character; for example "ab c\r\n" becomes "abc".
                        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                        Matcher m = p.matcher(RcvData);
                        RcvData = m.replaceAll("");
                        Log.i("SocketInfo", "收到信息：" + RcvData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                udpds.close();
                udpLifeNotOver = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        class ServiceRunnable implements Runnable {

            String receivedata;
            InetAddress serverAddress = null;

            public ServiceRunnable(String data) {
                try {
                    receivedata = data;
                    // The broadcast address is looked up only while it is unknown; if the lookup
                    // fails, serverAddress stays null.
                    if (broadcastIP == null || broadcastIP.equals("")) {
                        getBroadcast();
                    }
                    if (broadcastIP != null) {
                        serverAddress = InetAddress.getByName(broadcastIP);//设备广播地址，一般可能为192.168.1.255
                    }
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void run() {
                try {
                    // Three identical sends with one-second gaps, about two seconds per search,
                    // give the devices several chances to hear the request.
                    byte[] b = receivedata.getBytes("UTF-8");
                    DatagramPacket dp = new DatagramPacket(b, b.length, serverAddress, TARGET_PORT);
                    udpds.send(dp);
                    Thread.sleep(1000);
                    udpds.send(dp);
                    Thread.sleep(1000);
                    udpds.send(dp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * A static cached pool shared by every instance; it creates threads as needed and reuses idle
     * ones.
     */
    public static ExecutorService mExecutor = Executors.newCachedThreadPool(); //初始化ExecutorService

}
