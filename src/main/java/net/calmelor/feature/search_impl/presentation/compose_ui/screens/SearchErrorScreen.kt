/*
 * Renders a full-screen search error state whose icon, title, subtitle and button label are all
 * read from a SearchErrorType value. These sit in a fixed-width column centred in the screen. The
 * button routes to one of two callbacks depending on whether the type is EMPTY. A Box layers the
 * column and an optional advertising banner taken from AdvertisingContent. A preview shows the
 * EMPTY state without advertising content.
 */
package net.calmelor.feature.search_impl.presentation.compose_ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingContent
import net.calmelor.feature.search_impl.data.model.SearchErrorType
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
fun SearchErrorScreen(
    type: SearchErrorType,
    content: AdvertisingContent?,
    onEmptyErrorButtonCLick: () -> Unit,
    onApiErrorButtonClick: () -> Unit,
    bannerVisibility: Boolean,
    onBannerClick: (String) -> Unit,
    onCloseBannerClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Box lets the column and banner share the screen; the banner, as the later child, is drawn
    // over the column wherever the two overlap on short screens.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The column's own align(Center) overrides the box's TopStart content alignment, so the
        // 312dp block sits mid-screen. Because the column aligns Start, each child centres itself
        // horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .width(312.dp)
                .align(Alignment.Center)
        ) {
            Image(
                imageVector = type.icon,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // Title, subtitle and button text are resolved from resource ids held by the type, so
            // the wording changes with the error kind without any branching here.
            Text(
                text = stringResource(id = type.titleId),
                style = TextStyles.titleH3,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimensions.spacing_l)
            )
            Text(
                text = stringResource(id = type.subtitleId),
                style = TextStyles.captionSmall.copy(color = Colors.colorTextPrimary),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimensions.spacing_s)
            )
            // Only SearchErrorType.EMPTY selects onEmptyErrorButtonCLick; every other type falls
            // through to onApiErrorButtonClick.
            PrimaryButton(
                text = stringResource(id = type.buttonText),
                onClick = if (type == SearchErrorType.EMPTY) onEmptyErrorButtonCLick else onApiErrorButtonClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimensions.spacing_l)
                    .fillMaxWidth()
            )
        }
        // Only the first banner block of the advertising content is shown, pinned to the bottom
        content?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()?.Render(
            modifier = Modifier
                .align(Alignment.BottomCenter)
        )
    }
}

@PreviewScreen
@Composable
private fun SearchErrorScreenPreview() {
    App {
        // With content = null the ?. chain stops at once, so no banner is rendered, and the EMPTY
        // type wires the button to onEmptyErrorButtonCLick.
        SearchErrorScreen(
            type = SearchErrorType.EMPTY,
            content = null,
            onEmptyErrorButtonCLick = {},
            onApiErrorButtonClick = {},
            bannerVisibility = false,
            onBannerClick = {},
            onCloseBannerClick = {}
        )
    }
}
