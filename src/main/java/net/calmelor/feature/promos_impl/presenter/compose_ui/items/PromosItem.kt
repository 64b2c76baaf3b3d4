/*
 * Draws one promo card as a fixed 165 by 108 dp rounded box on the secondary background color.
 * Whether the model has a non-empty background image URL picks one of two layouts. With one, that
 * image fills the card and the texts are white. Without one, the icon URL is drawn as a small
 * blue-tinted icon in the top-end corner, and the texts use dark colors. The name sits at the
 * top-start and the description at the bottom-start, each only when it is non-null.
 */
package net.calmelor.feature.promos_impl.presenter.compose_ui.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
internal fun PromosItem(
    item: PromosModel,
    modifier: Modifier = Modifier
) {
    // True only when backgroundImageUrl is neither null nor empty, so an empty string falls back
    // to the icon layout and iconUrl.
    val hasBackground = item.backgroundImageUrl.isNullOrEmpty() == false

    Box(
        modifier = modifier
            .size(width = 165.dp, height = 108.dp)
            .background(Colors.colorBackgroundSecondary, RoundedCornerShape(Dimensions.spacing_l)),
        contentAlignment = Alignment.TopStart,
    ) {
        // One image slot serves both layouts. In background mode, FillBounds stretches the image
        // to the whole card, ignoring its aspect ratio, and no tint is applied. In icon mode, the
        // image is fitted into a spacing_x square and tinted brand blue.
        AsyncImage(
            model = if (hasBackground) item.backgroundImageUrl else item.iconUrl,
            contentDescription = null,
            modifier = if (hasBackground) Modifier.align(Alignment.Center).fillMaxSize() else
                Modifier.align(Alignment.TopEnd)
                    .padding(top = 18.dp, end = 18.dp)
                    .size(Dimensions.spacing_x),
            contentScale = if (hasBackground) ContentScale.FillBounds else ContentScale.Fit,
            colorFilter = if (hasBackground) null else ColorFilter.tint(Colors.colorBrandBlue)
        )
        // The 110 dp width keeps the name clear of the right side of the card. The explicit color
        // argument takes precedence over the color carried by the text style.
        item.name?.let { name ->
            Text(
                text = name,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = Dimensions.spacing_ms,
                        top = Dimensions.spacing_ms
                    )
                    .width(110.dp),
                color = if (hasBackground)
                    Colors.white else Colors.black,
                style = with(TextStyles) { captionSmallMedium.withColorBackgroundInverted() },
            )
        }
        item.description?.let {
            // With a background, the description is capped at 110 dp like the name. Without one,
            // it spans the full card width, inset by spacing_ms on both sides.
            Text(
                text = it,
                modifier = if (hasBackground) Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = Dimensions.spacing_ms,
                        bottom = Dimensions.spacing_ms
                    )
                    .width(110.dp) else Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = Dimensions.spacing_ms,
                        bottom = Dimensions.spacing_ms
                    )
                    .fillMaxWidth()
                    .padding(
                        end = Dimensions.spacing_ms
                    ),
                color = if (hasBackground) Colors.white else Colors.colorTextTertiary,
                style = TextStyles.captionSmall
            )
        }
    }
}

/**
 * Preview only calls App with an empty content lambda, so it shows no PromosItem.
 */
@EditorPreviewComponent
@Composable
private fun PromosItemPreview() {
    App { }
}
