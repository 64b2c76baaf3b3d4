/*
 * Drives the tariff selection page of a connection flow. On creation it waits for the first
 * non-null address, loads tariffs with promotions for that flat, and exposes them as a UI state
 * flow. The chosen tariff and promo live in two private fields. The UI fills them through
 * updateItemInfo, or fetchCurrentPlanning fills them by matching an existing planning against the
 * loaded list, and the update use cases write them to storage. The next button checks the tariff
 * on the server; when it is accepted, the code either posts false to the quick-connection signal
 * or runs a technical capabilities check to decide it. Errors go to errorState, and a call-back
 * request posts its response to callBackResult and tracks an analytics event.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.toBool
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.presentation.view.Availability
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.analytics.PromotionsEquipmentEventParams
import net.calmelor.feature.promotions_impl.analytics.toTypeAddress
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.getBasicErrorCallBackResponse
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario
import net.calmelor.feature.promotions_impl.domain.processing.CheckTariffUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetLocalTariffUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase
import net.calmelor.feature.promotions_impl.domain.processing.GetTariffsWithPromoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateKtvInfoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdatePromoInfoUseCase
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTariffInfoUseCase
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers.TariffUiMapper
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models.TariffUi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.error.ErrorState

/**
 * Dependencies are injected by constructor, and analyticsApi is a Provider, so the analytics API
 * is fetched through get() on each trackEvent call rather than at construction.
 */
