package et.song.network.face;

/**
 * A connection to a device (TCP, UDP or P2P) that ETNetClientAdapter drives: open it, write and
 * read bytes, close it.
 */
public interface INetClient {
    int open();

    boolean isClosed() throws Exception;

    void close() throws Exception;

    int Write(byte[] buffer, int offset, int length) throws Exception;

    int Read(byte[] buffer, int offset, int length) throws Exception;
}
