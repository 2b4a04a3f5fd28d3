/*
 * UDP client. open binds a new DatagramSocket to a free local port, Write resolves the stored host
 * on each call and sends one datagram there, and Read blocks for one incoming datagram. open must
 * run before Write or Read, which use the socket without checks.
 */
package et.song.network;

import et.song.network.face.INetClient;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * UDP客户端
 */
public class ETUDPClient implements INetClient{


	private DatagramSocket m_socket=null;
	private String m_host; 
	private int m_port;

	/**
	 * 构造函数
	 * @param host
	 * @param port
	 */
	public ETUDPClient(String host,int port){
    m_host=host;
		m_port=port;
	}
	@Override
	public boolean isClosed() throws Exception { 
		return m_socket==null || m_socket.isClosed();
	}

	@Override
	public void close() throws Exception {
		if(!isClosed())m_socket.close();
	}

	@Override
	public int open() {
		try {
      m_socket=new DatagramSocket(); 
		} catch (Exception e) {
			return -1;
		}
		return 0;
	}

	@Override
	public int Write(byte[] buffer, int offset, int length)throws Exception {
		DatagramPacket pack=new DatagramPacket(buffer, offset,length,InetAddress.getByName(m_host),m_port);
		// A timeout of 0 is infinite, so a later Read waits until some datagram arrives.
		m_socket.setSoTimeout(0);
    m_socket.send(pack);
    return 0;
}

	@Override
	public int Read(byte[] buffer, int offset, int length) throws Exception {
		DatagramPacket pack=new DatagramPacket(buffer,offset,length);
		m_socket.receive(pack);
		return pack.getLength();
	}

}
