/*
 * Renders one favorite service as a fixed-width tile, with its icon above a centered caption, and
 * the whole column accepts taps. A tap calls onServiceCLick with the same ui that was drawn,
 * through a remembered lambda. The tap shows no ripple because indication is null. A private
 * preview shows one sample tile inside App.
 */
package net.calmelor.feature.favorites.presentation.compose_ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.service_icon.ServiceIcon
import net.calmelor.library.ui_kit.components.service_icon.ServiceViewType
import net.calmelor.library.ui_kit.models.ServiceUiModels
import net.calmelor.library.ui_kit.models.ServiceUiModels.FavoriteServiceUi

@Composable
fun FavoriteService(
    ui: FavoriteServiceUi,
    onServiceCLick: (FavoriteServiceUi) -> Unit,
) {
    val mutableInteraction = MutableInteractionSource()
    // Keyed on both ui and onServiceCLick, so the wrapper lambda is rebuilt only when either
    // changes. It captures ui, so the callback always receives this tile's model.
    val onClick = remember(ui, onServiceCLick) {
        { onServiceCLick(ui) }
    }

    // Width is fixed at 88 dp while height follows the content, so tiles in a row line up even
    // when labels differ in length.
    Column(
        modifier = Modifier
            .width(88.dp)
            .wrapContentHeight()
            .clickable(
                interactionSource = mutableInteraction,
                indication = null,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn with the GRID view type of ServiceIcon, fed from the same ui model as
        // the label.
        ServiceIcon(
            service = ui,
            viewType = ServiceViewType.GRID
        )

        // The label is capped at two centered lines, and any longer text ends in an ellipsis. The
        // top padding separates it from the icon.
        Text(
            modifier = Modifier.padding(top = Dimensions.spacing_s),
            text = ui.serviceLabel,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyles.captionSmallTightColorSecondary,
        )
    }
}


/**
 * Wrapped in App so the tile previews under the shared app setup, with a no-op click handler.
 */
@EditorPreviewComponent
@Composable
private fun FavoriteServicePreview() = App {
    FavoriteService(
        ui = ServiceUiModels.FavoriteServiceUi(
            1,
            "Test",
            "Родительский \nКонтроль",
            "",
            "",
            "",
            2,
            true,
            false
        ),
        onServiceCLick = {}
    )
}
