/*
 * Maps wheel positions to consecutive integers: index i shows minValue + i.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.contrarywind.adapter.WheelAdapter;

/**
 * The whole numbers from minValue to maxValue (both shown) as the items of a WheelView.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count, so min 5 and max 10 give 6 items.
        return maxValue - minValue + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return minValue + index;
        }
        // An index out of range gives 0, not an exception.
        return 0;
    }

    @Override
    public int indexOf(Integer o) {
        if (o == null || o < minValue || o > maxValue) {
            return -1;
        }
        // This is the inverse of getItem: with min 5, the value 7 sits at index 2.
        return o - minValue;
    }
}
