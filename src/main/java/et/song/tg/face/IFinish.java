package et.song.tg.face;

/**
 * Told how an ITg open ended: 0 connected, -1 failed or disconnected.
 */
public interface IFinish {
    void OpenCallbk(int ret);
}
