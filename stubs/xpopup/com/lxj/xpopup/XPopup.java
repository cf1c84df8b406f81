// Stand-in for XPopup's entry point: a Builder that collects the show options and hands them to a custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            info.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder isViewMode(boolean isViewMode) {
            info.isViewMode = isViewMode;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            info.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder isThreeDrag(boolean isThreeDrag) {
            info.isThreeDrag = isThreeDrag;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            info.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public Builder hasNavigationBar(boolean hasNavigationBar) {
            info.hasNavigationBar = hasNavigationBar;
            return this;
        }

        public Builder isLightStatusBar(boolean isLightStatusBar) {
            info.isLightStatusBar = isLightStatusBar;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
