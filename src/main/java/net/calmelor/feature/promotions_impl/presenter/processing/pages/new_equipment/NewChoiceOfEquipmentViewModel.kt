/*
 * Drives the equipment-choice screen. It loads the catalog into one screen state plus one
 * MutableStateFlow per item, keyed by id, which holds that item's count and credit toggle. Each
 * add, remove or credit switch updates that flow, reports to analytics and a use case, and then
 * recomputes the next-button label. checkEquipments copies counts and credit states from the
 * current selection into those flows. Navigation goes through callbacks the host sets. "Next" goes
 * to the date page when any count is above zero; otherwise it checks quick-connection capability
 * and emits the result on quickConnectionState.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.calmelor.extensions.empty
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCreditStateUseCase
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.toUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.EquipmentMapper
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.NewChoiceOfEquipmentsState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.NewChoiceOfEquipmentsStateMapper
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

private const val INCREMENT_COUNT = 1

/**
 * Every collaborator is constructor-injected, and init starts loading at once, so the catalog
 * fetch begins as soon as the view model is created.
 */
class NewChoiceOfEquipmentViewModel @Inject constructor(
    private val getEquipmentUseCase: GetEquipmentUseCase,
    private val getCurrentEquipmentListUseCase: GetCurrentEquipmentListUseCase,
    private val resourceProvider: ResourceProvider.Extension,
    private val mapper: NewChoiceOfEquipmentsStateMapper,
    private val addEquipmentUseCase: AddEquipmentUseCase,
    private val equipmentMapper: EquipmentMapper,
    private val updateEqCreditStateUseCase: UpdateCreditStateUseCase,
    private val equipmentBundleCreator: EquipmentBundleCreator,
    private val checkTechnicalCapabilitiesUseCase: CheckTechnicalCapabilitiesUseCase,
    private val trackApi: TrackApi,
) : ViewModel() {

    /**
     * There is no replay here, so a capability result emitted while nothing collects is lost.
     */
    private val _quickConnectionState = MutableSharedFlow<Boolean>()
    val quickConnectionState = _quickConnectionState.asSharedFlow()

    /**
     * The state starts as Loading, and loadEquipment sets Loading again before every fetch.
     */
    private val _newChoiceOfEquipmentsState = MutableStateFlow<UIState<NewChoiceOfEquipmentsState>>(UIState.Loading)
    val newChoiceOfEquipmentsState = _newChoiceOfEquipmentsState.asStateFlow()

    /**
     * Each item gets its own flow so one row can change without rebuilding the whole screen state.
     * Lookups use ?., so a change for an id not loaded here is ignored. Reloading replaces the
     * entries for returned ids but never removes others.
     */
    val equipmentMapState = mutableMapOf<Long, MutableStateFlow<EquipmentUiState>>()

    /**
     * receiveAsFlow hands each signal to only one collector. The buffer holds signals sent while
     * nobody is collecting, until one is collected.
     */
    private val _needUpdateEquipmentCount = Channel<Unit>(capacity = Channel.BUFFERED)

    val needUpdateEquipmentCount = _needUpdateEquipmentCount.receiveAsFlow()

    /**
     * The label starts as the "without equipment" text because no item has a count yet.
     */
    private val _choiceEquipmentScreenButtonState =
        MutableStateFlow(resourceProvider.string(R.string.processing_tariff_button_next_without_equipment))
    val choiceEquipmentScreenButtonState = _choiceEquipmentScreenButtonState.asStateFlow()

    private val _infoMessage = MutableSharedFlow<String>()
    val infoMessage: SharedFlow<String> = _infoMessage

    /**
     * Each callback defaults to a no-op, so user actions before the host sets them only track
     * analytics.
     */
    private var onBackBlock: () -> Unit = {}
    private var toDate: () -> Unit = {}
    private var toQuickConnect: () -> Unit = {}
    private var handleClickEquipment: (equipment: EquipmentUiState) -> Unit = {}

    private var currentMap: MutableMap<Long, EquipmentUiState> = mutableMapOf()

    init {
        loadEquipment()
    }

    internal fun setToDate(block: () -> Unit) {
        toDate = block
    }

    internal fun setToQuickConnect(block: () -> Unit) {
        toQuickConnect = block
    }

    internal fun setHandleClickEquipment(block: (equipment: EquipmentUiState) -> Unit) {
        handleClickEquipment = block
    }

    /**
     * Any exception thrown by the use case or the mappers is only logged, leaving the screen state
     * where it was, usually Loading.
     */
    internal fun loadEquipment() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
    ) {
        _newChoiceOfEquipmentsState.emit(UIState.Loading)
        // The result is nullable; a null result leaves the state at Loading.
        when (val result = getEquipmentUseCase.invoke()) {
            is Result.Failure -> _newChoiceOfEquipmentsState.emit(
                UIState.Failure(result.errorBodyMessage ?: result.errorMessage),
            )

            Result.NoInternet -> _newChoiceOfEquipmentsState.emit(
                UIState.Failure(resourceProvider.string(R.string.error_state_no_internet_subtitle)),
            )

            is Result.Success -> {
                val state = mapper.map(result.value)
                // Per-item flows are filled before Success is emitted, so the screen finds them
                // when it renders the list.
                result.value?.map { equipmentMapper.map(it) }?.forEach {
                    equipmentMapState[it.id!!] = MutableStateFlow(it)
                }
                _newChoiceOfEquipmentsState.emit(UIState.Success(state))
            }

            null -> Unit
        }
    }

    internal fun checkEquipments() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
    ) {
        // associateBy keeps the last item for each repeated id. A null list gives an empty map,
        // which changes no flow.
        currentMap = (getCurrentEquipmentListUseCase.invoke()?.list ?: emptyList()).associateBy { eq ->
            eq.id
        }.mapValues { eq -> eq.value.toUiState() } as MutableMap<Long, EquipmentUiState>

        // Only count and credit state are copied, and only onto ids already loaded; other items
        // keep their values. Example: a flow holding id 5 with count 0 becomes count 2 when the
        // current list has id 5 with count 2.
        currentMap.forEach { (id, state) ->
            equipmentMapState[id]?.update {
                it.copy(count = state.count, creditState = state.creditState)
            }
        }

        // The label is recomputed after syncing, since counts may now be above zero.
        changeButtonState()
    }

    private fun getEventParam(equipment: EquipmentUiState): Bundle = bundleOf(
        PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipment.name,
        PromotionsEquipmentEventParams.EQUIPMENT_TYPE.value to equipment.groupType,
    )

    private fun getCreditEventParam(equipment: EquipmentUiState): Bundle = bundleOf(
        PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipment.name,
        PromotionsEquipmentEventParams.CREDIT_TIME.value to equipment.creditState?.creditTime,
        PromotionsEquipmentEventParams.CREDIT_PAYMENT.value to equipment.creditState?.creditPrice,
    )

    internal fun addEquipment(equipmentUiState: EquipmentUiState) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
    ) {
        // The event is chosen from the count in the passed state: 0 reports a first "add" click,
        // and anything higher reports an extra unit.
        val event = if (equipmentUiState.count == 0) {
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_ADD
        } else {
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_ADD_UNIT
        }
        _infoMessage.emit(
            resourceProvider.string(
                net.calmelor.android.feature.promotions_impl.R.string.processing_choice_of_equipment_info,
                equipmentUiState.name,
            ),
        )

        trackEvent(event, getEventParam(equipmentUiState))
        // Adding is a +1 step through the shared count path.
        changeCountEquipment(1, equipmentUiState)
    }

    internal fun removeEquipment(equipmentUiState: EquipmentUiState) {
        trackEvent(
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_REMOVE_UNIT,
            getEventParam(equipmentUiState),
        )
        // Removing is a -1 step through the same path as adding, with its own analytics event.
        changeCountEquipment(-1, equipmentUiState)
    }

    /**
     * The local flow changes only if the id is known, but the use case gets the delta either way.
     * Example: count 2 with countValue -1 becomes 1, and AddEquipmentUseCase receives -1.
     */
    private fun changeCountEquipment(countValue: Int, equipmentUiState: EquipmentUiState) {
        equipmentMapState[equipmentUiState.id]?.update {
            it.copy(count = it.count + countValue)
        }
        addEquipmentUseCase(equipmentUiState, countValue)
        changeButtonState()
    }

    /**
     * The label is picked from the counts at the moment this coroutine runs.
     */
    private fun changeButtonState() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
    ) {
        _choiceEquipmentScreenButtonState.emit(
            if (isNotEmptySelectedEquipment()) {
                resourceProvider.string(
                    net.calmelor.android.feature.promotions_impl.R.string.processing_button_next,
                )
            } else {
                resourceProvider.string(R.string.processing_tariff_button_next_without_equipment)
            },
        )
    }

    /**
     * Only an item that has a credit state can toggle; otherwise the flow's value is returned
     * unchanged.
     */
    internal fun changeCreditState(equipmentUiState: EquipmentUiState) {
        equipmentMapState[equipmentUiState.id]?.update {
            val creditState = it.creditState
            if (creditState != null) {
                val isCredit = !creditState.isCredit
                val event = if (isCredit) {
                    PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_INSTALLMENTS_SWITCH_ON
                } else {
                    PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_INSTALLMENTS_SWITCH_OFF
                }
                // Analytics takes credit time and price from the passed state, while the new flag
                // is derived from the flow's current value.
                trackEvent(event, getCreditEventParam(equipmentUiState))
                updateEqCreditStateUseCase(
                    equipmentUiState,
                    creditState.copy(isCredit = isCredit),
                )
                it.copy(
                    creditState = creditState.copy(
                        isCredit = isCredit,
                    ),
                )
            } else {
                it
            }
        }
    }

    /**
     * The tap is tracked first, and then handling is delegated to the host's callback.
     */
    internal fun handleClickEquipment(equipmentUiState: EquipmentUiState) {
        trackEvent(
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_CARD,
            getEventParam(equipmentUiState),
        )
        handleClickEquipment.invoke(equipmentUiState)
    }

    /**
     * With no item selected, the quick-connection check runs instead of navigating; with any
     * selection, it goes to the date page.
     */
    internal fun handleClickNext() = if (!isNotEmptySelectedEquipment()) {
        checkQuickConnection()
    } else {
        toDate()
    }

    /**
     * The continue event carries the bundle from EquipmentBundleCreator, and then the host's date
     * callback runs.
     */
    internal fun toDate() {
        trackEvent(
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_CONTINUE,
            equipmentBundleCreator.create(),
        )
        toDate.invoke()
    }

    /**
     * This sends the same continue event as toDate, but ends in the quick-connect callback.
     */
    internal fun toQuicConnect() {
        trackEvent(
            PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_CONTINUE,
            equipmentBundleCreator.create(),
        )
        toQuickConnect.invoke()
    }

    /**
     * send suspends only when the buffer is full; otherwise it returns at once.
     */
    internal fun updateEquipment() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
    ) {
        _needUpdateEquipmentCount.send(Unit)
    }

    /**
     * This runs the selection sync in a new coroutine.
     */
    fun setUpdateEquipmentCount() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
    ) {
        checkEquipments()
    }

    /**
     * Events tracked without parameters send an empty bundle.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        trackApi.trackAnalyticsEvent(
            event = event,
            bundle = params,
        )
    }

    /**
     * Back is tracked before the host callback runs.
     */
    internal fun onBack() {
        trackEvent(PromotionsEquipmentEvent.SELF_PLAN_EQUIPMENT_CLICK_BACK)
        onBackBlock.invoke()
    }

    fun setOnBack(block: () -> Unit) {
        onBackBlock = block
    }

    /**
     * Any result that is not a success, or a success with no value, is emitted as false.
     */
    internal fun checkQuickConnection() = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(NewChoiceOfEquipmentViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        },
    ) {
        val checkConnection = checkTechnicalCapabilitiesUseCase()
        if (checkConnection is Result.Success) {
            _quickConnectionState.emit(checkConnection.value?.result ?: false)
        } else {
            _quickConnectionState.emit(false)
        }
    }

    /**
     * This reads a snapshot of each item's current count and is true as soon as any count is above
     * zero.
     */
    private fun isNotEmptySelectedEquipment(): Boolean =
        equipmentMapState.values.map { it.value }.any { it.count > 0 }
}
