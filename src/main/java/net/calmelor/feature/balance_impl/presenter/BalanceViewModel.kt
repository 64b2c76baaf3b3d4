/*
 * Backs a balance screen: each load method starts its own coroutine on viewModelScope, asks
 * BalanceScenario or PersonalAccountFeatureApi for data and posts the result into a private
 * MutableLiveData that the UI reads through a read-only LiveData. Failures and no-internet results
 * are mostly ignored, and any thrown exception is caught and logged by exceptionHandler, so the
 * screen keeps its previous values. getBalanceStatus does not fetch anything. It combines the
 * cached recommended pay, promised pay and balance, so those three loads must have delivered
 * values before it is called. Analytics events go through a lazily resolved AnalyticsApi.
 */
package net.calmelor.feature.balance_impl.presenter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.immutable
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.feature.balance_api.data.RecommendedPay
import net.calmelor.feature.balance_impl.analytics.BalanceAnalyticsEvent
import net.calmelor.feature.balance_impl.analytics.BalanceAnalyticsScreen
import net.calmelor.feature.balance_impl.data.BalanceHistoryGroup
import net.calmelor.feature.balance_impl.domain.BalanceScenario
import net.calmelor.feature.pay_api.data.PromisedPayInfo
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_api.data.balance.data.Balance
import net.calmelor.android.feature.pay_api.R
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result as CoreResult
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import timber.log.Timber

/**
 * AnalyticsApi is injected as a Provider, so the instance is obtained through get() on every
 * tracking call rather than once at construction.
 */
