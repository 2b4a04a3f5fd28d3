/*
 * Synchronous client over the IOTC and RDT libraries for one device UID. open initializes IOTC
 * with a clock-derived app id, then RDT, and retries connect once a second until it succeeds or
 * the time limit passes. connect opens a session, creates an RDT channel on it and keeps both ids.
 * Write and Read use the stored channel id, and close releases the channel and session and then
 * deinitializes both libraries.
 */
package et.song.network;

import android.util.Log;

import com.tutk.IOTC.IOTCAPIs;
import com.tutk.IOTC.RDTAPIs;
import com.tutk.IOTC.St_RDT_Status;

import et.song.network.face.INetClient;
import et.song.tool.ETTool;

/**
 * P2P基于RDT协议通信封装,同步方式
 */
public class TKP2PClient implements INetClient{

	private String mUID;
	private int mSID = -1; 
	private int mRDT_ID = -1;
	
	/**
	 * 构造函数
	 * @param uid 连接设备的UID
	 */
	public TKP2PClient(String uid){ 
		mUID=uid; 
	}
	
	@Override
	public boolean isClosed() throws Exception {
		return mRDT_ID>=0;
	}

	@Override
	public int open() {
		if(init_iotc()<0) return -1;
		if(RDTAPIs.RDT_Initialize()<0) return -1;
		// 30秒内每秒重试连接
		long T=ETTool.T();
		while(connect()<0)
		{
			long dT=ETTool.T()-T;
			// The limit is checked only after a failed attempt, so open can last up to one more
			// attempt plus one sleep past 30 s. An interrupt only cuts the current sleep short.
			if(dT>30000) return -1; 
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	@Override
	public void close() throws Exception {
		destroyRDT_ID();
		uinit_iotc(); 
	}
 

	@Override
	public int Write(byte[] buffer, int time, int proc) throws Exception {
		
		// time is ignored. proc bytes from the start of buffer are written, and the library's
		// result is returned.
		return RDTAPIs.RDT_Write(mRDT_ID, buffer, proc);
	}

	@Override
	public int Read(byte[] buffer, int time, int proc) throws Exception {

		St_RDT_Status rdt_st=new St_RDT_Status();
		RDTAPIs.RDT_Status_Check(mRDT_ID, rdt_st);
		// Waits up to 3000 ms for data and returns the library's count or error code.
		return RDTAPIs.RDT_Read(mRDT_ID, buffer, proc, 3000);
	}

	/**
	 * 初始化
	 * @return 0：成功
	 */
	private int init_iotc() {
		// The id lies between 10000 and 19999. Example: a clock ending in ...23456 ms gives 3456 +
		// 10000 = 13456.
		int nVDP_AppID = (int) (System.currentTimeMillis() % 10000 + 10000);
		return IOTCAPIs.IOTC_Initialize(nVDP_AppID, "50.19.254.134", "122.248.234.207", null, null);
	}
	
	private void uinit_iotc(){
		
		RDTAPIs.RDT_DeInitialize();
		IOTCAPIs.IOTC_DeInitialize();
	}
	
	/**
	 * 点对点连接
	 * @return 0 正常；其他 失败。
	 */
	private int connect(){
		int SID = IOTCAPIs.IOTC_Connect_ByUID(mUID);
		Log.i("SID", String.valueOf(SID).toString());
		if(SID < 0)
			return SID;

		int rdt_ID = RDTAPIs.RDT_Create(SID, 3000, 0);
		Log.i("RID", String.valueOf(rdt_ID).toString());
		if(rdt_ID < 0)
		{
			// The session is closed when no channel can be created, so the next retry opens a new
			// one.
			IOTCAPIs.IOTC_Session_Close(SID);
			return rdt_ID;
		}
		else
		{
			mRDT_ID = rdt_ID;
			mSID    = SID;

			// 查询一次RDT状态
			St_RDT_Status rdt_st=new St_RDT_Status();
			RDTAPIs.RDT_Status_Check(rdt_ID, rdt_st);
		}
		return 0;
	}
	
	private void destroyRDT_ID()
	{
		// Each id is released only when it is set and is then reset to -1, so a repeated close
		// skips both.
		IOTCAPIs.IOTC_Connect_Stop();

		if( mSID > -1 )
		{
			IOTCAPIs.IOTC_Session_Close(mSID);
			mSID = -1;
		}

		if( mRDT_ID > -1)
		{
			RDTAPIs.RDT_Destroy( mRDT_ID );
			mRDT_ID = -1;
		}
	}
	 
	 
}
