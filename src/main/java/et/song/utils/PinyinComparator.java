/*
 * Orders PYinItem entries alphabetically by pinyin, ignoring case by upper-casing both strings
 * with the default locale.
 */
package et.song.utils;

import et.song.model.PYinItem;

import java.util.Comparator;
import java.util.Locale;

public class PinyinComparator implements Comparator<PYinItem> {

    @Override
    public int compare(PYinItem o1, PYinItem o2) {
        return  o1.getPyin().toUpperCase(Locale.getDefault()).compareTo(o2.getPyin().toUpperCase(Locale.getDefault()));
    }

}
