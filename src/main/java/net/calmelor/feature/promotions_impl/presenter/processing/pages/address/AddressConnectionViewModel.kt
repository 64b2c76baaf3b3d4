package net.calmelor.feature.promotions_impl.presenter.processing.pages.address

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.getImmutable
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.analytics.interfaces.Screen
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.AddressInfo
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.data.getBasicErrorCallBackResponse
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionLocalDataSource
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase
import net.calmelor.feature.promotions_impl.domain.processing.CheckAddressUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import timber.log.Timber

/**
 * Validates a chosen address with CheckAddressUseCase before handing it to
 * ConnectionAddressHandler. It reports readiness through actionAvailable, problems through
 * errorState and callback requests through callBackResult, and sends analytics events along the
 * way.
 */
class AddressConnectionViewModel @Inject constructor(
    private val connectionAddressHandler: ConnectionAddressHandler,
    private val addressErrorState: AddressErrorState,
    private val analytics: Provider<AnalyticsApi>,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val checkAddressUseCase: CheckAddressUseCase,
    private val promotionLocalDataSource: PromotionLocalDataSource,
    private val callBackLaterUseCase: CallBackLaterUseCase
) : ViewModel() {

    /**
     * Taken straight from the handler, so changes made by setAddressTo and clearAddress reach
     * observers without this class copying anything.
     */
    val addressInfo: StateFlow<AddressInfo?> = connectionAddressHandler.addressInfo
    /**
     * Null before any check and while a check runs; true once an address has passed the check and
     * been stored. No path in this class sets it to false.
     */
    private val _actionAvailable = MutableStateFlow<Boolean?>(null)
    val actionAvailable = _actionAvailable.asStateFlow()
    private val _errorState = MutableLiveData<ErrorState>()
    private val _callBackResult = MutableLiveData<CallBackLaterResponse>()
    val callBackResult: LiveData<CallBackLaterResponse> = _callBackResult
    /**
     * Read once from the session at construction, so later changes to the session's abonent type
     * are not reflected.
     */
    val isInterversion: Boolean =
        userSessionFeatureApi.userSessionInfo().user?.abonentType == AbonentType.INTERVERSION
    /**
     * Wrapped with getImmutable so observers can read errors but cannot post into the backing
     * LiveData.
     */
    val errorState
        get() = _errorState.getImmutable()
    fun getUnknownErrorState() = addressErrorState.createFailureUnknownState()
    private fun isAddressEditMode() = connectionAddressHandler.isAddressEditMode

    /**
     * Re-checks the handler's current address. When currentAddress is null nothing happens and no
     * error is posted, unlike calling setConnectionAddressTo with null.
     */
    internal fun updateScreen() = connectionAddressHandler.currentAddress?.let {
        setConnectionAddressTo(it)
    }

    /**
     * Steps run in order: reset readiness, check, store, mark ready. Each failure posts one error
     * and returns, leaving actionAvailable at null. An exception inside the coroutine is only
     * logged, so readiness stays null and no error state is posted.
     */
    internal fun setConnectionAddressTo(selectedAddress: SelectedAddress? = null) {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(this.javaClass.simpleName).w("Error on setConnectionAddressTo")
            }) {
            if (selectedAddress == null) {
                _errorState.postValue(addressErrorState.createFailureUnknownState())
                return@launch
            }

            // Reset first so a true left from an earlier address cannot be acted on while the new
            // address is being checked.
            _actionAvailable.emit(null)
            // A flat number marking a private house is sent as empty
            val flatId = selectedAddress.flatNum?.let { if (it.isPrivateSector()) "" else it } ?: ""
            // A buildingId of "1024" gives 1024. A null id, or one that fails to parse such as
            // "12a", gives 0, and the check still runs with that 0.
            val flatInt = try {
                selectedAddress.buildingId?.toInt() ?: 0
            } catch (ex: Exception) {
                0
            }
            val checkAddressResult = checkAddressUseCase(flatInt, flatId)
            val checkAddressResultData = when (checkAddressResult) {
                is Result.Success -> {
                    checkAddressResult.value
                }

                is Result.Failure -> {
                    _errorState.postValue(addressErrorState.createFailureUnknownState())
                    return@launch
                }

                is Result.NoInternet -> {
                    _errorState.postValue(ErrorState.NoInternet)
                    return@launch
                }
            }
            // Both a success with null data and a result of false count as rejection. The
            // response's code and message go into the error state, and both are null when there is
            // no data.
            if (checkAddressResultData == null || !checkAddressResultData.result) {
                _errorState.postValue(
                    addressErrorState.createCheckAddressError(
                        checkAddressResultData?.code,
                        checkAddressResultData?.message
                    )
                )
                return@launch
            }

            // Stored only after a positive check, so this path never gives the handler an address
            // that failed validation.
            connectionAddressHandler.setAddressTo(
                selectedAddress
            )

            _actionAvailable.emit(true)
        }
    }

    /**
     * Case-sensitive substring match anywhere in the flat number.
     */
    private fun String.isPrivateSector(): Boolean = this.contains("Частный")

    /**
     * The address is cleared before changeAddress, so addressInfo observers see the cleared state
     * first. A failure is only logged.
     */
    internal fun changeConnectionAddress() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                Timber.tag(this.javaClass.simpleName).w("Error on changeConnectionAddress")
            }) {
            connectionAddressHandler.clearAddress()
            connectionAddressHandler.changeAddress()
        }
    }

    /**
     * The analytics provider is resolved on every call, and the event is sent synchronously on the
     * caller's thread.
     */
    internal fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) =
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)

    internal fun trackScreen(screen: Screen) = viewModelScope.launch(
        CoroutineExceptionHandler { _, ex ->
            Timber.tag(this.javaClass.simpleName).w(ex.message.orEmpty())
        }
    ) {
        analytics.get().trackApi().trackScreen(screen)
    }

    /**
     * The enter-address view event is sent only when the user has no saved address or is editing
     * an existing one.
     */
    internal fun trackScreenView() = viewModelScope.launch(
        CoroutineExceptionHandler { _, ex ->
            Timber.tag(this.javaClass.simpleName).w(ex.message.orEmpty())
        }
    ) {
        if (!userSessionFeatureApi.addressUserInfo().hasAddress ||
            isAddressEditMode()
        ) {
            trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ENTER_ADDRESS_SCREEN_VIEW)
        }
    }

    /**
     * The pointing method is always "list". A null address still sends the event, with null
     * building, flat and address values.
     */
    internal fun trackSelectedAddress(selectedAddress: SelectedAddress?) {
        val bundle = bundleOf(
            POINTING_METHOD to "list",
            BUILDING_ID_KEY to selectedAddress?.buildingId,
            FLAT_ID_KEY to selectedAddress?.flatId,
            ADDRESS_KEY to selectedAddress?.shortAddress
        )
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ENTER_ADDRESS_NEXT_CLICK, bundle)
    }

    internal fun clearEquipment() = promotionLocalDataSource.clearEquipment()

    /**
     * A success with a null value posts nothing and tracks nothing. A failure tracks the fail
     * event and posts a basic error response built from errorBodyMessage. NoInternet produces
     * neither an event nor a result.
     */
    internal fun callBack() = viewModelScope.launch(
        CoroutineExceptionHandler { _, ex ->
            Timber.tag(this.javaClass.simpleName).w(ex.message.orEmpty())
        }
    ) {
        when (val result = callBackLaterUseCase()) {
            is Result.Success -> {
                result.value?.let {
                    trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_SUCCESS)
                    _callBackResult.postValue(it)
                }
            }

            is Result.Failure -> {
                val errorBodyMessage = result.errorBodyMessage
                trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_CALL_ME_BACK_FAIL)
                _callBackResult.postValue(getBasicErrorCallBackResponse(errorBodyMessage))
            }

            is Result.NoInternet -> Unit
        }
    }

    /**
     * Parameter keys used in analytics bundles.
     */
    companion object {
        const val ADDRESS_KEY = "address"
        const val BUILDING_ID_KEY = "building_id"
        const val FLAT_ID_KEY = "flat_id"
        const val ADDRESS_TYPE_KEY = "type_address"
        const val POINTING_METHOD = "pointing_method"
        const val ADDRESS_SELECTED_KEY = "address_specified"
    }
}
