/*
 * Holds the input state of the self-payment tab and turns it into a pay link request. Edits to the
 * email and the amount are validated and merged into one StateFlow. isFinishState reads that state
 * to tell whether both values are correct. payOwn reads the same state, logs analytics, and posts
 * a PayLinkRequest with the account number through a SingleLiveEvent. The account number and
 * address are read from the user session when the view model is built, and updateAccNum can
 * replace the number later. checkShowPayTooltip runs on its own path, feeding a tooltip flag from
 * one use case and calling a second use case after each value.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.account

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.pay_api.utils.AmountState
import net.calmelor.feature.pay_api.utils.EmailState
import net.calmelor.feature.pay_api.utils.validateAmount
import net.calmelor.feature.pay_api.utils.validateEmail
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsEvent
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.feature.pay_impl.data.PayLinkRequest
import net.calmelor.feature.pay_impl.data.paymethods.PayMethod
import net.calmelor.feature.pay_impl.domain.showStatusViewer.RequiredStatusPayViewerUseCaseImpl
import net.calmelor.feature.pay_impl.domain.showStatusViewer.UpdateStatusPayViewerUseCaseImpl
import net.calmelor.feature.pay_impl.presenter.main.contract.model.Amount
import net.calmelor.feature.pay_impl.presenter.main.contract.model.Email
import net.calmelor.feature.pay_impl.presenter.main.contract.model.state.PayButtonSelfState
import net.calmelor.feature.pay_impl.presenter.main.tabs.base.BasePayViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext

class PayAccountViewModel @Inject internal constructor(
    analytics: @JvmSuppressWildcards Provider<AnalyticsApi>,
    userSessionFeatureApi: UserSessionFeatureApi,
    personalizationFeatureApi: PersonalizationFeatureApi,
    private val checkRequiredPayStatusViewerUseCase: RequiredStatusPayViewerUseCaseImpl,
    private val updateRequiredPayStatusViewerUseCase: UpdateStatusPayViewerUseCaseImpl,
) : BasePayViewModel(analytics) {

    // Состояние кнопки: состояние email и суммы.
    private val _payButtonSelfState = MutableStateFlow(PayButtonSelfState())
    /**
     * A read-only view whose collectors see each copy made by updateEmail, updateButtonSelfState
     * and setAmountCorrectState.
     */
    internal val payButtonSelfState: StateFlow<PayButtonSelfState>
        get() = _payButtonSelfState.asStateFlow()

    /**
     * Starts as false, so no tooltip is shown until checkShowPayTooltip receives a non-null value.
     */
    private val _requiredAutoPayTooltip = MutableLiveData(false)
    val requiredAutoPayTooltip: LiveData<Boolean>
        get() = _requiredAutoPayTooltip.immutable

    private val _payLinkRequest: SingleLiveEvent<PayLinkRequest> = SingleLiveEvent()
    val payLinkRequest: SingleLiveEvent<PayLinkRequest>
        get() = _payLinkRequest

    var isEmailMaskActive = true

    /**
     * Holds the raw text last passed to updateSum; calling updateButtonSelfState directly leaves
     * it unchanged.
     */
    internal var inputtedAmount: String? = null

    var isApplyingEmailMask = false

    /**
     * Read once at construction; trackPayOwn reports its flat, building and address fields, which
     * are all null when the address is null.
     */
    private val ownAddress = userSessionFeatureApi.addressUserInfo.invoke().address

    /**
     * Falls back to an empty string when the session has no user; payOwn sends this value as the
     * account number.
     */
    private var ownAccNum = userSessionFeatureApi.userSessionInfo.invoke().user?.accountNum ?: String.empty()

    private val _hasAccount = MutableLiveData(userSessionFeatureApi.profileInfo.invoke().hasProfile)
    val hasAccount: LiveData<Boolean> = _hasAccount.immutable

    /**
     * Starts collecting the current alias when the first subscriber arrives and keeps sharing it
     * in viewModelScope; until the first emission, readers get a placeholder alias built from an
     * empty string and null.
     */
    val address = personalizationFeatureApi.currentAliasUseCase.invoke()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = AddressAliasModel(String.empty(), null)
        )

    /**
     * postValue delivers on the main thread later, so observers first see the value set when the
     * field was created.
     */
    init {
        _hasAccount.postValue(userSessionFeatureApi.profileInfo.invoke().hasProfile)
    }

    fun updateAccNum(accNum: String) {
        ownAccNum = accNum
    }

    /**
     * Replaces only the email and keeps the amount; the validation result is stored next to the
     * text, so isFinishState does not validate again.
     */
    fun updateEmail(email: String) {
        _payButtonSelfState.update { payState ->
            payState.copy(
                email = Email(email, validateEmail(email))
            )
        }
    }

    fun updateSum(amount: String) {
        inputtedAmount = amount
        updateButtonSelfState(amount)
    }

    fun updateButtonSelfState(amount: String) {
        _payButtonSelfState.update { payState ->
            payState.copy(amount = Amount(amount, validateAmount(amount)))
        }
    }

    /**
     * Merges the stored amount with sum. If the stored text fails validation and sum passes, the
     * text becomes sum and the state becomes CORRECT. If the stored text passes, it is kept as
     * CORRECT. If both fail, the stored text is kept, or sum when no amount is stored, and the
     * state is null rather than the validator's result.
     */
    fun setAmountCorrectState(sum: String? = null) {
        val amount = _payButtonSelfState.value.amount
        val amountString = amount?.amount
        val amountState = validateAmount(amountString)
        // A null sum is passed to validateAmount as it is.
        val isEnoughSum = validateAmount(sum) == AmountState.CORRECT ||
                amountState == AmountState.CORRECT
        _payButtonSelfState.update { payState ->
            val text = if (amountState != AmountState.CORRECT && validateAmount(sum) == AmountState.CORRECT) sum else amountString ?: sum
            payState.copy(amount = Amount(text, if (isEnoughSum) AmountState.CORRECT else null))
        }
    }

    /**
     * Returns true only when both fields are present and both were stored as CORRECT; a null email
     * or amount fails.
     */
    fun isFinishState(): Boolean {
        val state = _payButtonSelfState.value
        return when {
            state.email?.emailState == EmailState.CORRECT
                    && state.amount?.amountState == AmountState.CORRECT -> true
            else -> false
        }
    }

    /**
     * Returns without work when hasAutoPay is false; otherwise it collects the required-status
     * flow for as long as viewModelScope lives.
     */
    fun checkShowPayTooltip(hasAutoPay: Boolean) {
        // Ошибки корутины только логируются
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(PayAccountViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }
        viewModelScope.launch(EmptyCoroutineContext + exceptionHandler) {
            if (!hasAutoPay) return@launch
            // For each non-null value, the value is posted to the tooltip flag and then the update
            // use case is called; null values are skipped.
            checkRequiredPayStatusViewerUseCase.invoke().collect { tooltipRequired ->
                tooltipRequired?.let {
                    _requiredAutoPayTooltip.postValue(tooltipRequired)
                    updateRequiredPayStatusViewerUseCase.invoke()
                }

            }
        }
    }

    /**
     * Reports the pay click with the current amount text, the lower-cased method name, the autopay
     * flag and the session address fields.
     */
    private fun trackPayOwn(autoPay: Boolean, method: PayMethod) {
        val amount = _payButtonSelfState.value.amount?.amount
        val bundle = bundleOf(
            "sum" to amount,
            "payment_type" to method.name.lowercase(),
            "auto_payment" to autoPay,
            "flat_id" to ownAddress?.flatId,
            "building_id" to ownAddress?.buildingId,
            "address" to ownAddress?.buildingString
        )
        trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_CLICK_PAY_SELF, bundle)
    }

    /**
     * Reads the amount and email as they are stored, without checking them, because isFinishState
     * is the check; a missing value is sent as an empty string. Analytics is sent before the
     * request is posted.
     */
    fun payOwn(autoPay: Boolean, method: PayMethod) {
        val amount = _payButtonSelfState.value.amount?.amount ?: String.empty()
        val email = _payButtonSelfState.value.email?.email ?: String.empty()
        trackPayOwn(autoPay, method)
        // The request carries the method's type, while the analytics event uses the lower-cased
        // name.
        _payLinkRequest.postValue(
            PayLinkRequest(
                accountNum = ownAccNum,
                paySum = amount,
                autopay = autoPay,
                email = email,
                method = method.type
            )
        )
    }

    /**
     * Records both an event and a screen entry for the autopay tooltip being shown.
     */
    fun trackAutoPaymentTooltip() {
        trackEvent(PayAnalyticsEvent.PAY_SHOW_AUTOPAYMENT_TOLLTIP)
        trackScreen(PayScreenEvent.PAY_SHOW_AUTOPAYMENT_TOLLTIP)
    }
}
