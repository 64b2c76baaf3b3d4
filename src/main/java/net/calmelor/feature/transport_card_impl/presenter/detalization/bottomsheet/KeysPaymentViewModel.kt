/*
 * Backs a transport-card payment bottom sheet. It publishes which payment methods to show, exposes
 * the card looked up by uid, and requests a payment deep link for an entered sum. The view sets
 * sbolSum and then calls newSbolTest, which validates the sum through KeysPaymentUtils before
 * asking SbolPayApiService for a link. The result reaches the view through sbolDeepLink. Analytics
 * calls run in viewModelScope, and handlers log and absorb their failures.
 */
package net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import com.calmelor.extensions.getImmutable
import com.calmelor.extensions.utils.ApiUtils
import com.calmelor.extensions.utils.Resource
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.transport_card_api.KeysPaymentUtils
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository
import net.calmelor.feature.transport_card_impl.domain.api.SbolPayApiService
import net.calmelor.feature.transport_card_impl.domain.data.TransportCard
import net.calmelor.feature.transport_card_impl.domain.data.TransportCardSbolRequestBody
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.builder.PaymentItemsBuilder
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.adapter.items.PaymentBottomSheetItems
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.common.presentation.livedata.SingleLiveEvent
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import retrofit2.HttpException
import timber.log.Timber

class KeysPaymentViewModel @Inject constructor(
    private val keysPaymentUtils: KeysPaymentUtils,
    private val smartKeysRepository: SmartKeysRepository,
    private val sbolPayApiService: SbolPayApiService,
    private val resourceProvider: ResourceProvider.Extension,
    private val appConfig: AppConfig,
    private val remoteConfigManager: RemoteSettingsConfigManager,
    internal val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    private val _paymentItems = MutableLiveData<List<PaymentBottomSheetItems>>()
    val paymentItems: LiveData<List<PaymentBottomSheetItems>> = _paymentItems

    private val transportCardUid = MutableLiveData<String>()
    /**
     * switchMap switches to the repository's LiveData for the latest uid, so the card follows
     * whichever uid was posted last. Until a uid is set, this emits nothing.
     */
    val transportCard: LiveData<TransportCard> = transportCardUid.switchMap { uid ->
        smartKeysRepository.getTransportCard(uid)
    }

    /**
     * The sum is passed as a Float to validation and as an Int to the request body. It defaults to
     * 0, so it must be set before newSbolTest runs.
     */
    var sbolSum: Int = 0

    /**
     * Only covers failures from validatePaySum, because createSbolDeepLink catches its own
     * exceptions. Failures are logged, and the view receives no sbolDeepLink event.
     */
    private val validatePaySumExceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.w(error, "Error on validate pay sum in smart keys")
    }

    val sbolDeepLink = SingleLiveEvent<Resource<String>>()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = getImmutable(_isLoading)

    private val _card = MutableLiveData<TransportCard>()
    val card: LiveData<TransportCard>
        get() = getImmutable(_card)

    /**
     * Posts loading first, then exactly one success or error. HttpException is caught before the
     * general Exception so that the server's JSON error message is used, falling back to the
     * default unknown-error string. For example, uid "123" with sum 500 sends body (123L, 500). A
     * non-numeric uid makes toLong throw, and the general branch posts that exception's message.
     */
    private suspend fun createSbolDeepLink(sum: Int, uid: String) {
        sbolDeepLink.postValue(Resource.loading())

        try {
            val result = sbolPayApiService.createSbolDeepLinkForTransportCard(
                TransportCardSbolRequestBody(uid.toLong(), sum)
            )

            sbolDeepLink.postValue(Resource.success(result.paymentLink))
        } catch (e: HttpException) {
            sbolDeepLink.postValue(
                Resource.error(
                    ApiUtils.getJsonErrorMessage(
                        ApiUtils.getResponse(e),
                        resourceProvider.string(R.string.default_error_unknown)
                    )
                )
            )
        } catch (e: Exception) {
            Timber.tag(TAG).w(e, "Error on create sbol deeplink")

            // A null message becomes an empty error string rather than a null one.
            sbolDeepLink.postValue(Resource.error(e.message ?: String.empty()))
        }
    }

    /**
     * A deep link is created only when validatePaySum returns true. A false result posts nothing,
     * not even the loading state.
     */
    internal fun newSbolTest(activity: Activity, uid: String) =
        viewModelScope.launch(validatePaySumExceptionHandler) {
            if (keysPaymentUtils.validatePaySum(activity, sbolSum.toFloat(), uid))
                createSbolDeepLink(sbolSum, uid)
        }

    /**
     * Each add call's return value is kept, so items appear in a fixed order: Sber before
     * system-city. If both flags are off, an empty list is posted.
     */
    internal fun getPaymentMethods() {
        var paymentItemsBuilder = PaymentItemsBuilder(resourceProvider)

        // Huawei builds always offer both methods; other builds follow remote settings
        (if (!appConfig.isHuaweiBuild()) remoteConfigManager.getSmartKeysSberPaymentEnabled() else true).let {
            if (it) {
                paymentItemsBuilder = paymentItemsBuilder.addSberPaymentItem()
            }
        }
        (if (!appConfig.isHuaweiBuild()) remoteConfigManager.getSmartKeysSgPaymentEnabled() else true).let {
            if (it) {
                paymentItemsBuilder = paymentItemsBuilder.addSystemCityPaymentItem()
            }
        }

        // postValue lets this run off the main thread. Observers see the list after the main
        // thread dispatches it.
        _paymentItems.postValue(paymentItemsBuilder.build())
    }

    /**
     * analytics.get() is called inside the coroutine, so the provider resolves only when tracking
     * actually happens. Failures log just the message, tagged with the class name.
     */
    internal fun trackScreen(
        screenEvent: ScreenEvent
    ) = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, error ->
            Timber.tag(KeysPaymentViewModel::class.simpleName.orEmpty())
                .w(error.message ?: String.empty())
        }
    ) {
        analytics.get().trackApi().trackScreen(screenEvent)
    }

    internal fun trackEvent(
        event: TransportCardAnalyticsEvent
    ) = viewModelScope.launch(
        EmptyCoroutineContext + CoroutineExceptionHandler { _, error ->
            Timber.tag(KeysPaymentViewModel::class.simpleName.orEmpty())
                .w(error.message ?: String.empty())
        }
    ) {
        analytics.get().trackApi().trackEvent(event)
    }

    internal fun showLoading(isShow: Boolean) {
        // With postValue, several calls made before the main thread runs deliver only the last
        // value.
        _isLoading.postValue(isShow)
    }

    companion object {
        /**
         * Used only by the deep-link error log. The tracking methods build their tag from the
         * class name instead.
         */
        private const val TAG = "KeysPaymentViewModel"
    }
}
