/*
 * Sends commands to the UPS through ETTCPClient and rewrites each one before it goes out. Replies
 * are read without change.
 */
package et.song.network;

import et.song.network.face.INetClient;

/**
 * DualForce 2285 型UPS通信
 * 发送报文最后2字节为SK62校验：
 * 		0x56,0x78  			常规控制查询
 * 		0x56,0x79			配置参数查询
 * 		0x56,0x7A			时间设置
 */
public class HXD2285Client extends ETTCPClient implements INetClient{

	/**
	 * 构造函数
	 * @param host 连接的主机
	 * @param port 连接的端口
	 */
	public HXD2285Client(String host,int port){
		super(host,port);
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

	/**
	 * time is the command's offset in buffer and proc its length. The two fixed packets are chosen
	 * only when proc is 3 and buffer[0..2] match, whatever time is.
	 */
	@Override
	public int Write(byte[] buffer, int time, int proc) throws Exception {
		// 特定的3字节命令映射为固定的SK62指令
		if(proc==3 && buffer[0]==0x30 && buffer[1]==0x10 && buffer[2]==0x40)
		{
			byte[] buf=new byte[]{
					0x12,0x35,0x56,0x79	
			};
			return super.Write(buf, 0, buf.length);
		}
		else if(proc==3 && buffer[0]==0x30 && buffer[1]==0x20 && buffer[2]==0x50)
		{
			byte[] buf=new byte[]{
					0x12,0x36,0x56,0x7A
			};
			return super.Write(buf, 0, buf.length);
		}

		// Example: proc 5 copies buffer[time..time+4] into a 7-byte packet whose last two bytes
		// are 0x56,0x78.
		byte[] buf=new byte[proc+2];
		System.arraycopy(buffer, time, buf, 0, proc);
		buf[buf.length-2]=0x56;
		buf[buf.length-1]=0x78;	
		return super.Write(buf, 0, buf.length);
	}

	@Override
	public int Read(byte[] buffer, int time, int proc) throws Exception {
		// proc is ignored and the full buffer length is requested.
		return super.Read(buffer, time, buffer.length);
	}

	
}
