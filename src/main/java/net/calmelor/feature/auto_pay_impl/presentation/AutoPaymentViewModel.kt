/*
 * Runs the auto-payment screen. loadUserInfo fills autoPayState and seeds emailState, and
 * emailTextChanged later replaces that email. changeAutoPaymentState and changeCard read the
 * loaded state and then cancel or connect, reporting Loading and then the outcome through
 * autoPaymentStatus. A successful connection is recorded only when updateConnectAutoPaySuccess is
 * called, and resetAutoPaymentStatus sets the status back to Init. FAQ loads once at creation, and
 * the error status loads only on request.
 */
package net.calmelor.feature.auto_pay_impl.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.faq_impl.presentation.FaqItem
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.auto_pay_api.domain.GetAutoPayStatusUseCase
import net.calmelor.feature.auto_pay_impl.analytics.AutoPayAnalyticsEvent
import net.calmelor.feature.auto_pay_impl.domain.models.CardTypeModel
import net.calmelor.feature.auto_pay_impl.domain.models.EmailModel
import net.calmelor.feature.auto_pay_impl.domain.models.EmailState
import net.calmelor.feature.auto_pay_impl.domain.usecase.change.AutoPayChangeScenario
import net.calmelor.feature.auto_pay_impl.domain.usecase.faq.GetAutoPayFaqUseCase
import net.calmelor.feature.auto_pay_impl.domain.usecase.state.GetAutoPayStateUseCase
import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentState
import net.calmelor.feature.auto_pay_impl.presentation.state.AutoPaymentStatus
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.Bundle
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber

class AutoPaymentViewModel @Inject constructor(
    userSessionFeatureApi: UserSessionFeatureApi,
    private val getAutoPayStateUseCase: GetAutoPayStateUseCase,
    private val autoPayChangeScenario: AutoPayChangeScenario,
    private val getAutoPayFaqUseCase: GetAutoPayFaqUseCase,
    private val analyticsApi: Provider<AnalyticsApi>,
    private val getAutoPayStatusUseCase: GetAutoPayStatusUseCase,
    remoteSettingsConfigManager: RemoteSettingsConfigManager
) : ViewModel() {

    /**
     * Starts as Loading and stays that way until loadUserInfo runs, because init loads only the
     * FAQ.
     */
    private val _autoPayState = MutableStateFlow<UIState<AutoPaymentState>>(UIState.Loading)
    val autoPayState = _autoPayState.asStateFlow()

    /**
     * Init means no action is pending. Each cancel or connect path sets Loading before it calls
     * the scenario.
     */
    private val _autoPaymentStatus = MutableStateFlow<AutoPaymentStatus>(AutoPaymentStatus.Init)

    /**
     * Stays null until getAutoPayErrorStatus gets a Success with a non-null value. Later failures
     * keep the last value.
     */
    private val _autoPayErrorState = MutableStateFlow<AutoPayStatusModel?>(null)
    val autoPayErrorState = _autoPayErrorState.asStateFlow()
    val autoPaymentStatus: StateFlow<AutoPaymentStatus>
        get() = _autoPaymentStatus.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit succeed while a collector is busy. With no collector the
     * event is dropped, since nothing is replayed.
     */
    private val _incorrectEmailToast = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val incorrectEmailToast = _incorrectEmailToast.asSharedFlow()

    private val _faq = MutableStateFlow<List<FaqItem>>(listOf())
    val faq = _faq.asStateFlow()

    /**
     * Null until loadUserInfo succeeds or the user types. Once set, it takes priority over the
     * email inside autoPayState when connecting.
     */
    private val _emailState = MutableStateFlow<EmailModel?>(null)
    val emailState = _emailState.asStateFlow()

    val lkWebUrl = remoteSettingsConfigManager.getLkWebUrl()
    val referralLink = remoteSettingsConfigManager.getReferralLinkPay()
    val isEnabledReferralLink = remoteSettingsConfigManager.isEnabledReferralLinkPay()
    /**
     * Read once at construction. It falls back to an empty string when the session has no user.
     */
    val accountNum =
        userSessionFeatureApi.userSessionInfo.invoke().user?.accountNum ?: String.empty()

    init {
        loadFaq()
    }

    /** Отключает автоплатёж, если он включён, иначе подключает его */
    internal fun changeAutoPaymentState(): Job =
        viewModelScope.launch(errorHandler) {
            (autoPayState.value as? UIState.Success)?.let { state ->
                if (state.data?.isEnabledAutoPay == true) {
                    // The payId string is turned into an Int inside cancelAutoPay.
                    cancelAutoPay(state.data?.card?.payId)
                } else {
                    // Also taken when state.data is null. In that case the email comes only from
                    // emailState, and the card-URL branch is used.
                    connectAutoPay(state.data)
                }
            }
        }

    /**
     * Привязка или смена карты для автоплатежа
     * */
    internal fun changeCard(): Job =
        viewModelScope.launch(errorHandler) {
            (autoPayState.value as? UIState.Success)?.let { state ->
                if (state.data?.isEnabledAutoPay == true) {
                    // Both branches reconnect. Only the analytics event differs.
                    trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_CHANGE_CARD_CLICK)
                } else {
                    trackAnalytics(AutoPayAnalyticsEvent.LK_AUTO_PAYMENT_LINK_CARD_CLICK)
                }
                connectAutoPay(state.data)
            }
        }

    private fun loadFaq(): Job =
        viewModelScope.launch(errorHandler) {
            // If the use case throws, the list stays empty and the error is only logged.
            _faq.value = getAutoPayFaqUseCase.invoke()
        }

    /**
     * Nothing is emitted for an INCORRECT email except the toast, so autoPaymentStatus keeps its
     * previous value.
     */
    private suspend fun connectAutoPay(autoPaymentState: AutoPaymentState?) {
        val emailModel = _emailState.value ?: autoPaymentState?.emailModel
        if (emailModel?.emailState == EmailState.INCORRECT) {
            _incorrectEmailToast.tryEmit(Unit)
            return
        }
        _autoPaymentStatus.emit(AutoPaymentStatus.Loading(R.string.auto_pay_connected_card_info_loading))
        // The scenario is always given CardTypeModel.CARD, whatever the current card type is. The
        // type only chooses which link is returned on success.
        when (
            val resultUseCase = autoPayChangeScenario.connectedAutoPay(
                CardTypeModel.CARD,
                emailModel?.email
            )
        ) {
            is Result.Failure -> _autoPaymentStatus.emit(
                AutoPaymentStatus.Failure.ConnectAutoPayFailure(
                    resultUseCase.getMessage()
                )
            )

            // Connect and cancel both map a lost connection to the same NoInternet status.
            Result.NoInternet -> _autoPaymentStatus.emit(AutoPaymentStatus.NoInternet)
            is Result.Success -> _autoPaymentStatus.emit(
                AutoPaymentStatus.AutoPayWebView(
                    if (autoPaymentState?.card?.type == CardTypeModel.SBP) resultUseCase.value?.resultLink
                        ?: String.empty() else resultUseCase.value?.url ?: String.empty()
                )
            )
        }
    }

    private suspend fun cancelAutoPay(payId: String?) {
        _autoPaymentStatus.emit(AutoPaymentStatus.Loading(R.string.auto_pay_cancel_loading_text))
        // A payId of "123" becomes 123. A null or non-numeric payId such as "abc" sends 0.
        when (val result = autoPayChangeScenario.cancelAutoPay(payId?.toIntOrNull() ?: 0)) {
            is Result.Failure -> _autoPaymentStatus.emit(
                AutoPaymentStatus.Failure.CancelAutoPayFailure(
                    result.getMessage()
                )
            )

            Result.NoInternet -> _autoPaymentStatus.emit(AutoPaymentStatus.NoInternet)
            is Result.Success -> _autoPaymentStatus.emit(AutoPaymentStatus.Success.CancelAutoPaySuccess)
        }
    }

    internal fun updateConnectAutoPaySuccess(): Job =
        viewModelScope.launch(errorHandler) {
            // The emit does not suspend on a StateFlow. Setting the same object again is
            // conflated, so collectors are not notified twice.
            _autoPaymentStatus.emit(AutoPaymentStatus.Success.ConnectAutoPaySuccess)
        }

    /**
     * StateFlow skips a value equal to the current one, so going back to Init lets an equal status
     * reach collectors again.
     */
    internal fun resetAutoPaymentStatus() {
        _autoPaymentStatus.value = AutoPaymentStatus.Init
    }

    internal fun loadUserInfo(): Job =
        viewModelScope.launch(errorHandler) {
            // Set directly so every reload shows progress, even after an earlier Success.
            _autoPayState.value = UIState.Loading
            when (val result = getAutoPayStateUseCase.invoke()) {
                is Result.Failure -> _autoPayState.emit(UIState.Failure(result.getMessage()))
                // Without a connection the failure carries no message, unlike the Failure branch.
                Result.NoInternet -> _autoPayState.emit(UIState.Failure())
                is Result.Success -> {
                    // Emitted before Success so that a connect started right after loading finds
                    // the email. This overwrites any email the user had typed.
                    _emailState.emit(result.value?.emailModel)
                    _autoPayState.emit(UIState.Success(result.value))
                }
            }
        }

    internal fun emailTextChanged(email: String) {
        // Each call replaces the whole model, so the latest text always wins in connectAutoPay.
        _emailState.value = EmailModel(email)
    }

    internal fun trackAnalytics(event: BaseEvent, params: Bundle = Bundle { }) {
        // The Provider is resolved on every call, so AnalyticsApi is fetched only when an event is
        // tracked.
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, params)
    }

    internal fun getAutoPayErrorStatus(): Job =
        viewModelScope.launch(errorHandler) {
            // Failure and NoInternet results are ignored here, and no status is emitted for them.
            val result = getAutoPayStatusUseCase()
            if (result is Result.Success) {
                result.value?.let { errorStatusData ->
                    _autoPayErrorState.value = errorStatusData
                }
            }
        }

    /** Логирует необработанную ошибку корутины; создаётся заново для каждого запуска */
    private val errorHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler { _, exception ->
            Timber.tag(AutoPaymentViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }

}