class TariffsConnectionViewModel @Inject constructor(
    private val getTariffUseCase: GetTariffsWithPromoUseCase,
    private val updateTariffUseCase: UpdateTariffInfoUseCase,
    private val updatePromoUseCase: UpdatePromoInfoUseCase,
    private val updateKtvUseCase: UpdateKtvInfoUseCase,
    private val getLocalTariffUseCase: GetLocalTariffUseCase,
    private val tariffsUiMapper: TariffUiMapper,
    private val getSelectedServiceUseCase: GetSelectedServiceUseCase,
    private val tariffErrorState: TariffErrorState,
    private val addressHandler: ConnectionAddressHandler,
    private val connectionFormScenario: ConnectionFormScenario,
    private val checkTechnicalCapabilitiesUseCase: CheckTechnicalCapabilitiesUseCase,
    private val selectedServiceUseCase: GetSelectedServiceUseCase,
    private val checkTariffUseCase: CheckTariffUseCase,
    private val callBackLaterUseCase: CallBackLaterUseCase,
    private val analyticsApi: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * Current promo choice: null until updateItemInfo or fetchCurrentPlanning sets it, and cleared
     * by resetPromoInto. Its id goes to the tariff check, with 0 when absent.
     */
    private var selectedPromo: Dto.PromoDto? = null
    /**
     * Current tariff choice; while it is null, getTariffId falls back to the locally stored
     * tariff.
     */
    private var selectedTariff: Dto.TariffDto? = null

    /**
     * Three-valued: null before any check, false when quick connection is ruled out, otherwise the
     * capability check's own result, which may itself be null.
     */
    private val _toNextScreenWithQuickPossible = MutableLiveData<Boolean?>()
    val toNextScreenWithQuickPossible = _toNextScreenWithQuickPossible.getImmutable()

    /**
     * Tariff matched from the planning by fetchCurrentPlanning; null when no tariff id matches.
     */
    private val _currentTariff: MutableStateFlow<TariffUi?> = MutableStateFlow(null)
    val currentTariff: StateFlow<TariffUi?> = _currentTariff.asStateFlow()

    /**
     * null before loading starts, then Loading, then Success with mapped tariffs. Failures go to
     * errorState instead, so after an error this stays Loading.
     */
    private val _tariffs: MutableStateFlow<UIState<List<TariffUi>>?> = MutableStateFlow(null)
    val tariffs: StateFlow<UIState<List<TariffUi>>?> = _tariffs.asStateFlow()

    /**
     * Starts as true and is overwritten by the response's availableEquipment flag on each
     * successful load.
     */
    private val _availableEquipment: MutableStateFlow<Boolean?> = MutableStateFlow(true)
    val availableEquipment: StateFlow<Boolean?> = _availableEquipment.asStateFlow()

    /**
     * Set to Enabled whenever any Dto passes through updateItemInfo; nothing in this class
     * disables it.
     */
    private val _nextAvailable = MutableLiveData<Availability>()
    val nextAvailable = _nextAvailable.getImmutable()

    @Suppress("PropertyName")
    private val _errorState = MutableLiveData<ErrorState>()
    val errorState: LiveData<ErrorState>
        get() = _errorState.getImmutable()

    private val _callBackResult: MutableLiveData<CallBackLaterResponse> = MutableLiveData()
    val callBackResult: LiveData<CallBackLaterResponse> = _callBackResult

    /**
     * Loading starts at construction, so the tariff request runs as soon as the address flow
     * yields a value.
     */
    init {
        getTariffInfo()
    }

    private fun getAddressInfo() = addressHandler.addressInfo

    /**
     * Order of preference is selected tariff, then locally stored tariff, then empty string;
     * callers that convert the result with toIntOrNull get 0 for the empty case.
     */
    fun getTariffId(): String = selectedTariff?.id ?: getLocalTariffUseCase()?.id ?: ""

    fun getBuildingId(): String? = addressHandler.currentAddress?.buildingId

    /**
     * Suspends until the address flow holds a non-null value, takes only that first value, and
     * loads tariffs for its flat id. A missing flat id becomes an empty string, which
     * tariffsWithPromotions reports as an error. Exceptions here are only logged.
     */
    internal fun getTariffInfo(): Job {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TariffsConnectionViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
        return viewModelScope.launch(coroutineExceptionHandler) {
            val address = getAddressInfo().filterNotNull().first()
            tariffsWithPromotions(address.address.flatId.orEmpty())
        }
    }

    /**
     * Posts the quick-connection signal: the check result on success, and false on any failure or
     * when there is no internet.
     */
    private fun checkTechnicalCapabilities(): Job {
        return viewModelScope.launch {
            val needKtv = selectedServiceUseCase().ktvEnabled
            when (val result = checkTechnicalCapabilitiesUseCase()) {
                is Result.Success -> {
                    // Quick connection is not offered when cable TV is involved
                    _toNextScreenWithQuickPossible.postValue(
                        if (needKtv || selectedTariff?.isKtv == true) false else result.value?.result
                    )
                }

                is Result.Failure -> _toNextScreenWithQuickPossible.postValue(false)
                Result.NoInternet -> _toNextScreenWithQuickPossible.postValue(false)
            }
        }
    }

    /**
     * Runs until the scope is cancelled and re-evaluates whenever planning or tariffs change,
     * doing work only when both are successful. Each pass selects the tariff whose id matches the
     * planning's tariffId, picks the promo by id, and persists both.
     */
    internal fun fetchCurrentPlanning(): Job {
        return viewModelScope.launch {
            combine(connectionFormScenario.planning, tariffs) { result, state ->
                if (state is UIState.Success && result is Result.Success) {
                    val tariffsList = state.data.toMutableList()
                    val planning = result.value
                    val currentTariff =
                        tariffsList.findLast { planning != null && planning.tariffId == it.id.toInt() }
                    // When no tariff matches, selectedTariff keeps its previous value, yet
                    // currentTariff is still emitted as null.
                    currentTariff?.toDto()?.let { updateItemInfo(it) }
                    _currentTariff.emit(currentTariff)

                    val promotions = currentTariff?.promotions
                    val currentPromo =
                        promotions?.findLast { it.id == planning?.promoId.toString() }
                    val promoDto = currentPromo?.toDto()

                    // Without a matching promo, a bare PromoDto carrying only the planning's
                    // promoId, possibly null, is stored instead.
                    if (currentPromo != null && promoDto != null) {
                        updateItemInfo(promoDto)
                    } else {
                        updateItemInfo(Dto.PromoDto(planning?.promoId?.toString()))
                    }
                    // Persists both selections on every combined emission, including the bare
                    // promo case.
                    saveTariffInfo()
                }
            }.collect()
        }
    }

    /**
     * Emits for each successful non-null planning value, true only when isKtv converts to true;
     * Loading, failure and null values emit nothing. The flow is cold, so each collector starts
     * its own collection of planning.
     */
    internal fun checkCurrentPlanningHasKtv(): Flow<Boolean> {
        return flow {
            connectionFormScenario.planning.collect {
                if (it != null && it is Result.Success && it.value != null) {
                    emit(it.value?.isKtv?.toBool() == true)
                }
            }
        }
    }

    /**
     * Sets Loading first, then either reports the variable failure state for an empty flat id or
     * collects tariffs for it. collectLatest cancels handling of an earlier result when a newer
     * one arrives.
     */
    private fun tariffsWithPromotions(flatId: String) {
        viewModelScope.launch {
            _tariffs.emit(UIState.Loading)
        }
        // An empty flat id never reaches the use case: the UI gets the variable failure state and
        // tariffs stays Loading.
        if (flatId.isEmpty()) {
            _errorState.postValue(tariffErrorState.createFailureStateVariable())
            return
        }
        val errorAction: (Throwable) -> Unit = {
            _errorState.postValue(tariffErrorState.createFailureState())
        }
        // Any thrown exception is logged and turned into the generic failure state, just like a
        // Failure result.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TariffsConnectionViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
            errorAction(throwable)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            getTariffUseCase(flatId).collectLatest { result ->
                when (result) {
                    is Result.Success ->
                        result.value?.let { response ->
                            _availableEquipment.value = response.availableEquipment
                            // The equipment flag is updated before the tariff list is emitted, so
                            // collectors see the new flag first.
                            val mappedTariffs = tariffsUiMapper.map(response.tariffs)
                            _tariffs.emit(UIState.Success(mappedTariffs))
                        }

                    is Result.Failure -> {
                        result.errorMessage
                        _errorState.postValue(tariffErrorState.createFailureState())
                    }

                    is Result.NoInternet -> _errorState.postValue(ErrorState.NoInternet)
                }
            }
        }
    }

    /**
     * Stores a tariff or promo choice by type; other Dto kinds are ignored but still enable the
     * next button. It sets the LiveData value directly, so it must run on the main thread.
     */
    internal fun updateItemInfo(item: Dto) {
        when (item) {
            is Dto.TariffDto -> {
                selectedTariff = item
            }

            is Dto.PromoDto -> {
                selectedPromo = item
            }

            else -> Unit
        }
        _nextAvailable.value = Availability.Enabled
    }

    /**
     * Writes both current selections, either of which may be null, to storage through the update
     * use cases.
     */
    private fun saveTariffInfo() {
        updateTariffUseCase(selectedTariff)
        updatePromoUseCase(selectedPromo)
    }

    /**
     * Sends building id, flat number, tariff id, promo id and ktv flag to the tariff check, using
     * 0, an empty string or false for anything missing. Only an accepted check persists the
     * selection, after which skipEquipment decides whether quick connection is ruled out directly
     * or checked.
     */
    internal fun handleClickNextButton(skipEquipment: Boolean): Job {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TariffsConnectionViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
        return viewModelScope.launch(coroutineExceptionHandler) {
            when (
                val result = checkTariffUseCase(
                    getBuildingId()?.toIntOrNull() ?: 0,
                    getAddressInfo().value?.flatNum ?: String.empty(),
                    getTariffId().toIntOrNull() ?: 0,
                    selectedPromo?.id?.toIntOrNull() ?: 0,
                    selectedTariff?.isKtv ?: false
                )
            ) {
                is Result.Success -> {
                    // A null value, or any result other than true, counts as a rejection and shows
                    // the check-specific error with the returned code and message.
                    if (result.value?.result == true) {
                        saveTariffInfo()
                        if (!skipEquipment) {
                            _toNextScreenWithQuickPossible.postValue(false)
                        } else {
                            // Starts a separate job whose outcome arrives later on
                            // toNextScreenWithQuickPossible.
                            checkTechnicalCapabilities()
                        }
                    } else {
                        _errorState.postValue(
                            tariffErrorState.createCheckTariffState(
                                result.value?.code,
                                result.value?.message
                            )
                        )
                    }
                }

                is Result.Failure -> {
                    result.errorBodyMessage
                    // A failed check uses the variable failure state, whereas tariff loading
                    // failures use the generic one.
                    _errorState.postValue(tariffErrorState.createFailureStateVariable())
                }

                is Result.NoInternet -> {
                    _errorState.postValue(ErrorState.NoInternet)
                }
            }
        }
    }

    /**
     * Clears the promo both in memory and in storage; the tariff choice is kept.
     */
    fun resetPromoInto() {
        selectedPromo = null
        updatePromoUseCase(null)
    }

    /**
     * Passes the switch state straight to storage; no selection field or flow in this class
     * changes.
     */
    internal fun updateKtv(isChecked: Boolean) {
        updateKtvUseCase(isChecked)
    }

    /**
     * A Success with a value posts the response and tracks the success event. A Failure posts a
     * basic error response built from the error body and tracks the fail event. With no internet,
     * or a Success without a value, nothing is posted or tracked.
     */
    internal fun callBack(): Job {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TariffsConnectionViewModel::class.simpleName ?: "")
                .w(throwable.message ?: String.empty())
        }
        return viewModelScope.launch(coroutineExceptionHandler) {
            when (val result = callBackLaterUseCase()) {
                is Result.Success ->
                    result.value?.let {
                        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_SUCCESS)
                        _callBackResult.postValue(it)
                    }

                is Result.Failure -> {
                    val message = result.errorMessage
                    val errorBodyMessage = result.errorBodyMessage
                    val errorCode = result.errorCode
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_FAIL)
                    _callBackResult.postValue(getBasicErrorCallBackResponse(errorBodyMessage))
                }

                is Result.NoInternet -> Unit
            }
        }
    }

    /**
     * Builds analytics params for leaving the page. The tariff id uses the same fallback chain as
     * getTariffId, and the name, promotion and ktv values may be null.
     */
    fun getTrackNextPageParams(equipmentIsChecked: Boolean) = bundleOf(
        TARIFF_ID_KEY to getTariffId(),
        TARIFF_NAME_KEY to selectedTariff?.name,
        PROMOTION_NAME_KEY to selectedPromo?.name,
        KTV_CHECKED_KEY to selectedTariff?.ktvIncluded,
        PromotionsEquipmentEventParams.SWITCH_EQUIPMENT.value to equipmentIsChecked,
        "type_address" to getParamFlatType()
    )

    fun getParamFlatType() = getSelectedServiceUseCase().address?.flatType.toTypeAddress()

    /**
     * Uses an empty bundle when no params are given.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle = bundleOf()) {
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    /**
     * Bundle keys used by getTrackNextPageParams.
     */
    companion object {
        const val TARIFF_ID_KEY = "tariff_id"
        const val TARIFF_NAME_KEY = "name_tariff"
        const val PROMOTION_NAME_KEY = "name_action"
        const val KTV_CHECKED_KEY = "state"
    }
}
