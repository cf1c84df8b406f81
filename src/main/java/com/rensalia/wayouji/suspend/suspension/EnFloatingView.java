/*
 * Floating magnet view that inflates a given layout resource into itself, passing no attribute set
 * to its parent constructor.
 */
package com.rensalia.wayouji.suspend.suspension;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("ViewConstructor")
public class EnFloatingView extends FloatingMagnetView {
    public EnFloatingView(Context context, int layoutId) {
        super(context, null);
        inflate(context, layoutId, this);
    }

}
