// Stand-in for GridViewPager (com.kerchin.widget, not served by any registry): written from the app's callers.
package com.kerchin.widget;

/**
 * An item of a GridViewPager: an id and an image resource, or a name whose image lies on a
 * server (the image at host + name).
 */
public class Model {
    public int id;
    public int iconRes;
    public String name;
    public String host;

    public Model() {
    }

    public Model(int id, int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }

    public Model(String name, String host) {
        this.name = name;
        this.host = host;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    /** The address of the image of a named item, or null. */
    String imageUrl() {
        if (name == null) {
            return null;
        }
        if (host == null) {
            return name;
        }
        if (host.endsWith("/") && name.startsWith("/")) {
            return host + name.substring(1);
        }
        return host + name;
    }
}
