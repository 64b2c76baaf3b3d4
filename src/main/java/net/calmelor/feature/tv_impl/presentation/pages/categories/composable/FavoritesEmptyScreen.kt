/*
 * Draws a placeholder for an empty page: a tinted icon centered above a centered caption. The Int
 * overload resolves a string resource and hands it to the String version, so both overloads share
 * one layout. The two editor previews render it with the no-favorites text and heart icon, and
 * with the no-found text and search icon.
 */
package net.calmelor.feature.tv_impl.presentation.pages.categories.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * The column fills the width and anchors its content to the top. The caller's modifier is applied
 * first, so any padding it carries sets how far in and down the placeholder sits.
 */
@Composable
internal fun EmptyScreenPlug(
    label: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility tools read only the label below. The tint
        // recolors any vector to the primary icon color. Fit keeps the icon's aspect ratio inside
        // the 50dp box, and because padding comes before size, the gap lies below the box.
        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = Dimensions.spacing_l)
                .size(50.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Colors.colorIconsPrimary)
        )
        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = TextStyles.paragraphSmall
        )
    }
}

/**
 * label is a string resource id, resolved during composition, so the caption follows the current
 * locale and configuration.
 */
@Composable
internal fun EmptyScreenPlug(
    label: Int,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) =
    EmptyScreenPlug(
        stringResource(id = label),
        icon,
        modifier
    )

@EditorPreviewComponent
@Composable
private fun EmptyScreenPlugFavoritesPreview() =
    App {
        EmptyScreenPlug(
            label = stringResource(R.string.no_favorites),
            icon = ImageVector.vectorResource(net.calmelor.android.library.core_common_ui.R.drawable.ic_heart_outline),
            modifier = Modifier.padding(Dimensions.spacing_xxl)
        )
    }

@EditorPreviewComponent
@Composable
private fun EmptyScreenPlugSearchPreview() =
    App {
        EmptyScreenPlug(
            label = stringResource(R.string.no_found),
            icon = ImageVector.vectorResource(net.calmelor.android.library.core_common_ui.R.drawable.ic_search_outline),
            modifier = Modifier.padding(Dimensions.spacing_xxl)
        )
    }
