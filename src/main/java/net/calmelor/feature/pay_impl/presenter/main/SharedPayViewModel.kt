/*
 * Holds the pay screen's shared state (account data, auto-pay flag, payment and dialog events,
 * keyboard status and form fields) and exposes it as read-only LiveData, StateFlows and
 * channel-backed flows over internal mutable holders. Construction starts the account load, and
 * the other operations (card payment, auto-pay connect, cancel and refresh, SberPay result checks)
 * each launch in viewModelScope. Most of that work is handed to helper classes that receive this
 * instance and write results back into the internal holders. Most launches install an empty
 * CoroutineExceptionHandler, so a failure inside them is dropped instead of reaching the scope's
 * default handling. Success, timeout and loading dialogs all go out through _dialogState.
 */
package net.calmelor.feature.pay_impl.presenter.main

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.DataState
import net.calmelor.feature.pay_impl.data.PayAccountState
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.PayLinkResponse
import net.calmelor.feature.pay_impl.data.PaymentSnackbar
import net.calmelor.feature.pay_impl.data.PaymentState
import net.calmelor.feature.pay_impl.data.PaymentType
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilder
import net.calmelor.feature.pay_impl.data.builders.autoPayConnectBuilder.PossibleAutoPayBuilder
import net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder.PayLinkStateBuilder
import net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder.SberPayStateBuilder
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository
import net.calmelor.feature.pay_impl.domain.cancelAutoPay.CancelAutoPayUseCase
import net.calmelor.feature.pay_impl.domain.checkSberPayResult.CheckSberPayStateResultUseCase
import net.calmelor.feature.pay_impl.domain.connectAutoPay.ConnectAutoPayUseCase
import net.calmelor.feature.pay_impl.domain.getCardPayLink.GetCardPayLinkUseCase
import net.calmelor.feature.pay_impl.domain.getPayState.GetPayStateUseCase
import net.calmelor.feature.pay_impl.domain.refreshPaymentMethod.RefreshAutoPayDataUseCase
import net.calmelor.feature.pay_impl.presenter.StateFields
import net.calmelor.feature.pay_impl.presenter.main.tabs.base.BasePayViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common.keyboard.keyboardStatus
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Dependencies and holders marked internal are reachable from the helper classes that take this
 * view model as an argument (PayByCardBlock, ConnectAutoPaymentLaunch, GetAccountStateLaunch,
 * CheckSberPayResultLaunch, PayStateCollector).
 */
