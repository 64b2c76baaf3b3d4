/*
 * Draws one service as a fixed-size grid cell: an icon above a centred label, with the whole cell
 * clickable. The cell size comes from the two public dimension values, so other code can read
 * them. A preview shows the item inside the App wrapper, using sample models from a preview
 * provider.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.calmelor.feature.services_impl.presentation.services.compose_ui.preview_provider.ServiceItemPreviewProvider
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.service_icon.ServiceIcon
import net.calmelor.library.ui_kit.components.service_icon.ServiceViewType
import net.calmelor.library.ui_kit.models.ServiceUiModels

/**
 * Public, so code outside this file can match a cell's width and height.
 */
val serviceItemWidth = 88.dp
val serviceItemHeight = 100.dp

@Composable
internal fun ServiceGridItemUi(
    serviceUi: ServiceUiModels.AllServicesUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition. It is passed with a null indication,
    // so taps show no ripple.
    val source = remember { MutableInteractionSource() }

    // The fixed size and click handler come before the caller's modifier. As a result, a caller's
    // own size cannot push the cell past 88 by 100 dp, because heightIn with equal bounds fixes
    // the height.
    Column(
        modifier = Modifier
            .width(serviceItemWidth)
            .heightIn(serviceItemHeight, serviceItemHeight)
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ServiceIcon(serviceUi, ServiceViewType.GRID, modifier = Modifier)
        // Labels are cut after two lines with an ellipsis, and the explicit 12 sp font size takes
        // precedence over the style's size.
        Text(
            text = serviceUi.serviceLabel,
            modifier = Modifier.padding(top = Dimensions.spacing_s),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.captionSmallTightColorSecondary
        )
    }
}

/**
 * Renders one preview for each model the provider supplies, with a click that does nothing.
 */
@EditorPreviewComponent
@Composable
private fun ServiceGridItemUiPreview(
    @PreviewParameter(ServiceItemPreviewProvider::class) serviceUi: ServiceUiModels.AllServicesUi,
) {
    App {
        ServiceGridItemUi(
            serviceUi = serviceUi,
            onClick = {  }
        )
    }
}
