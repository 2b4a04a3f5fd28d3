/*
 * Custom-device implementation of IInfrared with no behavior: both packet methods return an empty
 * array, and Savebuf ignores its buffer.
 */
package infrared.song.model;

import et.song.IInfrared;

/**
 * 自定义
 *
 */
public final class DIY implements IInfrared {

    @Override
    public byte[] MySearch(byte[] _buf, int _val) throws Exception {
        return new byte[0];
    }

    @Override
    public void Savebuf(byte[] _buf) throws Exception {

    }

    @Override
    public byte[] Search(int cid, int _val)throws Exception {
        return new byte[0];
    }
}