@Suppress("LongParameterList")
class SharedPayViewModel @Inject constructor(
    analytics : Provider<AnalyticsApi>,
    userSessionFeatureApi : UserSessionFeatureApi,

    private val getPayStateUseCase : GetPayStateUseCase,
    internal val cancelAutoPayUseCase : CancelAutoPayUseCase,
    private val paymentMethodBuilder : PaymentMethodBuilder,
    internal val refreshAutoPayDataUseCase : RefreshAutoPayDataUseCase,
    internal val payLinkStateBuilder : PayLinkStateBuilder,
    internal val sberPayStateBuilder : SberPayStateBuilder,
    internal val getCardPayLinkUseCase : GetCardPayLinkUseCase,
    private val remoteConfigManager : RemoteSettingsConfigManager,
    internal val checkSberPayStateResultUseCase : CheckSberPayStateResultUseCase,
    internal val connectAutoPayUseCase : ConnectAutoPayUseCase,

    private val resourceProvider : ResourceProvider.Extension,

    private val payRepository : PayRepository
) : BasePayViewModel(analytics) {
    /**
     * Read by checkSberPayResult. When no payId arrives and this is true, the timeout dialog is
     * shown once. Both branches of that method leave it false, so a second call without a payId
     * does nothing.
     */
    var hasOngoingPayment = false
    /**
     * Holds the most recently started SberPay check. Starting a new check overwrites the reference
     * and does not cancel the earlier job.
     */
    internal var sberPayResultJob: Job? = null

    /**
     * Starts as true, and getIsPossibleConnectAutoPay needs it to be true before it offers
     * auto-pay.
     */
    internal val isPossiblePayAccount = MutableStateFlow(true)

    internal val paymentLinkResponse = MutableStateFlow<PayLinkResponse?>(null)
    internal val _payAccountState = MutableLiveData<PayAccountState>()
    internal val _paymentSnackbarMessage = MutableSharedFlow<PaymentSnackbar>()
    val payAccountState: LiveData<PayAccountState>
        get() = _payAccountState.immutable
    val paymentSnackbarMessage: SharedFlow<PaymentSnackbar>
        get() = _paymentSnackbarMessage.asSharedFlow()

    /**
     * Both remote settings are read once, when the view model is built, so later config changes do
     * not reach this instance.
     */
    val referralLink = remoteConfigManager.getReferralLinkPay()
    val isEnabledReferralLink = remoteConfigManager.isEnabledReferralLinkPay()

    internal val _autoPayState = MutableLiveData<Boolean>()
    val autoPayState: LiveData<Boolean>
        get() = _autoPayState.immutable

    internal val _paymentState = SingleLiveEvent<PaymentState>()
    val paymentState: SingleLiveEvent<PaymentState>
        get() = _paymentState

    /**
     * Starts as true, so the screen reports loading until some other code posts false.
     */
    internal val _isLoading = MutableLiveData(true)
    fun isLoading() : LiveData<Boolean> = _isLoading.immutable

    internal val _dialogState = SingleLiveEvent<DialogState>()
    val dialogState : LiveData<DialogState>
        get() = _dialogState.immutable

    private val _stateFields = MutableStateFlow<StateFields?>(null)
    val stateFields : StateFlow<StateFields?>
        get() = _stateFields.asStateFlow()

    /**
     * Read once at construction from the session API. The account number falls back to an empty
     * string when the session has no user.
     */
    val ownShortAddress = userSessionFeatureApi.addressUserInfo.invoke().addressFull

    val ownAccNum = userSessionFeatureApi.userSessionInfo.invoke().user?.accountNum ?: String.empty()

    private val _keyboardStatus = MutableStateFlow<KeyboardStatus?>(null)
    /**
     * The cast only narrows the type. Observers still see the same flow that _keyboardStatus
     * updates.
     */
    val keyboardStatus = _keyboardStatus as StateFlow<KeyboardStatus?>

    /**
     * These channels are buffered and exposed with receiveAsFlow. Each value goes to one collector
     * only, and values sent while nobody collects wait in the buffer instead of being lost.
     */
    internal val _alertAutoPayCancelState = Channel<String?>(Channel.BUFFERED)
    val alertAutoPayCancelState = _alertAutoPayCancelState.receiveAsFlow()

    internal val _referralEvent = Channel<Unit>(Channel.BUFFERED)
    val referralEvent = _referralEvent.receiveAsFlow()

    /**
     * Builds the offer-auto-pay dialog. Both buttons report the title to analytics; the primary
     * button also calls connectAutoPayment, while the secondary button only records
     * TYPE_BUTTON_READY.
     */
    internal val possibleAutoPayBuilder = PossibleAutoPayBuilder {
        val connectAutoPayButtonTitle = resourceProvider.string(R.string.auto_pay_connected_success_title)
        DialogState.Success(
            title = connectAutoPayButtonTitle,
            subtitle = resourceProvider.string(R.string.auto_pay_invitation),
            primaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.connect),
                true,
                buttonDelegate = {
                    trackAlertButtonClick(connectAutoPayButtonTitle, Param.TYPE_BUTTON_CONNECT)
                    connectAutoPayment()
                },
            ),
            secondaryButton = DialogStateButton(
                buttonText = resourceProvider.string(R.string.sber_pay_result_ready),
                true,
                buttonDelegate = {
                    trackAnalytics(
                        PayAnalyticsScreenEvent.LK_PAY_ALERT_BUTTON_CLICK,
                        bundleOf(
                            Param.PARAM_TYPE_ALERT.value to connectAutoPayButtonTitle,
                            Param.PARAM_TYPE_BUTTON.value to Param.TYPE_BUTTON_READY.value
                        )
                    )
                }
            )
        )
    }

    init {
        // getAccountState only launches a coroutine, so construction returns before the account
        // state has arrived.
        getAccountState()
    }

    /**
     * A null autoPaymentState (nothing loaded yet) counts as not connected. For example, null and
     * an isPossiblePayAccount of true gives true, while an autoPaymentState of true gives false
     * whatever the account flag is.
     */
    fun getIsPossibleConnectAutoPay(): Boolean =
        autoPaymentState != true && isPossiblePayAccount.value

    /**
     * A MutableStateFlow does not re-emit a value equal to its current one, so setting equal
     * StateFields twice reaches collectors once.
     */
    fun setState(stateFields : StateFields) = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        _stateFields.emit(stateFields)
    }

    private var keyboardStatusJob: Job? = null

    fun setKeyboardStatus(currentActivity: Activity) {
        keyboardStatusJob?.cancel()
        keyboardStatusJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val phoneRootView = currentActivity.findViewById<View>(android.R.id.content)
            // The collection runs until viewModelScope is cancelled. Each call replaces the
            // previous collector.
            phoneRootView.keyboardStatus().collect {
                _keyboardStatus.value = it
            }
        }
    }

    /**
     * Wraps the action in NextStep so that collectors of stateFields, not this class, decide when
     * to run it.
     */
    fun onNextFocus(action : () -> Unit) {
        setState(StateFields.NextStep(action))
    }


    /**
     * These three are read from the current account state on each access, and they are null until
     * an account state has been set.
     */
    val paymentMethod: PaymentType?
        get() = _payAccountState.value?.paymentMethod?.type
    val paymentMethodTitle: String?
        get() = _payAccountState.value?.paymentMethod?.title
    val autoPayMethod: String?
        get() = _payAccountState.value?.autoPayMethod

    /**
     * Builds the method from the current auto-pay info, then replaces its autoPayAllowAfterPay
     * with the value from the repository. postValue applies the change later on the main thread,
     * so reading paymentMethod right after this call still returns the old type.
     */
    fun setNewPayMethod(name: PaymentType) {
        val paymentMethod = paymentMethodBuilder.autoPay(_payAccountState.value?.autoPayInfo)
            .build(name)
            .copy(autoPayAllowAfterPay = autoPayAllowAfterPayForType(name))
        _payAccountState.postValue(_payAccountState.value?.copy(paymentMethod = paymentMethod) )
    }

    /**
     * Returns false when the repository is not in the Data state, when no method matches the type,
     * or when the flag is null. For example, CARD maps to PayMethod.CARD.type, and the first entry
     * with that type supplies the flag.
     */
    private fun autoPayAllowAfterPayForType(type: PaymentType): Boolean {
        val paymentMethods = payRepository.paymentMethodsFlow.value
            .let { if (it is DataState.Data) it else return false }
        val payMethodType = when (type) {
            PaymentType.SBP -> PayMethod.SBP
            PaymentType.CARD -> PayMethod.CARD
        }.type
        return paymentMethods
            .data?.data
            ?.firstOrNull { it.type == payMethodType }
            ?.autoPayAllowAfterPay ?: false
    }

    /**
     * The returned Job covers changeAutoPayStateRequest; a cancel it starts runs in its own
     * coroutine, so joining this Job does not wait for that request to finish.
     */
    internal fun changeAutoPayState(enabled: Boolean): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            changeAutoPayStateRequest(enabled)
        }
    }

    /**
     * Returns the Job so the caller can wait for the card-payment block or cancel it; isAccount is
     * passed through unchanged.
     */
    fun payByCard(request: PayLinkRequest, isAccount: Boolean = true) : Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            PayByCardBlock(this@SharedPayViewModel, request, isAccount).execute()
        }
    }

    /**
     * An explicitly posted auto-pay flag takes precedence over the loaded account's autoPay. The
     * result is null only when neither has been set.
     */
    val autoPaymentState: Boolean?
        get() = _autoPayState.value ?: _payAccountState.value?.autoPay

    fun connectAutoPayment() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        ConnectAutoPaymentLaunch(this@SharedPayViewModel).run()
    }

    internal fun cancelAutoPay() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        cancelAutoPayRequest()
    }

    internal fun updatePaymentState() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        refreshAutoPayDetails()
    }

    internal fun trackAlertButtonClick(title: String, buttonParam: Param) = trackAnalytics(
        PayAnalyticsScreenEvent.LK_PAY_ALERT_BUTTON_CLICK,
        bundleOf(
            Param.PARAM_TYPE_ALERT.value to title,
            Param.PARAM_TYPE_BUTTON.value to buttonParam.value
        )
    )

    internal fun dismissDialog() = _dialogState.postValue(DialogState.Dismiss)

    internal fun loadingDialog() {
        _dialogState.postValue(payLinkStateBuilder.buildLoading())
    }

    private fun getAccountState() = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        GetAccountStateLaunch(this@SharedPayViewModel).run()
    }

    /**
     * Unlike the other launches, this one installs no exception handler. stateIn(this) suspends
     * until the first state arrives, and collection then runs until viewModelScope is cancelled.
     */
    internal fun getPayState() = viewModelScope.launch {
        getPayStateUseCase.getState().stateIn(this).collect(PayStateCollector(this@SharedPayViewModel))
    }

    /**
     * Returns true only when the package lookup succeeds and the current method is CARD. If the
     * package is missing, or another method is selected, it returns false.
     */
    fun isSberVisible(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo(SBER_PACKAGE, 0)
            if (paymentMethod == PaymentType.CARD) return true
        } catch (e: PackageManager.NameNotFoundException) {
            // Sber app is not installed
        }
        return false
    }

    /**
     * A null payId starts no check. The timeout dialog appears only if a payment was marked as
     * ongoing.
     */
    fun checkSberPayResult(payId: String?) {
        if (payId == null) {
            if (hasOngoingPayment) {
                trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_SBER_PAY_RESULT_NO_PAY_ID, bundleOf())
                _dialogState.postValue(sberPayStateBuilder.buildTimeout())
                hasOngoingPayment = false
            }
            return
        }
        sberPayResultJob = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            CheckSberPayResultLaunch(this@SharedPayViewModel, payId).run()
        }
        // The flag is cleared right after the check is launched, so it does not wait for the check
        // to finish.
        hasOngoingPayment = false
    }

    fun showSuccessPayResult(
        isSberPay: Boolean = false,
        autoPayAllowAfterPay: Boolean = false,
        isSbpPayment: Boolean = false
    ) = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        showReferralEventAndSuccessPayResult(isSberPay, autoPayAllowAfterPay, isSbpPayment)
    }

    /**
     * The remote switch is chosen by channel: the SberPay switch when isSberPay is true, otherwise
     * the card switch. For example, SberPay with its switch on, auto-pay not yet connected,
     * auto-pay allowed after paying and not an SBP payment gives the auto-pay offer; with
     * isSbpPayment set to true it gives the plain success dialog.
     */
    internal fun setAngGetPaySuccessAlert(
        isSberPay: Boolean = false,
        autoPayAllowAfterPay: Boolean = false,
        isSbpPayment: Boolean = false
    ): DialogState.Success {
        val isShowAutoPayAlert = if (isSberPay) {
            remoteConfigManager.getAutopayAlertShowSberPay()
        } else {
            remoteConfigManager.getAutopayAlertShowCard()
        }
        val isNeedShowAutoPayAlert = isShowAutoPayAlert &&
                getIsPossibleConnectAutoPay() &&
                autoPayAllowAfterPay &&
                !isSbpPayment

        val state = if (isNeedShowAutoPayAlert) {
            possibleAutoPayBuilder.buildPossibleAutoPay { dismissDialog() }
        } else {
            sberPayStateBuilder
                .setTrackButtonClick(::trackAlertButtonClick)
                .buildSuccess()
        }
        // The dialog is both posted to observers and returned, so the caller receives the same
        // state that was shown.
        _dialogState.postValue(state)
        return state
    }


    companion object {
        private const val SWITCH_KEY = "turn_type"
        private const val SWITCH_ON = "on"
        private const val SWITCH_OFF = "off"

        /**
         * The package name that isSberVisible looks up through PackageManager.
         */
        private const val SBER_PACKAGE = "ru.sberbankmobile"
    }
}
