/*
 * Builds the loading visuals for parking screens: a tinted circular progress drawable, an
 * endlessly repeating rotation and a fixed transition duration value.
 */
package net.calmelor.feature.parking_impl.ui.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import net.calmelor.android.library.core_common_ui.R

/**
 * A radius of 36 and a stroke of 8, in pixels, as CircularProgressDrawable takes them.
 */
private const val CENTER_RADIUS = 9f * 4
private const val STROKE_WIDTH = 2f * 4

// полный оборот от 0 до 360 градусов
private const val ANIM_FROM = 0f
private const val ANIM_TO = 360f
private const val PIVOT = 0.5f
private const val DURATION = 800L

private const val TRANSITION_DURATION = 300

//вращающийся круг
fun getPlaceholder(context: Context?): CircularProgressDrawable? {

    // Returns null when there is no context; otherwise the drawable is tinted with SRC_ATOP and is
    // already running when it is returned.
    return context?.let {
        CircularProgressDrawable(it).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            strokeWidth = STROKE_WIDTH
            centerRadius = CENTER_RADIUS
            setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.blue_parking_text),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
            start()
        }
    }
}

// RotateAnimation - вращающийся круг
fun getRotateAnimation(): RotateAnimation {
    // A PIVOT of 0.5 relative to the view itself rotates it around its centre; each turn takes 800
    // ms and eases in and out.
    return RotateAnimation(
        ANIM_FROM,
        ANIM_TO,
        Animation.RELATIVE_TO_SELF,
        PIVOT,
        Animation.RELATIVE_TO_SELF,
        PIVOT
    ).apply {
        duration = DURATION
        interpolator = AccelerateDecelerateInterpolator()
        repeatCount = Animation.INFINITE
    }
}

fun getTransition(): Int = TRANSITION_DURATION
