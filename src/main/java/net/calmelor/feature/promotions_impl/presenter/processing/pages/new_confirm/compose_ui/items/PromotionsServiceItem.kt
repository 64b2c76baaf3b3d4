/*
 * Draws one promotion service as a card: an 80dp rounded image tile, a column with title, subtitle
 * and price, and an optional tinted action icon at the end of the row. The picture is loaded from
 * imageUrl through Coil, but inside preview tooling a bundled drawable is used instead. When both
 * gradient colours are given, the tile gets a vertical gradient and the picture shrinks to a
 * centred 32dp icon. Otherwise the picture fills the whole tile.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * button pairs the action icon with its click handler. Both are used only when isEditVisible is
 * true. hexStart and hexEnd only take effect together.
 */
@Composable
fun PromotionsServiceItem(
    title: String,
    subtitle: String,
    price: String,
    imageUrl: String,
    button: Pair<ImageVector, () -> Unit>,
    modifier: Modifier = Modifier,
    hexStart: String? = null,
    hexEnd: String? = null,
    isEditVisible: Boolean = true,
) {
    // LocalInspectionMode is true when Compose preview tooling renders the item, so previews show
    // a fixed drawable instead of requesting imageUrl.
    val painter = when {
        LocalInspectionMode.current -> painterResource(R.drawable.promotions_connect_test_icon)
        else -> rememberAsyncImagePainter(imageUrl)
    }

    // Remembered so the same interaction source survives recompositions. With indication set to
    // null below, a tap shows no ripple.
    val source = remember { MutableInteractionSource() }

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimensions.spacing_xm),
    ) {
        Row(modifier = Modifier.padding(Dimensions.spacing_l)) {
            // The clip comes before any background in the chain, so the gradient follows the
            // rounded corners.
            val modifierBox = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(Dimensions.spacing_m))

            Box(
                modifier = when {
                    // A gradient needs both colours. If either one is null, the tile has no
                    // background and keeps only the size and clip.
                    hexStart == null || hexEnd == null -> modifierBox
                    else -> modifierBox.background(
                        Brush.verticalGradient(
                            listOf(
                                hexToJetpackColor(hexStart),
                                hexToJetpackColor(hexEnd)
                            )
                        )
                    )
                }
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(if (hexStart == null || hexEnd == null) 80.dp else 32.dp)
                        .align(Alignment.Center),
                )
            }

            Column(
                modifier = Modifier
                    .padding(start = Dimensions.spacing_l)
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                Text(text = title, style = TextStyles.titleH3)
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = Dimensions.spacing_s),
                    style = with(TextStyles) { captionSemiBold.withColorSecondary() }
                )
                Text(
                    text = price,
                    modifier = Modifier.padding(top = Dimensions.spacing_s),
                    style = TextStyles.titleH3Medium
                )
            }

            // When this is false, no clickable element is composed, so button.second can never be
            // called.
            if (isEditVisible) {
                Image(
                    imageVector = button.first,
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = button.second
                    ),
                    colorFilter = ColorFilter.tint(Colors.colorBackgroundSmoke)
                )
            }
        }
    }
}

@EditorPreviewComponent
@Composable
private fun PromotionsServiceItemPreview() {
    App {
        // Both hex colours are left out, so the preview shows the bundled drawable at the full
        // 80dp with no gradient. The empty imageUrl is never loaded in preview.
        PromotionsServiceItem(
            title = "Promotions",
            subtitle = "Providers",
            price = "",
            imageUrl = "",
            button = Icons.Filled.Edit to {}
        )
    }
}
