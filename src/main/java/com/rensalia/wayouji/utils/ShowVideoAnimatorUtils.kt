/*
 * Plays a combined fade-out and upward slide on a single view, then hands control back through a
 * callback. The public entry builds an AnimatorSet from the private factory, attaches an end
 * listener and starts it at once. Nothing restores the view afterwards.
 */
package com.rensalia.wayouji.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object ShowVideoAnimatorUtils {

    /**
     * The callback runs from onAnimationEnd, which AnimatorSet also calls when the animation is
     * cancelled.
     */
    fun animateViewsMoveUp(container: View, animatorEnd: () -> Unit) {
        val fadeOutDuration = 3000L
        val fadeOutAnimation = createFadeOutAnimation(container, fadeOutDuration)
        // 为淡出动画设置开始延迟
        fadeOutAnimation.startDelay = 0L
        // 设置淡出动画的监听器，以便在淡出动画结束时执行后续操作
        fadeOutAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animatorEnd()
            }
        })
        fadeOutAnimation.start()
    }

    private fun createFadeOutAnimation(view: View, duration: Long): AnimatorSet {
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        // The view moves 400 pixels up, not dp, so the distance varies with screen density.
        val translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -400f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alphaAnimator, translationYAnimator)
        animatorSet.duration = duration

        return animatorSet
    }
}
