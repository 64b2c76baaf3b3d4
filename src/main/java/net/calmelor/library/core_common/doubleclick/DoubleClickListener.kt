package net.calmelor.library.core_common.doubleclick

import android.view.View

/**
 * Callbacks for telling a single tap from a double tap on a view.
 */
interface DoubleClickListener {

    /**
     * Вызывается, если было одиночное нажатие
     * @param view нажатая вьюшка
     */
    fun onSingleClick(view: View)

    /**
     * Вызывается, если было двойное нажатие
     * @param view нажатая вьюшка
     */
    fun onDoubleClick(view: View)
}
