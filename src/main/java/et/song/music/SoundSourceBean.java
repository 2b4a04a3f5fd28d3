/*
 * Holds one named music source and its list of track entries.
 */
package et.song.music;

import com.cyratra.remote.music.device.SerializableUtil;

import java.util.ArrayList;
import java.util.List;

public class SoundSourceBean {

    public String mName = "";

    public List<SerializableUtil.PlayerState> mFiles = new ArrayList<>();

}
