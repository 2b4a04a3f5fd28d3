/*
 * Keeps one TCP connection to a single playback device and bridges it to the app's broadcast
 * intents. The session thread in run loops about every 20 ms. Each pass reads whatever bytes are
 * available into a fixed buffer, cuts out framed packets, and rebroadcasts each payload as an
 * ACTION_FROM_SESSION_CLIENT intent tagged with the device MAC; it then writes out the queue of
 * outgoing frames. Requests arrive as ACTION_TO_SESSION_CLIENT broadcasts through the receiver
 * built in registerReceiver, which builds frames and appends them to the shared queue mVecData
 * under synchronized blocks. The connection is reopened after a failed read, write or heartbeat,
 * after a device IP change, or after 10 seconds without a device heartbeat broadcast; file uploads
 * use their own short-lived socket.
 */
package com.cyratra.remote.music.device;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.cyratra.music.remote.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Vector;

/**
 * The caller creates one session per device and starts the thread. registerReceiver and
 * unregisterReceiver are not called by run, so the caller registers before commands can flow and
 * unregisters when done.
 */
public class NetClientSession extends Thread
{
	public static final String TAG = "NetClientSession";
	private NetClientModule mOwner = null;
	private Context mContext = null;

	/**
	 * Starts true, is set false when run begins, and is set true again by a TYPE 254 broadcast;
	 * the loop checks it once per pass, so the session stops within about one 20 ms pass plus any
	 * back-off sleep.
	 */
	public boolean mQuit = true;
	private Socket mSocket = null;
	private InputStream mNetReader = null;
	private OutputStream mNetWriter = null;

	/**
	 * Receive buffer of 512000 bytes; mBufNow counts the valid bytes, which always start at index
	 * 0 because DoParse shifts leftovers to the front.
	 */
	private int mBufSize = 500 * 1024;
	private byte[] mBuffer = new byte[mBufSize];
	private int mBufNow = 0;

	/**
	 * Can be replaced at runtime by a TYPE 255 broadcast carrying a new REMOTE_IP; the next
	 * NetOpen and every sendFile connect to the current value.
	 */
	private String mHostIp = "127.0.0.1";
	private int mPort = 8765;
	/**
	 * Serves two purposes: only broadcasts whose REMOTE_MAC matches this value (or REMOTE_ALL_MAC)
	 * are handled, and every broadcast this session sends carries it so listeners can tell devices
	 * apart.
	 */
	private String mHostMac = "";
	/**
	 * Set on the broadcast thread and consumed on the session thread, which closes the socket so
	 * the next receive step reconnects to the new IP.
	 */
	private boolean mNeedReconnect = false;

	/**
	 * Outgoing frames in send order. The broadcast thread appends and the session thread drains,
	 * so every access is wrapped in synchronized (mVecData).
	 */
	private Vector<NC.NetData> mVecData = new Vector<NC.NetData>();

	private BroadcastReceiver mReceiver = null;

	/**
	 * Time of the last device heartbeat broadcast. Because it is set in the constructor, the first
	 * 10-second watchdog window starts at construction, not at connect.
	 */
	private long mLastTickcount = 0;
	
	/**
	 * Stays false until a music list reply (command -40) is parsed. Until then, every successful
	 * NetOpen queues a new music list request, so the request is retried on each reconnect.
	 */
	private boolean mIsInit = false;

	public NetClientSession(NetClientModule owner, String hostIp, int port,
			String hostMac, Context context)
	{
		mOwner = owner;
		mContext = context;
		mHostIp = hostIp;
		mPort = port;
		mHostMac = hostMac;
		// Seeds the watchdog so run does not force a close in its first pass.
		mLastTickcount = System.currentTimeMillis();
	}

