/*
 * Declares shared string constants only; nothing here holds state or behaviour.
 */
package et.song.music.yijia.im;

public class mcs {

	public static final String MUSIC_81 = "81";

	public static final String MUSIC_83 = "83";

	public static final String MUSIC_90 = "90";
	public static final String MUSIC_90_1 = "1";
	public static final String MUSIC_90_2 = "2";

}
