/*
 * Pairs a display name with a selected flag. The flag is a public field, read and written
 * directly, while the name goes through its getter and setter.
 */
package cn.telnelix.model;

/**
 * 唤醒词选项：名称和是否选中
 */
public class FenleiModel {
    private String name;
    public boolean chose;

    public FenleiModel(String name, boolean chose) {
        this.name = name;
        this.chose = chose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
