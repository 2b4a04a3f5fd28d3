/*
 * Tracks the live NetClientSession threads, one per SessionUp call, in a Vector guarded by
 * mThreadSync. SessionUp creates, registers and starts a session; SessionDone unregisters and
 * removes it; NetStop flags every session to quit and clears the list. One shared instance exists,
 * and each getInstance call replaces its context.
 */
package com.cyratra.remote.music.device;

import android.content.Context;
import android.util.Log;

import java.util.Vector;

public class NetClientModule 
{
	private final static String TAG = "NetClientModule" ;
	private Context mContext ;
	
	// 构造函数  
	private NetClientModule(Context context){
		mContext = context ;
	}
	private static NetClientModule instance = null ;
	public static NetClientModule getInstance(Context context){
		if( instance == null ){
			instance = new NetClientModule(context)  ;			
		}
		if( instance != null ){
			instance.mContext = context ;
		}
		return instance ;
	}
	

	/**
	 * Guards the compound loops over the list, which the Vector's per-call locking does not cover.
	 */
	protected Object mThreadSync = new java.lang.Object();
	protected Vector<NetClientSession> mVecSessions 	= new Vector<NetClientSession>();

	/**
	 * 启动: 先停止所有现有会话
	 */
	public void NetStart(){
		// Starting creates no session; it only ends any existing ones.
		NetStop() ;
	}
	/**
	 * 停止所有会话线程
	 */
	public void NetStop()
	{
		synchronized(mThreadSync)
		{
			for(int i = 0; i < mVecSessions.size(); i++)
			{
				NetClientSession session = mVecSessions.get(i);
				// No join is done; each session is only flagged and must end on its own.
				session.mQuit = true;
				session.unregisterReceiver() ;
			}
			mVecSessions.clear();
		}
	}

	/**
	 * 创建会话并启动，将会话加入到会话(线程)列表中
	 * 
	 * @param IP		设备地址
	 * @param Port		端口号
	 * @param DeviceNO	设备标识
	 */
	public void SessionUp(String IP,int Port, String DeviceNO) 
	{
		synchronized(mThreadSync)
		{
			// Nothing checks for an existing session to the same address, so each call adds
			// another thread.
			NetClientSession session = new NetClientSession( this, IP, Port, DeviceNO, mContext );
			mVecSessions.add(session);
			session.registerReceiver() ;

			session.start();
		}
		Log.i(TAG, "=>>当前线程数:"+mVecSessions.size());
	}

	/**
	 * 将会话（线程）从会话列表中删除
	 */
	public void SessionDone(NetClientSession session)
	{
		synchronized(mThreadSync)
		{
			for(int i = 0; i < mVecSessions.size(); i++)
			{
				// Only the first matching entry is removed. A session that is no longer listed,
				// for example after NetStop cleared the list, is left as it is and not
				// unregistered again.
				if(session.equals(mVecSessions.get(i)))
				{
					session.unregisterReceiver() ;
					mVecSessions.remove(i);
					break;
				}
			}
			Log.i(TAG, "=>>当前线程数:"+mVecSessions.size());
		}
	}

}