class BalanceViewModel @Inject constructor(
    private val scenario: BalanceScenario,
    private val analytics: Provider<AnalyticsApi>,
    remoteConfigManager: RemoteSettingsConfigManager,
    private val resourceProvider: ResourceProvider.Extension,
    private val personalAccountFeatureApi: PersonalAccountFeatureApi
) : ViewModel() {

    /**
     * Integer form of the last successful recommended pay, set only in doOnSuccessRecommendedPay.
     */
    private var sumRecommendedPay = 0

    private val _balance = MutableLiveData<Balance>()
    private val _balanceHistory = MutableLiveData<List<BalanceHistoryGroup>>()
    private val _promisedPay = MutableLiveData<PromisedPayInfo>()
    private val _promisedPayMessage = MutableLiveData<String>()
    private val _userActivateDate = MutableLiveData<String>()
    private val _recommendedPay = MutableLiveData<RecommendedPay>()
    /**
     * Only this holder starts with a value, an empty string, so its observers receive something
     * before any status is computed.
     */
    private val _balanceStatus = MutableLiveData(String.empty())

    /**
     * Read once at construction; later changes to remote settings are not picked up by this
     * instance.
     */
    val qid = remoteConfigManager.getBalanceQid()

    val balance: LiveData<Balance> get() = _balance.immutable
    val balanceHistory: LiveData<List<BalanceHistoryGroup>> get() = _balanceHistory.immutable
    val promisedPay: LiveData<PromisedPayInfo> get() = _promisedPay.immutable
    val promisedPayMessage: LiveData<String> get() = _promisedPayMessage.immutable
    val userActivateDate: LiveData<String> get() = _userActivateDate.immutable
    val recommendedPay: LiveData<RecommendedPay> get() = _recommendedPay.immutable
    val balanceStatus: LiveData<String> get() = _balanceStatus.immutable

    /**
     * The show event is tracked synchronously, while the screen is tracked in a coroutine guarded
     * by exceptionHandler.
     */
    init {
        trackEvent(BalanceAnalyticsEvent.BALANCE_SCREEN_SHOW)
        viewModelScope.launch(exceptionHandler()) {
            trackScreen(BalanceAnalyticsScreen.BALANCE_SCREEN_SHOW)
        }
    }

    internal fun loadUser() {
        viewModelScope.launch(
            exceptionHandler("Error on load user in balance")
        ) {
            _userActivateDate.postValue(scenario.getActivatedDate())
        }
    }

    internal fun loadBalance() {
        viewModelScope.launch(
            exceptionHandler("Error on loading balance")
        ) {
            // A Success with a null value, a Failure or NoInternet leaves _balance unchanged, so
            // the last balance stays on screen.
            when (val result = personalAccountFeatureApi.fetchBalance().invoke()) {
                is Result.Success -> result.value?.let { _balance.postValue(it) }
                is Result.Failure -> Unit
                is Result.NoInternet -> Unit
            }
        }
    }

    internal fun loadPromisePay() {
        viewModelScope.launch(
            exceptionHandler("Error on loading promise pay")
        ) {
            when (val promisedPayResult = scenario.getPromisedPay()) {
                is CoreResult.Success -> promisedPayResult.value?.let {
                    // The states "OK" and "ALREADY" map to fixed resource strings. Any other state
                    // shows the server's message, upper-cased with Russian locale rules.
                    val message = when (it.state) {
                        "OK"      -> resourceProvider.string(R.string.promised_pay_message_positive)
                        "ALREADY" -> resourceProvider.string(R.string.promised_pay_message_already)
                        else      -> it.message.uppercase(Locale("ru"))
                    }
                    // The info and its message are posted together and only on a non-null success,
                    // so both observers see the same result.
                    _promisedPay.postValue(it)
                    _promisedPayMessage.postValue(message)
                }
                is CoreResult.Failure -> Unit
                is CoreResult.NoInternet -> Unit
            }
        }
    }

    internal fun loadRecommendedPay() {
        viewModelScope.launch(
            exceptionHandler("Error on loading recommended pay")
        ) {
            // Unlike the other loads, a Failure or NoInternet here yields null. That null is then
            // posted and clears any earlier recommended pay.
            val recommendedPay = when (val payResult = scenario.getRecommendedPay()) {
                is CoreResult.Success -> payResult.value?.let { doOnSuccessRecommendedPay(it) }
                is CoreResult.Failure -> null
                is CoreResult.NoInternet -> null
            }
            // On success this posts the same object a second time, because
            // doOnSuccessRecommendedPay has already posted it.
            _recommendedPay.postValue(recommendedPay)
        }
    }

    /**
     * The JvmName is needed because the balanceStatus property already compiles to a JVM getter
     * named getBalanceStatus() with the same signature.
     */
    @JvmName("getBalanceStatus_2")
    fun getBalanceStatus() {
        viewModelScope.launch(
            exceptionHandler("Error on loading balance status")
        ) {
            // postValue applies its value later on the main thread, so this read sees only values
            // already delivered. If any of the three is missing, the coroutine returns and
            // _balanceStatus keeps its old value.
            val recommendedPay = _recommendedPay.value?.pay ?: return@launch
            val promisedPayState = _promisedPay.value?.state ?: return@launch
            val balance = _balance.value?.balance ?: return@launch
            // The recommended pay is passed to the scenario as an Int and the balance as a Double.
            val status = scenario.getBalanceStatus(
                promisedPayState,
                recommendedPay.toInt(),
                balance.toDouble()
            )
            _balanceStatus.postValue(status)
        }
    }

    internal fun loadBalanceHistory(date: Calendar) {
        viewModelScope.launch(
            exceptionHandler("Error on loading balance history")
        ) {
            // The scenario's result for the given date replaces the whole history list. If the
            // call throws, exceptionHandler logs it and the old list stays.
            _balanceHistory.postValue(
                scenario.getBalanceHistory(date)
            )
        }
    }

    internal fun trackEvent(firebaseEvent: BalanceAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(firebaseEvent, bundle)
    }

    internal fun trackBaseEvent(event: BaseEvent, bundle: Bundle = bundleOf()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    /**
     * The Job is returned so a caller can wait for or cancel the screen tracking.
     */
    internal fun trackScreen(screen: BalanceAnalyticsScreen): Job =
        viewModelScope.launch(
            exceptionHandler()
        ) {
            analytics.get().trackApi().trackScreen(screen)
        }

    /**
     * Returns the same pay so the when expression in loadRecommendedPay yields it as its value.
     */
    private fun doOnSuccessRecommendedPay(pay: RecommendedPay): RecommendedPay {
        _recommendedPay.postValue(pay)
        sumRecommendedPay = pay.pay.toInt()
        return pay
    }

    // Logs a failed coroutine with the given message, or with the exception's own message when none is given
    private fun exceptionHandler(message: String? = null) =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(BalanceViewModel::class.simpleName ?: "")
                .w(message ?: exception.message ?: String.empty())
        }
}
