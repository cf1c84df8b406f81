// Stand-in for EasingInterpolator's Ease (a dependency of ShineButton): the easing curve its animators name, QUART_OUT.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
