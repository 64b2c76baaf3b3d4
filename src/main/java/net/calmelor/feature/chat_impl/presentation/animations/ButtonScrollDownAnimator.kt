/*
 * Hides the scroll-down button by sliding it below its bottom edge and fading it out, and shows it
 * back in place, over 100 ms.
 */
package net.calmelor.feature.chat_impl.presentation.animations

import android.view.View
import android.view.ViewGroup

/**
 * Animator для animating кнопки прокрутки чата вниз.
 */
class ButtonScrollDownAnimator(button: View) : ChatViewAnimator(button) {

    init {
        view.alpha = INVISIBLE_ALPHA
        hide()
    }

    override fun getDuration(): Long = DURATION

    /**
     * The offset is height plus bottom margin: for example, 48 px plus 16 px moves the button 64
     * px down.
     */
    override fun getHideTranslationY(): Float {
        val marginBottom =
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        return view.height + marginBottom.toFloat()
    }

    override fun getShowTranslationY(): Float = SHOW_TRANSLATION_Y

    private companion object {

        const val DURATION = 100L
        const val SHOW_TRANSLATION_Y = 0f
    }
}
