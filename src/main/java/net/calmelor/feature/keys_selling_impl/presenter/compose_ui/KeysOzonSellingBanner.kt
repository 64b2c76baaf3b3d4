/*
 * Draws a banner card with a title, a subtitle, a primary button and a key image, and hands button
 * taps to the caller through a callback. The text column and the image sit side by side in one
 * row, and the banner keeps no state of its own. A preview at the end shows it inside App.
 */
package net.calmelor.feature.keys_selling_impl.presenter.compose_ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
internal fun KeysOzonSellingBanner(onBtnClick: () -> Unit) {
    // These modifiers come before the card's own background, so the spacing_l padding works as an
    // outer margin around the coloured card, and animateContentSize animates any change in that
    // whole size.
    Card(
        modifier = Modifier
            .animateContentSize()
            .wrapContentSize()
            .padding(Dimensions.spacing_l),
        colors = CardDefaults.cardColors(
            containerColor = Colors.colorBackgroundSecondary,
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the column only the width that the image leaves, so long text wraps
            // instead of pushing the image out of the row.
            Column(
                modifier = Modifier
                    .padding(Dimensions.spacing_l)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The strings come from the core_common_ui R, while the drawable below comes from
                // this feature's own R.
                Text(
                    text = stringResource(id = R.string.keys_ozon_banner_title),
                    style = TextStyles.titleH2
                )

                Spacer(modifier = Modifier.height(Dimensions.spacing_m))

                Text(
                    text = stringResource(id = R.string.keys_ozon_banner_subtitle),
                    style = TextStyles.captionSmallTightColorSecondary
                )
                Spacer(modifier = Modifier.height(Dimensions.spacing_l))

                // The callback is passed on unchanged, so each tap calls whatever the caller
                // supplied.
                PrimaryButton(
                    text = stringResource(id = R.string.keys_ozon_banner_btn),
                    onClick = onBtnClick
                )
            }
            // A null contentDescription lets accessibility services skip the image.
            Image(
                painter = painterResource(id = net.calmelor.android.feature.keys_selling_impl.R.drawable.ic_key_with_logo),
                contentDescription = null,
            )
        }
    }
}

/**
 * The preview wraps the banner in App and gives it a click handler that does nothing.
 */
@PreviewComponent
@Composable
private fun keysOzonSellingBannerPreview() {
    App {
        KeysOzonSellingBanner {

        }
    }
}
