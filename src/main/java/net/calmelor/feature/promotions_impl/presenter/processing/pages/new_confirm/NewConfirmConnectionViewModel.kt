/*
 * Backs the order confirmation screen. It builds a connection-info request and a price summary
 * from the currently selected service, and it turns user intents into analytics events and
 * one-shot effects. Results reach the UI through the connection-info and planning state flows, and
 * navigation and dialogs go out on the effects flow. Loading runs once on creation, runs again on
 * retry, and runs again after equipment is deleted. Confirming the order sends the form and
 * reports success through planning, while failures go back through connectionInfo.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.promotions_api.data.EquipmentCondition
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsConfirmEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.analytics.toTypeAddress
import net.calmelor.feature.promotions_impl.data.ConnectionEquipmentModel
import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.data.ConnectionInfoRequest
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.connection_info.GetConnectionInfoUseCase
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario
import net.calmelor.feature.promotions_impl.domain.processing.DeleteEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConnectionFormMapper
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.OrderUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceEvent
import net.calmelor.feature.promotions_impl.presenter.processing.utils.dayOfWeek
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.calendar.formatToDate
import timber.log.Timber

class NewConfirmConnectionViewModel @Inject constructor(
    private val getConnectionInfoUseCase: GetConnectionInfoUseCase,
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
    private val connectionFormMapper: ConnectionFormMapper,
    private val connectionFormScenario: ConnectionFormScenario,
    private val connectionAddressHandler: ConnectionAddressHandler,
    private val deleteEquipmentUseCase: DeleteEquipmentUseCase,
    private val orderUiMapper: OrderUiMapper,
    private val equipmentBundleCreator: EquipmentBundleCreator,
    private val analyticsApi: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Sent as the "enter_method" analytics parameter when the order is confirmed, so it should be
     * set before ConfirmOrder is dispatched.
     */
    var openBy: String = String.empty()

    /**
     * Shared by loading and by order submission: confirmOrder resets it to Loading and writes send
     * failures into it, so the screen shows those failures in the same place as load failures.
     */
    private val _connectionInfo = MutableStateFlow<UIState<ConnectionInfoModel>>(UIState.Loading)
    val connectionInfo: StateFlow<UIState<ConnectionInfoModel>> = _connectionInfo

    /**
     * Stays null until the first order submission succeeds.
     */
    private val _planning = MutableStateFlow<UIState<PlanningPost>?>(null)
    val planning: StateFlow<UIState<PlanningPost>?> = _planning

    private val _info = MutableStateFlow<UIState<OrderUi>>(UIState.Loading)

    /**
     * Has no replay or buffer, so an effect emitted while nothing is collecting is dropped.
     */
    private val _effects = MutableSharedFlow<NewConfirmConnectionEffect>()
    val effects: SharedFlow<NewConfirmConnectionEffect> = _effects.asSharedFlow()

    /**
     * Asks the use case again on every read, so each access sees the current selection, including
     * changes made by deletion or editing.
     */
    private val selectedService: SelectedService
        get() = selectedServiceUseCase.invoke()

    /**
     * Exposes only the current snapshot. createPlanningTrackBundle casts it to Success.
     */
    val info: UIState<OrderUi> get() = _info.value

    init {
        updateConnectionInfo()
    }

    /**
     * Every intent runs in its own coroutine under getHandler, so a thrown exception is logged
     * rather than propagated.
     */
    fun onIntent(intent: NewConfirmConnectionIntent): Job = viewModelScope.launch(getHandler) {
        when (intent) {
            NewConfirmConnectionIntent.EditTariff -> handleEditTariff()
            NewConfirmConnectionIntent.EditDate -> handleEditDate()
            NewConfirmConnectionIntent.EditAddress -> handleEditAddress()
            NewConfirmConnectionIntent.ConfirmOrder -> confirmOrder()
            is NewConfirmConnectionIntent.DeleteEquipment -> handleDeleteEquipment(intent.equipment)
            is NewConfirmConnectionIntent.ConfirmEquipmentDelete -> handleConfirmEquipmentDelete(intent.equipment)
            NewConfirmConnectionIntent.CancelEquipmentDelete -> handleCancelEquipmentDelete()
            NewConfirmConnectionIntent.RetryConnectionInfo -> updateConnectionInfo()
            NewConfirmConnectionIntent.OpenChat -> _effects.emit(NewConfirmConnectionEffect.NavigateToChat)
        }
    }

    /**
     * Starts the asynchronous load and then recalculates the price synchronously, so the price is
     * already updated before the request completes.
     */
    internal fun updateConnectionInfo() {
        loadConnectionInfo()
        updatePrice()
    }

    /**
     * Numeric form fields are parsed with toInt. A value that is not a number throws, getHandler
     * logs it, and connectionInfo keeps its previous state.
     */
    private fun loadConnectionInfo() = viewModelScope.launch(getHandler) {
        val form = connectionFormMapper.map(selectedService)
        val request = ConnectionInfoRequest(
            buildingId = form.buildingId,
            flatNum = if (form.flatNum.isEmpty()) ADDRESS_WITHOUT_FLAT_PARAM else form.flatNum.toInt(),
            tariffId = form.tariffId.toInt(),
            actionId = form.promoId.toInt(),
            isKtv = form.ktv,
            equipmentIds = getEquipmentIds(form.equipmentCondition),
            connectionDate = form.selectDate
        )
        // A Success carrying a null value emits nothing, so the state stays as it was.
        val result = getConnectionInfoUseCase.invoke(request)
        if (result is Result.Success) {
            result.value?.let { _connectionInfo.emit(UIState.Success(it)) }
        }
        if (result is Result.Failure) {
            _connectionInfo.emit(UIState.Failure(result.errorMessage))
        }
        if (result == Result.NoInternet) {
            _connectionInfo.emit(UIState.Failure())
        }
    }

    /**
     * The address change is launched as a separate coroutine, so the navigation effect is emitted
     * without waiting for the handler to finish.
     */
    private suspend fun handleEditAddress() {
        trackEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_CHANGE,
            params = bundleOf("change_condition" to ServiceEvent.ADDRESS.value),
        )

        changeAddress()
        _effects.emit(NewConfirmConnectionEffect.NavigateToPage(ConnectionPage.ADDRESS))
    }

    private fun changeAddress() = viewModelScope.launch(getHandler) {
        connectionAddressHandler.changeAddress()
    }

    private suspend fun handleEditTariff() {
        trackEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_CHANGE,
            params = bundleOf("change_condition" to ServiceEvent.TARIFF.value),
        )

        _effects.emit(NewConfirmConnectionEffect.NavigateToPage(ConnectionPage.TARIFFS))
    }

    private suspend fun handleEditDate() {
        trackEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_CONFIRM_APPLICATION_CHANGE,
            params = bundleOf("change_condition" to ServiceEvent.DATE.value),
        )

        _effects.emit(NewConfirmConnectionEffect.NavigateToPage(ConnectionPage.DATE))
    }

    /**
     * Two events are tracked, the click and the alert view, before the confirmation dialog is
     * requested. The actual deletion waits for the ConfirmEquipmentDelete intent.
     */
    private suspend fun handleDeleteEquipment(equipment: ConnectionEquipmentModel) {
        trackEvent(
            event = PromotionsConfirmEvent.SELF_PLAN_CONFIRM_CLICK_EQUIPMENT_DELETE,
            params = bundleOf(PromotionsEquipmentEventParams.EQUIPMENT_NAME.value to equipment.title)
        )
        trackEvent(PromotionsConfirmEvent.SELF_PLAN_CONFIRM_ALERT_VIEW)
        _effects.emit(NewConfirmConnectionEffect.ShowDeleteEquipmentDialog(equipment))
    }

    /**
     * The deletion runs before the reload, so the reloaded request and the new price no longer
     * include this item. The fragment result is emitted before the snackbar.
     */
    private suspend fun handleConfirmEquipmentDelete(equipment: ConnectionEquipmentModel) {
        deleteEquipmentUseCase.invoke(equipment.id.toLong())
        updateConnectionInfo()
        trackEvent(PromotionsConfirmEvent.SELF_PLAN_CONFIRM_ALERT_CLICK_DELETE)
        _effects.emit(NewConfirmConnectionEffect.SetEquipmentDeleteFragmentResult)
        _effects.emit(NewConfirmConnectionEffect.ShowEquipmentDeletedSnackbar(equipment.title))
    }

    private fun handleCancelEquipmentDelete() {
        trackEvent(PromotionsConfirmEvent.SELF_PLAN_CONFIRM_ALERT_CLICK_CANCEL)
    }

    /**
     * Tracking happens before the loading state is set. The tracking params read info as Success,
     * which holds after any updatePrice call, because updatePrice ends with Success.
     */
    private fun confirmOrder() = viewModelScope.launch(getHandler) {
        trackEvent(
            event = PromotionsConfirmEvent.SELF_PLAN_CONFIRM_CLICK_PLANNED,
            params = getSendPlanningTrackParams(openBy),
        )

        _connectionInfo.emit(UIState.Loading)

        val form = connectionFormMapper.map(selectedService)

        val response = connectionFormScenario.sendForm(form)
        when (response) {
            is Result.Success -> {
                _planning.emit(UIState.Success(response.value))
            }

            is Result.Failure -> {
                _connectionInfo.emit(UIState.Failure(response.errorBodyMessage))
            }

            Result.NoInternet -> _connectionInfo.emit(UIState.Failure())
        }
    }

    /**
     * Each item is repeated once for each unit of its count. For example, id 5 with count 2 and id
     * 7 with count 1 give [5, 5, 7]. An item with count 0 adds nothing.
     */
    private fun getEquipmentIds(equipmentList: List<EquipmentCondition>): List<Int> {
        return buildList {
            equipmentList.forEach { equipment ->
                repeat(equipment.count) {
                    add(equipment.id.toInt())
                }
            }
        }
    }

    /**
     * Both assignments happen synchronously in a row, so a StateFlow collector normally sees only
     * the final Success value.
     */
    private fun updatePrice() {
        _info.value = UIState.Loading
        _info.value = UIState.Success(orderUiMapper.map(selectedService))
    }

    /**
     * newUserId is added as "user_id_planned" only when it is not null. The product names and
     * types are added last, so they overwrite any keys with the same name from earlier bundles.
     */
    fun getSendPlanningTrackParams(
        openBy: String,
        newUserId: Int? = null,
    ): Bundle {
        val address = selectedService.address
        val type = address?.flatType.toTypeAddress()

        val bundle = createPlanningTrackBundle()
        bundle.putAll(
            bundleOf(
                "type_address" to type,
                "enter_method" to openBy,
                "equipment_count" to selectedService.equipment.list.size
            )
        )
        newUserId?.let { bundle.putInt("user_id_planned", it) }
        bundle.putAll(getProductsTrackParams())
        return bundle
    }

    /**
     * Names and types are joined separately with ", " and stay in list order, so the nth name
     * matches the nth type. An empty list gives two empty strings.
     */
    private fun getProductsTrackParams(): Bundle {
        val bundle = bundleOf()
        selectedService.equipment.list.map {
            it.name to it.type
        }.run {
            bundle.putString(
                "equipment_name",
                joinToString(", ") { it.first })
            bundle.putString(
                "equipment_type",
                joinToString(", ") { it.second.toString() })
        }
        return bundle
    }

    /**
     * Nullable parts of the selection simply become null values in the bundle. "installments" is
     * true if at least one item's creditState reports credit. For "sum", the total is cut at the
     * first space, so "990 rub" becomes "990", and a total with no space is kept whole.
     */
    internal fun createPlanningTrackBundle(): Bundle {
        val isCredit = selectedService.equipment.list.any { it.creditState?.isCredit == true }
        val address = selectedService.address
        val tariff = selectedService.tariff
        val promo = selectedService.promotion
        val day = selectedService.day

        val bundle = bundleOf(
            "address" to address?.shortAddress,
            "building_id" to address?.buildingId,
            "flat_id" to address?.flatId,
            "name_tariff" to tariff?.name,
            "tariff_id" to tariff?.id,
            "name_action" to promo?.name,
            "state" to selectedService.ktvEnabled,
            "day_of_week" to (day?.date?.let { formatToDate(it) }?.dayOfWeek()),
            "time" to day?.time,
            "sum" to (info as UIState.Success<OrderUi>).data.total.substringBefore(" "),
            "date" to day?.date,
            "installments" to isCredit
        )

        // The creator's entries are added last and replace any keys that match the ones above.
        bundle.putAll(equipmentBundleCreator.create())
        return bundle
    }

    // Logs coroutine failures instead of crashing
    private val getHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(this::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }

    /**
     * The provider is resolved on every call instead of once when the view model is built.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    companion object {
        /**
         * Sent in place of a flat number when the form's flat field is empty, for example when the
         * address has no flat.
         */
        private const val ADDRESS_WITHOUT_FLAT_PARAM = -1
    }
}
