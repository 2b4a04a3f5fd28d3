/*
 * Holds four public String fields, direct, type, offset and ref, with no logic.
 */
package voice;

/**
 * desc   : 关于调节方向，维度的Bean
 */
public class DirectBean {
    public String direct, type;
    public String offset;
    public String ref;
}
