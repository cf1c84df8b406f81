// Stand-in for EasingInterpolator (a dependency of ShineButton): an animation interpolator following the Ease curve, QUART_OUT being the only one named.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    public EasingInterpolator(Ease ease) {
    }

    /** QUART_OUT: 1 - (1 - t)^4. */
    @Override
    public float getInterpolation(float input) {
        float remaining = 1f - input;
        return 1f - remaining * remaining * remaining * remaining;
    }
}
