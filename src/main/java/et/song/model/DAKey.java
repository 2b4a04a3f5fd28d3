package et.song.model;

/**
 * A learned key: its value and its column.
 */
public class DAKey {
    private int value;
    private int col;

    public int getValue() {
        return value;
    }

    public int getCol() {
        return col;
    }
}
