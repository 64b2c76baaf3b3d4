/*
 * Connects the tips screen to the payment SDK: it fetches the allowed tip range for the receiver's
 * layout, publishes helper and error texts, checks the entered sum against that range and opens
 * the SDK payment screen. SDK success and failure callbacks are tracked in analytics and then
 * emitted as a payment result. init registers the result listener. Range loading and launching do
 * nothing while receiverForTips is null.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.tips

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_config.AppConfig
import ru.velrovio.sdk.PaymentResultListener
import ru.velrovio.sdk.TipsConfigurator
import ru.velrovio.sdk.TipsSetting
import ru.velrovio.sdk.network.models.PaymentPageData

internal class TipsViewModel @Inject constructor(
    analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
    val appConfig: AppConfig
) : BaseTipsViewModel(analytics) {
    /**
     * Last range received from the SDK. While it is null, isValidSum returns false.
     */
    private var permittedAmount: PaymentPageData.Amount? = null

    /**
     * Lazy, so the debug flag below is set just before the configurator is first built rather than
     * when the view model is created.
     */
    private val tipsConfigurator by lazy { getTipsConfiguratorUseCase() }

    /**
     * emit suspends, so each callback launches a coroutine in viewModelScope. The analytics event
     * is tracked before the state is emitted.
     */
    private val listener = object : PaymentResultListener {
        override fun onSuccess() {
            trackSuccessTipsPaymentResult()
            viewModelScope.launch {
                mutablePaymentResult.emit(UIState.Success(Unit))
            }
        }

        override fun onFailure() {
            trackFailureTipsPaymentResult()
            viewModelScope.launch {
                mutablePaymentResult.emit(UIState.Failure())
            }
        }
    }

    override fun init(incidentId: String?, executorUserId: Long?, receiverForTips: ReceiverForTips) {
        super.init(incidentId, executorUserId, receiverForTips)
        tipsConfigurator?.setPaymentResultListener(listener)
    }

    override fun getPaymentAmountRange() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no receiver the coroutine ends. Each emitted range replaces permittedAmount and
            // refreshes both texts.
            tipsConfigurator?.getPaymentAmountRange(receiverForTips?.layoutId ?: return@launch)?.collect {
                permittedAmount = it
                // toInt truncates, so 99.9 shows as "99". A null range yields the text "null".
                val minPayment = it?.range?.minimal?.toInt().toString()
                val maxPayment = it?.range?.maximal?.toInt().toString()
                mutableHelperText.emit(
                    resourceProvider.string(
                        R.string.tips_payment_range,
                        minPayment,
                        maxPayment
                    )
                )
                mutableHelperErrorText.emit(
                    resourceProvider.string(
                        R.string.tips_payment_incorrect_amount,
                        minPayment,
                        maxPayment
                    )
                )
            }
        }
    }

    override fun startTips(activity: AppCompatActivity) {
        receiverForTips?.let { receiver ->
            tipsConfigurator?.launch(
                activity,
                TipsSetting(
                    layoutId = receiver.layoutId,
                    amount = sum.value,
                    userFullName = receiver.fullName ?: String.empty(),
                    userPhotoUrl = receiver.photoUrl
                )
            )
        }
    }

    /**
     * For example, with a range of 100.0 to 5000.0, a sum of 50.0 fails and 100.0 passes. The null
     * check runs first, so the 0.0 fallbacks cannot accept a sum of zero.
     */
    override fun isValidSum(): Boolean {
        return permittedAmount != null &&
                sum.value >= getMinAmount() &&
                sum.value <= getMaxAmount()
    }

    override fun getMinAmount(): Double = permittedAmount?.range?.minimal ?: 0.0
    override fun getMaxAmount(): Double = permittedAmount?.range?.maximal ?: 0.0


    //UseCases

    private fun getTipsConfiguratorUseCase(): TipsConfigurator? {
        // Static flag, assigned before the configurator is constructed.
        TipsConfigurator.buildTypeIsDebug = appConfig.isDebugMode()
        return TipsConfigurator()
    }
}
