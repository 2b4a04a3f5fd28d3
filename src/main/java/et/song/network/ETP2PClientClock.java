/*
 * Exposes TKP2PExClientClock as an INetClient. The constructor and each override pass their
 * arguments unchanged to the superclass member of the same name, so all connection and transfer
 * behaviour is that of the superclass.
 */
package et.song.network;

import et.song.network.face.INetClient;

public class ETP2PClientClock extends TKP2PExClientClock implements INetClient{

    public ETP2PClientClock(String deviceID, String DeviceUser,String DevicePWD) {
        super(deviceID,DeviceUser,DevicePWD);
    }

    @Override
    public boolean isClosed() throws Exception {
        return super.isClosed();
    }

    @Override
    public int open() {
        return super.open();
    }

    @Override
    public void close() throws Exception {
        super.close();
    }

    @Override
    public int Write(byte[] buffer, int time, int proc) throws Exception {
        return super.Write(buffer,time,proc);
    } 

    @Override
    public int Read(byte[] buffer, int time, int proc) throws Exception {
        return super.Read(buffer,time,proc);
    }

}