	/**
	 * Returns true only when the connect succeeded and the open broadcast was sent. Any exception
	 * is printed and yields false, which leaves run to sleep 2 s before the next try.
	 */
	protected boolean NetOpen()
	{
		// Closing first drops any old socket, resets the receive buffer and clears the send queue.
		// This means commands queued while disconnected are discarded, and the music list request
		// added below is the first frame written.
		NetClose();

		try
		{
			mSocket = new Socket();
			InetSocketAddress address = new InetSocketAddress(mHostIp, mPort);
			Log.i("NetClientSession", "ip=" + mHostIp + "  ;mPort " + mPort);
			// Waits at most 8000 ms for the TCP handshake; a timeout throws and makes this method
			// return false.
			mSocket.connect(address, 8000);
			mSocket.setReuseAddress(false);
			mSocket.setTcpNoDelay(true);
			// Zero means reads never time out. NetReceiveData only reads what available() reports,
			// so the loop is not held up waiting for data.
			mSocket.setSoTimeout(0);

			mNetReader = mSocket.getInputStream();
			mNetWriter = mSocket.getOutputStream();
			//第一次连接
			if(!mIsInit){
				//发送查询音频列表命令
				if (!doSend_Cmd_DeviceMusicList())
				{
					NetClose();
					return false;
				}
			}

			// Listeners learn of a new connection through TYPE 255 with NET_MESSAGE
			// NET_CONNECT_OPEN, mirroring the NET_CONNECT_CLOSE broadcast in NetClose.
			Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
			intent.putExtra("TYPE", 255);
			intent.putExtra("NET_MESSAGE", "NET_CONNECT_OPEN");
			intent.putExtra("REMOTE_MAC", mHostMac);
			mContext.sendBroadcast(intent);

			return true;

		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Can be called repeatedly. Each stream and the socket are closed only when non-null and then
	 * nulled, so a second call only resets the buffer and queue.
	 */
	protected void NetClose()
	{
		try
		{
			// Partial packets from the old connection must not be joined with bytes from a new
			// one, so the buffer count is reset before anything else.
			mBufNow = 0;
			synchronized (mVecData)
			{
				mVecData.clear();
			}

			if (mNetReader != null)
			{
				mNetReader.close();
				mNetReader = null;
			}

			if (mNetWriter != null)
			{
				mNetWriter.close();
				mNetWriter = null;
			}

			// The close broadcast is sent only when a socket existed. Repeated closes, such as the
			// one at the start of every NetOpen, do not produce extra NET_CONNECT_CLOSE messages.
			if (mSocket != null)
			{
				mSocket.close();
				mSocket = null;

				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 255);
				intent.putExtra("NET_MESSAGE", "NET_CONNECT_CLOSE");
				intent.putExtra("REMOTE_MAC", mHostMac);
				mContext.sendBroadcast(intent);
			}

		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Returns true when nothing was available or bytes were read and parsed. It returns false when
	 * there is no open socket, the buffer lacks room, the stream ended or an IOException occurred;
	 * run treats false as a reason to reopen.
	 */
	protected boolean NetReceiveData()
	{
		if (mSocket == null || mNetReader == null || !mSocket.isConnected())
			return false;

		try
		{
			// Reading only the reported count keeps the read from blocking, which lets the same
			// thread also send frames and heartbeats.
			int nCount = mNetReader.available();
			if (nCount == 0)
				return true;

			// If the pending bytes do not fit after the unparsed data, the method returns false
			// and run reconnects, which clears the buffer through NetClose.
			int nLeft = mBufSize - mBufNow;
			if (nLeft < nCount)
				return false; 

			// The buffer count advances by what read actually returned, which may be less than
			// nCount.
			int rt = mNetReader.read(mBuffer, mBufNow, nCount);
			if (rt == -1)
				return false;

			mBufNow += rt;
			DoParse();

			return true;

		} catch (IOException e)
		{
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Scans the buffer for frames laid out as two header bytes, a 4-byte big-endian length L, a
	 * command byte, a payload, then six trailing bytes ending with the two end bytes, for L+8
	 * bytes in all. Each complete frame is passed to DoParsePack, and consumed or skipped bytes
	 * are shifted out. A frame without a payload is 13 bytes with L = 5.
	 */
	private void DoParse()
	{
		// Fewer than 13 bytes cannot hold even an empty frame, so the bytes wait for the next
		// read.
		if(mBufNow < 13){
			return;
		}
		//最后一个已解析包的包尾位置
		int nLastEnd = 0;
		//查找包头
		search:
		for(int i=1;i<mBufNow;i++){
			// i marks the second byte of a candidate header pair, so nMoveSite = i-1 is the frame
			// start.
			if(mBuffer[i-1]!=NC.PackBegin[0] || mBuffer[i]!=NC.PackBegin[1] ){
				continue;
			}
			//包头起始位置
			int nMoveSite = i - 1;

			//包头未收完整，丢弃包头之前的数据
			if(nMoveSite+13>mBufNow){
				// Not enough bytes after the header for a minimal frame. Everything before the
				// header is dropped, which includes any frames already parsed in this call, so
				// nLastEnd is zeroed to avoid dropping bytes twice.
				if(nMoveSite>0){
					mBufNow -= nMoveSite;
					for(int k = 0 ;k<mBufNow;k++){
						mBuffer[k] = mBuffer[nMoveSite+k];
					}
				}
				nLastEnd = 0;
				break;
			}
			//包实际长度
			int payLength = 0;
			// Big-endian decode: bytes 00 00 01 02 give 0x0102 = 258.
			for(int k=0; k<4; k++){
				payLength += (mBuffer[nMoveSite+2+k] & 0xFF) << (3-k)*8;
			}
			//先跳到预期的包尾，不符合时从最短包的包尾位置开始查找
			int nPackEnd;
			// When the buffer extends past the expected frame end, the scan starts near start+6+L.
			// Otherwise, or when the end bytes are not at that spot, it starts at start+11, just
			// before the end bytes of the smallest frame.
			if(nMoveSite+8+payLength<mBufNow){
				nPackEnd = nMoveSite+6+payLength;
				if(mBuffer[nPackEnd]!=NC.PackEnd[0]
						|| mBuffer[nMoveSite+7+payLength]!=NC.PackEnd[1]){
					nPackEnd = nMoveSite+11;
				}
			}else{
				nPackEnd = nMoveSite+11;
			}

			// Example: a 3-byte payload gives L = 8 and a 16-byte frame whose end bytes sit at
			// start+14 and start+15.
			int total_length = payLength + 8;
			for(;nPackEnd<mBufNow;nPackEnd++){
				if(mBuffer[nPackEnd-1]!=NC.PackEnd[0] || mBuffer[nPackEnd]!=NC.PackEnd[1]){
					continue;
				}

				// Only the end pair at exactly start+L+7 is accepted. End bytes that appear inside
				// a payload are skipped because their computed length differs.
				int total_length2 = nPackEnd - nMoveSite + 1;
				if(total_length2 != total_length){
					continue;
				}

				// DoParsePack reads straight from mBuffer, so it must finish before the buffer is
				// shifted below.
				DoParsePack(mBuffer, nMoveSite, total_length2); //解析数据包
				// The frame ended exactly at the last valid byte, so the whole buffer is consumed
				// at once and the compaction below is skipped.
				if(nPackEnd==mBufNow-1){
					mBufNow = 0;
					nLastEnd = 0;
					nMoveSite = 0;
					break;
				}
				//继续查找下一个包
				nLastEnd = nPackEnd;
				// The outer loop's i++ moves the next header search one byte past this frame's
				// last byte.
				i = nPackEnd;
				continue search;
			}
			//包尾没收全，丢弃包头之前的数据
			if(nMoveSite>0){
				mBufNow -= nMoveSite;
				for(int k = 0 ;k<mBufNow;k++){
					mBuffer[k] = mBuffer[nMoveSite+k];
				}
			}
			nLastEnd = 0;
			break;
		}
		//丢弃已解析的数据
		if(nLastEnd>0){
			// Drops everything up to and including the last parsed frame's end byte. Example: with
			// nLastEnd = 15 and 20 valid bytes, 4 bytes remain and are moved to indexes 0 to 3.
			mBufNow -= nLastEnd + 1;
			for(int k = 0 ;k<mBufNow;k++){
				mBuffer[k] = mBuffer[nLastEnd+1+k];
			}
		}
	}

	/**
	 * length is the full frame size (L+8), so length-13 is the payload size and the payload starts
	 * at start+7.
	 */
	private void DoParsePack(byte[] buffer, int start, int length)
	{
		if (length < 13)
			return;

		// Offset 6 holds the command byte. Values above 127 arrive as negative Java bytes, which
		// is why most case labels are negative; unknown commands fall to default and are ignored.
		switch (buffer[start + 6])
		{
		case -89:
		{
			// For an empty payload this is 0, and listeners get a zero-length array rather than
			// null.
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 37);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("data", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		/*
		 * 返回设备系统时钟查询
		 */
		case -43:
		{
			try
			{
				int nLen = length - 13;
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 17);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_DEVICE_TIME", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
			}
		}
		break;

		/*
		 * 服务器发送音频列表信息
		 */
		case -40:
		{
			int nLen = length - 13;
			byte[] buff = new byte[nLen];
			System.arraycopy(buffer, start + 7, buff, 0, nLen);
			Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
			intent.putExtra("TYPE", 1);
			intent.putExtra("REMOTE_MAC", mHostMac);
			intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
			mContext.sendBroadcast(intent);
			//指示初始化成功
			mIsInit = true;
		}
		break;

		/*
		 * 音频某一项的封面图片，数据分两部分，第一部分是4字节长度加UTF8编码的路径名，第二部分为图片数据
		 */
		case -38:
		{
			try
			{
				// The payload begins with a 4-byte big-endian length of the UTF-8 path that
				// follows; the image bytes fill the rest of the payload.
				int str_len = 0;
				for (int i = 0; i < 4; i++)
				{
					str_len += (buffer[start + 7 + i] & 0xFF) << (3 - i)
					* 8;
				}
				byte[] str_buff = new byte[str_len];
				System.arraycopy(buffer, start + 11, str_buff, 0,
						str_len);
				String path = new String(str_buff, 0, str_len, "UTF-8");

				// Image size equals the payload minus the 4 length bytes and the path. Example:
				// length 63, path 10 bytes gives 63-13-14 = 36 image bytes.
				int nLen = length - 13 - (str_len + 4);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 2);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_ITEM_PATH", path);
				byte[] picBuffer = null;
				// With no image bytes, the extra is put as null, so listeners must handle a
				// missing cover.
				if (nLen > 0)
				{
					picBuffer = new byte[nLen];
					System.arraycopy(buffer, start + 7 + str_len + 4,
							picBuffer, 0, nLen);
				}
				intent.putExtra("SUB_MUSIC_ITEM_COVER", picBuffer);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
			}
		}
		break;

		// Same layout as the case above; only the broadcast TYPE (8 instead of 2) differs.
		case -34:
		{
			try
			{
				int str_len = 0;
				for (int i = 0; i < 4; i++)
				{
					str_len += (buffer[start + 7 + i] & 0xFF) << (3 - i)
					* 8;
				}
				byte[] str_buff = new byte[str_len];
				System.arraycopy(buffer, start + 11, str_buff, 0,
						str_len);
				String path = new String(str_buff, 0, str_len, "UTF-8");

				int nLen = length - 13 - (str_len + 4);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 8);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_ITEM_PATH", path);
				byte[] picBuffer = null;
				if (nLen > 0)
				{
					picBuffer = new byte[nLen];
					System.arraycopy(buffer, start + 7 + str_len + 4,
							picBuffer, 0, nLen);
				}
				intent.putExtra("SUB_MUSIC_ITEM_COVER", picBuffer);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
			}
		}
		break;

		case -28:
		{
			int nLen = length - 13;
			byte [] buff = new byte[nLen];
			System.arraycopy(buffer, start + 7, buff, 0, nLen);
			Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
			intent.putExtra("TYPE", 3);
			intent.putExtra("REMOTE_MAC", mHostMac);
			intent.putExtra("SUB_PLAYER_STATE", buff);
			mContext.sendBroadcast(intent);
		}
		break;

		/*
		 * 返回定时器查询
		 */
		case -15:
		{
			try
			{
				int nLen = length - 13;
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 6);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_TIMERTASK", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
			}
		}
		break;

		/*
		 * 返回设备休眠模式设置查询
		 */
		case -13:
		{
			try
			{
				int nLen = length - 13;
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 19);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_SLEEP", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
			}
		}
		break;

		// 查询播放状态返回
		case -11:
		{
			Log.d(TAG, "查询返回：-11");
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0,
						nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 81);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("data", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case 113:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0,
						nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 113);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("data", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		// 继续按 112 处理，再发送一次 TYPE 73
		case 112:
		{
			int nLen = length - 13;
			try
			{
				byte [] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 73);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("data", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		break;

		case -64:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 21);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -63:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 22);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -62:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 23);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -61:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 24);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -60:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 25);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -59:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 26);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -58:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 27);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		// These replies carry no payload data to forward; only the TYPE and MAC reach listeners.
		case -57:
		{
			try
			{
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 30);
				intent.putExtra("REMOTE_MAC", mHostMac);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -56:
		{
			try
			{
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 28);
				intent.putExtra("REMOTE_MAC", mHostMac);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -54:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 31);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_PLAYER_STATE", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -53:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 32);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_PLAYER_STATE", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -52:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 34);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_PLAYER_STATE", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -51:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 33);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_PLAYER_STATE", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -50:
		{
			int nLen = length - 13;
			try
			{
				byte[] buff = new byte[nLen];
				System.arraycopy(buffer, start + 7, buff, 0, nLen);
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 35);
				intent.putExtra("REMOTE_MAC", mHostMac);
				intent.putExtra("SUB_MUSIC_LIST_OBJECT", buff);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		case -49:
		{
			try
			{
				Intent intent = new Intent("ACTION_FROM_SESSION_CLIENT");
				intent.putExtra("TYPE", 36);
				intent.putExtra("REMOTE_MAC", mHostMac);
				mContext.sendBroadcast(intent);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		break;

		// Commands without a case are dropped silently, but the frame has still been consumed by
		// DoParse.
		default:
			break;
		}

	}

	/**
	 * Returns true when the queue was emptied and false at the first write failure; with no open
	 * socket it returns false, which run uses to reopen.
	 */
	private boolean NetSendData()
	{
		if (mSocket == null || mNetWriter == null || !mSocket.isConnected())
			return false;

		boolean send = true;
		// The lock is held across the blocking writes, so a broadcast that enqueues a command
		// waits until the queue has been flushed.
		synchronized (mVecData)
		{
			while (mVecData.size() > 0)
			{
				NC.NetData data = mVecData.get(0);
				try
				{
					mNetWriter.write(data.mData, 0, data.mLen);
					LogUtil.logd(this, "tcp cmd=" + data.mCmd + " len=" + data.mLen);
					mNetWriter.flush();
					send = true;
				}catch (IOException e)
				{
					send = false;
					e.printStackTrace();
				}
				catch (NullPointerException e){
					send = false;
					e.printStackTrace();
				}
				// The head frame is removed even when its write failed, so a failing frame is not
				// retried on the next connection.
				mVecData.remove(0);
				if (!send)
					break;
			}
		}

		return send;
	}

	@Override
	public void run()
	{
		super.run();

		long now, heartbeatTime, timerTime;
		// Cleared here, not in the constructor, so a TYPE 254 received before start is
		// overwritten.
		mQuit = false;

		// The result is ignored; if the connect failed, the first NetReceiveData returns false and
		// the reopen path below retries.
		NetOpen();
		heartbeatTime = System.currentTimeMillis();
		timerTime = System.currentTimeMillis();

		while (!mQuit)
		{
			// The close here makes the following receive step fail, which reopens against the
			// updated mHostIp.
			if (mNeedReconnect)
			{
				mNeedReconnect = false;
				NetClose();
			}

			now = System.currentTimeMillis();
			// Acts as a watchdog fed by TYPE 255 broadcasts. Ten seconds without one forces a
			// close, and the same pass reconnects through the receive step.
			if (now - mLastTickcount > 10000)
			{
				mLastTickcount = now;
				NetClose();
			}

			boolean ok = true;
			if (!NetReceiveData())
				ok = false;
			if (!ok)
			{
				// The 2 s sleep applies only when reopening also failed, which paces retries while
				// the device is unreachable.
				if (!NetOpen())
				{
					// 断线尝试重连时，加2秒延时
					try
					{
						Thread.sleep(2000);
					} catch (Exception e)
					{
					}
				}
			}

			ok = true;
			// Runs after receiving, so requests queued by the broadcast thread go out within one
			// pass of about 20 ms.
			if (!NetSendData())
				ok = false;
			if (!ok)
			{
				if (!NetOpen())
				{
					try
					{
						Thread.sleep(2000);
					} catch (Exception e)
					{
					}
				}
			}

			now = System.currentTimeMillis();
			// Sent every 10 s straight on the socket from this thread. It is written between queue
			// flushes, never during one, so its bytes do not mix with a queued frame.
			if (now - heartbeatTime > 10000)
			{
				ok = true;
				if (!doSend_Cmd_Heartbeat())
					ok = false;
				if (!ok)
				{
					try
					{
						if (!NetOpen())
						{
							Thread.sleep(2000);
						}
					} catch (Exception e)
					{
					}
				}

				heartbeatTime = now;
			}

			// 20毫秒
			try
			{
				Thread.sleep(20);
			} catch (Exception e)
			{
			}

			if (mQuit)
				break;
		}

		// Reached only after mQuit is set. The socket is closed before the owner is told the
		// session is done.
		NetClose();
		mOwner.SessionDone(this);
	}

	/**
	 * Removes only the first queued frame with this command. Because each doSend_Cmd calls it
	 * before appending, a new request replaces an older pending one with the same command instead
	 * of piling up.
	 */
	private void remove_same(byte mCmd)
	{
		synchronized (mVecData)
		{
			int i = 0;
			while (i < mVecData.size())
			{
				NC.NetData data = mVecData.get(i);
				if (data.mCmd == mCmd)
				{
					mVecData.remove(i);
					break;
				}
				i++;
			}
		}
	}

	/**
	 * Builds the 13-byte frame without a payload. The length field is 5, counting the command, two
	 * index bytes and two zero bytes, so bytes 2 to 5 are 00 00 00 05.
	 */
	private boolean doSend_Cmd(byte mCmd)
	{
		remove_same(mCmd);

		int nLen = 13;
		NC.NetData data = new NC.NetData();
		data.mIndex = 0;
		data.mCmd = mCmd;
		data.mLen = nLen;
		data.mData = new byte[nLen];

		// nLen becomes 0 here, which lets the shared nLen+5 expressions produce the payload-free
		// length field.
		nLen -= 13;
		data.mData[0] = NC.PackBegin[0];
		data.mData[1] = NC.PackBegin[1];
		data.mData[2] = (byte) ((nLen + 5) >> 24 & 0xFF);
		data.mData[3] = (byte) ((nLen + 5) >> 16 & 0xFF);
		data.mData[4] = (byte) ((nLen + 5) >> 8 & 0xFF);
		data.mData[5] = (byte) (nLen + 5 & 0xFF);
		data.mData[6] = data.mCmd;
		// mIndex is 0, so both index bytes are always zero for frames built here.
		data.mData[7] = (byte) (data.mIndex >> 8 & 0xFF);
		data.mData[8] = (byte) (data.mIndex & 0xFF);
		data.mData[9] = (byte) 0;
		data.mData[10] = (byte) 0;
		data.mData[11] = NC.PackEnd[0];
		data.mData[12] = NC.PackEnd[1];

		synchronized (mVecData)
		{
			mVecData.add(data);
		}

		return true;
	}

	/**
	 * Example: a 4-byte payload gives a 17-byte frame with length field 9. The payload goes at 7
	 * to 10, index at 11 to 12, zeros at 13 to 14 and end bytes at 15 to 16. A null buff gives the
	 * same frame as doSend_Cmd(byte).
	 */
	private boolean doSend_Cmd(byte mCmd, byte[] buff)
	{
		remove_same(mCmd);

		int nLen = 0;
		if (buff != null)
			nLen = buff.length;
		int nLen01 = 13 + nLen;
		int nLen2 = 5 + nLen;

		NC.NetData data = new NC.NetData();
		data.mIndex = 0;
		data.mCmd = mCmd;
		data.mLen = nLen01;
		data.mData = new byte[nLen01];

		data.mData[0] = NC.PackBegin[0];
		data.mData[1] = NC.PackBegin[1];
		data.mData[2] = (byte) (nLen2 >> 24 & 0xFF);
		data.mData[3] = (byte) (nLen2 >> 16 & 0xFF);
		data.mData[4] = (byte) (nLen2 >> 8 & 0xFF);
		data.mData[5] = (byte) (nLen2 & 0xFF);
		data.mData[6] = data.mCmd;

		// The copy must precede the trailer writes, whose offsets shift by nLen.
		if (nLen > 0)
			System.arraycopy(buff, 0, data.mData, 7, nLen);

		data.mData[7 + nLen] = (byte) (data.mIndex >> 8 & 0xFF);
		data.mData[8 + nLen] = (byte) (data.mIndex & 0xFF);
		data.mData[9 + nLen] = (byte) 0;
		data.mData[10 + nLen] = (byte) 0;
		data.mData[11 + nLen] = NC.PackEnd[0];
		data.mData[12 + nLen] = NC.PackEnd[1];

		String[] hex = new String[nLen+13];
		for(int i=0;i<data.mData.length;i++){
			hex[i] = String.valueOf(Integer.toHexString(data.mData[i]));
		}
		synchronized (mVecData)
		{
			mVecData.add(data);
		}

		return true;
	}

	/**
	 * Null or empty text, or a failed encoding, sends the frame with no payload rather than
	 * skipping the command.
	 */
	private boolean doSend_Cmd(byte mCmd, String param)
	{
		byte[] buff = null;
		if (param != null && !param.equals(""))
		{
			try
			{
				buff = param.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		return doSend_Cmd(mCmd, buff);
	}

	/**
	 * Returns false when no writer exists or the write throws; run then tries NetOpen. Because it
	 * bypasses mVecData, NetClose's queue clearing never drops it.
	 */
	private boolean doSend_Cmd_Heartbeat()
	{
		/*
		 * 注意这个心跳包不通过队列直接发送
		 */

		int nLen = 13;
		NC.NetData data = new NC.NetData();
		data.mIndex = 0;
		data.mCmd = -48;
		data.mLen = nLen;
		data.mData = new byte[nLen];

		nLen -= 13;
		data.mData[0] = NC.PackBegin[0];
		data.mData[1] = NC.PackBegin[1];
		data.mData[2] = (byte) ((nLen + 5) >> 24 & 0xFF);
		data.mData[3] = (byte) ((nLen + 5) >> 16 & 0xFF);
		data.mData[4] = (byte) ((nLen + 5) >> 8 & 0xFF);
		data.mData[5] = (byte) (nLen + 5 & 0xFF);
		data.mData[6] = data.mCmd;
		data.mData[7] = (byte) (data.mIndex >> 8 & 0xFF);
		data.mData[8] = (byte) (data.mIndex & 0xFF);
		data.mData[9] = (byte) 0;
		data.mData[10] = (byte) 0;
		data.mData[11] = NC.PackEnd[0];
		data.mData[12] = NC.PackEnd[1];

		// The frame is built before this check, so a missing writer only costs the allocation.
		if (mNetWriter == null)
			return false;
		try
		{
			mNetWriter.write(data.mData, 0, data.mLen);
			mNetWriter.flush();
		} catch (IOException e)
		{
			return false;
		}

		return true;
	}

	/**
	 * Each wrapper only picks a command byte. The frame is queued by doSend_Cmd and written by the
	 * session thread on its next NetSendData pass, and the true result means queued, not
	 * delivered.
	 */
	private boolean doSend_Cmd_DeviceShutdown()
	{
		return doSend_Cmd((byte) -36);
	}

	private boolean doSend_Cmd_DeviceSysTimerQry()
	{
		return doSend_Cmd((byte) -43);
	}

	private boolean doSend_Cmd_DeviceSysTimeModify(String param)
	{
		return doSend_Cmd((byte) -42, param);
	}

	private boolean doSend_Cmd_DeviceSleepSetQry()
	{
		return doSend_Cmd((byte) -13);
	}

	private boolean doSend_Cmd_DeviceSleepSetModify(String param)
	{
		return doSend_Cmd((byte) -12, param);
	}

	private boolean doSend_Cmd_DeviceTimerTaskQry()
	{
		return doSend_Cmd((byte) -15);
	}

	private boolean doSend_Cmd_DeviceTimerTaskModify(String param)
	{
		return doSend_Cmd((byte) -14, param);
	}

	/**
	 * Also called by NetOpen on each connect until mIsInit becomes true.
	 */
	private boolean doSend_Cmd_DeviceMusicList()
	{
		return doSend_Cmd((byte) -41);
	}

	private boolean doSend_Cmd_DeviceMusicItemCover(String param)
	{
		return doSend_Cmd((byte) -39, param);
	}

	private boolean doSend_Cmd_DeviceTingItemCover(String param)
	{
		return doSend_Cmd((byte) -35,
				param);
	}

	private boolean doSend_Cmd_DevicePlayControl(String param)
	{
		return doSend_Cmd((byte) -31, param);
	}

	// 设置设备名称
	private boolean doSend_Cmd_DeviceNameModify(String param)
	{
		return doSend_Cmd((byte) -44, param);
	}

	// 检测设备文件名
	private boolean doSend_Cmd_DeviceFileName(String param)
	{
		// 检测设备音频文件名
		return doSend_Cmd((byte) -92, param);
	}

	// 删除音频
	private boolean doSend_Cmd_DeleteMusic(String param)
	{
		return doSend_Cmd((byte) -91, param);
	}

	// 播放网络音频
	private boolean doSend_Cmd_PlayNetMusic(String param)
	{
		return doSend_Cmd((byte) -27, param);
	}

	// 下载网络资源到本地
	private boolean doSend_Cmd_DownNetMusic(String param)
	{
		return doSend_Cmd((byte) -90, param);
	}

	// 修改蓝牙名称
	private boolean doSend_Cmd_ChangeBTName(String param)
	{
		return doSend_Cmd((byte) -26, param);
	}

	// 修改蓝牙PIN
	private boolean doSend_Cmd_ChangeBTPIN(String param)
	{
		return doSend_Cmd((byte) -25, param);
	}

	// 文件后台下载到本地
	private boolean doSend_Cmd_CopyFileToLocal(String param)
	{
		return doSend_Cmd((byte) -24, param);
	}

	// 连接wifi
	private boolean doSend_Cmd_Connect_Wifi(String param)
	{
		return doSend_Cmd((byte) -17, param);
	}

	// 获取wifi信息
	private boolean doSend_Cmd_Get_Wifi_Info()
	{
		return doSend_Cmd((byte) -18);
	}

	// 获取版本信息
	private boolean doSend_Cmd_Get_Version()
	{
		return doSend_Cmd((byte) -89);
	}

	// 启动更新
	private boolean doSend_Cmd_Start_Update()
	{
		return doSend_Cmd((byte) -88);
	}

	/**
	 * Synchronized with unregisterReceiver, and unregistering first keeps at most one receiver
	 * registered per session. onReceive runs on the thread Android delivers broadcasts on, so it
	 * only enqueues frames and flips flags for the session thread.
	 */
	public synchronized void registerReceiver()
	{
		unregisterReceiver();
		mReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				if ("ACTION_TO_SESSION_CLIENT".equals(intent.getAction()))
				{
					String macFrom = intent
					.getStringExtra("REMOTE_MAC");
					// A broadcast without REMOTE_MAC fails both tests and is ignored.
					if (!mHostMac.equals(macFrom)
							&& !"REMOTE_ALL_MAC".equals(macFrom))
					{
						return;
					}

					int type = intent.getIntExtra("TYPE", 0);
					switch (type)
					{
					case 119:
					{
						Log.i("NetClientSession",
								"发送 BC.TYPE_STARTUP_REMOTE_MUSICAPP");
						doSend_Cmd((byte) -4);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 64:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_SET_BOOT_PLAY");
						String param = intent.getStringExtra("data");
						doSend_Cmd((byte) -19,
								param);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 4:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_MODIFY_DEVICENAME");
						String text = intent
						.getStringExtra("SUB_DEVICE_NEWNAME");
						doSend_Cmd_DeviceNameModify(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 5:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_DEVICE_SHUTDOWN");
						doSend_Cmd_DeviceShutdown();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 17:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_SYSTIME_QRY");
						doSend_Cmd_DeviceSysTimerQry();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 18:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_SYSTIME_MODIFY");
						String text = intent
						.getStringExtra("SUB_DEVICE_TIME");
						doSend_Cmd_DeviceSysTimeModify(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 19:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_SLEEPSET_QRY");
						doSend_Cmd_DeviceSleepSetQry();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 20:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_SLEEPSET_MODIFY");
						String text = intent
						.getStringExtra("SUB_SLEEP");
						doSend_Cmd_DeviceSleepSetModify(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 6:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_TIMERTASK_QRY");
						doSend_Cmd_DeviceTimerTaskQry();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 7:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_TIMERTASK_MODIFY");
						String text = intent
						.getStringExtra("SUB_TIMERTASK");
						doSend_Cmd_DeviceTimerTaskModify(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					// Only requests the stop; run closes the socket and calls SessionDone on its
					// own thread.
					case 254:
					{
						mQuit = true;
					}
					break;
					case 255:
					{
						// 设备心跳，设备IP变化时重新连接
						String remoteHost = intent
						.getStringExtra(
						"REMOTE_IP");
						// Each such broadcast feeds the 10-second watchdog in run, whether or not
						// the IP changed.
						mLastTickcount = System.currentTimeMillis();
						if (!mHostIp.equals(remoteHost))
						{
							mHostIp = remoteHost;
							mNeedReconnect = true;
						}
					}
					break;
					case 1:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_MUSIC_LIST");
						doSend_Cmd_DeviceMusicList();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 2:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_MUSIC_ITEM_COVER");
						String text = intent
						.getStringExtra("SUB_MUSIC_ITEM_PATH");
						doSend_Cmd_DeviceMusicItemCover(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 8:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_MUSIC_ITEM_COVER");
						String text = intent
						.getStringExtra("SUB_MUSIC_ITEM_PATH");
						doSend_Cmd_DeviceTingItemCover(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;

					case 10:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_MUSIC_OPTION");
						String text = intent
						.getStringExtra("SUB_MUSIC_OPTION");
						doSend_Cmd_DevicePlayControl(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					// The parameter comes from CacheData.cacheData rather than from the intent.
					case 33:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_MUSIC_OPTION");
						doSend_Cmd_DevicePlayControl(CacheData.cacheData); // 发送缓存的控制参数
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 22:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_DELETE_MUSIC");
						String text = intent
						.getStringExtra("SUB_DELETE_MUSIC_PATH");
						doSend_Cmd_DeleteMusic(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 21:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_SEND_MUSIC");
						final String strJSON = intent
						.getStringExtra("SUB_MUSIC_ID");
						final int position = intent.getIntExtra(
								"SUB_UPLOAD_MUSIC_POSITON", 0);
						// The media query, second connection and file copy run on a new thread so
						// the broadcast thread is not blocked.
						Thread t = new Thread()
						{
							public void run()
							{
								// 通过传过来的音频ID获取所需文件路径
								String filePath = lookup(strJSON);
								// 发送
								sendFile(filePath,position);
							}
						};
						t.start();
					}
					break;
					case 81:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_QUERY_PLAY_STATE");
						String text = intent
						.getStringExtra("SUB_MUSIC_OPTION");
						doSend_Cmd((byte) -11,
								text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					// Broadcast type 113 goes out as command 112, and type 73 as command 113. In
					// DoParsePack a command 113 reply yields TYPE 113 and then TYPE 73, while a
					// 112 reply yields TYPE 73 only.
					case 113:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_GET_NORMAL_STATE");
						String text = intent.getStringExtra("data");
						doSend_Cmd(
								(byte) 112,
								text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 73:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_QUERY_INFO");
						String text = intent.getStringExtra("data");
						doSend_Cmd((byte) 113, text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;

					case 39:
					{
						Log.i("NetClientSession",
						"发送 BC.ACTION_DO_GET_VERSION");
						doSend_Cmd_Get_Version();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 40:
					{
						Log.i("NetClientSession",
						"发送 BC.ACTION_DO_START_UPDATE");
						doSend_Cmd_Start_Update();
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 41:
					{
						Log.i("NetClientSession",
						"发送 BC.ACTION_DO_DEBUG_USB");
						doSend_Cmd((byte) -87);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 42:
					{
						Log.i("NetClientSession",
						"发送 BC.ACTION_DO_DEBUG_NET");
						doSend_Cmd((byte) -86);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 63:
					{
						Log.i("NetClientSession", "发送 BC.ACTION_DOWN_MUSIC");
						String text = intent
						.getStringExtra("SUB_SEARCH_INFO");
						doSend_Cmd_DownNetMusic(text);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 53:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_PLAY_NET_MUSIC");
						String text = intent
						.getStringExtra("SUB_SEARCH_INFO");
						doSend_Cmd_PlayNetMusic(text);
						Log.i("NetClientSession", "发送 ok");

					}
					break;
					case 55:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_CHANGE_BT_NAME");
						String strBtName = intent.getStringExtra("SUB_DEVICE_NEWNAME");
						doSend_Cmd_ChangeBTName(strBtName);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 56:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_CHANGE_BT_PIN");
						String strBtPin = intent.getStringExtra("SUB_DEVICE_NEWNAME");
						doSend_Cmd_ChangeBTPIN(strBtPin);
						Log.i("NetClientSession", "发送 ok");
					}
					break;
					case 57:
					{
						Log.i("NetClientSession",
						"发送 BC.TYPE_COPY_FILT_TO_LOCAL");
						String param = intent.getStringExtra("data");
						doSend_Cmd_CopyFileToLocal(param);
						Log.i("NetClientSession", "发送 ok");
					}
					break;

					case 58:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_GET_WIFI_INFO");
						doSend_Cmd_Get_Wifi_Info();
						Log.i("NetClientSession", "发送 ok");

					}
					break;

					case 59:
					{
						Log.i("NetClientSession", "发送 BC.TYPE_CONNECT_WIFI");
						String wifiInfo = intent.getStringExtra("data");
						doSend_Cmd_Connect_Wifi(wifiInfo);
						Log.i("NetClientSession", "发送 ok");

					}
					break;
					case 60:{
						Log.i("NetClientSession", "发送 BC.TYPE_POWER_ON");
						doSend_Cmd((byte) -37);
						Log.i("NetClientSession", "发送 ok");
					
				}
				break;					
				default:
					break;
					}
				}
			}
		};

		IntentFilter filter = new IntentFilter();
		filter.addAction("ACTION_TO_SESSION_CLIENT");
		// RECEIVER_NOT_EXPORTED keeps other apps from delivering ACTION_TO_SESSION_CLIENT to this
		// receiver.
		ContextCompat.registerReceiver(mContext, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	/**
	 * 根据媒体库中的音频ID查询文件路径
	 */
	@SuppressWarnings("deprecation")
	private String lookup(String musicID)
	{
		// Returns null when the query returns no cursor.
		String filePath = null;
		ContentResolver cr = mContext.getContentResolver();
		String selections = MediaStore.Audio.Media._ID + "=?";
		String[] selectionArgs = new String[]
		{ musicID };
		// Matches one row of the external audio table by its _ID.
		Cursor c = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
				selections, selectionArgs, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
		if (c != null)
		{
			// The path is read from the first row's MediaStore.Audio.Media.DATA column.
			c.moveToFirst();
			filePath = c.getString(c.getColumnIndex(MediaStore.Audio.Media.DATA)); // 文件路径
			c.close();
		}
		return filePath;
	}

	/**
	 * 本地向服务端发送文件
	 */
	public void sendFile(String filePath, int position)
	{
		// Reports result 0 when the path is not a regular file or an IOException occurs, and 2
		// once the title and reply exchange finished, whether or not the device accepted the file.
		Log.i("NetClientSession", "开始发送文件filePath ");
		// 判断文件是否存在
		File file = new File(filePath);
		if (!file.isFile())
		{
			Log.i("NetClientSession", "要发送的文件 " + file + " 不是一个标准文件,请正确指定");
			sendUploadResult(0, position);  
			return;
		}
		// 创建一个Socket,并连接到设备
		Socket socket = new Socket();
		// Uses the host and port of the control connection at call time, but opens a separate
		// socket so the upload does not disturb the session's framed stream.
		InetSocketAddress socketAddress = new InetSocketAddress(mHostIp, mPort);
		Log.i(TAG, "ip=" + mHostIp + "  ;mPort " + mPort);
		int timeOut = 8000;
		FileInputStream fis = null;
		try
		{
			socket.connect(socketAddress, timeOut);
			socket.setReuseAddress(false);
			socket.setTcpNoDelay(true);
			socket.setSoTimeout(0);

			fis = new FileInputStream(file);
			// 获取Socket输出流信息
			OutputStream os = socket.getOutputStream();
			
			Log.i("NetClientSession", "filename:"+file.getName()+"  fis.available()：" + fis.available());
			
			// 发送文件的名字大小
			StringBuffer info = new StringBuffer(file.getName());
			// Example: a 4000-byte file a.mp3 gives the title a.mp3:4000, which sendFileTitle
			// frames as 23 bytes with length field 15.
			info.append(":").append(fis.available());
			sendFileTitle(info.toString(), os);
			// 服务器返回的信息
			String serverInfo = servInfoBack(socket);
			// The file body is streamed in 1024-byte chunks only if the device's first reply is
			// exactly FileSendNow; any other reply is only logged.
			if (serverInfo.equals("FileSendNow"))
			{
				// 发送文件
				byte[] b = new byte[1024];
				int count = 0;
				while ((count = fis.read(b)) != -1)
				{
					os.write(b, 0, count);
				}
			} else
			{
				Log.i("NetClientSession", "服务端返回信息:" + serverInfo);
			}
			sendUploadResult(2, position);  
		} catch (IOException e)
		{
			e.printStackTrace();
			sendUploadResult(0, position);  
		} finally
		{
			try
			{
				// Half-closing the output lets the device read end-of-stream after the file, while
				// the input stays open for its final reply.
				socket.shutdownOutput(); // 关闭输出流,告诉服务端发送完毕
				Log.i("NetClientSession", "服务端最后一个返回信息:" + servInfoBack(socket));

				fis.close();
				socket.close();
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

	}
	/**
	 * 广播通知上传结果
	 */
	private void sendUploadResult(int state, int position) {
		// Position passes back the SUB_UPLOAD_MUSIC_POSITON value from the request so listeners
		// can match the result to an item.
		Intent intent = new Intent("ACTION_SEND_UPLOAD_RESULT");  
		intent.putExtra("SUB_UPLOAD_MUSIC_POSITON", position); //position
		intent.putExtra("SUB_UPLOAD_MUSIC_RESULT", state);  //result
		mContext.sendBroadcast(intent);
		
	}

	/**
	 * 发送文件的标题
	 * @param str
	 * @param os
	 * @throws IOException
	 */
	private void sendFileTitle( String str, OutputStream os ) throws IOException {
		// Builds the same frame layout as doSend_Cmd(byte, byte[]) with the UTF-8 title as
		// payload.
		byte[] data = str.getBytes("UTF-8");
		int nLen = 0;
		if (data != null)
			nLen = data.length;
		int nLen01 = 13 + nLen;
		int nLen2 = 5 + nLen;

		NC.NetData dat = new NC.NetData();
		dat.mIndex = 0;
		// Uses the same command byte as doSend_Cmd_DeviceFileName.
		dat.mCmd = -92;
		dat.mLen = nLen01;
		dat.mData = new byte[nLen01];

		dat.mData[0] = NC.PackBegin[0];
		dat.mData[1] = NC.PackBegin[1];
		dat.mData[2] = (byte) (nLen2 >> 24 & 0xFF);
		dat.mData[3] = (byte) (nLen2 >> 16 & 0xFF);
		dat.mData[4] = (byte) (nLen2 >> 8 & 0xFF);
		dat.mData[5] = (byte) (nLen2 & 0xFF);
		dat.mData[6] = dat.mCmd;

		if (nLen > 0)
			System.arraycopy(data, 0, dat.mData, 7, nLen);

		dat.mData[7 + nLen] = (byte) (dat.mIndex >> 8 & 0xFF);
		dat.mData[8 + nLen] = (byte) (dat.mIndex & 0xFF);
		dat.mData[9 + nLen] = (byte) 0;
		dat.mData[10 + nLen] = (byte) 0;
		dat.mData[11 + nLen] = NC.PackEnd[0];
		dat.mData[12 + nLen] = NC.PackEnd[1];

		String[] hex = new String[nLen + 13];
		for (int i = 0; i < dat.mData.length; i++)
		{
			hex[i] = String.valueOf(Integer.toHexString(dat.mData[i]));
		}
		Log.i("demo_client", "cmd "+Arrays.toString(hex));
		// Written straight to the upload socket's stream, not to mVecData, because this frame
		// belongs to the separate connection.
		os.write(dat.mData);
		Log.i("demo_client", "客户端发送文件名ok ");
	}

	/**
	 * 反馈信息的方法
	 * @param socket
	 * @return
	 * @throws IOException
	 */
	public String servInfoBack(Socket socket) throws IOException
	{

		// Returns the text of a single read of at most 1024 bytes and blocks until data arrives,
		// since the upload socket's timeout is 0.
		InputStream is = socket.getInputStream();
		byte[] b = new byte[1024];
		int length = is.read(b);

		// Decodes with the platform default charset, unlike the UTF-8 used for outgoing text.
		return new String(b, 0, length);
	}

	public synchronized void unregisterReceiver()
	{
		// The null check lets registerReceiver call this before the first registration, and makes
		// repeated calls harmless.
		if (mReceiver != null)
		{
			mContext.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}
}
