/*
 * Discovers devices on the local network over UDP. A sender thread sends a query datagram to port
 * 8980 every 3 seconds. A listener thread bound to port 8981 waits for replies that begin with
 * "MY_ADDRES_IS", splits them on colons and passes the sender's IP and fields on as an
 * "ACTION_FROM_ADDRESS_ASK" Intent. One shared instance owns both threads and a Wi-Fi multicast
 * lock; NA_Start stops everything before starting, and NA_Stop releases the lock, flags both
 * threads, unblocks the listener and joins each. After a socket failure, each thread reopens its
 * socket, retrying every second.
 */
package com.cyratra.remote.music.device;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.cyratra.music.remote.util.LogUtil;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class NetAddressAsk {
	private final static String TAG = "NetAddressAsk" ;
	
	
	/**
	 * Both thread references are null while the module is stopped, which lets NA_Stop skip threads
	 * that were never started.
	 */
	private ListenThread threadRecv = null ;
	private SearchThread threadSend = null ;

	private Context mContext = null ;
	
	// 构造函数  
	private NetAddressAsk(Context context){
		mContext = context ;
	}
	private static NetAddressAsk instance = null ;
	/**
	 * The first call creates the instance, and every call replaces its context, so broadcasts and
	 * the Wi-Fi lookup use whichever context was passed last.
	 */
	public static NetAddressAsk getInstance(Context context){
		if( instance == null ){
			instance = new NetAddressAsk(context)  ;			
		}
		if( instance != null ){
			instance.mContext = context ;
		}
		return instance ;
	}
	
	//	模块启动和停止
	public void NA_Start(){
		// Stopping first keeps at most one listener, one sender and one multicast lock alive, so
		// repeated starts restart the module rather than adding threads.
		NA_Stop() ;
		
		allowMulticast() ;
		
		try {
			threadRecv = new ListenThread() ;
			threadRecv.start() ;
		} catch (IllegalThreadStateException e) {
			
		}
		try {
			threadSend = new SearchThread() ;
			threadSend.start() ;
		} catch (IllegalThreadStateException e) {
			
		}
		
	}
	public void NA_Stop(){
		closeMulticast()  ;
		
		if( threadRecv != null ){
			threadRecv.mQuit = true ;
			// Setting mQuit alone cannot wake a listener blocked in receive; closing its socket
			// makes receive throw, and the loop then sees mQuit and exits, so join returns.
			threadRecv.NetCancel() ;
			
			try {
				threadRecv.join() ;
			} catch (InterruptedException e) {
			}			
			threadRecv = null ;
		}
		if( threadSend != null ){
			threadSend.mQuit = true ;			
			try {
				// The sender has no cancel step, so this join can wait out the rest of its
				// 3-second sleep before the loop rechecks mQuit.
				threadSend.join() ;
			} catch (InterruptedException e) {
			}			
			threadSend = null ;
		}

	}
	
	
	
	private WifiManager.MulticastLock lock = null;
	private void allowMulticast(){
		// A lock is acquired only when none is held; if the Wi-Fi service is unavailable, lock
		// stays null and closeMulticast does nothing.
		if( lock == null ){
	        WifiManager mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
	        if (mWifiManager != null) {  
	            lock =mWifiManager.createMulticastLock("multicast.client.udp");  
	            lock.acquire();  
	        }  			
		}
    }
    private void closeMulticast(){  
        if( lock != null){
        	lock.release() ;
        	lock = null ;
        }  
    }  

	//	循环广播询问报文
    private class SearchThread extends Thread {
    	public boolean mQuit = false ;

		DatagramSocket socket = null ;
		DatagramPacket packet = null ;
		private boolean initPackData(){
			try {
				String dataLine ;
				String phoneName = "android";
				dataLine="TELL_ME_MATHINE_NAME:"+phoneName+":"+"CLIENT" ;
				
				// The payload is "TELL_ME_MATHINE_NAME:android:CLIENT" in the platform default
				// charset.
				byte[] data = dataLine.getBytes();
				// The module address setting (AppUri.Module.HOST), when set, takes the place of the
				// broadcast address.
				packet = new DatagramPacket(data, data.length,
						InetAddress.getByName(AppUri.Module.HOST.isEmpty() ? "255.255.255.255" : AppUri.Module.HOST), 8980);
				return true ;
			}catch(IOException e){
				e.printStackTrace() ;
			}catch(Exception e){
				e.printStackTrace() ;
			}
			// On failure, for example a host that cannot be resolved, packet is cleared so run
			// sleeps one second and builds it again.
			packet = null ;
			return false ;
		}
		private boolean NetOpen(){
			try {
				socket = new DatagramSocket() ;
				// Broadcast permission is needed to send to 255.255.255.255.
				socket.setBroadcast(true) ;
				return true ;
			}catch(IOException e){
				e.printStackTrace() ;
			}catch(Exception e){
				e.printStackTrace() ;
			}
			socket = null ;
			return false ;
		}
		
		private void NetClose(){
			try{
				if(socket!=null){
					socket.close() ;
				}
			}catch(Exception e){
				e.printStackTrace() ;
			}		
			socket = null ;
		}
		
    	@Override
		public void run() {
			super.run();
			// Each pass opens the socket if needed, builds the packet once, sends it and sleeps 3
			// seconds. A send error closes only the socket, so the next pass reopens it and reuses
			// the packet.
			while( !mQuit ){
				//	建立网络通道
				if( socket == null ){
					if( !NetOpen() ){
						try {
							Thread.sleep(1000);
						} catch (Exception e) {
						}
						continue ;
					}
				}
				
				//	准备广播数据
				if( packet == null ){
					if( !initPackData() ){
						try {
							Thread.sleep(1000);
						} catch (Exception e) {
						}
						continue;						
					}
				}

				//	发送广播信息, 睡眠
				try{
					socket.send(packet);
					
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace() ;
					}
				}catch(IOException e){
					NetClose() ;
				}catch(Exception e){
					NetClose() ;
				}

			}
			NetClose() ;
		}
    }
    
	//	监听
    private class ListenThread extends Thread {
    	public volatile boolean mQuit = false ;
    	
		private DatagramSocket mUdpSocket = null;
		
		/**
		 * Synchronized with NetCancel so a cancel cannot interleave with opening. Checking mQuit
		 * first stops a socket from being reopened after stop was requested. If port 8981 cannot
		 * be bound, false is returned and run retries after one second.
		 */
		private synchronized boolean NetOpen(){
			boolean res = false ;
			if( mQuit ){
				return res ;
			}
			NetClose() ;
			try {
				mUdpSocket = new DatagramSocket(8981);
				mUdpSocket.setReuseAddress(true) ;
				mUdpSocket.setBroadcast(true) ;
				res = true ;
			} catch (Exception e) {
				NetClose() ;
			}			
			return res ;
		}
		
		private void NetClose(){
			try{
				if( mUdpSocket != null && !mUdpSocket.isClosed() ){
					mUdpSocket.close() ;
				}
			}catch(Exception e){
				e.printStackTrace() ;
			}
			mUdpSocket = null ;			
		}
		
	    // 关闭 socket, 唤醒阻塞中的接收
	    private synchronized void NetCancel() {
			try {
				if(mUdpSocket!=null && !mUdpSocket.isClosed() ){
					mUdpSocket.close();
				}
			} catch (Exception e) {
			}			
	    }

    	@Override
		public void run() {
			super.run();
			// One 1024-byte buffer is reused for every receive; longer datagrams are cut to that
			// size.
			byte data[] = new byte[1024];
			while(!mQuit){
				//	网络校验
				if( mUdpSocket == null || mUdpSocket.isClosed() ){
					if( !NetOpen() ){
						try {
							Thread.sleep(1000);
						} catch (Exception e) {
						}						
						continue ;
					}
				}

				//	接收网络报文
				DatagramPacket packet = new DatagramPacket(data, data.length);
				try {
					// Blocks until a datagram arrives or NetCancel closes the socket; any
					// exception closes the socket and loops back to the mQuit check.
					mUdpSocket.receive(packet);
				} catch (SocketException e) {
					e.printStackTrace() ;
					NetClose() ;
					continue ;
				} catch (IOException e) {
					e.printStackTrace() ;
					NetClose() ;
					continue ;
				} catch (Exception e) {
					e.printStackTrace() ;
					NetClose() ;
					continue ;
				}

				// Only the received length is copied, so bytes left from an earlier, longer
				// datagram do not end up in the string.
				byte[] dataLine = new byte[packet.getLength()];
				System.arraycopy(data, 0, dataLine, 0, packet.getLength());
				String recvData = new String(dataLine);
			
				if (recvData.startsWith("MY_ADDRES_IS")) {
					String srcIP = packet.getAddress().toString().substring(1);

					String strName = "";
					String strType = "" ;
					String strMac = "";
					String strPlayer = "";
					String strDlnaUDN = "";
					String strDevice = "";
					String strModule = "";
					
					// For "MY_ADDRES_IS:Kitchen:T:AABBCC:P:UDN1" the split gives 6 parts, so name
					// is "Kitchen", type "T", MAC "AABBCC", player "P", UDN "UDN1", and device and
					// module stay empty. With fewer than 6 parts every field stays empty, but the
					// Intent is still sent with the IP.
					String[] recvStrings = recvData.split(":");
					if (recvStrings.length >= 6) {
						strName = recvStrings[1];
						strType = recvStrings[2] ;
						strMac = recvStrings[3];
						strPlayer = recvStrings[4];
						strDlnaUDN = recvStrings[5];
					}
					if (recvStrings.length >= 7) {
						strDevice = recvStrings[6];
					}
					if (recvStrings.length >= 8) {
						strModule = recvStrings[7];
					}

					Intent intent = new Intent( "ACTION_FROM_ADDRESS_ASK" ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_IP", srcIP ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_NAME", strName ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_TYPE", strType ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_MAC", strMac ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_PLAYER", strPlayer ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_DLNA_UDN", strDlnaUDN ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_DEVICE", strDevice ) ;
					intent.putExtra( "NET_ADDRESS_SERVER_MODULE", strModule ) ;						
					mContext.sendBroadcast( intent ) ;

					LogUtil.logd( this, TAG, "device  " + strName + "  IP=  " + srcIP );
				}
			}
			NetClose() ;
		} 
    }
	
}
