/*
 * Wraps the ExpandableHelpCard composable in an Android View so that View-based code can set its
 * title, description and click handler. The public properties write into Compose snapshot state,
 * and Content reads that state, so each assignment recomposes the card with the new value.
 * Incoming Spanned text is turned into AnnotatedString, keeping bold, italic and underline spans.
 * The getters return a SpannedString built from the stored value.
 */
package net.calmelor.library.ui_kit.components.help

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.calmelor.extensions.empty

open class ExpandableHelpCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Both fields are held in mutableStateOf so that writes from the setters are seen by Content
     * and cause recomposition; both start as empty text.
     */
    private var titleState by mutableStateOf(AnnotatedString(String.empty()))
    private var descrState by mutableStateOf(AnnotatedString(String.empty()))

    /**
     * The no-op default lets Content compose before any handler is assigned.
     */
    private var onClickState by mutableStateOf({})

    var title: Spanned
        get() = SpannedString.valueOf(titleState)
        set(value) {
            titleState = value.toAnnotateString()
        }

    var descr: Spanned
        get() = SpannedString.valueOf(descrState)
        set(value) {
            descrState = value.toAnnotateString()
        }

    var onClick: () -> Unit
        get() = onClickState
        set(value) {
            onClickState = value
        }

    @Composable
    override fun Content() {
        ExpandableHelpCard(
            title = titleState,
            descr = descrState,
            onClick = onClickState
        )
    }

    /**
     * Copies the plain text, then re-applies each span at the same character offsets; for example,
     * a bold StyleSpan over 0..4 of "Help text" becomes a bold SpanStyle over 0..4. Spans of any
     * other type are dropped.
     */
    private fun Spanned.toAnnotateString(): AnnotatedString {
        return buildAnnotatedString {
            append(this@toAnnotateString.toString())

            // Asking for Any::class over 0..length collects every span on the receiver; length is
            // the builder's own, which equals the receiver's once the text has been appended.
            val annotations = this@toAnnotateString.getSpans(0, length, Any::class.java)
            annotations.forEach { ss ->
                val start: Int = getSpanStart(ss)
                val end: Int = getSpanEnd(ss)
                when (ss) {
                    is StyleSpan -> addStyle(getStyleSpan(ss.style), start, end)
                    is UnderlineSpan ->
                        addStyle(
                            SpanStyle(textDecoration = TextDecoration.Underline),
                            start,
                            end
                        )
                    else -> {
                        //ignore
                    }
                }
            }
        }
    }

    /**
     * Any style other than BOLD, ITALIC or BOLD_ITALIC, such as NORMAL, yields an explicit normal
     * weight.
     */
    private fun getStyleSpan(style: Int): SpanStyle {
        return when (style) {
            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            Typeface.BOLD_ITALIC ->
                SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
            else -> SpanStyle(fontWeight = FontWeight.Normal)
        }
    }
}
