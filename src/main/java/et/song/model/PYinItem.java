package et.song.model;

/**
 * A name in a letter-indexed list: the name, its pinyin (the sort key; "#" for names that start
 * with no letter) and its position (the brand id or row it stands for).
 */
public class PYinItem {
    private String name;
    private String pyin;
    private int pos;

    public PYinItem() {
    }

    public PYinItem(String name, String pyin, int pos) {
        this.name = name;
        this.pyin = pyin;
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPyin() {
        return pyin;
    }

    public void setPyin(String pyin) {
        this.pyin = pyin;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
