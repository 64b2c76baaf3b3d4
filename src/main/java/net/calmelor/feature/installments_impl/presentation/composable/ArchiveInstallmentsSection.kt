/*
 * Renders a collapsible archive block: a tappable header with title, subtitle and an arrow, and
 * below it one installment card per item. The section keeps no expanded state of its own. Tapping
 * the header only calls onToggle, and the caller must flip isExpanded and recompose for the list
 * to open or close. The preview shows a single card in the app theme, not the whole section.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUi
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconArrowDown
import net.calmelor.library.core_common_ui.icons.iconArrowUp

@Composable
fun ArchiveInstallmentsSection(
    items: List<InstallmentsStateUi>,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source survives recompositions instead of a new one being
    // handed to clickable each time.
    val interactionSource = remember { MutableInteractionSource() }

    // animateContentSize animates the column's height as the list below the header is added or
    // removed, so the block grows and shrinks smoothly.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row toggles the archive list; no ripple indication
        Row(
            modifier = Modifier
                .padding(vertical = Dimensions.spacing_l)
                .fillMaxWidth()
                .clickable(interactionSource, null, onClick = onToggle),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_l)
        ) {
            // Weight 1f gives the text column all width left after the icon, which keeps the arrow
            // pinned to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_s),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.installments_archive_title),
                    style = TextStyles.titleH3Medium
                )
                Text(
                    text = stringResource(R.string.installments_archive_subtitle),
                    style = TextStyles.captionSmallTightColorSecondary
                )
            }

            // Shows an up arrow while expanded and a down arrow while collapsed; with a null
            // content description, the icon adds no label for screen readers.
            Icon(
                imageVector = if (isExpanded) iconArrowUp else IconArrowDown,
                contentDescription = null,
                tint = Colors.colorIconsPrimary
            )
        }

        // The list appears only while isExpanded is true, and this block animates it in and out.
        AnimatedVisibility(isExpanded) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                horizontalAlignment = Alignment.Start
            ) {
                // With an empty list, expanding reveals nothing under the header.
                for (item in items) {
                    // Each card gets an empty redeem handler, so its redeem action does nothing in
                    // this section.
                    InstallmentEquipmentCard(item, {})
                }
            }
        }
    }
}

@EditorPreviewComponent
@Composable
private fun ArchiveInstallmentsSectionPreview() {
    // App supplies the theme the card's styles and colors rely on.
    App {
        InstallmentEquipmentCard(
            item = InstallmentsStateUi(
                equipmentId = 1,
                equipmentName = "IPhone 42",
                equipmentIconUrl = "",
                paymentInfo = "60 666 ₽",
                paymentDateInfo = "",
            ),
            onRedeem = {}
        )
    }
}
