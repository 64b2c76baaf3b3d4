/*
 * Shows a planning information page whose body follows a UIState: a loading indicator, a
 * scrollable list on success, or an error screen with retry and close actions. PlanningScreen
 * holds the only local state, a flag that opens a bottom sheet showing priceInfoText when the top
 * bar's info action is tapped. Every exit goes through onBackClick with two flags: (false, false)
 * from the top bar close icon, (true, false) from the done button, and (true, true) from the error
 * screen's close button. The done and questions buttons appear only in the Success state.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.calmelor.extensions.empty

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.promotions_impl.data.PlanningInfo
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.bottom_sheet.PlanningInfoBottomSheet
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.items.PlanningInfoCard
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.preview_providers.PlanningInfoPreviewProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.icons.IconClose
import net.calmelor.library.core_common_ui.icons.IconInfo
import net.calmelor.library.ui_kit.components.bottom_sheet.ModalBottomSheetLayout
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.components.buttons.SecondaryButton
import net.calmelor.library.ui_kit.components.lists.BasicListItem
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen
import net.calmelor.library.ui_kit.components.screen_states.loading_state.LoadingScreen
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar

/**
 * The caller decides what the two onBackClick flags mean; this screen only picks which pair each
 * exit passes.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
internal fun PlanningScreen(
    planningInfoState: UIState<PlanningInfo>,
    priceInfoText: String,
    onBackClick: (Boolean, Boolean) -> Unit,
    onQuestionsClick: () -> Unit,
    onErrorUpdateClick: () -> Unit
) {
    // The flag lives in remember, so it survives recomposition but not a configuration change.
    // Only the sheet's dismiss request sets it back to false.
    var showBottomSheet by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DefaultTopBar(
                title = stringResource(R.string.connection_page_info),
                onBackClick = { onBackClick.invoke(false, false) },
                actions = IconInfo to { showBottomSheet = true },
                newBackIcon = IconClose
            )
        },
        bottomBar = {
            if (planningInfoState is UIState.Success) {
                // This bottom bar is built only when the state is Success, so while loading or
                // failing the Scaffold has no bottom bar and the page cannot be finished from
                // here.
                BottomButtons(
                    onPrimaryButtonClick = { onBackClick.invoke(true, false) },
                    onSecondaryButtonClick = onQuestionsClick,
                    modifier = Modifier.padding(
                        start = Dimensions.spacing_l,
                        end = Dimensions.spacing_l,
                        bottom = Dimensions.spacing_l
                    )
                )
            }
        }
    ) { paddings ->
        if (showBottomSheet) {
            // The sheet is drawn before the state branch, so it can be open over the loading,
            // success or error body alike. Its title is a fixed literal rather than a string
            // resource.
            ModalBottomSheetLayout(
                onDismissRequest = { showBottomSheet = false },
                title = "Подробные условия",
                content = {
                    PlanningInfoBottomSheet(
                        text = priceInfoText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimensions.spacing_l)
                    )
                }
            )
        }
        // The Loading branch does not receive the Scaffold paddings, unlike the other two
        // branches.
        when (planningInfoState) {
            UIState.Loading -> LoadingScreen()
            is UIState.Success -> {
                // The paddings keep the list clear of the top bar and, in this state, the bottom
                // buttons.
                SuccessPlanningInfoScreen(
                    info = planningInfoState.data,
                    modifier = Modifier
                        .padding(paddings)
                        .fillMaxSize()
                )
            }

            is UIState.Failure -> {
                // The failure's own error text becomes the subtitle. Retry is left to
                // onErrorUpdateClick, and the screen does not change state itself.
                ErrorScreen(
                    modifier = Modifier.padding(paddings),
                    titleError = stringResource(R.string.error_state),
                    subtitleError = planningInfoState.error,
                    primaryButton = stringResource(R.string.default_update) to { onErrorUpdateClick() },
                    secondaryButton = stringResource(R.string.action_close) to {
                        onBackClick.invoke(true, true)
                    }
                )
            }
        }
    }
}

@Composable
private fun SuccessPlanningInfoScreen(info: PlanningInfo, modifier: Modifier = Modifier) {
    // The list has one header card followed by one row per planning item. With an empty item list,
    // only the card is shown.
    LazyColumn(modifier = modifier) {
        item {
            // The card uses spacing_l on three sides but spacing_m below, so the first item row
            // sits closer to it.
            PlanningInfoCard(
                title = info.message,
                subtitle = info.requestTimeMessage,
                cancelText = info.cancelationNotice,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.spacing_l,
                        top = Dimensions.spacing_l,
                        end = Dimensions.spacing_l,
                        bottom = Dimensions.spacing_m
                    ),
            )
        }
        // No key is given, so rows are identified by position. The index is used only for the
        // divider rule.
        itemsIndexed(
            items = info.planningInfoItems,
        ) { index, planningItem ->
            BasicListItem(
                title = planningItem.title,
                subtitle = planningItem.subtitle,
                iconUrl = planningItem.iconUrl,
                // every item but the first is separated from the one above
                showDivider = index != 0
            )
        }
    }
}

@Composable
private fun BottomButtons(
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The primary button sits above the secondary one. Only the primary button adds bottom
    // padding, which provides the gap between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both button labels are fixed literals, not string resources.
        PrimaryButton(
            text = "Готово",
            onClick = onPrimaryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.spacing_m)
        )
        SecondaryButton(
            text = "Остались вопросы?",
            modifier = Modifier.fillMaxWidth(),
            onClick = onSecondaryButtonClick
        )
    }
}

/**
 * The preview always renders the Success state, so it shows the list and the bottom buttons, but
 * never the loading or error bodies.
 */
@PreviewScreen
@Composable
private fun PlanningScreenPreview(
    @PreviewParameter(PlanningInfoPreviewProvider::class) info: PlanningInfo
) {
    App {
        // The empty priceInfoText means that opening the info sheet in the preview shows no body
        // text. All callbacks do nothing.
        PlanningScreen(
            planningInfoState = UIState.Success(info),
            priceInfoText = String.empty(),
            onBackClick = { _, _ -> },
            onQuestionsClick = {},
            onErrorUpdateClick = {}
        )
    }
}
