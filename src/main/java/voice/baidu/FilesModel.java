package voice.baidu;

/**
 * One saved audio file queued for playback.
 */
public class FilesModel {
    public String filname;
    /**
     * Set true after its playback completes, or when it fails to load.
     */
    public boolean isRed = false; //是否已播放
}
