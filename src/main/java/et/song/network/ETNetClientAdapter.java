/*
 * Adapts an INetClient to the ITg interface. read, write and close pass straight to the wrapped
 * client, and open connects in the background and reports back through the IFinish callback. open
 * stores the callback and starts a ConnectTask, whose background step starts a ConnectThread that
 * runs the client's blocking open. The thread posts 0 or -1 to the handler. That handler is bound
 * to the looper of the thread that built the adapter, so OpenCallbk runs there.
 */
package et.song.network;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import et.song.network.face.INetClient;
import et.song.tg.face.IFinish;
import et.song.tg.face.ITg;

/**
 * 将INetClient，适配成ITg
 */
public class ETNetClientAdapter implements ITg
{
	private INetClient mClient=null;
	private IFinish    mFinish=null;
	private ConnectTask mTask =null;
	private ETNetClientAdapter.ConnectThread mConnectThread=null;
	
	public ETNetClientAdapter(INetClient c){
			mClient=c ;
	}
	public void close() throws Exception {
		mClient.close();
	}

	public void ioctl(int key) throws Exception {
		
	} 

	public void open(IFinish finish) throws Exception {
		mFinish=finish;  
		// A pending or running task is not restarted, so a repeated call only replaces the stored
		// callback. The handler reads mFinish when the result arrives, so the latest callback
		// receives it.
		if(mTask==null || mTask.getStatus().equals(AsyncTask.Status.FINISHED))
		{
			mTask=new ConnectTask();
			mTask.execute();
		}
	} 

	public int read(byte[] data, int timeout) throws Exception {
		return mClient.Read(data, 0, timeout);
	}

	public int write(byte[] data, int timeout) throws Exception {
		return mClient.Write(data, 0, timeout);
	}
	public INetClient GetClient(){return mClient;}
	class ConnectTask extends
			AsyncTask<String, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			// 线程结束后不能再次启动，需新建
			if(mConnectThread==null || mConnectThread.getState()==Thread.State.TERMINATED) mConnectThread=new ConnectThread();
			if(mConnectThread.getState()==Thread.State.NEW) mConnectThread.start();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}
	@SuppressLint("HandlerLeak") 
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what)
			{
			case 0:
				mFinish.OpenCallbk(0);//成功
				break;
			case -1:
				mFinish.OpenCallbk(-1);//失败
			}
		}
	};
	private class ConnectThread extends Thread
	{ 
		public void run()
		{
			try
			{
     			// A negative return and a thrown exception both reach the callback as -1.
     			int ret= mClient.open();
				if(ret<0) handler.sendEmptyMessage(-1);
				else
				handler.sendEmptyMessage(0);
			}
			catch(Exception e)
			{
				handler.sendEmptyMessage(-1);
			} 
		}  
	} 
}
