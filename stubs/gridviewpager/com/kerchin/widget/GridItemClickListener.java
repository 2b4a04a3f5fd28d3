// Stand-in for GridViewPager (com.kerchin.widget, not served by any registry): written from the app's callers.
package com.kerchin.widget;

/** Told of a tap on an item: its place on its page, its index in the whole list, and its name. */
public interface GridItemClickListener {
    void click(int pos, int position, String str);
}
