/*
 * Makes text clickable, passing its url to an optional listener, and draws an underline only when
 * requested.
 */
package ru.velrovio.sdk.ui.elements

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ClickableUrlSpan(
    private val url: String,
    private val listener: ISpanUrlClick?,
    private var isUnderline: Boolean = false,
) : ClickableSpan() {
    override fun onClick(view: View) {
        listener?.onUrlClick(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is skipped, so the text keeps its own color instead of the link color.
        ds.isUnderlineText = isUnderline
    }

    interface ISpanUrlClick {
        fun onUrlClick(url: String)
    }
}
