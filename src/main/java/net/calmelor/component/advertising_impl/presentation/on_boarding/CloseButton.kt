/*
 * Draws the round close icon as a tappable image that passes each tap to the caller's callback.
 */
package net.calmelor.component.advertising_impl.presentation.on_boarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.IconCloseRound

@Composable
internal fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable, so the spacing_l padding lies inside the touch area and
    // enlarges it. The null contentDescription gives accessibility services no label.
    Image(
        imageVector = IconCloseRound,
        contentDescription = null,
        modifier = modifier
            .clickable(onClick = { onClick() })
            .padding(Dimensions.spacing_l),
    )
}
