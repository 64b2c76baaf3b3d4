/*
 * Holds the shared state and analytics for a tip payment screen. The UI observes state flows for
 * the tip sum, the payment result, helper texts and keyboard status, while subclasses override the
 * open hooks for amount range, validation and starting the payment. init must run before the
 * tracking methods, because the incident id and executor id they report are set there. Each
 * tracking method builds a Bundle and sends one analytics event. changeSum and clearPaymentResult
 * update the sum from coroutines in viewModelScope.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.tips

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.Event
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_TIPS
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_TIPS_AGAIN
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_TIPS_CANCEL
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_TIPS_FAIL
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_TIPS_PAY
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsEvent.INCIDENT_RATE_TIPS_SUCCESS
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam.AMOUNT
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam.EXECUTOR
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam.ID
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam.INPUT_FROM
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam.SELF
import net.calmelor.feature.service_quality_assessment_impl.analytics.ServiceQualityAssessmentAnalyticsParam.TAB
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverForTips
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.keyboard.KeyboardInformant
import net.calmelor.library.core_common.keyboard.KeyboardStatus
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber

internal abstract class BaseTipsViewModel(
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    protected var incidentId: String? = null
    protected var executorUserId: Long? = null
    protected var receiverForTips: ReceiverForTips? = null
    /**
     * Starts at DEFAULT_SUM and returns to it in clearPaymentResult; the tracking methods read it
     * through sum.value when they build their parameters.
     */
    protected val mutableSum = MutableStateFlow(DEFAULT_SUM)
    val sum: StateFlow<Double> = mutableSum
    protected val mutablePaymentResult: MutableStateFlow<UIState<Unit>?> =
        MutableStateFlow(null)
    val paymentResult: StateFlow<UIState<Unit>?> = mutablePaymentResult
    protected val mutableHelperText: MutableStateFlow<String?> = MutableStateFlow(null)
    val helperText: StateFlow<String?> = mutableHelperText
    protected val mutableHelperErrorText: MutableStateFlow<String?> = MutableStateFlow(null)
    val helperErrorText: StateFlow<String?> = mutableHelperErrorText
    /**
     * Chooses how changeSum parses its text and whether INPUT_FROM reports TAB or SELF.
     */
    var suggestedSumSelected = false

    private val _keyboardStatus = MutableStateFlow<KeyboardStatus?>(null)
    val keyboardStatus: StateFlow<KeyboardStatus?> = _keyboardStatus
    /**
     * Holds the running keyboard collector so that setKeyboardStatus can cancel it before starting
     * another.
     */
    private var keyboardStatusJob: Job? = null


    /**
     * Subclasses that override this must call super, or the tracking methods report null ids.
     */
    open fun init(incidentId: String?, executorUserId: Long?, receiverForTips: ReceiverForTips) {
        this.incidentId = incidentId
        this.executorUserId = executorUserId
        this.receiverForTips = receiverForTips
    }

    open fun startTips(activity: AppCompatActivity) {}

    open fun getPaymentAmountRange() {}

    open fun getMinAmount() = 0.0

    open fun getMaxAmount() = 0.0

    internal fun setKeyboardStatus(currentActivity: Activity) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag(BaseTipsViewModel::class.simpleName.orEmpty())
                .w(throwable.message.orEmpty())
        }

        // Each call replaces the previous collector, which is cancelled. Errors from
        // the keyboard flow are logged, not rethrown.
        keyboardStatusJob?.cancel()
        // Launched in viewModelScope, so collection also stops when the view model is cleared.
        keyboardStatusJob = viewModelScope.launch(coroutineExceptionHandler) {
            KeyboardInformant(currentActivity)()
                .collect {
                    _keyboardStatus.emit(it)
                }
        }
    }

    internal fun trackScreen() {
        // Sends nothing while incidentId is null, for example before init.
        incidentId?.let {
            val parameters = bundleOf(ID.value to incidentId)
            trackEvent(INCIDENT_RATE_TIPS, parameters)
        }
    }

    internal fun changeSum(sumText: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag(TipsViewModel::class.simpleName.orEmpty()).w(throwable.message.orEmpty())
        }) {
        // A suggested sum arrives as text whose first space-separated token is the number, so "150
        // x" emits 150.0. Empty text with a suggestion selected leaves the sum unchanged.
        if (suggestedSumSelected && sumText.isNotEmpty()) {
            val suggestedSum = sumText.split(" ").getOrNull(0)?.toDouble()?: 0.0
            mutableSum.emit(suggestedSum)
        } else if (suggestedSumSelected) {
            //No emit action
        } else {
            // Manual input must be a plain number: empty text emits 0.0, and "75.5" emits 75.5.
            val selfAddedSum = if(sumText.isEmpty()) { 0.0 } else { sumText.toDouble() }
            mutableSum.emit(selfAddedSum)
        }
    }

    /**
     * Rejects every sum in the base class; subclasses supply the rule.
     */
    open fun isValidSum() = false


    internal fun trackSkipTipsPay() {
        // A null incidentId is still put into the bundle as a null value.
        val parameters = bundleOf(ID.value to incidentId)
        trackEvent(INCIDENT_RATE_TIPS_CANCEL, parameters)
    }

    /**
     * Success and failure carry the same four parameters. AMOUNT is whatever the sum holds at call
     * time, so it must be tracked before clearPaymentResult resets the sum to 0.0.
     */
    internal fun trackSuccessTipsPaymentResult() {
        val parameters = bundleOf(
            ID.value to incidentId,
            AMOUNT.value to sum.value,
            INPUT_FROM.value to if(suggestedSumSelected) { TAB.value } else { SELF.value },
            EXECUTOR.value to executorUserId
        )
        trackEvent(INCIDENT_RATE_TIPS_SUCCESS, parameters)
    }

    internal fun trackFailureTipsPaymentResult() {
        val parameters = bundleOf(
            ID.value to incidentId,
            AMOUNT.value to sum.value,
            INPUT_FROM.value to if(suggestedSumSelected) { TAB.value } else { SELF.value },
            EXECUTOR.value to executorUserId
        )
        trackEvent(INCIDENT_RATE_TIPS_FAIL, parameters)
    }

    internal fun trackAgainTipsPay() {
        val parameters = bundleOf(ID.value to incidentId)
        trackEvent(INCIDENT_RATE_TIPS_AGAIN, parameters)
    }

    /**
     * Resets both the result and the sum so the next attempt starts empty; suggestedSumSelected
     * keeps its value.
     */
    internal fun clearPaymentResult() {
        viewModelScope.launch {
            mutablePaymentResult.emit(null)
            mutableSum.emit(DEFAULT_SUM)
        }
    }

    /**
     * Unlike the success and failure events, the pay event carries no EXECUTOR parameter.
     */
    internal fun trackSendTipsPay() {
        val inputFrom = if (suggestedSumSelected) {
            TAB.value
        } else {
            SELF.value
        }
        val parameters = bundleOf(
            ID.value to incidentId,
            AMOUNT.value to sum.value,
            INPUT_FROM.value to inputFrom
        )
        trackEvent(INCIDENT_RATE_TIPS_PAY, parameters)
    }

    private fun trackEvent(event: Event, param: Bundle = Bundle()) {
        // The provider is resolved on every event rather than once per view model.
        analytics.get().trackApi().trackEvent(event, param)
    }

    companion object {
        /**
         * The starting and reset value of the tip sum.
         */
        const val DEFAULT_SUM = 0.0
    }


}
