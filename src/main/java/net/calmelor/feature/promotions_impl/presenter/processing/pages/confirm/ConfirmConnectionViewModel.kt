/*
 * Drives the confirm page of a connection order: each call re-reads the current selection from the
 * selected-service use case instead of caching it, and maps it into the price state (info) and the
 * service list state (services). confirmOrder maps the same selection into a connection form and
 * sends it. The result goes to the planning StateFlow, and failures also go to errorState. A
 * call-back request can be made in place of the order, and its outcome lands in callBackResult.
 * Analytics bundles are built from the selection, the product list given through setProducts and
 * the current info value, so updateConfirmScreen must have produced a Success first.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.Clear
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.toTypeAddress
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.PlanningPost
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.data.getBasicErrorCallBackResponse
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario
import net.calmelor.feature.promotions_impl.domain.processing.DeleteEquipmentUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentByIdUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentUiState
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.OrderUi
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ProductItem
import net.calmelor.feature.promotions_impl.presenter.processing.utils.dayOfWeek
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common_ui.calendar.formatToDate
import net.calmelor.library.core_common_ui.error.ErrorState

/**
 * analyticsApi is a Provider, so the analytics API is only fetched when an event is tracked.
 */
class ConfirmConnectionViewModel @Inject constructor(
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
    private val serviceUiMapper: ServiceUiMapper,
    private val orderUiMapper: OrderUiMapper,
    private val connectionFormMapper: ConnectionFormMapper,
    private val connectionFormScenario: ConnectionFormScenario,
    private val confirmErrorState: ConfirmErrorState,
    private val connectionAddressHandler: ConnectionAddressHandler,
    private val processingInfoCleaner: Clear,
    private val deleteEquipmentUseCase: DeleteEquipmentUseCase,
    private val getEquipmentByIdUseCase: GetEquipmentByIdUseCase,
    private val equipmentBundleCreator: EquipmentBundleCreator,
    private val callBackLaterUseCase: CallBackLaterUseCase,
    private val analyticsApi: Provider<AnalyticsApi>
) : ViewModel() {
    /**
     * Written only by setProducts and read only by the track-param builders; it is not exposed to
     * the view.
     */
    private val _products: MutableStateFlow<List<ProductItem>> = MutableStateFlow(emptyList())
    private val _info: MutableLiveData<UIState<OrderUi>> = MutableLiveData()
    private val _services: MutableLiveData<UIState<List<Item>>> = MutableLiveData()
    /**
     * Null means no send has been attempted yet; as a StateFlow it hands its latest state to
     * collectors that subscribe later.
     */
    private val _planning: MutableStateFlow<UIState<PlanningPost>?> = MutableStateFlow(null)
    private val _errorState: MutableLiveData<ErrorState> = MutableLiveData()
    private val _callBackResult: MutableLiveData<CallBackLaterResponse> = MutableLiveData()

    val info: LiveData<UIState<OrderUi>>
        get() = _info.immutable
    val services: LiveData<UIState<List<Item>>>
        get() = _services.immutable
    val planning: StateFlow<UIState<PlanningPost>?> = _planning.asStateFlow()
    val errorState: LiveData<ErrorState>
        get() = _errorState.immutable

    /**
     * Exposes the mutable instance under a LiveData type, not through the immutable wrapper used
     * by the other fields.
     */
    val callBackResult: LiveData<CallBackLaterResponse> = _callBackResult

    private fun getSelectedServices(): SelectedService {
        return selectedServiceUseCase.invoke()
    }

    /**
     * Both updates run synchronously and set LiveData values directly, so this must be called on
     * the main thread.
     */
    internal fun updateConfirmScreen() {
        updateServices()
        updatePrice()
    }

    private fun updatePrice() {
        _info.value = UIState.Loading

        val orderUi = orderUiMapper.map(getSelectedServices())
        _info.value = UIState.Success(orderUi)
    }

    private fun updateServices() {
        _services.value = UIState.Loading
        val services = serviceUiMapper.map(getSelectedServices())
        _services.value = UIState.Success(services)
    }

    internal fun confirmOrder() {
        safetyLaunch {
            // Loading is emitted before mapping and sending, so the view can show progress while
            // sendForm suspends.
            _planning.emit(UIState.Loading)
            val connectionForm = connectionFormMapper.map(getSelectedServices())
            val result = connectionFormScenario.sendForm(connectionForm)
            when (result) {
                is Result.Success -> {
                    val value = result.value
                    _planning.emit(UIState.Success(value))
                }

                is Result.Failure -> {
                    val error = result.errorBodyMessage
                    _planning.emit(UIState.Failure())
                    // errorState is posted rather than set, so it reaches observers after the
                    // Failure state already emitted to planning.
                    _errorState.postValue(confirmErrorState.createFailureState(error))
                }

                is Result.NoInternet -> {
                    _planning.emit(UIState.Failure())
                    _errorState.postValue(ErrorState.NoInternet)
                }
            }
        }
    }

    /**
     * Starts its own coroutine in viewModelScope and returns its Job to the caller.
     */
    private fun clearAddress(): Job {
        return safetyLaunch {
            connectionAddressHandler.clearAddress()
        }
    }

    internal fun changeAddress(): Job {
        return safetyLaunch {
            connectionAddressHandler.changeAddress()
        }
    }

    internal fun clearInfo() {
        safetyLaunch {
            // The address-clearing Job is not joined, so the cleaner runs without waiting for the
            // address clear to finish.
            clearAddress()
            processingInfoCleaner.clear()
        }
    }

    /**
     * Deletes through the use case, then rebuilds both price and service states from the updated
     * selection; _products is not touched here.
     */
    internal fun deleteEquipment(item: ProductItem) {
        deleteEquipmentUseCase.invoke(item.id)
        updateConfirmScreen()
    }

    /**
     * Returns whatever the use case finds for the item id, which may be null.
     */
    fun getEquipmentById(item: ProductItem): EquipmentUiState? {
        return getEquipmentByIdUseCase.invoke(item.id)
    }

    fun setProducts(productItems: List<ProductItem>) {
        this._products.value = productItems
    }

    /**
     * Each product adds a (title, type) pair, joined per column; for example, Router/wifi and
     * Box/tv give equipment_name "Router, Box" and equipment_type "wifi, tv", and an empty list
     * gives two empty strings.
     */
    private fun getProductsTrackParams(): Bundle {
        val derivedValues: MutableList<Pair<String, String>> = mutableListOf()
        _products.value.forEach { product ->
            derivedValues.add(product.title to product.type)
        }

        return bundleOf().apply {
            putString(
                EQUIPMENT_NAME_KEY,
                derivedValues.joinToString(separator = ", ") { it.first })
            putString(EQUIPMENT_TYPE_KEY, derivedValues.joinToString(separator = ", ") { it.second })
        }
    }

    internal fun callBackLater(): Job {
        return safetyLaunch{

            // Failure tracks the event and posts a basic error response built from the body
            // message. Success posts the value only when it is non-null, and otherwise tracks
            // nothing. Any other result is ignored.
            val result = callBackLaterUseCase.invoke()
            when (result) {
                is Result.Failure -> {
                        val errorMessage = result.errorMessage
                        val errorBodyMessage = result.errorBodyMessage
                        val errorCode = result.errorCode
                        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER_CALL_ME_BACK_SUCCESS)
                        _callBackResult.postValue(getBasicErrorCallBackResponse(errorBodyMessage))
                }

                is Result.Success -> {
                    result.value?.let {
                        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_PLANNING_ORDER_CALL_ME_BACK_SUCCESS)
                        _callBackResult.postValue(it)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Builds the planning bundle, adds type_address, enter_method and equipment_count, the planned
     * user id only when one is given, and finally the product name/type strings; later putAll
     * calls overwrite keys with the same name.
     */
    fun getSendPlanningTrackParams(
        openBy: String,
        newUserId: Int? = null
    ): Bundle {
        val typeAddress =
            getSelectedServices().address?.flatType.toTypeAddress()
        val params = createPlanningTrackBundle().apply {
            putAll(
                bundleOf(
                    "type_address" to typeAddress,
                    OPEN_BY to openBy,
                    EQUIPMENT_COUNT_KEY to _products.value.size,
                )
            )
            newUserId?.let {
                putInt(USER_ID_PLANNED, newUserId)
            }
            putAll(getProductsTrackParams())
        }
        return params
    }

    internal fun createPlanningTrackBundle(): Bundle {
        // True when at least one equipment entry has creditState.isCredit == true; entries with a
        // null creditState count as false.
        val condition =
            getSelectedServices().equipment.list.find { it.creditState?.isCredit == true } != null
        // Values may be null. sum takes the text of info's total before the first space, so "590
        // rub" gives "590" and a total with no space is kept whole. The cast throws unless info
        // currently holds UIState.Success, so updateConfirmScreen must run before this.
        return bundleOf(
            "address" to getSelectedServices().address?.shortAddress,
            "building_id" to getSelectedServices().address?.buildingId,
            "flat_id" to getSelectedServices().address?.flatId,
            "name_tariff" to getSelectedServices().tariff?.name,
            "tariff_id" to getSelectedServices().tariff?.id,
            "name_action" to getSelectedServices().promotion?.name,
            "state" to getSelectedServices().ktvEnabled,
            "day_of_week" to getSelectedServices().day?.date?.let { formatToDate(it) }
                ?.dayOfWeek(),
            "time" to getSelectedServices().day?.time,
            SUM_KEY to (info.value as UIState.Success<OrderUi>).data.total.substringBefore(" "),
            "date" to getSelectedServices().day?.date,
            EQUIPMENT_INSTALLMENTS to condition
        ).apply {
            // Entries from the equipment bundle creator are added last and replace any key of the
            // same name above.
            putAll(equipmentBundleCreator.create())
        }
    }

    // Launches in viewModelScope; uncaught errors are logged as warnings instead of crashing.
    private fun safetyLaunch(block: suspend CoroutineScope.() -> Unit): Job {
        // Only the exception message is logged; a null message becomes an empty string, and the
        // stack trace is not passed on.
        val handler = CoroutineExceptionHandler { _, exception ->
            val message = exception.message ?: String.empty()
            Timber.tag(ConfirmConnectionViewModel::class.simpleName ?: "").w(message)
        }
        // Adding the handler to EmptyCoroutineContext leaves just the handler. The job is
        // cancelled with viewModelScope when the ViewModel is cleared.
        return viewModelScope.launch(EmptyCoroutineContext + handler, block = block)
    }

    private fun trackEvent(
        event: BaseEvent,
        properties: Bundle = bundleOf()
    ) {
        // Provider.get() is called for every event instead of keeping a reference.
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, properties)
    }

    /**
     * Bundle keys for the analytics parameters; they are public constants, so code outside this
     * class can use the same names.
     */
    companion object {
        const val SUM_KEY = "sum"
        const val CHANGE_CONDITION_KEY = "change_condition"
        const val EQUIPMENT_NAME_KEY = "equipment_name"
        const val EQUIPMENT_TYPE_KEY = "equipment_type"
        const val OPEN_BY = "enter_method"
        const val EQUIPMENT_COUNT_KEY = "equipment_count"
        const val USER_ID_PLANNED = "user_id_planned"
        const val EQUIPMENT_INSTALLMENTS = "installments"
    }
}
