/*
 * Turns a string into an AnnotatedString in which one range is both styled and clickable, and
 * tapping it invokes the given callback. The function must run inside composition, because it
 * remembers the link listener.
 */
package net.calmelor.library.ui_kit.internal.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * startIndex is inclusive and endIndex exclusive, both indexing the receiver; the style and the
 * link cover the same range. textLinkStyles defaults to the same span style.
 */
@Composable
internal fun String.createLinkedAnnotatedString(
    startIndex: Int,
    endIndex: Int,
    onClick: () -> Unit,
    style: SpanStyle = SpanStyle(color = Colors.colorBrandBlue),
    textLinkStyles: TextLinkStyles = TextLinkStyles(style = style),
): AnnotatedString {
    val message = this
    return buildAnnotatedString {
        append(message)
        addStyle(
            style = style,
            start = startIndex,
            end = endIndex,
        )

        // Keyed on onClick, so a new listener is made only when a different callback arrives.
        // remember works here because buildAnnotatedString is inline and runs within this
        // composable.
        val clickableLinkListener: LinkInteractionListener = remember(onClick) {
            LinkInteractionListener { onClick() }
        }
        val tag = ClickableLinkTag
        addLink(
            clickable = LinkAnnotation.Clickable(
                tag = tag,
                styles = textLinkStyles,
                linkInteractionListener = clickableLinkListener
            ),
            start = startIndex,
            end = endIndex,
        )
    }
}

/**
 * Tag shared by every link this helper creates; nothing in this code reads it back.
 */
private const val ClickableLinkTag = "ClickableLinkTag"
