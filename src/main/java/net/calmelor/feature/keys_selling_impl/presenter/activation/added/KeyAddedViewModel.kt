/*
 * Drives the dialog shown after a key is added. It reads the cached payment data once, exposes its
 * bill and key count, and publishes dialog states through payState. startPay opens a question
 * dialog whose confirm callback calls loadPayUrl. loadPayUrl turns each result of the pay-link
 * flow into either a navigate state or a fail state with a retry. The track methods choose NFC or
 * intercom analytics by their flag.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.added

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_selling_impl.analytics.KeysAnalyticsEvent
import net.calmelor.feature.keys_selling_impl.analytics.KeysScreenEvent
import net.calmelor.feature.keys_selling_impl.data.PaymentData
import net.calmelor.feature.keys_selling_impl.domain.statebuilders.pay.PayKeyStateBuilder
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPayLink.GetPayLinkUseCase
import net.calmelor.feature.keys_selling_impl.domain.usecase.getPaymentDataCache.GetPaymentDataCacheUseCase
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result

internal class KeyAddedViewModel @Inject constructor(
    private val getPaymentDataCacheUseCase: GetPaymentDataCacheUseCase,
    private val payKeyStateBuilder: PayKeyStateBuilder,
    private val getPayLinkUseCase: GetPayLinkUseCase,
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    /**
     * Read once at construction, so price, count and startPay all use this same value for the view
     * model's life.
     */
    private val paymentData: PaymentData? = getPaymentDataCacheUseCase.invoke()

    /**
     * The dialog state is already loading before startPay or loadPayUrl is ever called.
     */
    private val _payState: MutableLiveData<DialogState> =
        MutableLiveData(payKeyStateBuilder.buildLoading())
    val payState: LiveData<DialogState> = _payState.getImmutable()


    /**
     * A missing cache gives 0 for both price and count. For example, bill 300 and keysCount 2 give
     * price 300 and count 2.
     */
    val price: Int = paymentData?.bill ?: 0
    val count: Int = paymentData?.keysCount ?: 0

    private fun loadPayUrl() {
        // Set synchronously here, while flow results below use postValue. That is why a retry
        // always shows loading again before any new result arrives.
        _payState.value = payKeyStateBuilder.buildLoading()
        // Exceptions from the flow are logged as warnings rather than crashing the app.
        viewModelScope.launch(exceptionHandler(KeysSellingMainViewModel::class.simpleName)) {
            getPayLinkUseCase.invoke().collect { result ->
                when (result) {
                    is Result.Success -> {
                        // A Success with a null value or a null url posts nothing, so the loading
                        // state stays on screen.
                        val data = result.value ?: return@collect
                        _payState.postValue(
                            payKeyStateBuilder.buildNavigate(data.url ?: return@collect)
                        )
                    }

                    is Result.Failure -> {
                        result.errorMessage
                        // Failure and NoInternet both post a fail state. Its retry callback reruns
                        // loadPayUrl, which starts again from loading.
                        _payState.postValue(
                            payKeyStateBuilder.buildFail {
                                loadPayUrl()
                            }
                        )
                    }

                    is Result.NoInternet -> _payState.postValue(
                        payKeyStateBuilder.buildFail { loadPayUrl() }
                    )
                }
            }
        }
    }

    internal fun startPay(isNfc: Boolean) {
        // Payment data is set on the builder before buildQuestion is called. The first callback
        // does nothing, and the second one starts fetching the pay link.
        _payState.value = payKeyStateBuilder
            .setPaymentData(paymentData)
            .buildQuestion(
                false,
                isNfc,
                {},
                { loadPayUrl() },
            )
    }

    /**
     * Each track method sends both an event and a screen for the variant given by the flag.
     */
    internal fun trackSuccess(nfc: Boolean) {
        if (nfc) {
            trackEvent(KeysAnalyticsEvent.KEYS_BIND_NFC_SUCCESS)
            trackScreen(KeysScreenEvent.KEYS_BIND_NFC_SUCCESS)
        } else {
            trackEvent(KeysAnalyticsEvent.KEYS_BIND_INTERCOM_SUCCESS)
            trackScreen(KeysScreenEvent.KEYS_BIND_INTERCOM_SUCCESS)
        }
    }

    internal fun trackPay(nfc: Boolean) {
        if (nfc) {
            trackEvent(KeysAnalyticsEvent.KEYS_BIND_NFC_PAY)
            trackScreen(KeysScreenEvent.KEYS_BIND_NFC_PAY)
        } else {
            trackEvent(KeysAnalyticsEvent.KEYS_BIND_INTERCOM_PAY)
            trackScreen(KeysScreenEvent.KEYS_BIND_INTERCOM_PAY)
        }
    }

    internal fun trackMore(nfc: Boolean) {
        if (nfc) {
            trackEvent(KeysAnalyticsEvent.KEYS_BIND_NFC_ONE_MORE)
            trackScreen(KeysScreenEvent.KEYS_BIND_NFC_ONE_MORE)
        } else {
            trackEvent(KeysAnalyticsEvent.KEYS_BIND_INTERCOM_ONE_MORE)
            trackScreen(KeysScreenEvent.KEYS_BIND_INTERCOM_ONE_MORE)
        }
    }

    /**
     * Screen tracking runs in a coroutine with logged failures. By contrast, trackEvent calls
     * analytics directly, so its exceptions reach the caller.
     */
    private fun trackScreen(event: KeysScreenEvent) {
        viewModelScope.launch(exceptionHandler(KeyAddedViewModel::class.simpleName)) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    private fun trackEvent(event: KeysAnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    // Logs a failed coroutine as a warning under the given tag instead of crashing.
    private fun exceptionHandler(tag: String?) = CoroutineExceptionHandler { _, exception ->
        Timber.tag(tag ?: "").w(exception.message ?: String.empty())
    }
}
