/*
 * Gives a WheelView read access to the list it was built with, without copying it.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a WheelView taken from a list, in its order.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Out-of-range indexes yield null instead of throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        // -1 when the list holds no equal item.
        return items.indexOf(o);
    }
}
