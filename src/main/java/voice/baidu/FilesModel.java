package voice.baidu;

/**
 * One saved audio file queued for playback.
 */
public class FilesModel {
    public String filname;
    /**
     * Set true only after its playback completes.
     */
    public boolean isRed = false; //是否已播放
}
