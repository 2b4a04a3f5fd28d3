/*
 * Orders DAKey items by value from highest to lowest, breaking ties by column, also highest first,
 * so a sorted list starts with the largest value and returns 0 only when both value and column
 * match.
 */
package et.song.utils;

import et.song.model.DAKey;

import java.util.Comparator;

public class AKeyComparator implements Comparator<DAKey> {
    @Override
    public int compare(DAKey o1, DAKey o2) {
        if (o1.getValue() > o2.getValue()) {
            return -1;
        } else if (o1.getValue() == o2.getValue()) {
            if (o1.getCol() > o2.getCol()) {
                return -1;
            } else if (o1.getCol() == o2.getCol()) {
                return 0;
            } else {
                return 1;
            }
        } else
            return 1;
    }
}
