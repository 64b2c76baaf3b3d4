/*
 * Drives the equipment-choice page: it loads the equipment catalog, maps it into sections of
 * recommended and other items, and publishes these alongside an error, an info message and whether
 * continuing is allowed as StateFlows. Counts are stored through the use cases, while the UI state
 * here holds the sections and their order and is refreshed from the saved list by updateEquipment.
 * The first successful planning from the connection form supplies starting counts, applied by
 * whichever of the two init loads completes later. Every coroutine runs in viewModelScope with an
 * empty CoroutineExceptionHandler, so an exception ends that job without reaching the
 * uncaught-exception handler.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.immutable

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_api.data.EquipmentCondition
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateEquipmentCountUseCase
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.ChoiceOfEquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsSection
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsUiMapper
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.error.ErrorState

/**
 * connectionFormScenario is not kept as a field; only its planning flow is stored.
 */
internal class ChoiceOfEquipmentViewModel @Inject constructor(
    private val getEquipmentUseCase: GetEquipmentUseCase,
    private val getCurrentEquipmentListUseCase: GetCurrentEquipmentListUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val mapper: EquipmentsUiMapper,
    private val addEquipmentUseCase: AddEquipmentUseCase,
    connectionFormScenario: ConnectionFormScenario,
    private val equipmentErrorState: EquipmentErrorState,
    private val updateEquipmentCountUseCase: UpdateEquipmentCountUseCase,
    private val equipmentBundleCreator: EquipmentBundleCreator,
    private val checkTechnicalCapabilitiesUseCase: CheckTechnicalCapabilitiesUseCase,
    private val trackApi: TrackApi,
) : ViewModel() {

    /**
     * Null until the first successful load and again after clear; every writer replaces the whole
     * ChoiceOfEquipmentUiState instead of changing the one already published.
     */
    private val _choiceOfEquipmentUiState: MutableStateFlow<ChoiceOfEquipmentUiState?> =
        MutableStateFlow(null)
    val choiceOfEquipmentUiState: StateFlow<ChoiceOfEquipmentUiState?> = _choiceOfEquipmentUiState.asStateFlow()

    private val _errorState: MutableStateFlow<ErrorState?> = MutableStateFlow(null)
    val errorState: StateFlow<ErrorState?>
        get() = _errorState.asStateFlow()

    /**
     * Holds at most one message, set or cleared by updateInfo on each addEquipment call.
     */
    private val _infoMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    val infoMessage: StateFlow<String?> = _infoMessage

    /**
     * Starts false and is recomputed from the saved equipment list after updateEquipment and
     * addEquipment.
     */
    private val _continueEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val continueEnabled: StateFlow<Boolean> = _continueEnabled

    private val currentPlanningFlow: StateFlow<Result<Planning>?> =
        connectionFormScenario.planning

    /**
     * Set once, by loadEquipmentFromPlanning; read by loadEquipment.
     */
    private var currentPlanning: Planning? = null

    /**
     * Gets a value only once checkQuickConnection has run.
     */
    private val _quickConnectionState = MutableLiveData<Boolean>()
    val quickConnectionState: LiveData<Boolean> = _quickConnectionState.immutable

    /**
     * Both loads are launched and either may finish first; each applies the planning counts when
     * the other has already delivered its part, so the counts are applied whatever the order.
     */
    init {
        loadEquipment()
        loadEquipmentFromPlanning()
    }

    private fun loadEquipmentFromPlanning(): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        // A StateFlow never completes, so this suspends until the first Success and skips null
        // and Failure; later planning emissions are not picked up.
        currentPlanning = currentPlanningFlow.filterIsInstance<Result.Success<Planning>>()
            .map {
                it.value
            }.firstOrNull()

        // If equipment has not loaded yet the sections are null and nothing happens here;
        // loadEquipment then applies the counts once it succeeds.
        setupEquipmentCountFromPlanning(
            currentPlanning?.equipmentCondition,
            _choiceOfEquipmentUiState.value,
        )
    }

    /**
     * For each planned condition, every section is searched, recommended items first, and the last
     * item with that id gets the planned count through the use case; only stored counts change,
     * the UI state is not rewritten. A condition with count 2 whose id appears in two sections
     * causes two updates, one per section.
     */
    private fun setupEquipmentCountFromPlanning(
        equipmentConditions: List<EquipmentCondition>?,
        sections: ChoiceOfEquipmentUiState?
    ) = equipmentConditions?.forEach { condition ->
        sections?.list?.forEach { section ->
            val equipment = section.recommendedList.findLast {
                it.id == condition.id
            } ?: section.listWithoutRecommended.findLast {
                it.id == condition.id
            }
            equipment?.let {
                updateEquipmentCountUseCase(it, condition.count)
            }
        }
    }

    internal fun loadEquipment(): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        // Failure and NoInternet only set the error; sections loaded earlier stay published.
        when (val result = getEquipmentUseCase()) {
            is Result.Failure -> {
                _errorState.value = equipmentErrorState.createFailureState()
            }

            Result.NoInternet -> _errorState.value = ErrorState.NoInternet

            is Result.Success -> {
                // A null list is mapped the same as an empty one.
                val uiState = mapper.map(result.value.orEmpty())
                _choiceOfEquipmentUiState.value = uiState
                _errorState.value = null

                // Runs on every successful load, so the planning counts are applied again
                // after each reload.
                setupEquipmentCountFromPlanning(currentPlanning?.equipmentCondition, uiState)
            }
        }
    }

    /**
     * Syncs the UI with the saved list: each saved item found by id in a section has its count
     * pushed through the use case and is moved within that section.
     */
    internal fun updateEquipment() {
        val currentEquipment =
            getCurrentEquipmentListUseCase()?.list
        val currentSections = choiceOfEquipmentUiState.value?.list
        currentEquipment?.forEach { dto ->
            currentSections?.forEach { equipmentsSection ->
                val equipmentUi =
                    equipmentsSection.recommendedList.findLast { it.id == dto.id }
                        ?: equipmentsSection.listWithoutRecommended.findLast { it.id == dto.id }

                equipmentUi?.let {
                    // Passes the item as found in the snapshot taken above;
                    // updateEquipmentListState matches it by equality against the latest state.
                    updateEquipmentListState(equipmentsSection.section, it, dto.count)
                }
            }
        }
        checkContinueEnabled()
    }

    private fun updateEquipmentListState(
        section: String,
        equipment: EquipmentUiState,
        newCount: Int
    ) {
        val sections = choiceOfEquipmentUiState.value?.list
        // The section is matched by name, last match winning; indexOf then returns the first
        // section equal to it, which is the same one unless two sections are equal.
        sections?.findLast { it.section == section }?.let { machEquipmentsSection ->
            val index = sections.indexOf(machEquipmentsSection)
            val updateEquipment =
                machEquipmentsSection.recommendedList.findLast { it == equipment }

            // An item found among the recommended ones is updated there only; the other list is
            // searched just when this lookup fails.
            updateEquipment?.let {
                updateRecommendedList(machEquipmentsSection, index, it, newCount)
                return
            }

            val updateEquipment1 =
                machEquipmentsSection.listWithoutRecommended.findLast { it == equipment }

            updateEquipment1?.let {
                updateListWithoutRecommended(machEquipmentsSection, index, it, newCount)
            }
        }
    }

    private fun updateRecommendedList(
        section: EquipmentsSection,
        sectionIndex: Int,
        equipment: EquipmentUiState,
        newCount: Int,
    ): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        // The copy leaves the published section untouched; sortedBy is stable and false sorts
        // before true, so [A, B, C] with B updated becomes [A, C, B].
        val recommendedList = section.recommendedList.toMutableList()

        updateEquipmentCountUseCase(equipment, newCount)

        // Moves the updated item to the end of the list
        val orderedList = recommendedList.sortedBy { it == equipment }

        val newList = section.copy(
            recommendedList = orderedList
        )
        val localChoiceOfEquipmentUiState =
            _choiceOfEquipmentUiState.value?.list.orEmpty()

        // The index refers to the list read when the update was requested; if clear has emptied
        // the state since then, this assignment throws, the empty handler drops it and the state
        // stays null.
        val newListState = localChoiceOfEquipmentUiState.toMutableList().apply {
            this[sectionIndex] = newList
        }
        _choiceOfEquipmentUiState.value = ChoiceOfEquipmentUiState(newListState)
    }

    /**
     * Same steps as updateRecommendedList, applied to the section's non-recommended items.
     */
    private fun updateListWithoutRecommended(
        section: EquipmentsSection,
        sectionIndex: Int,
        equipment: EquipmentUiState,
        newCount: Int
    ): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        val listWithoutRecommended = section.listWithoutRecommended.toMutableList()

        updateEquipmentCountUseCase(equipment, newCount)

        // Moves the updated item to the end of the list
        val orderedList = listWithoutRecommended.sortedBy { it == equipment }

        val newList = section.copy(
            listWithoutRecommended = orderedList
        )

        val localChoiceOfEquipmentUiState =
            _choiceOfEquipmentUiState.value?.list.orEmpty()
        val newListState =
            localChoiceOfEquipmentUiState.toMutableList().apply { this[sectionIndex] = newList }
        _choiceOfEquipmentUiState.value = ChoiceOfEquipmentUiState(newListState)
    }

    /**
     * From addEquipment, count 0 with addedCount 1 gives newCount 1 and oldCount 0, so the event
     * is tracked and the message shown; count 1 with addedCount 1 gives 2 and clears the message.
     */
    private fun updateInfo(
        newCount: Int,
        oldCount: Int,
        name: String,
        type: String
    ): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        // The message and its analytics event come only when a count goes from 0 to 1. Any other
        // change clears the message.
        _infoMessage.value = if (newCount == INFO_SHOW_CONDITION && oldCount == DEFAULT_COUNT) {
            trackAnalytics(
                PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_TOAST_VIEW,
                bundleOf(
                    PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to name,
                    PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to type,
                )
            )
            // The equipment name fills the string's format argument.
            resourceProvider.string(R.string.processing_choice_of_equipment_info, name)
        } else {
            null
        }
    }

    /**
     * Matches by section name, so a section object from an older state still toggles the current
     * one.
     */
    internal fun expandSection(
        section: EquipmentsSection
    ): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        val localUiState =
            _choiceOfEquipmentUiState.value?.list.orEmpty()

        val currentUiState = localUiState.toMutableList()

        currentUiState.findLast { it.section == section.section }?.also {
            val index = currentUiState.indexOf(it)
            // The icon follows the old flag: a section that was expanded gets the down arrow as it
            // collapses, a collapsed one gets the up arrow.
            currentUiState[index] = it.copy(
                expanded = !it.expanded,
                titleDrawableId = if (it.expanded) R.drawable.round_arrow_down else R.drawable.round_arrow_up,
            )
            _choiceOfEquipmentUiState.value = ChoiceOfEquipmentUiState(currentUiState)
        }
    }

    /**
     * The counts for updateInfo are taken from equipment.count before the use case adds to the
     * stored count, and checkContinueEnabled is launched after it, so it reads the list with the
     * added amount.
     */
    internal fun addEquipment(equipment: EquipmentUiState, addedCount: Int) {
        updateInfo(
            newCount = equipment.count + addedCount,
            oldCount = equipment.count,
            name = equipment.name,
            type = equipment.groupType
        )
        addEquipmentUseCase(equipment, addedCount)
        checkContinueEnabled()
    }

    private fun checkContinueEnabled(): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        // False while no list is saved, for an empty list, or when every count is zero.
        _continueEnabled.value = getCurrentEquipmentListUseCase()?.list?.any { it.count > 0 } ?: false
    }

    /**
     * Afterwards section updates and expandSection find no sections and change nothing until
     * loadEquipment succeeds again.
     */
    internal fun clear(): Job =
        viewModelScope.launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
        ) {
            _choiceOfEquipmentUiState.value = null
        }

    internal fun checkQuickConnection(): Job = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, _ -> }
    ) {
        // A successful check with a null value gives false, the same as any other result.
        when (val result = checkTechnicalCapabilitiesUseCase()) {
            is Result.Success -> _quickConnectionState.value = result.value?.result ?: false
            else -> _quickConnectionState.value = false
        }
    }

    /**
     * The bundle defaults to null for events without parameters.
     */
    private fun trackAnalytics(analyticsEvent: BaseEvent, bundle: Bundle? = null) {
        trackApi.trackAnalyticsEvent(analyticsEvent, bundle)
    }

    /**
     * The bundle reflects the equipment currently chosen.
     */
    fun getTrackEquipmentClickContinueParams(): Bundle = equipmentBundleCreator.create()

    /**
     * Used only by updateInfo: the message appears for a move from DEFAULT_COUNT to
     * INFO_SHOW_CONDITION.
     */
    companion object {
        const val INFO_SHOW_CONDITION = 1
        const val DEFAULT_COUNT = 0
    }
}
