/*
 * View extensions that fade a view in or out with its ViewPropertyAnimator and set its visibility
 * to match, plus a Boolean switch that picks one.
 */
package net.calmelor.library.core_common_ui.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

private const val ALPHA_0 = 0f
private const val ALPHA_1 = 1f
private const val DEFAULT_DURATION = 300L

fun View.showWithAnimate(duration: Long = DEFAULT_DURATION) {
    // Alpha is set to 0 before the view becomes visible, so the fade always starts from fully
    // transparent, even if the view was already showing.
    this.alpha = ALPHA_0
    this.visibility = View.VISIBLE
    this.animate()
        .alpha(ALPHA_1)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@showWithAnimate.visibility = View.VISIBLE
            }
        })
}

fun View.hideWithAnimate(duration: Long = DEFAULT_DURATION) {
    this.animate()
        .alpha(ALPHA_0)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is applied only when the fade ends, so the view keeps its space while it
                // fades out.
                this@hideWithAnimate.visibility = View.GONE
            }
        })
}

/**
 * Fades the view in when value is true, out (to GONE) when false.
 */
fun View.setVisibleWithAnimate(value: Boolean) {
    if (value) showWithAnimate()
    else hideWithAnimate()
}
