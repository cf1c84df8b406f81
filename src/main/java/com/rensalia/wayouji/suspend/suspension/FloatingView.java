package com.rensalia.wayouji.suspend.suspension;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The app's one floating view. It is made from a layout or an icon, and moves with the screen in
 * front: attach puts it into that screen's content frame, detach takes it out again (the view is
 * kept for the next screen), remove drops it.
 */
public class FloatingView implements IFloatingView {
    private static volatile FloatingView instance;

    private FloatingMagnetView view;
    private WeakReference<FrameLayout> container;
    private int layoutId;
    private int iconRes;
    private MagnetViewListener listener;
    private ViewGroup.LayoutParams layoutParams = defaultLayoutParams();

    private FloatingView() {
    }

    public static FloatingView get() {
        if (instance == null) {
            synchronized (FloatingView.class) {
                if (instance == null) {
                    instance = new FloatingView();
                }
            }
        }
        return instance;
    }

    private static FrameLayout.LayoutParams defaultLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        return params;
    }

    @Override
    public FloatingView icon(int resId) {
        iconRes = resId;
        if (view != null && view.getChildCount() > 0 && view.getChildAt(0) instanceof ImageView) {
            ((ImageView) view.getChildAt(0)).setImageResource(resId);
        }
        return this;
    }

    @Override
    public FloatingView customView(int customViewId) {
        layoutId = customViewId;
        return this;
    }

    @Override
    public FloatingView customView(FloatingMagnetView floatingView) {
        removeFromParent();
        view = floatingView;
        view.setMagnetViewListener(listener);
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (view != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        listener = magnetViewListener;
        if (view != null) {
            view.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return view;
    }

    /** Makes the view (from the custom layout, else the icon) in the attached frame and shows it there. */
    @Override
    public FloatingView add() {
        FrameLayout frame = getContainer();
        if (frame == null) {
            return this;
        }
        if (view == null) {
            if (layoutId != 0) {
                view = new EnFloatingView(frame.getContext(), layoutId);
            } else {
                view = new FloatingMagnetView(frame.getContext());
                ImageView image = new ImageView(frame.getContext());
                if (iconRes != 0) {
                    image.setImageResource(iconRes);
                }
                view.addView(image);
            }
            view.setMagnetViewListener(listener);
        }
        view.setLayoutParams(layoutParams);
        if (view.getParent() != frame) {
            removeFromParent();
            frame.addView(view);
        }
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return content instanceof FrameLayout ? attach((FrameLayout) content) : this;
    }

    @Override
    public FloatingView attach(FrameLayout frameLayout) {
        if (frameLayout == null) {
            return this;
        }
        container = new WeakReference<>(frameLayout);
        if (view != null && view.getParent() != frameLayout) {
            removeFromParent();
            frameLayout.addView(view);
        }
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return content instanceof FrameLayout ? detach((FrameLayout) content) : this;
    }

    @Override
    public FloatingView detach(FrameLayout frameLayout) {
        if (view != null && frameLayout != null && view.getParent() == frameLayout) {
            frameLayout.removeView(view);
        }
        if (getContainer() == frameLayout) {
            container = null;
        }
        return this;
    }

    @Override
    public FloatingView remove() {
        if (view != null) {
            removeFromParent();
            view.onRemove();
            view = null;
        }
        layoutId = 0;
        return this;
    }

    private FrameLayout getContainer() {
        return container == null ? null : container.get();
    }

    private void removeFromParent() {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
