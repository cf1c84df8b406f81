// Stand-in for XPopup's show options, as set through XPopup.Builder.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** A dim layer behind the popup. */
    public boolean hasShadowBg = true;
    /** The popup's window resizes above the soft keyboard. */
    public boolean moveUpToKeyboard = true;
    /** The popup is laid over the activity's own window instead of a dialog window. */
    public boolean isViewMode;
    /** Dismissing throws the content away: the next show inflates it and runs onCreate again. */
    public boolean isDestroyOnDismiss;
    /** A bottom popup dragged part way rests half open. */
    public boolean isThreeDrag;
    /** The first text field takes focus and opens the keyboard on show. */
    public boolean autoOpenSoftInput;
    /** The popup keeps clear of the system bars. */
    public boolean hasNavigationBar = true;
    /** Dark status bar icons while the popup shows. */
    public boolean isLightStatusBar;
    public XPopupCallback xPopupCallback;
}
