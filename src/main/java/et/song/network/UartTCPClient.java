/*
 * Adds framing on top of ETTCPClient, whose open, close and isClosed it passes straight through.
 * Write prefixes each payload with the same 8-byte header layout as the P2P client, but with 0x02
 * as the fourth byte. Read pulls bytes through a local buffer and copies them into the caller's
 * array at the given offset.
 */
package et.song.network;

import et.song.network.face.INetClient;

public class UartTCPClient extends ETTCPClient implements INetClient
{
	public UartTCPClient(String hostName,int port)
	{
		super(hostName,port);
	}
	
	@Override
	public boolean isClosed() throws Exception
	{
		return super.isClosed();
	}

	@Override
	public int open()
	{
		return super.open();
	}

	@Override
	public void close() throws Exception
	{
		super.close();
	}
	
	@Override
	public int Write(byte[] data,int offset,int size) throws Exception
	{
		// Header bytes 0 to 3 are a fixed prefix and bytes 4 to 7 hold size as a big-endian int,
		// e.g. size 5 gives 00 00 00 05.
		byte[] sendData = new byte[8+size];
		
		sendData[0] = (byte)('\r');
		sendData[1] = (byte)0x00;
		sendData[2] = (byte)0x0F;
		sendData[3] = (byte)0x02;
		
		sendData[7] = (byte)(size&0xFF);		
		sendData[6] = (byte)((size&0xFF00)>>8);
		sendData[5] = (byte)((size&0xFF0000)>>16);
		sendData[4] = (byte)((size&0xFF000000)>>24);
		
		System.arraycopy(data,offset,sendData,8,size);
		
		int retLen = super.Write(sendData,0,sendData.length);

		return retLen;
	}

	@Override
	public int Read(byte[] data,int offset,int size) throws Exception
	{
		// At most 1024 bytes are read per call; a larger size is capped, so callers needing more
		// must call again.
		byte[] in = new byte[1024];
		
		int ret = super.Read(in,0,(size > in.length) ? in.length : size);
		
		// Copies only the ret bytes actually read; a zero or negative ret copies nothing.
		for(int i=0;i<ret;i++)
		{
			data[offset+i] = in[i];
		}
		
		return ret;
	}
}
