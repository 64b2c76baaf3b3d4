/*
 * A MaterialButton that pulses: it scales up quickly to a requested size, then shrinks back to
 * normal over a longer time. Each animateScale call cancels any running pulse and builds a new
 * AnimatorSet. Detaching from the window cancels the pulse too.
 */
package net.calmelor.skyplayer.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

import com.google.android.material.R
import com.google.android.material.button.MaterialButton

class VoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Replaced on every pulse, since a started set is cancelled rather than reused.
     */
    private var animatorSet = AnimatorSet()

    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }

    fun animateScale(scale: Float) {
        // Requests of 1.1 or less are ignored and anything above 1.3 is capped, so 2.0 pulses to
        // 1.3 and 1.2 to 1.2.
        if (scale <= MIN_SCALE) {
            return
        }

        val endScale = if (scale > MAX_SCALE) {
            MAX_SCALE
        } else {
            scale
        }

        cancelAnimation()
        animatorSet = AnimatorSet()

        // Starts from the current scale, so a pulse cut short continues from where it stopped
        // instead of jumping.
        val growthX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", scaleX, endScale)
            .setDuration(UPSCALING_DURATION)
        val growthY: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", scaleY, endScale)
            .setDuration(UPSCALING_DURATION)

        animatorSet.playTogether(growthX, growthY)

        val decreaseX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", endScale, DEFAULT_SCALE)
            .setDuration(DOWNSCALING_DURATION)
        val decreaseY: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", endScale, DEFAULT_SCALE)
            .setDuration(DOWNSCALING_DURATION)

        // Shrinking starts when growthX ends. Both growth animators last 80 ms, so a full pulse
        // takes about 580 ms.
        animatorSet.play(decreaseX).with(decreaseY).after(growthX)

        animatorSet.start()
    }

    private fun cancelAnimation() {
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
    }

    companion object {

        private const val MIN_SCALE = 1.1f
        private const val MAX_SCALE = 1.3f
        private const val DEFAULT_SCALE = 1.0f
        private const val UPSCALING_DURATION = 80L
        private const val DOWNSCALING_DURATION = 500L

    }
}
