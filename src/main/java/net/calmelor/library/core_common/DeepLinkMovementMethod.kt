/*
 * Touch handler for link-bearing TextViews that sends taps on deep-link URLs to a callback and
 * passes every other touch to LinkMovementMethod. When the finger lifts, it maps the touch point
 * to a text offset and looks up the URL spans there. It consumes the event only when the first
 * span's URL passes isDeepLinkUrl.
 */
package net.calmelor.library.core_common

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import net.calmelor.library.core_common.utils.isDeepLinkUrl
import timber.log.Timber

/**
 * DeepLink movement method ignoring normal links
 */
class DeepLinkMovementMethod(private val onDeepLinkPressed: (String) -> Unit) :
    LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent,
    ): Boolean {
        // Only ACTION_UP is examined, so down and move events always reach the superclass
        // unchanged.
        if (event.action == MotionEvent.ACTION_UP) {
            try {
                var x: Int = event.x.toInt()
                var y: Int = event.y.toInt()
                // Converts view coordinates to layout coordinates by subtracting padding and then
                // adding scroll; for example, touch x 50 with left padding 16 and scrollX 0 gives
                // 34.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout: Layout = widget.layout
                val line: Int = layout.getLineForVertical(y)
                val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
                val links: Array<URLSpan> = buffer.getSpans(off, off, URLSpan::class.java)
                if (links.isNotEmpty()) {
                    // When several spans cover the offset, only the first is checked.
                    val url = links[0].url
                    if (url.isDeepLinkUrl()) {
                        onDeepLinkPressed(url)
                        return true
                    }
                }
            } catch (ex: NullPointerException) {
                Timber.d(ex, "NotificationLinkMovementMethod onTouchEvent $ex")
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }
}
