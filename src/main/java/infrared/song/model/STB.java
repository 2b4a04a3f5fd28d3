/*
 * Stateless IInfrared engine: both search methods return an empty byte array, and Savebuf stores
 * nothing.
 */
package infrared.song.model;

import et.song.IInfrared;

public final class STB  implements IInfrared {
    @Override
            public byte[] MySearch(byte[] myKey, int hackIndex) throws Exception {

        return new byte[0];
    }

    @Override
    public void Savebuf(byte[] buf) throws Exception {

    }

    @Override
    public byte[] Search(int hackIndex, int Key) throws Exception {
        return new byte[0];
    }
}
