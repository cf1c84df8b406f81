// Stand-in for XPopup's BasePopupView: inflates the subclass's layout and shows it over a dim layer, in a dialog window or over the activity, until dismissed; its lifecycle is resumed while it shows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private FrameLayout overlay;
    private Dialog dialog;
    private int keyboardHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = this::checkKeyboard;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout shown in the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    /** Returns true when the popup has handled the back key itself; otherwise back dismisses it. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Where the popup sits over the dim layer. */
    protected abstract FrameLayout.LayoutParams placement();

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        if (callback != null) callback.beforeShow(this);
        overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        overlay.setFitsSystemWindows(popupInfo.hasNavigationBar);
        overlay.setOnClickListener(v -> {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            dismiss();
        });
        setTranslationY(0);
        overlay.addView(this, placement());
        Activity activity = activityOf(getContext());
        if (popupInfo.isViewMode && activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(overlay);
            dialog.getWindow().setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            if (popupInfo.isLightStatusBar) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            dialog.show();
        }
        showing = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        requestFocus();
        if (popupInfo.autoOpenSoftInput) openSoftInput(this);
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay.removeView(this);
        overlay = null;
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
        if (callback != null) callback.onDismiss(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback callback = popupInfo.xPopupCallback;
                if ((callback == null || !callback.onBackPressed(this)) && !onBackPressed()) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Reports the keyboard height whenever it changes while the popup shows. */
    private void checkKeyboard() {
        View root = getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, root.getHeight() - visible.bottom);
        if (height != keyboardHeight) {
            keyboardHeight = height;
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
        }
    }

    private boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (openSoftInput(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The activity this popup shows over. */
    public Activity getActivity() {
        return activityOf(getContext());
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
