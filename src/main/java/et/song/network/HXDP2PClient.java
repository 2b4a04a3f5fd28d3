/*
 * Wraps each command in the packet format described below and sends it over the RDT channel of
 * TKP2PClient. The 7-byte header is stripped from replies of two known sizes.
 */
package et.song.network;

import android.util.Log;

import et.song.network.face.INetClient;
import et.song.tool.ETTool;

/**
 * P2P数据交换
 * 发送报文格式：#{PH<命令字>0x00<数据长度><数据>}#
 * 应答报文去掉7字节报文头后返回数据
 */
public class HXDP2PClient extends TKP2PClient implements INetClient{

	/**
	 * 构造函数
	 * @param deviceID 连接设备的UID
	 */
	public HXDP2PClient(String deviceID){
		super(deviceID);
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
	 * A buffer starting 0x30,0x10,0x40 is replaced by a fixed 19-byte packet. Any other buffer is
	 * wrapped whole, with proc ignored, and time is passed on unchanged.
	 */
	@Override
	public int Write(byte[] buffer, int time, int proc) throws Exception {
		// 特定命令映射为固定报文
		if(buffer[0]==0x30 && buffer[1]==0x10 && buffer[2]==0x40)
		{
			byte[] buf=new byte[]{
					0x23,0x7b,0x50,0x48,0x4c,0x0,0xa,0x30,0x0,0x1,0x1c,(byte)0xe3,0x0,(byte)0xff,0x20,(byte)0x88,
					(byte)0xd7,0x7d,0x23
			};
			return super.Write(buf, time, buf.length);
		}
		
		// The packet is 7 header bytes, the payload and 2 trailer bytes. Example: a 10-byte
		// payload gives 19 bytes, with 10 in byte 6 and the payload in bytes 7 to 16. Only the low
		// 8 bits of the length are stored.
		byte[] buf=new byte[buffer.length+9];
		buf[0]=0x23;
		buf[1]=0x7b;
		buf[2]=0x50;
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
		// A 119-byte reply gives 110 data bytes (119 minus the 7 header bytes and 2 more), and a
		// 239-byte reply gives 230. In both cases the bytes are copied into buffer from index 0.
		// Any other count, including 12 or a negative error, is returned with buffer untouched.
		if(ret==119)
		{
			for(int i=0;i<110;i++)
			{
				buffer[i]=tmp[i+7];
			}
			ret=110;
		}
		else if(ret==0xef)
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
