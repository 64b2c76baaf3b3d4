/*
 * Draws a tariff card as a rounded, padded column on the secondary background. The top row holds
 * an optional circular icon, with the price and an optional price subtitle pushed to the right.
 * The name sits below, followed by an optional subtitle that is the card's only tap target. The
 * caller's modifier is applied before the clip, background and padding, so it wraps the whole
 * card.
 */
package net.calmelor.library.ui_kit.components.tariff_card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource

import coil3.compose.AsyncImage

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

@Composable
fun TariffCardCompose(
    name: String,
    price: String,
    iconUrl: String?,
    onDisableClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitleName: String? = null,
    subtitlePrice: String? = null
) {

    // Because the caller's modifier comes first, any outer padding or size it sets stays outside
    // the rounded background. fillMaxWidth comes after the inner padding and stretches the card
    // across the width it is given.
    Column(
        modifier = Modifier
            .then(modifier)
            .clip(RoundedCornerShape(Dimensions.spacing_l))
            .background(colorResource(id = R.color.colorBackgroundSecondary))
            .padding(Dimensions.spacing_l)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null iconUrl nothing is drawn here, but the weighted spacer still pushes the
            // price column to the right edge.
            when (iconUrl != null) {
                true -> {

                    // The circle is spacing_xl wide and the image inside is spacing_x, so the
                    // white ring shows the difference. The image's align(Center) overrides the
                    // box's TopStart alignment.
                    Box(
                        modifier = Modifier.clip(shape = CircleShape)
                            .background(Color.White)
                            .size(Dimensions.spacing_xl), contentAlignment = Alignment.TopStart
                    ) {
                        // The tint recolours every pixel to brand blue, so only the icon's shape
                        // and alpha show. A null contentDescription makes screen readers skip the
                        // image.
                        AsyncImage(
                            model = iconUrl,
                            contentDescription = null,
                            modifier = Modifier.size(Dimensions.spacing_x).align(Alignment.Center),
                            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.colorBrandBlue)))
                    }
                }
                else -> {}
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(start = Dimensions.spacing_l),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align(End) right-aligns the price when the subtitle below it is wider.
                Text(
                    text = price,
                    modifier = Modifier.align(Alignment.End),
                    style = TextStyles.captionSmall.copy(
                        color = colorResource(id = R.color.colorTextSecondary))
                )
                // An empty string still adds a Text; only null omits the line.
                if (subtitlePrice != null) {
                    Text(
                        text = subtitlePrice,
                        modifier = Modifier.align(Alignment.End),
                        style = TextStyles.captionSmall.copy(
                            color = colorResource(id = R.color.colorTextTertiary))
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(Dimensions.spacing_m))

        Text(
            text = name,
            style = TextStyles.captionSmallMedium.copy(
                color = colorResource(id = R.color.colorDarkPrimary))
        )

        // This gap is added even when subtitleName is null, leaving empty space at the bottom.
        Spacer(modifier = Modifier.height(Dimensions.spacing_m))

        if (subtitleName != null) {
            // onDisableClick can only fire from this text, so without a subtitleName the card
            // offers no way to trigger it.
            Text(
                text = subtitleName,
                modifier = Modifier.clickable(onClick = { onDisableClick() }),
                style = TextStyles.captionSmall.copy(
                    color = colorResource(id = R.color.colorTextTertiary))
            )
        }
    }


}
