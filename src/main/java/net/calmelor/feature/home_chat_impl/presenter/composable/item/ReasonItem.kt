/*
 * Renders one full-width row pairing a vector icon with a short caption-style label, and defines a
 * design-time preview that shows the row inside the App wrapper with a sample icon and string
 * resource.
 */
package net.calmelor.feature.home_chat_impl.presenter.composable.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconPeople

@Composable
internal fun ReasonItem(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the row always spans the width it is
    // offered; spacedBy keeps a fixed spacing_m gap between icon and text, and both are centred
    // vertically.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_m),
        modifier = modifier.fillMaxWidth(),
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // title beside it.
        Icon(
            painter = rememberVectorPainter(image = icon),
            contentDescription = null,
            tint = Colors.colorIconsPrimary,
        )

        Text(
            text = title,
            style = TextStyles.captionSmallTight,
        )
    }
}

@EditorPreviewComponent
@Composable
private fun ReasonItemPreview() {
    App {
        ReasonItem(
            icon = IconPeople,
            title = stringResource(id = R.string.home_chat_reason_one),
        )
    }
}
