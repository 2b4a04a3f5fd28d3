/*
 * Wraps a peer-to-peer audio/video session from the com.tutk.IOTC library behind INetClient, keyed
 * by a device UID and user and password. open() initializes the IOTC and AV layers and then
 * connects, retrying up to three times. connect() stores the session id and the AV channel index
 * that every later send and receive passes to the library. Commands go out as IO control messages,
 * either framed with an 8-byte header by Write(byte[],int,int) or sent as given under a chosen
 * command by Write(int,...). Video and audio frames are pulled with the ReadVideo and ReadAudio
 * methods, and close() stops the channel and tears both layers down.
 */
package et.song.network;

import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import et.song.network.face.INetClient;

public class TKP2PExClientClock implements INetClient
{
	private String mUID = null;
	private String mUser = null;
	private String mPwd = null;
	/**
	 * Session id from IOTC_Connect_ByUID; connect() closes it on a failed start, and close()
	 * closes it otherwise.
	 */
	private int mSID = 0;
	/**
	 * AV channel index from avClientStart; a negative value marks a failed start.
	 */
	private int mAVIndex = 0;
	
	public TKP2PExClientClock(String uid,String user,String pwd)
	{
		this.mUID = uid;
		this.mUser = user;
		this.mPwd = pwd;
	}
	
	@Override
	public boolean isClosed() throws Exception
	{
		return mAVIndex >= 0 ? true : false;
	}

	@Override
	public int open()
	{
		int errCount = 0;
		
		// Each attempt initializes both layers again, because a failed connect() de-initializes
		// them before it returns.
		for(int i=0;i<3;i++)
		{
			IOTCAPIs.IOTC_Initialize(0, "m1.iotcplatform.com", "m2.iotcplatform.com", "m4.iotcplatform.com", "m5.iotcplatform.com");
			
			AVAPIs.avInitialize(3);
			
			if(connect()<0)
			{
				errCount++;
				continue;
			}
			
			break;
		}
		
		// errCount reaches 3 only when every attempt failed; a success breaks out early, e.g. fail
		// then succeed leaves errCount at 1 and returns 0.
		if(errCount==3)
		{
			return -1;
		}
		
		return 0;
	}
	
	private int connect()
	{
		this.mSID = IOTCAPIs.IOTC_Connect_ByUID(mUID);
		
		int[] outServType = new int[1];
		
		// Starts the AV client with the stored credentials; outServType receives a value that is
		// not kept.
		this.mAVIndex = AVAPIs.avClientStart(mSID,mUser,mPwd,10,outServType,0);

		// Undoes the AV, session and IOTC setup so the next attempt in open() starts from scratch.
		if(mAVIndex<0)
		{
			AVAPIs.avDeInitialize();
			IOTCAPIs.IOTC_Session_Close(mSID);
			IOTCAPIs.IOTC_DeInitialize();
			
			return -1;
		}
		
		return 0;
	}

	@Override
	public void close() throws Exception
	{
		// Stops the channel first, then de-initializes AV, closes the session and de-initializes
		// IOTC.
		AVAPIs.avClientStop(mAVIndex);
		
		AVAPIs.avDeInitialize();
		IOTCAPIs.IOTC_Session_Close(mSID);
		
		IOTCAPIs.IOTC_DeInitialize();
	}
	
	@Override
	public int Write(byte[] data,int timeout,int type) throws Exception
	{
		final int cmd = 61442;
		
		// The frame is an 8-byte header followed by the payload: a fixed four-byte prefix, then
		// the payload length as a big-endian 32-bit integer.
		byte[] sendData = new byte[8+data.length];
		
		sendData[0] = (byte)('\r');
		sendData[1] = (byte)0x00;
		sendData[2] = (byte)0x0F;
		sendData[3] = (byte)0x01;
		
		// e.g. a 300-byte payload gives bytes 4 to 7 as 00 00 01 2C.
		sendData[7] = (byte)(data.length&0xFF);		
		sendData[6] = (byte)((data.length&0xFF00)>>8);
		sendData[5] = (byte)((data.length&0xFF0000)>>16);
		sendData[4] = (byte)((data.length&0xFF000000)>>24);
		
		System.arraycopy(data,0,sendData,8,data.length);
		
		return AVAPIs.avSendIOCtrl(mAVIndex,cmd,sendData,sendData.length);
	}

	@Override
	public int Read(byte[] data,int timeout, int size) throws Exception
	{
		int[] pTypes = new int[1];
		
		// pTypes receives the type of the received message, which is not returned to the caller.
		return AVAPIs.avRecvIOCtrl(mAVIndex, pTypes,data,size,1000);
	}
	
	// cmd == 0x00FF
	public boolean startVideo() throws Exception
	{
		// Sends two commands in order and stops at the first negative library result.
		if(Write(0x000000FF, new byte[2], 0, 2)<0)
		{
			return false;
		}
		
		if(Write(0x000001FF, new byte[8], 0, 8)<0)
		{
			return false;
		}
		
		return true;
	}
	
	public boolean stopVideo() throws Exception
	{
		if(Write(0x000002FF, new byte[8], 0, 8)<0)
		{
			return false;
		}
		
		return true;
	}
	
	public boolean stopAudio() throws Exception
	{
		if(Write(0x00000301, new byte[8], 0, 8)<0)
		{
			return false;
		}
		
		return true;
	}
	
	public boolean startAudio() throws Exception
	{
		if(Write(0x00000300, new byte[8], 0, 8)<0)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Sends the data under the given command with no header added.
	 */
	public int Write(int cmd,byte[] data,int offset,int size) throws Exception
	{	
		return AVAPIs.avSendIOCtrl(mAVIndex,cmd,data,size);
	}
	
	
	public int ReadVideo(byte[] videoBuffer,int timeout,byte[] frameInfo,int infoLen,int[] frameIndex)
	{
		return AVAPIs.avRecvFrameData(mAVIndex,videoBuffer,timeout,frameInfo,infoLen,frameIndex);
	}
	
	/**
	 * Also reports buffer, frame and frame-info sizes through the one-element output arrays.
	 */
	public int ReadVideo2(byte[] videoBuffer,int timeout,int[] frameIndex,int[] outBufSize,
			 									byte[] frameInfo,int infoLen,int[] outFrameSize,int[] outFrmInfoSize)
	{
		return AVAPIs.avRecvFrameData2(mAVIndex, videoBuffer, timeout,frameIndex,outBufSize,
				frameInfo, infoLen,outFrameSize, outFrmInfoSize);
	}
	
	public int ReadAudio(byte[] audioBuffer,int timeout,byte[] frameInfo,int infoLen,int[] frameIndex)
	{
		return AVAPIs.avRecvAudioData(mAVIndex,audioBuffer,timeout,frameInfo,infoLen,frameIndex);
	}
}
