// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): written from the app's callers.
package com.chad.library.adapter.base.entity;

/** An entry of a sectioned list: either a section header (its title) or an item t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
