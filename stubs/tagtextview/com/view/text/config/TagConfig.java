// Stand-in for TagTextView (com.view.text, not served by any registry): written from the app's callers.
package com.view.text.config;

/** A tag to put into a text: its kind, its image and size in pixels, and the character index it goes in at. */
public class TagConfig {

    private final Type type;
    private int imageResource;
    private int imageWidth;
    private int imageHeight;
    private int position;

    public TagConfig(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
