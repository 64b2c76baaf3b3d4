/*
 * Builds the equipment-choice screen as two composables: a stateful one that reads a
 * NewChoiceOfEquipmentViewModel and a stateless one that draws tabs, a pager and a button from
 * plain values. The stateful one collects the view model's flows, routes system back presses to
 * onBack and runs side effects on start and when state changes. It also forwards each click to a
 * view-model method. The stateless one keeps the tab row and the horizontal pager in step through
 * one shared page index, so either can drive the other.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calmelor.extensions.activity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider.ChoiceOfEquipmentScreenDataPreview
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.preview_provider.ChoiceOfEquipmentScreenDataPreviewProvider
import net.calmelor.library.core_common_ui.annotation.PreviewScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton
import net.calmelor.library.ui_kit.state.UiStateInterceptorComposable
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen

/**
 * Takes the screen's state from the view model and passes each callback to the view model as a
 * method reference.
 */
@Composable
fun ChoiceOfEquipmentScreen(
    viewModel: NewChoiceOfEquipmentViewModel,
) {
    // Both states are collected only while the lifecycle is at least STARTED, so view-model
    // updates made in the background show on return.
    val equipmentsState by viewModel.newChoiceOfEquipmentsState.collectAsStateWithLifecycle()
    val buttonState by viewModel.choiceEquipmentScreenButtonState.collectAsStateWithLifecycle()
    // rememberUpdatedState keeps the ON_START handler calling the current function reference, even
    // though the effect itself is registered once.
    val currentCheckCountEquipments = rememberUpdatedState(viewModel::checkEquipments)
    val equipmentMapState = viewModel.equipmentMapState

    val activity = LocalContext.current.activity()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on activity, owner and view model, so the back callback is removed and added again
    // when any of them changes. If no activity is found, nothing is registered and back keeps its
    // default handling.
    DisposableEffect(activity, lifecycleOwner, viewModel) {
        // Created enabled, so while registered every system back press goes to viewModel.onBack
        // instead of the default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }

    // Runs on every ON_START, including a return from the background, so the count check and the
    // view event repeat each time.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        currentCheckCountEquipments.value()
        viewModel.trackEvent(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_SCREEN_VIEW)
    }

    // Restarts whenever the collected state changes by equality, asking the view model to refresh
    // the equipment count.
    LaunchedEffect(equipmentsState) {
        viewModel.setUpdateEquipmentCount()
    }

    // Keyed on Unit, so it collects for as long as the screen is composed and calls
    // checkEquipments on each emission.
    LaunchedEffect(Unit) {
        viewModel.needUpdateEquipmentCount.collect {
            viewModel.checkEquipments()
        }
    }

    // true goes to the quick connection page, false to the date page.
    LaunchedEffect(Unit) {
        // The collector is built once with the view model and runs until the screen leaves
        // composition.
        viewModel.quickConnectionState.collect(QuickConnectOrDateCollector(viewModel))
    }

    App {
        // Only the successful state reaches the content lambda; an error message goes to
        // errorMessageContent instead.
        UiStateInterceptorComposable(
            uiState = equipmentsState,
            onError = errorMessageContent,
        ) { newChoiceOfEquipmentsState ->

            ChoiceOfEquipmentScreen(
                equipments = newChoiceOfEquipmentsState,
                buttonStateString = buttonState,
                onClickEquipment = viewModel::handleClickEquipment,
                onClickRemoveEquipment = viewModel::removeEquipment,
                onClickAddEquipment = viewModel::addEquipment,
                onClickEquipmentCredit = viewModel::changeCreditState,
                onClickToDate = viewModel::handleClickNext,
                equipmentMapState = equipmentMapState,
                onTrackEvent = viewModel::trackEvent
            )
        }
    }
}

/**
 * Stateless overload driven only by its parameters, so the preview can render it without a view
 * model.
 */
