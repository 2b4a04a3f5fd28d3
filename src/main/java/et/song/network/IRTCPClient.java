package et.song.network;

import et.song.network.face.INetClient;

/**
 * TCP通信，发送报文前加8字节报文头（4字节标识+4字节数据长度）
 */
public class IRTCPClient extends ETTCPClient implements INetClient{

	/**
	 * 构造函数
	 * 
	 * @param host
	 *            连接的服务IP
	 * @param port
	 *            连接的服务端口
	 */
	public IRTCPClient(String host, int port) {
		super(host, port);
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
		// The 8-byte header is 4 fixed bytes followed by the payload length. time is the offset
		// of the payload in buffer and proc its length.
		byte[] buf = new byte[proc + 8];
		buf[0] = 0x0d;
		buf[1] = 0x0;
		buf[2] = 0xf;
		buf[3] = 0x1;

		// The length is big-endian in bytes 4..7. For example, 300 gives 00 00 01 2C.
		buf[7] = (byte) ((0x000000ff & (proc)));
		buf[6] = (byte) ((0x0000ff00 & (proc)) >> 8);
		buf[5] = (byte) ((0x00ff0000 & (proc)) >> 16);
		buf[4] = (byte) ((0xff000000 & (proc)) >> 24);

		System.arraycopy(buffer, time, buf, 8, proc);

		return super.Write(buf, 0, buf.length);
	}

	@Override
	public int Read(byte[] buffer, int time, int proc) throws Exception {
		byte[] temp = new byte[1024];
		// At most 1024 bytes are read per call even when proc is larger. buffer must hold ret
		// bytes from offset time, and -1 copies nothing.
		int ret = super.Read(temp, 0, proc <= temp.length ? proc : temp.length);
		for (int i = 0; i < ret; i++) {
			buffer[time + i] = temp[i];
		}

		return ret;
	}

}
