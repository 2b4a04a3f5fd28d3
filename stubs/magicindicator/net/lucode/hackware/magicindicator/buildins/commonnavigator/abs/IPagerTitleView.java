// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title of the navigator: told when it is selected, and how far the pager is from it. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent: 0 while the pager is on this title, 1 once it is a whole page away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent: 1 while the pager is on this title, 0 while it is a whole page away. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
