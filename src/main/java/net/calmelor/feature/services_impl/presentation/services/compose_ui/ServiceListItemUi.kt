/*
 * Draws one 56 dp tall row for a service in a list: the service's list-style icon, a column with
 * its label and description, and a trailing right arrow. The whole row responds to taps with no
 * ripple or other indication. The caller's modifier is appended after the row's own width, height
 * and click handling. A private editor preview renders the row inside App for each sample from
 * ServiceItemPreviewProvider, with horizontal padding.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.calmelor.extensions.empty

import net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider.ServiceItemPreviewProvider
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.iconArrowRight
import net.calmelor.library.ui_kit.components.service_icon.ServiceIcon
import net.calmelor.library.ui_kit.components.service_icon.ServiceViewType
import net.calmelor.library.ui_kit.models.ServiceUiModels

@Composable
fun ServiceListItemUi(
    serviceUi: ServiceUiModels.AllServicesUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Remembered so the clickable below keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier is chained with then after clickable, so padding passed in, as the
    // preview does, sits inside the click area and the padded margin still responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ServiceIcon(
            service = serviceUi,
            viewType = ServiceViewType.LIST,
            modifier = Modifier,
        )

        // With weight(1f), the text column takes whatever width the icon and the 24 dp arrow box
        // leave, so long text is ellipsized rather than pushing the arrow off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimensions.spacing_ms),
            verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_s),
            horizontalAlignment = Alignment.Start,
        ) {
            // Line breaks in the label are replaced with String.empty() so a multi-line label fits
            // the single line allowed here.
            Text(
                text = serviceUi.serviceLabel.replace("\n", String.empty()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.captionSmallMedium,
            )

            // A null description falls back to String.empty() instead of dropping this Text.
            Text(
                text = serviceUi.description ?: String.empty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.captionSmallTightColorTertiary,
            )
        }

        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The arrow is decorative, so it has no content description and the whole row carries
            // the click.
            Icon(
                imageVector = iconArrowRight,
                contentDescription = null,
                tint = Colors.colorBackgroundSmoke
            )
        }
    }
}

@EditorPreviewComponent
@Composable
private fun ServiceListItemUiPreview(
    @PreviewParameter(ServiceItemPreviewProvider::class) serviceUi: ServiceUiModels.AllServicesUi,
) {
    App {
        // A remembered no-op lambda gives the preview a stable onClick.
        val onClick = remember { { } }
        ServiceListItemUi(
            serviceUi = serviceUi,
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
