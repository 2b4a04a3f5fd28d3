/*
 * Same framing as the P2P variant, but carried over ETTCPClient. Commands are wrapped in the
 * header and trailer described below, and replies of two known sizes lose their 7-byte header.
 */
package et.song.network;

import android.util.Log;

import et.song.network.face.INetClient;
import et.song.tool.ETTool;

/**
 * TCP数据交换
 * 发送报文格式：#{LH<命令字>0x00<数据长度><数据>}#
 * 以#{开头的报文原样发送
 * 应答报文去掉7字节报文头后返回数据
 */
public class HXDTCPClient extends ETTCPClient implements INetClient{

	/**
	 * 构造函数
	 * @param host 连接的服务IP
	 * @param port 连接的服务端口
	 */
	public HXDTCPClient(String host,int port){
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
	 * The first three bytes are checked whatever the offset. A 0x30,0x10,0x40 command becomes a
	 * fixed 19-byte packet, and the whole buffer is used with proc ignored.
	 */
	@Override
	public int Write(byte[] buffer, int time, int proc) throws Exception {
		// 特定命令映射为固定报文
		if(buffer[0]==0x30 && buffer[1]==0x10 && buffer[2]==0x40)
		{
			byte[] buf=new byte[]{
					0x23,0x7b,0x4c,0x48,0x4c,0x0,0xa,0x30,0x0,0x1,0x1c,(byte)0xe3,0x0,(byte)0xff,0x20,(byte)0x88,
					(byte)0xd7,0x7d,0x23
			};
			return super.Write(buf, time, buf.length);
		}
		else if(buffer[0]==0x23 && buffer[1]==0x7b)
		{
			// A buffer that already starts with the frame's two opening bytes is sent whole,
			// without another header.
			return super.Write(buffer, time, buffer.length);
		}
		
		// Example: a 10-byte payload becomes 19 bytes, with 10 in byte 6 and the payload at bytes
		// 7 to 16. The length byte holds only the low 8 bits.
		byte[] buf=new byte[buffer.length+9];
		buf[0]=0x23;
		buf[1]=0x7b;
		buf[2]=0x4C;
		buf[3]=0x48;
		buf[4]=0x43;
		buf[5]=0x00;
		buf[6]=(byte)(buffer.length);
		System.arraycopy(buffer, 0, buf, 7, buffer.length);
		buf[buf.length-2]=0x7D;
		buf[buf.length-1]=0x23;
		
		
		Log.i("data" , ETTool.BytesToHexString(buf));
		return super.Write(buf, time, buf.length);
	}

	@Override
	public int Read(byte[] buffer, int time, int proc) throws Exception {
		byte[] tmp=new byte[256];
		int ret= super.Read(tmp, time, tmp.length);
		
		// Replies of 119 and 239 bytes yield 110 and 230 data bytes, copied from after the header
		// into buffer from index 0. Every other count, including 12, 0 and -1, is returned with
		// buffer unchanged.
		if(ret==119)
		{
			for(int i=0;i<110;i++)
			{
				buffer[i]=tmp[i+7];
			}
			ret=110;
		}
		else if(ret==239)
		{
			for(int i=0;i<230;i++)
			{
				buffer[i]=tmp[i+7];
			}
			ret=230;
		}
		else if(ret==12) return ret;
		
		return ret;
	}
}
