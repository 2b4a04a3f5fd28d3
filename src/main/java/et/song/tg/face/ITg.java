package et.song.tg.face;

/**
 * A transport to an infrared device (network or Bluetooth): open reports through IFinish, then
 * bytes are written and read until close.
 */
public interface ITg {
    void open(IFinish finish) throws Exception;

    void close() throws Exception;

    void ioctl(int cmd) throws Exception;

    int read(byte[] buffer, int len) throws Exception;

    int write(byte[] buffer, int len) throws Exception;
}
