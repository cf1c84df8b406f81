/*
 * Fluent contract for a floating view. Configuration and placement calls each return a
 * FloatingView so they can be chained; attach and detach accept either an Activity or a
 * FrameLayout, and getView exposes the magnet view being managed.
 */
package com.rensalia.wayouji.suspend.suspension;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface IFloatingView
{
    FloatingView icon(int resId);

    FloatingView customView(int customViewId);

    FloatingView customView(FloatingMagnetView view);

    FloatingView layoutParams(ViewGroup.LayoutParams params);

    FloatingView listener(MagnetViewListener listener);

    FloatingMagnetView getView();

    FloatingView add();

    FloatingView attach(Activity activity);

    FloatingView attach(FrameLayout frameLayout);

    FloatingView detach(Activity activity);

    FloatingView detach(FrameLayout frameLayout);

    FloatingView remove();
}
