/*
 * Stores a chosen color, a normal color and a chosen flag, which together describe how a point is
 * drawn.
 */
package cn.telnelix.model;

public class PointModel {

    public PointModel() {
    }

    /**
     * Sets only the two colors; chose keeps its default of false.
     */
    public PointModel(int choseColor, int normalColor) {
        setChoseColor(choseColor);
        setNormalColor(normalColor);
    }

    private int choseColor;
    private int normalColor;
    private boolean chose;

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public int getChoseColor() {
        return choseColor;
    }

    public void setChoseColor(int choseColor) {
        this.choseColor = choseColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
