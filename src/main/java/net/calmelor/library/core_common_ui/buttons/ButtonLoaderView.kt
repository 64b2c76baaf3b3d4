/*
 * A button that switches between a labelled normal look and a loading look, animating the change
 * whenever state is assigned. Each assignment runs updateState. It picks the label, text colours
 * and background colours by whether the state equals NORMAL. It then plays a text colour fade, an
 * icon fade-in and a background colour change, each lasting DURATION.
 */
package net.calmelor.library.core_common_ui.buttons

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.calmelor.extensions.empty
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.android.library.core_common_ui.databinding.ButtonLoaderLayoutBinding

class ButtonLoaderView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(ctx, attrs) {

    /**
     * Any state other than NORMAL, not only LOADING, is drawn as loading.
     */
    companion object {
        const val NORMAL = 1
        const val LOADING = 0
        private const val DURATION = 300L
    }

    private val binding = ButtonLoaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var state: Int = NORMAL
        set(value) {
            field = value
            updateState(value)
        }

    init {
        isClickable = true
        // Runs the NORMAL transition at construction, because the state setter is not called for
        // the initial value.
        updateState(NORMAL)
    }

    private fun updateState(state: Int) {
        binding.text.text = if (state == NORMAL) {
            context.getString(R.string.error_state_no_internet_button_text)
        } else {
            String.empty()
        }
        val bottomColor = context.getColor(
            if (state == NORMAL) R.color.colorBrandBlue
            else R.color.colorBackgroundSecondary
        )

        val topColor =  context.getColor(
            if (state == NORMAL) R.color.colorBackgroundSecondary
            else R.color.colorBrandBlue
        )

        val topTextColor =  context.getColor(
            if (state == NORMAL) R.color.white
            else R.color.colorBrandBlue
        )

        val bottomTextColor =  context.getColor(
            if (state == NORMAL) R.color.colorBrandBlue
            else R.color.white
        )

        // Fades the text from the bottom colour to the top colour; for NORMAL that is brand blue
        // to white.
        val textColorAnimation = ObjectAnimator.ofObject(
            binding.text,
            "textColor",
            ArgbEvaluator(),
            bottomTextColor,
            topTextColor
        )
        val alphaAnimation = ValueAnimator.ofFloat(0f, 1f)

        textColorAnimation.duration = DURATION
        alphaAnimation.duration = DURATION
        textColorAnimation.addUpdateListener {
            binding.text.setTextColor(it.animatedValue as Int)
        }
        alphaAnimation.addUpdateListener {
            binding.icon.alpha = it.animatedValue as Float
            // Visibility is set on every frame, so entering loading shows the icon fading in from
            // 0, while returning to NORMAL hides it at once.
            binding.icon.visibility = if (state == NORMAL) GONE else VISIBLE
        }

        AnimatorSet().apply {
            playTogether(textColorAnimation, alphaAnimation)
        }.start()

        val background = binding.root.background
        // Animates the background from topColor to bottomColor; for NORMAL that runs from the
        // secondary background colour to brand blue.
        ObjectAnimator.ofArgb(
            background as? GradientDrawable,
            "color",
            *intArrayOf(topColor, bottomColor)
        ).run {
            duration = DURATION
            start()
        }
    }
}
