// Stand-in for MagicIndicator's IPagerTitleView: a tab title that CommonNavigator tells when it is selected, entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (still current) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 (not entered) to 1 (now current). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
