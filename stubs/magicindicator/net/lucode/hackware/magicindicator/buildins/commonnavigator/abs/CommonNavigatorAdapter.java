// Stand-in for MagicIndicator's CommonNavigatorAdapter: the app supplies the tab count, each title view and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
