/*
 * Renders a tariff detail screen from a UIState, showing an error screen, a loading screen or the
 * tariff content. DetailsTariffComposable picks the branch, and on success DetailsTariffScreen
 * stacks a header, a rounded list of tariff options, optional payment lines, a primary button and
 * optional condition text. The three click callbacks are passed down unchanged, so the caller owns
 * every action. The preview at the end builds a DetailsTariffUi by hand to show the success
 * layout.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.OptionTariffDetail
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen

@Composable
fun DetailsTariffComposable(
    detailsTariffState: UIState<DetailsTariffUi>,
    onClickChangeButton: () -> Unit,
    onClickCondition: () -> Unit,
    onClickErrorUpdateButton: () -> Unit
) {
    // The white full-size Box lies behind every branch, so error, loading and content states all
    // share the same background and bounds.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
    ) {
        // Only the state's own payload reaches each branch: the Failure error text becomes the
        // error subtitle, and the Success data goes to DetailsTariffScreen.
        when (detailsTariffState) {
            is UIState.Failure -> {
                // The retry button is given as a label and handler pair, with the default_update
                // string wired to onClickErrorUpdateButton.
                ErrorScreen(
                    subtitleError = detailsTariffState.error,
                    primaryButton = stringResource(R.string.default_update) to onClickErrorUpdateButton,
                )
            }

            UIState.Loading -> {
                LoadingScreen()
            }

            is UIState.Success -> {
                DetailsTariffScreen(
                    detailsTariffUi = detailsTariffState.data,
                    onClickChangeButton = onClickChangeButton,
                    onClickCondition = onClickCondition,
                )
            }
        }
    }
}

@Composable
fun DetailsTariffScreen(
    detailsTariffUi: DetailsTariffUi,
    onClickChangeButton: () -> Unit,
    onClickCondition : () -> Unit
) {
    // The column fills the whole screen, which gives it a bounded height for the weighted Spacer
    // below to expand into.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = Dimensions.spacing_l,
                end = Dimensions.spacing_l,
                top = Dimensions.spacing_x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderDetailTariff(
            icon = detailsTariffUi.icon,
            title = detailsTariffUi.title,
            subtitle = detailsTariffUi.subtitle
        )
        Spacer(modifier = Modifier.height(Dimensions.spacing_l))
        ListOptionsDetailTariff(options = detailsTariffUi.optionsTariff)
        // The weighted Spacer takes all leftover height, so the payment lines, the button and the
        // condition text sit at the bottom while the header and options stay at the top.
        Spacer(modifier = Modifier.weight(1f))
        // Payment lines are drawn only when optionsPayment is non-null, and the button then sits
        // right under them.
        if (detailsTariffUi.optionsPayment != null) {
            ListOptionPayment(options = detailsTariffUi.optionsPayment)
        }
        PrimaryButton(
            text = detailsTariffUi.buttonText,
            onClick = onClickChangeButton,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.spacing_l)
        )
        if (detailsTariffUi.conditionContract != null) {
            // The condition text is clickable without a ripple because indication is null, and
            // remember keeps one interaction source across recompositions.
            ConditionText(
                text = detailsTariffUi.conditionContract,
                modifier = Modifier.clickable(
                    interactionSource =  remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickCondition
                )
            )
        }
    }
}

@Composable
fun ConditionText(text: AnnotatedString, modifier: Modifier = Modifier) {
    val textStyle = TextStyles.captionSmall.copy(fontSize = Dimensions.font_size_xs)
    // The caller's modifier is chained after this Text's own fillMaxWidth and bottom padding, so a
    // clickable passed in covers the padded inner area but not the bottom padding.
    Text(
        text = text,
        style = textStyle,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimensions.spacing_l)
            .then(modifier)
    )
}

@Composable
fun ListOptionPayment(options: List<AnnotatedString>) {
    // Scrolling is disabled, so the list behaves like a plain stack of rows inside the outer
    // Column, and its height grows with the number of options.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimensions.spacing_m),
        userScrollEnabled = false
    ) {
        // Items are looked up by index, so an empty list draws nothing but still keeps the bottom
        // padding.
        items(options.size) { item ->
            OptionPaymentDetail(text = options[item])
        }
    }
}

@Composable
fun OptionPaymentDetail(text: AnnotatedString) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bullet uses the larger titleH1 style and a right margin, and the Row centres it
        // vertically against the option text.
        Text(
            text = "•",
            modifier = Modifier.padding(end = Dimensions.spacing_m),
            style = TextStyles.titleH1,
        )
        Text(
            text = text,
            style = TextStyles.titleH3
        )
    }
}

@Composable
fun ListOptionsDetailTariff(options: List<OptionTariffDetail>) {
    // The modifier order matters: clip comes before background so the fill gets rounded corners,
    // and padding comes after background so the rows sit inside the coloured area.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        modifier = Modifier
            .clip(RoundedCornerShape(Dimensions.spacing_mt))
            .background(colorResource(R.color.colorBackgroundSecondary))
            .padding(Dimensions.spacing_l),
        userScrollEnabled = false
    ) {
        // An empty options list still draws the rounded, padded background box, just with no rows
        // in it.
        items(options.size) { item ->
            OptionDetailTariff(options[item])
        }

    }
}

@Composable
fun OptionDetailTariff(option: OptionTariffDetail) {
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = option.title,
            style = TextStyles.captionSmallMedium
        )
        // The weighted Spacer pushes the value Text to the end edge, with the title at the start.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = option.value,
            style = TextStyles.titleH3Medium,
        )
    }
}

@Composable
fun HeaderDetailTariff(icon: ServiceIconUi, title: String, subtitle: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimensions.spacing_l),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is loaded from urlIcon and tinted with colorBrandBlue whatever its own colours
        // are. It has no content description, so it is treated as decorative.
        AsyncImage(
            model = icon.urlIcon,
            modifier = Modifier
                .size(Dimensions.spacing_x)
                .align(Alignment.Top),
            colorFilter = ColorFilter.tint(
                color = colorResource(id = R.color.colorBrandBlue)
            ),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(Dimensions.spacing_l))
        Column {
            Text(
                text = title,
                style = TextStyles.titleH3Medium,
            )
            // The subtitle and the small gap above it appear only when subtitle is non-null.
            // Otherwise the title stands alone beside the icon.
            if (subtitle != null) {
                Spacer(Modifier.height(Dimensions.spacing_s))
                Text(
                    text = subtitle,
                    style = TextStyles.captionSmallTight.copy(
                        color = colorResource(R.color.colorTextTertiary)
                    )
                )
            }
        }

    }
}

@Composable
@PreviewScreen
private fun detailsTariffScreenPreview() {
    App {
        // The second argument is passed by position to onClickChangeButton as an empty lambda. The
        // data leaves subtitle and optionsPayment null, so the preview shows the layout without
        // those parts.
        DetailsTariffScreen(
            detailsTariffUi = DetailsTariffUi(
                tariff = "Тариф",
                icon = ServiceIconUi(urlIcon = null),
                title = "Название",
                subtitle = null,
                optionsTariff = listOf(
                    OptionTariffDetail(title = "Параметр", value = "Значение")
                ),
                optionsPayment = null,
                buttonText = "Кнопка",
                conditionContract = AnnotatedString("qqqwwwwww\nqqqwwwwww"),
            ),
            {},
            onClickCondition = {},
        )
    }
}
