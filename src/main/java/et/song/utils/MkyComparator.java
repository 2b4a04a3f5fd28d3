/*
 * Orders MKey items in ascending order of getI_type by subtracting the two types.
 */
package et.song.utils;

import infrared.song.model.MKey;

import java.util.Comparator;

public class MkyComparator implements Comparator<MKey> {

    @Override
    public int compare(MKey o1, MKey o2) {
        return o1.getI_type() - o2.getI_type();
    }
}
