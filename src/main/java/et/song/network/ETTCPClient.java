/*
 * TCP client for a host and port fixed at construction. open creates a new socket and connects
 * with a 2000 ms timeout, returning 0 or -1. Read and available use the socket's input stream
 * directly, while Write hands the bytes to a new thread and returns at once. open must have run
 * first, since the other calls use m_socket without a null check.
 */
package et.song.network;

import et.song.network.face.INetClient;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP客户端
 */
public class ETTCPClient implements INetClient{

	private Socket m_socket;
	private InetSocketAddress m_address;
	/**
	 * 构造函数
	 * @param host 连接的服务IP
	 * @param port 连接的服务端口
	 */
	public ETTCPClient(String host,int port){
		m_address=new InetSocketAddress(host, port);
	}


	private InputStream getInputStream() throws Exception {
		return m_socket.getInputStream();
	}


	private OutputStream getOutputStream() throws Exception {
	  return m_socket.getOutputStream();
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
			m_socket=new Socket(); 
			m_socket.setReuseAddress(true); 
			m_socket.connect(m_address,2000);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return 0;
	}

	@Override
	public int Write(final byte[] buffer, final int offset, final int length)throws Exception {
		// 在新线程中发送报文
		new Thread(){
			public void run()
			{
				try 
				{
					BufferedOutputStream out = new BufferedOutputStream(getOutputStream());
					out.write(buffer,offset,length);
					out.flush(); 
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

			}
		}.start();
		// The 0 only means a send thread was started. Failures are printed inside that thread and
		// never reach the caller, and sends from separate calls may run at the same time.
		return 0;
	}

	@Override
	public int Read(byte[] buffer, int offset, int length) throws Exception {
		return getInputStream().read(buffer, offset, length);
	}
 

	public int available() throws IOException, Exception
	{
		return getInputStream().available();
	}
}
