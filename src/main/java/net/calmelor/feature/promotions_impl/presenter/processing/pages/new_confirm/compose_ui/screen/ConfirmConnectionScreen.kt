/*
 * Shows the connection details for the user to confirm, or an error screen with retry and chat
 * actions when loading fails. ConfirmConnection collects the view model's connectionInfo state and
 * one-off effects, and passes each effect out through onEffect. Every user action goes back to the
 * view model as a NewConfirmConnectionIntent through viewModel.onIntent. specificConnectionPage
 * and planningChatConfirmEnabled choose the confirm button label and hide some edit icons. A
 * preview draws the content screen with sample models.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionEffect
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionIntent
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items.PriceItem
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items.PromotionsServiceItem
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items.TitleItem
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.preview_providers.ConnectionInfoPreviewProvider
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.colors.Colors
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.IconEdit
import net.calmelor.library.core_common_ui.icons.IconGarbageCan
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen
import net.calmelor.library.ui_kit.state.UiStateInterceptorComposable

/**
 * Stateful entry point that links the view model to the stateless ConfirmConnectionScreen below;
 * the callers' two flags pass straight through to it.
 */
@Composable
internal fun ConfirmConnection(
    viewModel: NewConfirmConnectionViewModel,
    onEffect: (NewConfirmConnectionEffect) -> Unit,
    specificConnectionPage: ConnectionPage?,
    planningChatConfirmEnabled: Boolean,
) {
    val connectionInfoState = viewModel.connectionInfo.collectAsStateWithLifecycle()

    // The effect collector runs for as long as its LaunchedEffect lives, so it reads the latest
    // onEffect through this holder. Without it, the collector would keep calling the lambda from
    // the first composition after the caller passes a new one.
    val currentOnEffect by rememberUpdatedState(onEffect)
    // Keyed on viewModel, so collection restarts only when a different view model instance is
    // passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { currentOnEffect(it) }
    }

    // The content lambda receives the loaded ConnectionInfoModel as it; onError receives a message
    // and draws the error screen itself.
    UiStateInterceptorComposable(
        uiState = connectionInfoState.value,
        onError = { message ->
            var errorTracked by rememberSaveable(message) { mutableStateOf(false) }
            LaunchedEffect(message) {
                // errorTracked is keyed by message and saved with rememberSaveable, so the
                // analytics event is sent once per distinct message even when the effect runs
                // again, for example after a configuration change. A new message resets the flag
                // and is tracked again.
                if (!errorTracked) {
                    errorTracked = true
                    // The event parameters are built from the view model's openBy value.
                    viewModel.trackEvent(
                        event = PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER,
                        params = viewModel.getSendPlanningTrackParams(viewModel.openBy)
                    )
                }
            }

            ErrorScreen(
                subtitleError = message,
                primaryButton = stringResource(R.string.default_update) to { viewModel.onIntent(NewConfirmConnectionIntent.RetryConnectionInfo) },
                secondaryButton = stringResource(R.string.error_state_planning_exist_primary_button_text) to { viewModel.onIntent(NewConfirmConnectionIntent.OpenChat) }
            )
        },
        modifier = Modifier.fillMaxSize()
    ) {
        // The outer padding is applied here, so the preview below draws the screen without it.
        ConfirmConnectionScreen(
            connectionInfoState = it,
            onIntent = viewModel::onIntent,
            specificConnectionPage = specificConnectionPage,
            planningChatConfirmEnabled = planningChatConfirmEnabled,
            modifier = Modifier.padding(Dimensions.spacing_l)
        )
    }
}

/**
 * Stateless content screen: it draws only from connectionInfoState and reports every click through
 * onIntent, so it can be previewed with a no-op handler.
 */
