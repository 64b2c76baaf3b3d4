/*
 * Draws a full-screen column with a heading above two option cards, each made of a title, a
 * subtitle and a full-width button. The screen composable takes two click callbacks and pairs each
 * with its button label, so every card gets its label and handler together as one value. The
 * private card composable stacks its three items centred, with equal gaps between them, on a
 * rounded secondary background. The preview wraps the screen in App with callbacks that do
 * nothing.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.transfer_connection.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
internal fun TariffConnectionComposable(
    onClickTransferConnection: () -> Unit,
    onClickNewConnection: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The two padding calls add up, giving the heading spacing_x above, spacing_m below and
        // spacing_l on each side.
        Text(
            stringResource(id = R.string.transfer_connection_title),
            modifier = Modifier
                .padding(top = Dimensions.spacing_x, bottom = Dimensions.spacing_m)
                .padding(horizontal = Dimensions.spacing_l),
            style = TextStyles.paragraphSmall,
        )
        // The top card's button calls onClickTransferConnection; the card below calls
        // onClickNewConnection.
        ConditionConnectCard(
            stringResource(id = R.string.transfer_title),
            stringResource(id = R.string.transfer_subtitle),
            stringResource(id = R.string.transfer_button) to onClickTransferConnection
        )
        ConditionConnectCard(
            stringResource(id = R.string.connect_title),
            stringResource(id = R.string.connect_subtitle),
            stringResource(id = R.string.connect_button) to onClickNewConnection
        )
    }
}

@Composable
private fun ConditionConnectCard(title: String, subtitle: String, button: Pair<String, () -> Unit>) {
    // Modifier order matters here: padding set before background leaves a margin outside the
    // rounded fill, and the last padding insets the content inside it. The top padding also keeps
    // each card spacing_l below whatever sits above it.
    Column(
        modifier = Modifier
            .padding(top = Dimensions.spacing_l)
            .padding(horizontal = Dimensions.spacing_l)
            .fillMaxWidth()
            .background(
                Colors.colorBackgroundSecondary,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(Dimensions.spacing_l),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Text(
            title,
            style = TextStyles.paragraphSmallMedium.copy(
                color = Colors.colorDarkPrimary
            )
        )
        Text(
            subtitle,
            style = TextStyles.captionSmallMedium.copy(
                color = Colors.colorTextSecondary
            ),
            textAlign = TextAlign.Center
        )
        // The pair's first value is the button label and its second value is the click handler.
        PrimaryButton(
            button.first,
            Modifier.fillMaxWidth(),
            onClick = button.second
        )
    }
}

@PreviewScreen
@Composable
fun TariffConnectionComposablePreview() = App {
    // Empty lambdas let the preview render both buttons without wiring any navigation.
    TariffConnectionComposable({}, {})
}
