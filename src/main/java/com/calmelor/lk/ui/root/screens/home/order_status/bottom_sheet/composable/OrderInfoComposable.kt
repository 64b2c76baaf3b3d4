/*
 * Renders an order-status bottom sheet from a UIState: a failure shows an error screen with a
 * retry button, loading shows a loading screen, and success draws the order details. The success
 * path calls a private extension on OrderStatusInfoModel. It lays out an optional centered title,
 * a rounded card with optional header and body text, and up to two buttons. Both buttons report
 * their deep link and type through the same onClickButtons callback, so the caller can tell them
 * apart only by those values.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.calmelor.lk.model.root.data.OrderStatusInfoModel

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.buttons.ButtonInfoModel
import net.calmelor.library.core_common.buttons.ButtonsModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.bottom_sheet.BottomSheetLayout
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.screen_states.error_screen.BottomSheetErrorScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingBottomSheetScreen

/**
 * onClickErrorUpdateButton is reached only from the failure screen, and onClickButtons only from
 * the success content, so neither fires while loading.
 */
@Composable
fun OrderInfoComposable(
    state: UIState<OrderStatusInfoModel>,
    onClickButtons: (link: String?, type: String?) -> Unit,
    onClickErrorUpdateButton: () -> Unit,
) {
    App {
        BottomSheetLayout {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Loading is matched by equality rather than by type, so it carries no payload,
                // while Failure supplies the error text and Success supplies the model.
                when (state) {
                    is UIState.Failure -> {
                        // primaryButton takes a pair of a label and a handler; the label comes
                        // from the shared library's default_update string resource.
                        BottomSheetErrorScreen(
                            subtitleError = state.error,
                            primaryButton = stringResource(id = R.string.default_update) to onClickErrorUpdateButton,
                        )
                    }

                    UIState.Loading -> {
                        LoadingBottomSheetScreen()
                    }

                    is UIState.Success -> {
                        // The success data becomes the receiver of the private extension, which
                        // forwards the button callback unchanged.
                        state.data.OrderInfo(onClickButtons = onClickButtons)
                    }
                }
            }
        }
    }
}

/**
 * Each section is emitted only when its field is non-null, so a missing title or button leaves no
 * gap. The card column below is always drawn, even when both headerInfo and textInfo are null.
 */
@Composable
private fun OrderStatusInfoModel.OrderInfo(
    onClickButtons: (link: String?, type: String?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Aligning the text horizontally centers it inside the start-aligned column, and
        // TextAlign.Center keeps wrapped lines centered too.
        title?.also {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = Dimensions.spacing_l),
                text = it,
                textAlign = TextAlign.Center,
                style = TextStyles.titleH3,
            )
        }
        // Modifier order sets the layout: the first padding is an outer margin, the background is
        // painted inside that margin, and the second padding insets the text from the painted
        // edge. If the margins were spacing_l on each side, the text would sit two spacing_l steps
        // from the sheet's side edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Dimensions.spacing_l,
                    bottom = Dimensions.spacing_x,
                    start = Dimensions.spacing_l,
                    end = Dimensions.spacing_l,
                )
                .background(
                    color = Colors.colorBackgroundSecondary,
                    shape = RoundedCornerShape(
                        size = Dimensions.spacing_mt
                    )
                )
                .padding(all = Dimensions.spacing_l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bottom padding separates the header from textInfo, and it is applied even when
            // textInfo is null.
            headerInfo?.also {
                Text(
                    modifier = Modifier
                        .padding(
                            bottom = Dimensions.spacing_m
                        ),
                    text = it,
                    style = TextStyles.titleH3Medium,
                )
            }
            textInfo?.also {
                Text(text = it, style = TextStyles.captionSmallTightColorTertiary)
            }
        }
        // The button is skipped when either buttons or primary is null. Its click passes deepLink
        // and typeButton as they are, and both may be null.
        buttons?.primary?.also {
            PrimaryButton(
                text = it.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.spacing_l)
                    .padding(bottom = Dimensions.spacing_m),
                onClick = {
                    onClickButtons(it.deepLink, it.typeButton)
                },
            )
        }
        // The secondary button uses the same padding and the same callback as the primary one, so
        // only the model values distinguish which was pressed.
        buttons?.secondary?.also {
            SecondaryButton(
                text = it.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.spacing_l)
                    .padding(bottom = Dimensions.spacing_m),
                onClick = {
                    onClickButtons(it.deepLink, it.typeButton)
                },
            )
        }
    }
}

/**
 * Draws three stacked models to compare the layout with two buttons, with only a primary button,
 * and with no buttons.
 */
@PreviewComponent
@Composable
fun OrderInfoComposablePreview() {
    App {
        Column {
            OrderStatusInfoModel(
                id = 0,
                type = null,
                status = null,
                buttons = ButtonsModel(
                    primary = ButtonInfoModel(
                        deepLink = null,
                        typeButton = null,
                        text = "Button primary",
                    ),
                    secondary = ButtonInfoModel(
                        deepLink = null,
                        typeButton = null,
                        text = "Button secondary",
                    ),
                ),
                title = "Title",
                headerInfo = "HeaderInfo",
                textInfo = "TextInfo",

                ).OrderInfo({ _, _ -> })
            // The secondary button is left out of the constructor, so ButtonsModel must give it a
            // default; only the primary button appears.
            OrderStatusInfoModel(
                id = 0,
                type = null,
                status = null,
                buttons = ButtonsModel(
                    primary = ButtonInfoModel(
                        deepLink = null,
                        typeButton = null,
                        text = "Button primary",
                    ),
                ),
                title = "Title",
                headerInfo = "HeaderInfo",
                textInfo = "TextInfo",

                ).OrderInfo({ _, _ -> })
            // With buttons null, both button blocks are skipped and the card is the last thing
            // drawn.
            OrderStatusInfoModel(
                id = 0,
                type = null,
                status = null,
                title = "Title",
                headerInfo = "HeaderInfo",
                textInfo = "TextInfo",
                buttons = null,

                ).OrderInfo({ _, _ -> })
        }

    }
}
