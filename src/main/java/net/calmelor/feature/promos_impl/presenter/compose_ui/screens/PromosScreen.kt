/*
 * Renders promotions as a two-column grid under a top bar and opens a modal bottom sheet with the
 * details of a tapped card. The list arrives as a UIState that UiStateInterceptor unwraps, and an
 * empty list shows PromosEmptyScreen instead of the grid. Two remembered values, the selected
 * model and the sheet flag, are shared between the card click handler, which sets both, and the
 * sheet, which reads the model and clears the flag on dismiss. Every analytics call goes through
 * onTrackEvent with a Bundle holding the promotion id and name. Two previews render the screen
 * from provider data, one with the sheet already open.
 */
package net.calmelor.feature.promos_impl.presenter.compose_ui.screens

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.os.bundleOf
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.promos_impl.analytics.PromosEvents
import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.feature.promos_impl.presenter.compose_ui.bottom_sheet.PromosInfoBottomSheet
import net.calmelor.feature.promos_impl.presenter.compose_ui.bottom_sheet.promosModelMock
import net.calmelor.feature.promos_impl.presenter.compose_ui.items.PromosItem
import net.calmelor.feature.promos_impl.presenter.compose_ui.preview_providers.PromosListPreviewProvider
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.bottom_sheet.ModalBottomSheetLayout
import net.calmelor.library.ui_kit.components.top_bar.DefaultTopBar
import net.calmelor.library.ui_kit.state.UiStateInterceptor

/**
 * showBottomSheet only seeds the sheet flag, because remember has no key; a later change to this
 * argument from the caller is ignored while the screen stays in composition.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PromosScreen(
    stockListState: UIState<SnapshotStateList<PromosModel>>,
    onBackClick: () -> Unit,
    onBottomSheetButtonClick: (PromosModel) -> Unit,
    onTrackEvent: (PromosEvents, Bundle) -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
    showBottomSheet: Boolean = false,
) {
    // True when rendered by preview or inspection tooling; it is read below to choose the model
    // shown in the sheet.
    val isInPreviewMode = LocalInspectionMode.current
    var selectedPromosModel by remember { mutableStateOf<PromosModel?>(null) }
    var isBottomSheetShown by remember { mutableStateOf(showBottomSheet) }
    // A single interaction source is shared by every card, and because indication is null below, a
    // tap draws no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopBar(
                stringResource(R.string.promos_title_text),
                onBackClick
            )
        }
    ) { paddingValues ->
        if (isBottomSheetShown) {
            // This call runs once each time the sheet enters the composition, not on every
            // recomposition. Id and name are null if no card has been selected.
            LaunchedEffect(Unit) {
                onTrackEvent(
                    PromosEvents.PROMOTIONS_BOT_SHEET_SHOW,
                    bundleOf(
                        "id_promotion" to selectedPromosModel?.id,
                        "name" to selectedPromosModel?.name,
                    )
                )
            }
            // Dismissal logs the hide event with the current selection before clearing the flag.
            // selectedPromosModel is not reset, so it keeps the last card until another click
            // replaces it.
            ModalBottomSheetLayout(
                onDismissRequest = {
                    onTrackEvent(
                        PromosEvents.PROMOTIONS_BOT_SHEET_HIDE,
                        bundleOf(
                            "id_promotion" to selectedPromosModel?.id,
                            "name" to selectedPromosModel?.name,
                        )
                    )
                    isBottomSheetShown = false
                }
            ) {
                // В режиме предпросмотра показываем тестовую модель
                val modelForBottomSheet = if (isInPreviewMode) {
                    // In the preview that starts with showBottomSheet = true, no card has been
                    // tapped and the selection is still null, so the mock keeps the sheet from
                    // being empty.
                    promosModelMock
                } else {
                    // This can be null at runtime if the caller opens the sheet through
                    // showBottomSheet before any card has been clicked.
                    selectedPromosModel
                }

                // The button callback is passed through unchanged, so the caller decides what a
                // tap on the sheet button does.
                PromosInfoBottomSheet(
                    stockInfo = modelForBottomSheet,
                    onButtonClick = onBottomSheetButtonClick
                )
            }
        }
        // The padding from Scaffold keeps the content below the top bar. On error, only the
        // caller's onError runs; the screen adds no fallback of its own.
        UiStateInterceptor(
            uiState = stockListState,
            onError = { onError() },
            modifier = Modifier.padding(paddingValues).fillMaxSize()
        ) { stockList ->
            if (stockList.isEmpty()) {
                // A successful but empty list takes this branch, so the grid is never composed
                // with zero items.
                PromosEmptyScreen(modifier = Modifier.fillMaxSize())
            } else {
                Column(
                    modifier = Modifier
                        .padding(
                            start = Dimensions.spacing_l,
                            top = Dimensions.spacing_x,
                            end = Dimensions.spacing_l
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fixed(2) lays cards out row by row, so five promotions produce three rows,
                    // and the last row holds one card.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing_l),
                        horizontalArrangement = Arrangement.spacedBy(Dimensions.spacing_ms),
                    ) {
                        // No key is given, so each item is identified by its position in
                        // stockList.
                        items(
                            items = stockList
                        ) { promosModel ->
                            PromosItem(
                                item = promosModel,
                                modifier = Modifier.clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    // The click event is logged before the sheet opens. Both state
                                    // writes below happen in the same handler, so the next
                                    // composition shows the sheet, and its show event carries this
                                    // card's id and name.
                                    onTrackEvent(
                                        PromosEvents.PROMOTIONS_CARD_CLICK,
                                        bundleOf(
                                            "id_promotion" to promosModel.id,
                                            "name" to promosModel.name,
                                        )
                                    )
                                    selectedPromosModel = promosModel
                                    isBottomSheetShown = true
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

// preview

@PreviewScreen
@Composable
private fun PromosScreenPreview(
    @PreviewParameter(PromosListPreviewProvider::class) list: SnapshotStateList<PromosModel>
) {
    // The preview supplies a Success state and no-op callbacks, so the grid renders without
    // analytics or navigation.
    App {
        PromosScreen(
            stockListState = UIState.Success(list),
            onBackClick = {},
            onBottomSheetButtonClick = {},
            onTrackEvent = { _, _ -> },
            onError = {}
        )
    }
}

/**
 * This preview opens the sheet from the start, which routes the sheet through the preview-mode
 * mock above.
 */
@PreviewScreen
@Composable
private fun PromosScreenWithBottomSheetPreview(
    @PreviewParameter(PromosListPreviewProvider::class) list: SnapshotStateList<PromosModel>
) {
    App {
        PromosScreen(
            stockListState = UIState.Success(list),
            onBackClick = {},
            onBottomSheetButtonClick = {},
            onTrackEvent = { _, _ -> },
            onError = {},
            showBottomSheet = true
        )
    }
}
