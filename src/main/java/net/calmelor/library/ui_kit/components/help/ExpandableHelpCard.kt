/*
 * Renders a card with a title, a description that can be shown or hidden, and a copy icon.
 * ExpandableHelpCard keeps the expanded flag itself and hands it to ExpandText, which flips it,
 * while Description is composed only while the flag is true. Tapping the copy icon puts the
 * description on the clipboard and then calls the caller's onClick. The card animates its height
 * as the description appears or disappears.
 */
package net.calmelor.library.ui_kit.components.help

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun ExpandableHelpCard(
    title: AnnotatedString,
    descr: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once per composition, so the copy handler below captures whichever clipboard manager is
    // current here.
    val clipboardManager = LocalClipboardManager.current

    // Starts collapsed; remember keeps the flag across recompositions, but it resets if the card
    // leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Copies the description to the clipboard before notifying the caller
    val onClickBody = remember(clipboardManager, descr, onClick) {
        {
            // The whole description is copied even while it is collapsed and not shown.
            clipboardManager.setText(descr)
            onClick()
        }
    }
    // Needs no keys because it only writes the remembered state; the copy handler, by contrast, is
    // rebuilt whenever clipboardManager, descr or onClick changes, so a caller passing a new
    // lambda on each recomposition rebuilds it each time.
    val onClickTextExpand = remember { { isExpanded = !isExpanded } }

    // animateContentSize comes before wrapContentSize so the change in measured size when
    // Description is added or removed is animated rather than applied at once.
    Card(
        modifier = modifier
            .animateContentSize()
            .wrapContentSize(),
        colors = CardDefaults.cardColors(Colors.colorBackgroundSecondary)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the icon, so long text wraps
            // instead of pushing the icon out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Title(title = title)
                if (isExpanded) Description(descr = descr)
                ExpandText(isExpanded = isExpanded, onClick = onClickTextExpand)
            }
            CopyImageButton(onClick = onClickBody)
        }
    }
}

@Composable
private fun Title(title: AnnotatedString) {
    Text(
        text = title,
        style = TextStyles.captionSmallTight,
        fontSize = 12.sp
    )
}

@Composable
private fun Description(descr: AnnotatedString) {
    Text(
        text = descr,
        modifier = Modifier.padding(top = 8.dp),
        color = Colors.colorTextTertiary,
        fontSize = 10.sp,
        style = TextStyles.captionSmallTight
    )
}

@Composable
private fun ExpandText(isExpanded: Boolean, onClick: () -> Unit) {
    // The label follows the flag: hide_text while expanded, show_text while collapsed.
    Text(
        text = stringResource(if (isExpanded) R.string.hide_text else R.string.show_text),
        modifier = Modifier
            .padding(top = 8.dp)
            .clickable(onClick = onClick),
        color = Colors.colorTextTertiary,
        fontSize = 10.sp,
        style = TextStyles.captionSmallTight.copy(textDecoration = TextDecoration.Underline)
    )
}

@Composable
private fun CopyImageButton(onClick: () -> Unit) {
    // Padding is applied before clickable, so the 16dp gap on the start side is not part of the
    // tap area.
    Image(
        painter = painterResource(R.drawable.ic_copy_alt),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 16.dp)
            .clickable(onClick = onClick),
        colorFilter = ColorFilter.tint(colorResource(id = R.color.colorIconsPrimary))
    )
}

@Composable
@PreviewComponent
private fun expandableHelpCardPreview() = App {
}
