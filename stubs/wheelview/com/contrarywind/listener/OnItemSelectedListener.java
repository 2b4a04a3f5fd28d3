// Stand-in for the Android-PickerView wheel (com.contrarywind, not served by any registry): written from the app's callers.
package com.contrarywind.listener;

/** Told the index of the item a WheelView settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
