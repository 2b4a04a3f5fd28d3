/*
 * Stateless IInfrared engine: MySearch and Search each return an empty byte array, and Savebuf
 * stores nothing.
 */
package infrared.song.model;

import et.song.IInfrared;

public final class TV  implements IInfrared {


    @Override
            public byte[] MySearch(byte[] myKey, int hackIndex) throws Exception {

        return new byte[0];
    }


    @Override
    public void Savebuf(byte[] s_buf) throws Exception {

    }

    @Override
    public byte[] Search(int main_Index, int Key) throws Exception {
        return new byte[0];
    }
}