@Composable
private fun ConfirmConnectionScreen(
    connectionInfoState: ConnectionInfoModel,
    onIntent: (NewConfirmConnectionIntent) -> Unit,
    specificConnectionPage: ConnectionPage?,
    planningChatConfirmEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Checks run in order, so edit mode wins over the chat flag. For example,
    // specificConnectionPage = DATE with planningChatConfirmEnabled = true still shows
    // confirm_button_edit_mode.
    val buttonText = when {
        specificConnectionPage != null -> stringResource(R.string.confirm_button_edit_mode)
        planningChatConfirmEnabled -> stringResource(R.string.confirm_with_chat_button)
        else -> stringResource(R.string.confirm_button)
    }
    // The confirm button sits in the bottomBar, so it stays fixed while the list scrolls. The
    // Scaffold's paddingValues keep the list clear of the bar.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            PrimaryButton(
                text = buttonText,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onIntent(NewConfirmConnectionIntent.ConfirmOrder)
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Address, date and tariff rows are grouped into one lazy item, so they are always
            // composed together.
            item {
                TitleItem(
                    title = connectionInfoState.address.title,
                    subtitle = connectionInfoState.address.subtitle,
                    onEditClick = { onIntent(NewConfirmConnectionIntent.EditAddress) },
                    modifier = Modifier.fillMaxWidth()
                )

                // The date edit icon is hidden only when the page is TARIFFS; for null or any
                // other page it stays visible.
                TitleItem(
                    title = connectionInfoState.date.title,
                    subtitle = connectionInfoState.date.subtitle,
                    onEditClick = { onIntent(NewConfirmConnectionIntent.EditDate) },
                    modifier = Modifier
                        .padding(top = Dimensions.spacing_l)
                        .fillMaxWidth(),
                    isEditVisible = specificConnectionPage != ConnectionPage.TARIFFS
                )

                // The tariff edit icon is hidden only when the page is DATE, which mirrors the
                // date row above.
                PromotionsServiceItem(
                    title = connectionInfoState.tariff.title,
                    subtitle = connectionInfoState.tariff.subtitle,
                    price = connectionInfoState.tariff.price,
                    imageUrl = connectionInfoState.tariff.imageUrl,
                    button = IconEdit to { onIntent(NewConfirmConnectionIntent.EditTariff) },
                    modifier = Modifier
                        .padding(
                            top = Dimensions.spacing_l
                        )
                        .fillMaxWidth(),
                    hexStart = connectionInfoState.tariff.hexStart,
                    hexEnd = connectionInfoState.tariff.hexEnd,
                    isEditVisible = specificConnectionPage != ConnectionPage.DATE
                )
            }

            // Each equipment entry is one lazy item but draws count identical rows. For example,
            // count = 2 shows two rows, and both delete buttons send DeleteEquipment with the same
            // equipmentItem. A count of zero or less draws no rows, because repeat does nothing
            // for such values.
            items(connectionInfoState.equipment) { equipmentItem ->
                repeat(equipmentItem.count) {
                    PromotionsServiceItem(
                        title = equipmentItem.title,
                        subtitle = equipmentItem.subtitle,
                        price = equipmentItem.price,
                        imageUrl = equipmentItem.imageUrl,
                        button = IconGarbageCan to { onIntent(NewConfirmConnectionIntent.DeleteEquipment(equipmentItem)) },
                        modifier = Modifier
                            .padding(top = Dimensions.spacing_l)
                            .fillMaxWidth()
                    )
                }
            }

            // Price conditions share one rounded block with the secondary background. Its vertical
            // padding is applied after the background, so it falls inside the coloured shape.
            item {
                Column(
                    modifier = Modifier
                        .padding(top = Dimensions.spacing_l)
                        .fillMaxWidth()
                        .background(
                            color = Colors.colorBackgroundSecondary,
                            shape = RoundedCornerShape(Dimensions.spacing_mt)
                        )
                        .padding(vertical = Dimensions.spacing_l),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Conditions are drawn in a plain Column, not lazily, so all of them are
                    // composed at once with spacing_l between rows. An empty list still leaves the
                    // padded, coloured block.
                    for (it in connectionInfoState.conditions) {
                        PriceItem(
                            title = it.title,
                            price = it.price,
                            subtitle = it.subtitle,
                            infoText = it.infoText
                        )
                    }
                }
            }
        }
    }
}

/**
 * Runs once per model from ConnectionInfoPreviewProvider.
 */
@PreviewScreen
@Composable
private fun ConfirmConnectionScreenPreview(
    @PreviewParameter(ConnectionInfoPreviewProvider::class) connectionInfo: ConnectionInfoModel
) {
    App {
        // With a null page and the chat flag off, the preview shows the confirm_button label and
        // every edit icon.
        ConfirmConnectionScreen(
            connectionInfoState = connectionInfo,
            onIntent = {},
            specificConnectionPage = null,
            planningChatConfirmEnabled = false
        )
    }
}
