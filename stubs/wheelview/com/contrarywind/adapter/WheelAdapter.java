// Stand-in for the Android-PickerView wheel (com.contrarywind, not served by any registry): written from the app's callers.
package com.contrarywind.adapter;

/** The items of a WheelView. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
