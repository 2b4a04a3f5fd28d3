// Stand-in for the own ("audio") speaker on the LAN: written from the app's callers (NetAddressAsk, RemoteDeviceManager, NetClientSession, MusicList).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The speaker answers the LAN search (UDP 8980, "TELL_ME_MATHINE_NAME:…") on the asker's port 8981 with
 * "MY_ADDRES_IS:&lt;name&gt;:audio:&lt;mac&gt;:player:&lt;mac&gt;", and takes the app's session on TCP 8982, in frames of
 * E2 E2, a length (4 bytes: the payload's + 5), the command, the payload, an index (2 bytes), 0 0, CR LF. The
 * song-list query (command 0xD7) is answered with one 0xD8 frame per source it holds: {"name": "LOCAL", "SD", "USB"
 * or "FAVORITE", "list": [{id, alumid, name, artist, duration, album}]}. Every command it gets is kept.
 */
public class LanSpeaker {
    private static final byte LIST_QUERY = (byte) 0xD7;
    private static final byte LIST = (byte) 0xD8;

    public final String name;
    public final String mac;
    /** its songs by source: LOCAL, SD, USB, FAVORITE */
    public final Map<String, JSONArray> sources = new ConcurrentHashMap<>();
    /** the commands the app sent it */
    public final List<Byte> received = new CopyOnWriteArrayList<>();
    private DatagramSocket search;
    private ServerSocket session;

    public LanSpeaker(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    /** listens on host (the address module.host names) */
    public LanSpeaker start(String host) throws Exception {
        InetAddress address = InetAddress.getByName(host);
        search = new DatagramSocket(8980, address);
        session = new ServerSocket(8982, 4, address);
        Thread answer = new Thread(this::answerSearches, "speaker-search");
        answer.setDaemon(true);
        answer.start();
        Thread serve = new Thread(this::serve, "speaker-session");
        serve.setDaemon(true);
        serve.start();
        return this;
    }

    public void stop() throws Exception {
        search.close();
        session.close();
    }

    private void answerSearches() {
        byte[] me = ("MY_ADDRES_IS:" + name + ":audio:" + mac + ":player:" + mac).getBytes(StandardCharsets.UTF_8);
        while (!search.isClosed()) {
            try {
                DatagramPacket ask = new DatagramPacket(new byte[256], 256);
                search.receive(ask);
                if (new String(ask.getData(), 0, ask.getLength(), StandardCharsets.UTF_8).startsWith("TELL_ME_MATHINE_NAME")) {
                    search.send(new DatagramPacket(me, me.length, ask.getAddress(), 8981));
                }
            } catch (Exception e) {
                // closed
            }
        }
    }

    private void serve() {
        while (!session.isClosed()) {
            try {
                Socket app = session.accept();
                Thread one = new Thread(() -> talk(app), "speaker-app");
                one.setDaemon(true);
                one.start();
            } catch (Exception e) {
                // closed
            }
        }
    }

    private void talk(Socket app) {
        try (Socket socket = app) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                if (in.readByte() != (byte) 0xE2 || in.readByte() != (byte) 0xE2) continue;
                int length = in.readInt();
                byte[] rest = new byte[length + 2];
                in.readFully(rest);
                byte command = rest[0];
                received.add(command);
                if (command == LIST_QUERY) {
                    for (Map.Entry<String, JSONArray> source : sources.entrySet()) {
                        JSONObject list = new JSONObject(true).fluentPut("name", source.getKey()).fluentPut("list", source.getValue());
                        out.write(frame(LIST, list.toJSONString().getBytes(StandardCharsets.UTF_8)));
                    }
                    out.flush();
                }
            }
        } catch (Exception e) {
            // the app closed the session
        }
    }

    private static byte[] frame(byte command, byte[] payload) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        int length = payload.length + 5;
        frame.write(0xE2);
        frame.write(0xE2);
        frame.write(length >> 24);
        frame.write(length >> 16);
        frame.write(length >> 8);
        frame.write(length);
        frame.write(command);
        frame.write(payload, 0, payload.length);
        frame.write(new byte[]{0, 0, 0, 0, '\r', '\n'}, 0, 6);
        return frame.toByteArray();
    }
}
