/*
 * Client over the IOTC and AV libraries. It logs in to one device with a user and password and
 * then exchanges control messages and media frames on the AV channel this creates. open
 * initializes both libraries and tries connect up to three times. connect opens a session by UID
 * and starts the AV client on it, and deinitializes both libraries when that fails. Write adds a
 * header and sends one control message, and Read receives one. The media and typed-write methods
 * use the same channel, so open must succeed first.
 */
package et.song.network;

import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import et.song.network.face.INetClient;

/**
 * 在P2P、AV传输层上，增加AV扩展，实现AVTCP应用层机制进行数据传输
 *
 */
public class TKP2PExClient implements INetClient{
 
	private String mUID;
	private String mUser;
	private String mPwd;
	/**
	 * Session id returned by IOTC_Connect_ByUID. close uses it to end the session.
	 */
	private int mSID = 0;
	private int mAVIndex = 0;//AVTCP通道 <0表示没有开启 >=0表示开启成功，成为该通道号
	
	/**
	 * 构造函数
	 * @param deviceID 连接设备的UID
	 */
	public TKP2PExClient(String deviceID,String DeviceUser,String DevicePWD){
		mUID=deviceID; 
		mUser=DeviceUser;
		mPwd=DevicePWD;
	}

	@Override
	public boolean isClosed() throws Exception {
		return mAVIndex>=0;
	}

	@Override
	public int open() {
		int i;
		// Both libraries are initialized again on each attempt, because a failed connect
		// deinitializes them.
		for(i=0;i<3;i++)
		{
			//初始化平台
			IOTCAPIs.IOTC_Initialize(0,
					"m1.iotcplatform.com",
					"m2.iotcplatform.com",
					"m4.iotcplatform.com",
					"m5.iotcplatform.com");

			//初始化AVP2P通信层，最大支持3路同时开启通信
			AVAPIs.avInitialize(3);
 
			if(connect()>=0)break;
		}
		// i is 3 only when all three connect attempts failed.
		if(i==3) return -1;
		return 0;
	}
	
	/**
	 * 点对点连接
	 * @return 0 正常；其他 失败。
	 */
	private int connect(){ 
		//开启连接IPC
		mSID = IOTCAPIs.IOTC_Connect_ByUID(mUID);
		int[] av_servData=new int[1];
		int[] sockType   =new int[1];
		mAVIndex=AVAPIs.avClientStart2(  
				mSID,//IOTC会话标识符
				mUser,
				mPwd, 
				10, 
				av_servData,
				0,
				sockType);
		// On failure, setup is undone in the reverse order of open, so the next attempt starts
		// clean.
		if(mAVIndex < 0)//AVTCP通道<0 无效 
		{
			AVAPIs.avDeInitialize();
  		IOTCAPIs.IOTC_Session_Close(mSID);
			IOTCAPIs.IOTC_DeInitialize();
			return -1;
		} 
		return 0;
	}
	

	@Override
	public void close() throws Exception {
	  // Teardown runs in the reverse order of setup: the AV channel, the AV library, the session,
	  // then IOTC.
	  AVAPIs.avClientStop(mAVIndex);
	  AVAPIs.avDeInitialize();
	  IOTCAPIs.IOTC_Session_Close(mSID);
	  IOTCAPIs.IOTC_DeInitialize();
	}
	 
	@Override
	public int Write(byte[] buffer, int time, int proc) throws Exception{
		// The header is 4 fixed bytes followed by the payload length, big-endian, in bytes 4 to 7.
		// Example: a 300-byte payload stores 0, 0, 1, 44 (1×256 + 44). time and proc are ignored,
		// the whole buffer is sent, and the control type is 0xf001.
		byte buffer2[]=new byte[buffer.length+8];
		buffer2[0]=0x0d;
		buffer2[1]=0x0;
		buffer2[2]=0xf;
		buffer2[3]=0x1;
		buffer2[4]=(byte)(buffer.length/(256*256*256));
		buffer2[5]=(byte)((buffer.length/(256*256))%256);
		buffer2[6]=(byte)((buffer.length%(256*256))/256);
		buffer2[7]=(byte)(buffer.length%256);
		System.arraycopy(buffer, 0, buffer2, 8, buffer.length);
		
		return AVAPIs.avSendIOCtrl(mAVIndex,0xf001,buffer2,buffer2.length); 
	}

	@Override
	public int Read(byte[] buffer, int time, int proc) throws Exception{
		int[] IOCtrlType=new int[1];
		//return -1表示读取失败
		return AVAPIs.avRecvIOCtrl(mAVIndex, IOCtrlType, buffer, proc, 1000); 
	}  
	 
	
	/**
	 * Sends 2 zero bytes under type 0xff and then 8 zero bytes under 0x01ff. If the first send is
	 * negative, the second is skipped and false is returned.
	 */
	public boolean startVideo() throws Exception {
		byte[] buf =  new byte[2];
		if(Write(0xff,buf, 0, buf.length)<0) return false;

		byte[] buf2 =  new byte[0x08];
		if( Write(0x01ff,buf2, 0, buf2.length) < 0)
			return false;
		return true;
	}
	/**
	 * Like the other audio and video helpers, sends 8 zero bytes under its own control type and
	 * returns whether the send was non-negative.
	 */
	public boolean stopVideo() throws Exception {
		byte[] buf2 =  new byte[0x08];
		if( Write(0x02ff,buf2, 0, buf2.length) < 0)
			return false;
		return true;
	}
	public boolean stopAudio() throws Exception {
		byte[] buf2 =  new byte[0x08];
		if( Write(0x0301,buf2, 0, buf2.length) < 0)
			return false;
		return true;
	}
	public boolean startAudio() throws Exception {
		byte[] buf2 =  new byte[0x08];
		if( Write(0x0300,buf2, 0, buf2.length) < 0)
			return false;
		return true;
	}
	
	/**
	 * Sends the first proc bytes of buffer under control type h, without the header that Write
	 * adds. time is ignored.
	 */
	public int Write(int h,byte[] buffer, int time, int proc) throws Exception{
		return AVAPIs.avSendIOCtrl(mAVIndex,h,buffer,proc); 
	}
	
	/**
	 * Direct pass-through to the AV frame receive call on the current channel. Buffer sizes and
	 * output arrays come from the caller.
	 */
	public int ReadVideo(byte[] videobuf, int videobuf_size,byte[] frameinfo, int frameinfo_size, int[] outBufSize ) {
		return AVAPIs.avRecvFrameData(mAVIndex, videobuf,
		 	videobuf_size, frameinfo ,frameinfo_size, outBufSize );
	}
	
	public int ReadVideo2(byte[] videobuf, int videobuf_size,int[] outBufSize,
		 			int[] outFrmSize,
					byte[] frameinfo, int frameinfo_size, int[] frameidx,
					int[] outDiscardSize ) {
		return AVAPIs.avRecvFrameData2(mAVIndex, videobuf, videobuf_size,
				outBufSize, outFrmSize, 
				frameinfo ,frameinfo_size, 
				frameidx,
				outDiscardSize );
	}
	
	/**
	 * Audio counterpart of ReadVideo. It receives one audio frame and its frame info on the same
	 * channel.
	 */
	public int ReadAudio(byte[] buf, int buf_size,byte[] frameinfo, int frameinfo_size, int[] outBufSize) {
		return AVAPIs.avRecvAudioData(mAVIndex, buf, buf_size ,frameinfo, frameinfo_size , outBufSize);
	}
}
