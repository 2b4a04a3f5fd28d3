/*
 * Serializable banner entry, built from an image string, from an int image id, or from nothing.
 */
package cn.telnelix.model;

import java.io.Serializable;

public class BannerList implements Serializable {

    public String image;
    public int image_id;
    public String detail;
    public String type;
    public String href;
    public int sort;

    /**
     * Other fields keep their defaults: null strings and zero ints.
     */
    public BannerList(String image) {
        this.image = image;
    }

    public BannerList(int image_id) {
        this.image_id = image_id;
    }

    public BannerList() {
    }
}
