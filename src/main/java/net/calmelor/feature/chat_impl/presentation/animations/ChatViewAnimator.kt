package net.calmelor.feature.chat_impl.presentation.animations

import android.view.View

/**
 * Базовый Class-Animator для скрытия / отобразить с анимацией.
 */
abstract class ChatViewAnimator(protected val view: View) {

    /** Ключевое время анимации. */
    protected abstract fun getDuration(): Long

    /** Перемещение по оси Y с учетом значения отображения анимации. */
    abstract fun getShowTranslationY(): Float

    /** Перемещение по оси Y с учетом значения скрытия анимации. */
    abstract fun getHideTranslationY(): Float

    /**
     * Each call sets new alpha and translation targets on the view's animator, replacing the
     * targets of a run still in progress.
     */
    private fun startAnimation(alpha: Float, translationY: Float) {
        view.animate().apply {
            duration = getDuration()
            alpha(alpha)
            translationY(translationY)
            start()
        }
    }

    /**
     * Any alpha above zero counts as visible, including a view that is partway through fading.
     */
    fun isVisibleView() = view.alpha > INVISIBLE_ALPHA

    private var showRequested = false

    internal fun show() {
        // A repeat show is skipped, but hide() has no such check and always restarts.
        if (!showRequested || !isVisibleView()) {
            showRequested = true
            startAnimation(VISIBLE_ALPHA, getShowTranslationY())
        }
    }

    internal fun hide() {
        showRequested = false
        startAnimation(INVISIBLE_ALPHA, getHideTranslationY())
    }

    protected companion object {
        const val INVISIBLE_ALPHA = 0f
        const val VISIBLE_ALPHA = 1f
    }
}
