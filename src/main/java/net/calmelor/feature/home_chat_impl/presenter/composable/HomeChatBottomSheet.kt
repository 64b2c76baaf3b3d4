/*
 * Shows a bottom sheet that reads a view model's chat-URL state and displays a banner, three fixed
 * reason rows and, only once that state is Success, one button per available chat link plus a
 * rules line whose last word can be tapped. HomeChatBottomSheet collects the state and wraps the
 * stateless HomeChatBottomSheetContent in the theme and sheet layout. The content passes every
 * tap, on a button or on the rules link, to the single onButtonClick callback as a URL string, so
 * the caller decides how to open it. HomeChatButtons lays out a button only for each link that is
 * not null.
 */
package net.calmelor.feature.home_chat_impl.presenter.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.home_chat_impl.data.HomeChatUrl
import net.calmelor.feature.home_chat_impl.presenter.composable.item.ReasonItem
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.AppTheme
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.icons.IconInfo
import net.calmelor.library.core_common_ui.icons.IconMax
import net.calmelor.library.core_common_ui.icons.IconPeople
import net.calmelor.library.core_common_ui.icons.IconSettings
import net.calmelor.library.core_common_ui.icons.IconTelegram
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout
import net.calmelor.library.ui_kit.components.buttons.CommonButton
import net.calmelor.library.ui_kit.internal.extensions.createLinkedAnnotatedString

/**
 * Each pair becomes one reason row, shown in list order, so adding a pair adds a row under the
 * banner.
 */
private val reasonList = listOf(
    IconPeople to R.string.home_chat_reason_one,
    IconInfo to R.string.home_chat_reason_two,
    IconSettings to R.string.home_chat_reason_three,
)

@Composable
internal fun HomeChatBottomSheet(
    viewModel: HomeChatViewModel,
    onButtonClick: (String) -> Unit,
) {
    // Collection stops while the lifecycle is below STARTED, and reading state.value below makes
    // the sheet recompose on each new emission.
    val state = viewModel.homeChatUrlState.collectAsStateWithLifecycle()

    AppTheme {
        // The title is shown as the sheet's divider content, and the content is placed inside the
        // shared theme.
        BottomSheetLayout(dividerContent = stringResource(R.string.home_chat_title)) {
            HomeChatBottomSheetContent(
                homeChatState = state.value,
                onButtonClick = onButtonClick,
            )
        }
    }
}

@Composable
internal fun HomeChatBottomSheetContent(
    homeChatState: UIState<HomeChatUrl>,
    onButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val rulesText = stringResource(R.string.home_chat_rules)
    // The last word of the rules text becomes the link to the rules
    val spanText = rulesText.split(" ").last()
    // indexOf gives the first occurrence of that word, and the link covers spanIndex until
    // spanIndex plus its length; for "Read the rules" the word "rules" starts at 9 and the span
    // covers 9 until 14.
    val spanIndex = rulesText.indexOf(spanText)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The banner is a drawable resource loaded through Coil, and with no content description
        // accessibility services skip it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(net.calmelor.android.feature.home_chat_impl.R.drawable.banner_home_chat)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing_l),
        )

        // forEach is inline, so the composable calls in this lambda run directly in the
        // surrounding composition.
        reasonList.forEach { (imageVector, stringResId) ->
            val reasonItemText = stringResource(stringResId)

            ReasonItem(
                icon = imageVector,
                title = reasonItemText,
                modifier = Modifier
                    .padding(
                        start = Dimensions.spacing_l,
                        top = Dimensions.spacing_l,
                        end = Dimensions.spacing_l,
                    ),
            )
        }

        // In any other state nothing is drawn below the reasons, so neither the buttons nor the
        // rules text appear; the check also smart-casts the state so data can be read.
        if (homeChatState is UIState.Success) {
            val data = homeChatState.data

            HomeChatButtons(
                url = data,
                onButtonClick = onButtonClick,
                modifier = Modifier
                    .padding(
                        start = Dimensions.spacing_l,
                        top = Dimensions.spacing_x,
                        end = Dimensions.spacing_l,
                    )
                    .fillMaxWidth(),
            )
            // The linked word sends rulesLink, or an empty string when it is null, through the
            // same callback the chat buttons use.
            Text(
                text = rulesText.createLinkedAnnotatedString(
                    spanIndex,
                    spanIndex + spanText.length,
                    { onButtonClick(data.rulesLink ?: "") },
                    SpanStyle(
                        color = Colors.colorTextSecondary,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
                color = Colors.colorTextSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    start = Dimensions.spacing_l,
                    top = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                    bottom = Dimensions.spacing_m,
                ),
                style = TextStyles.sfProText.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    letterSpacing = 1.sp,
                ),
            )
        }
    }
}

/**
 * Each button gets weight 1f. With both links present they split the row equally around the
 * spacing_l gap, with one link it fills the row, and with none the row is empty.
 */
@Composable
private fun HomeChatButtons(
    url: HomeChatUrl,
    onButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
        verticalAlignment = Alignment.Top,
    ) {
        // The null check smart-casts telegramUrl, so the click lambda can pass it on as a non-null
        // String.
        if (url.telegramUrl != null) {
            CommonButton(
                text = stringResource(R.string.telegram_home_chat_button_text),
                modifier = Modifier.weight(1f),
                onClick = { onButtonClick(url.telegramUrl) },
                iconLeft = {
                    Image(
                        painter = rememberVectorPainter(IconTelegram),
                        contentDescription = null,
                    )
                },
                backgroundColor = Colors.black,
            )
        }
        // This check is independent of the one above, so the Max button can appear alone or next
        // to the Telegram button.
        if (url.maxUrl != null) {
            CommonButton(
                text = stringResource(R.string.max_home_chat_button_text),
                modifier = Modifier.weight(1f),
                onClick = { onButtonClick(url.maxUrl) },
                iconLeft = {
                    Image(
                        painter = rememberVectorPainter(IconMax),
                        contentDescription = null,
                    )
                },
                backgroundColor = Colors.black,
            )
        }
    }
}

/**
 * The preview uses Success with non-null empty strings, so both buttons and the rules text are
 * drawn.
 */
@PreviewScreen
@Composable
private fun HomeChatBottomSheetPreview() {
    App {
        HomeChatBottomSheetContent(
            homeChatState = UIState.Success(
                HomeChatUrl(
                    telegramUrl = "",
                    maxUrl = "",
                    buildingId = 0,
                    rulesLink = "",
                )
            ),
            onButtonClick = {},
        )
    }
}
