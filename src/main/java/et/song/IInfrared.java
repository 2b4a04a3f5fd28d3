/*
 * Contract for device models: build a packet from a key, load state from a packet, produce bytes
 * from two integers.
 */
package et.song;

public interface IInfrared {
    byte[] MySearch(byte[] _buf, int _type)throws Exception;

    void Savebuf(byte[] _buf)throws Exception;

    byte[] Search(int cid, int _val)throws Exception;

}
