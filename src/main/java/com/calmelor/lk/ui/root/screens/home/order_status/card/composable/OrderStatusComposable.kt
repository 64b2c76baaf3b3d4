/*
 * Draws an order status card: a white, rounded, shadowed box that shows a staged progress bar, a
 * title with an optional caption and arrow, and, for a closed order, a bottom section.
 * OrderCardComposable takes everything from the OrderStatusUi it receives and sends taps on the
 * card to its onClickStatusCard callback. CloseOrderBottomContent chooses the bottom section by
 * whether the model has an incident id. Both previews wrap an empty App block, so neither draws a
 * card.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.card.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.calmelor.lk.ui.root.screens.home.order_status.card.item.OrderStatusUi
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.PreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.progress_indicator.StageLinearProgressIndicator
import net.calmelor.library.ui_kit.internal.extensions.clearFocusOnTap

@Composable
fun OrderCardComposable(order: OrderStatusUi) {
    val model = order.model
    // The interaction source is remembered so the clickable keeps the same instance across
    // recompositions; because indication is null, a tap draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    App {
        // Modifier order sets the layout: the first two paddings sit outside the shadow and
        // background, so they form a clear outer margin. The click area covers only the white
        // card. The last padding is inner spacing inside that click area.
        Box(
            modifier = Modifier
                .padding(top = Dimensions.spacing_l, bottom = Dimensions.spacing_m)
                .padding(horizontal = Dimensions.spacing_l)
                .fillMaxWidth()
                .shadow(
                    elevation = Dimensions.spacing_s,
                    shape = RoundedCornerShape(Dimensions.spacing_mt),
                )
                .background(color = Colors.white)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember(order) { { order.onClickStatusCard() } }
                )
                .padding(Dimensions.spacing_l)
                .clearFocusOnTap(true),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l)
            ) {
                // The stage list and the current stage both come from model.state, so the bar
                // follows the order state held in the model.
                StageLinearProgressIndicator(
                    stages = model.state.all,
                    currentStage = model.state.current
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this column all the width the arrow does not use, so the
                    // arrow stays at the row's end.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_s)
                    ) {
                        // With no arrow the title is centred across the full width; when the arrow
                        // is shown the title is start-aligned next to it.
                        Text(
                            text = model.title,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = if (!order.isVisibleArrowBack) TextAlign.Center else TextAlign.Start,
                            style = TextStyles.titleH3Medium,
                        )
                        // The caption appears only when model.text is non-null; if it is null, the
                        // column holds just the title.
                        model.text?.let { text ->
                            Text(
                                text = text,
                                style = TextStyles.captionSmallTightColorTertiary
                            )
                        }
                    }
                    if (order.isVisibleArrowBack) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = null
                        )
                    }
                }
                // The bottom section is added only for closed orders; open orders end at the title
                // row.
                if (order.isCloseOrder) {
                    CloseOrderBottomContent(order)
                }
            }
        }
    }
}

@Composable
private fun CloseOrderBottomContent(ui: OrderStatusUi) {
    // A non-null incidentId shows the rating block with the model's votes and the send-review
    // callback; otherwise a full-width close button appears.
    if (ui.model.incidentId != null) {
        GradeOrderService(
            votes = ui.model.votes,
            onClickSendReview = ui.onClickSendReview,
            modifier = Modifier
        )
    } else {
        // The click lambda is remembered with ui as its key, so a new lambda is made only when a
        // different OrderStatusUi arrives.
        SecondaryButton(
            text = stringResource(id = R.string.action_close),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(ui) { { ui.onClickCloseButton() } }
        )
    }
}

@PreviewComponent
@Composable
private fun OrderCardComposableProcessingPreview() {
    // This preview draws only the App wrapper, because no card is placed inside it.
    App {
    }
}

@PreviewComponent
@Composable
fun OrderCardComposableRatingPreview() {
    // As in the processing preview, the App block is empty, so no rating content is shown.
    App {
    }
}
