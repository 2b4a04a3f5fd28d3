/*
 * Builds data-binding rows for a list of hardware types from MHardware's tables. Each set method
 * walks a LinkedHashMap of type key to Integer value in insertion order and appends one row per
 * entry with a 1-based count. It then copies names from a parallel list onto rows by index.
 * isDisplay uses that count to pick which rows are shown at a given level.
 */
package com.fenrotor.chuguansmart.Model;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataOfTheAllType {
    /**
     * These are ObservableField values so bound views update on set. mS_name holds an Integer
     * taken from the name list.
     */
    public final ObservableField<Integer> mS_name = new ObservableField<Integer>();
    public final ObservableField<String>  mS_value = new ObservableField<>();
    public final ObservableField<Integer> mI_sign = new ObservableField<>();
    public final ObservableField<Boolean> mB_isWIfi = new ObservableField<>();
    public final ObservableField<Integer> mI_count = new ObservableField<>();


    /**
     * Leaves mS_name unset. The static set methods assign it after all rows are added.
     */
    private DataOfTheAllType(int count, boolean is, String value, int sign) {
        mI_count.set(count);
        mS_value.set(value);
        mI_sign.set(sign);
        mB_isWIfi.set(is);
    }

    /**
     * When isLowWifi is true it reads the getsPInfo tables, and otherwise the non-WiFi tables.
     * Rows are appended, but names are written from index 0. The list must therefore be empty
     * beforehand, or the names land on earlier rows. For example, with two existing rows and three
     * new ones, names go to rows 0 to 2. A name list longer than the list throws
     * IndexOutOfBoundsException.
     */
    public static void setAllType(ArrayList<DataOfTheAllType> list, boolean isLowWifi) {
        LinkedHashMap<String, Integer> allType = null;
        List<Integer> allTypeName = null;

        if (isLowWifi) {
            allType = MHardware.getsPInfo();
            allTypeName = MHardware.geten_chSPInfo();
        } else {
            allType = MHardware.getNonWifiInfo();
            allTypeName = MHardware.geten_chNonWifiInfo();
        }

        Iterator<Map.Entry<String, Integer>> iterator = allType.entrySet().iterator();
        // Counts start at 1, which isDisplay relies on.
        int count = 1;
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> typeEntity = iterator.next();
            String type = typeEntity.getKey();
            DataOfTheAllType dataOfTheAllType = new DataOfTheAllType(count, false, type, typeEntity.getValue());
            list.add(dataOfTheAllType);
            count++;
        }
        for (int i = 0; i < allTypeName.size(); i++) {
            Integer typeName = allTypeName.get(i);
            list.get(i).mS_name.set(typeName);
        }

    }

    /**
     * Assigns tables only when isLowWifi is true. With false, allType stays null and entrySet()
     * throws NullPointerException, so callers pass true. The same empty-list rule as setAllType
     * applies.
     */
    public static void setwifiAllType(ArrayList<DataOfTheAllType> list, boolean isLowWifi) {
        LinkedHashMap<String, Integer> allType = null;
        List<Integer> allTypeName = null;

        if (isLowWifi) {
            allType = MHardware.getWifiInfo();
            allTypeName = MHardware.geten_chWifiInfo();
        }

        Iterator<Map.Entry<String, Integer>> iterator = allType.entrySet().iterator();
        int count = 1;
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> typeEntity = iterator.next();
            String type = typeEntity.getKey();
            DataOfTheAllType dataOfTheAllType = new DataOfTheAllType(count, false, type, typeEntity.getValue());
            list.add(dataOfTheAllType);
            count++;
        }
        for (int i = 0; i < allTypeName.size(); i++) {
            Integer typeName = allTypeName.get(i);
            list.get(i).mS_name.set(typeName);
        }
    }
    /**
     * Same flow as setwifiAllType, using the low WiFi tables, with the same requirement that
     * isLowWifi be true.
     */
    public static void setwifiAllTypeLow(ArrayList<DataOfTheAllType> list, boolean isLowWifi) {
        LinkedHashMap<String, Integer> allType = null;
        List<Integer> allTypeName = null;

        if (isLowWifi) {
            allType = MHardware.getWifiInfoLow();
            allTypeName = MHardware.geten_chWifiInfoLow();
        }

        Iterator<Map.Entry<String, Integer>> iterator = allType.entrySet().iterator();
        int count = 1;
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> typeEntity = iterator.next();
            String type = typeEntity.getKey();
            DataOfTheAllType dataOfTheAllType = new DataOfTheAllType(count, false, type, typeEntity.getValue());
            list.add(dataOfTheAllType);
            count++;
        }
        for (int i = 0; i < allTypeName.size(); i++) {
            Integer typeName = allTypeName.get(i);
            list.get(i).mS_name.set(typeName);
        }
    }

    /**
     * At level 1, rows with counts 1, 6, 11, and so on (num % 5 == 1) are shown. At level 2,
     * counts 1 to 5 are shown. Any other level returns false. For example, count 6 gives true at
     * level 1 and false at level 2.
     */
    public boolean isDisplay(int level) {
        int num = mI_count.get();
        switch (level) {
            case 1:
                if (num == 1 || num % 5 == 1) {
                    return true;
                } else {
                    return false;
                }
        }
        if (level == 2 && num < 6) {
            return true;
        } else {
            return false;
        }
    }
}