@Composable
fun ChoiceOfEquipmentScreen(
    equipments: NewChoiceOfEquipmentsState,
    buttonStateString: String,
    onClickAddEquipment: (equipment: EquipmentUiState) -> Unit,
    onClickRemoveEquipment: (equipment: EquipmentUiState) -> Unit,
    onClickEquipment: (equipment: EquipmentUiState) -> Unit,
    onClickEquipmentCredit: (equipment: EquipmentUiState) -> Unit,
    onClickToDate: () -> Unit,
    onTrackEvent: (event: BaseEvent, params: Bundle) -> Unit,
    modifier: Modifier = Modifier,
    equipmentMapState: Map<Long, StateFlow<EquipmentUiState>> = mutableMapOf(),
) {
    // Precondition: equipmentsMap must not be empty, since first() throws on an empty key set.
    // remember has no key, so later map changes do not reset this value.
    val selectedTabType = remember { mutableStateOf(equipments.equipmentsMap.keys.first()) }
    // Rebuilt on each recomposition in the map's key order, so pager page i always stands for
    // tabs[i].
    val tabs = equipments.equipmentsMap.keys.toMutableStateList()
    val coroutineScope = rememberCoroutineScope()
    val onTrackEventState = rememberUpdatedState(newValue = onTrackEvent)
    // The page count is read from the lambda, so it follows the current map size.
    val pagerState = rememberPagerState {
        equipments.equipmentsMap.size
    }

    // snapshotFlow emits the current page and then each change to it, whether it comes from a
    // swipe or from a tab click.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect(TabSelectionCollector(tabs, selectedTabType, onTrackEventState))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
    ) {
        ChoiceOfEquipmentTabRow(
            tabs = tabs,
            selectedTab = selectedTabType.value,
            onChangeEquipmentType =  { tab ->
                coroutineScope.launch {
                    // indexOf gives -1 for a tab that is not in the list, and takeIf drops it so
                    // no scroll happens. Example: tabs [A, B, C] and a click on C give index 2, so
                    // the pager animates to page 2.
                    tabs.indexOf(tab).takeIf { it >= 0 }?.let {
                        pagerState.animateScrollToPage(it)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimensions.spacing_m)
        )

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
        ) { page ->

            val tabEquipments = equipments.equipmentsMap[tabs[page]]?.toMutableStateList()
                ?: mutableStateListOf()

            // A tab key with no entry in the map falls back to an empty list, so the page renders
            // with no items instead of failing.
            EquipmentsScreen(
                equipmentsId = tabEquipments,
                onClickAddEquipment = { onClickAddEquipment(it) },
                onClickRemoveEquipment = { onClickRemoveEquipment(it) },
                onClickEquipment = { onClickEquipment(it) },
                onClickEquipmentCredit = { onClickEquipmentCredit(it) },
                equipmentMapState = equipmentMapState
            )
        }

        // The label comes straight from the view model; a click calls onClickToDate, which is
        // handleClickNext in the stateful overload.
        PrimaryButton(
            text = buttonStateString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.spacing_l),
            onClick = onClickToDate
        )
    }
}

/**
 * Renders each sample from the provider with no-op callbacks and a fixed button label.
 */
@PreviewScreen
@Composable
private fun ChoiceOfEquipmentScreenPreview(
    @PreviewParameter(ChoiceOfEquipmentScreenDataPreviewProvider::class) preview: ChoiceOfEquipmentScreenDataPreview,
) {
    App {
        ChoiceOfEquipmentScreen(
            equipments = preview.newChoiceOfEquipmentsState,
            buttonStateString = "Продолжить",
            onClickAddEquipment = {},
            onClickRemoveEquipment = {},
            onClickEquipment = {},
            onClickEquipmentCredit = {},
            onClickToDate = {},
            onTrackEvent = { _, _ -> },
            equipmentMapState = preview.equipmentsMapData
        )
    }
}

/**
 * Defined once at top level, so every error state shows its message in ErrorScreen as the
 * subtitle.
 */
private val errorMessageContent = @Composable { message: String -> ErrorScreen(subtitleError = message) }
