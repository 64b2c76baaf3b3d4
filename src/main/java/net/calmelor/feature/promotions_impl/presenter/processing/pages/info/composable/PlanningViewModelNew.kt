/*
 * Loads planning info through the use case and publishes it as a UI state flow that starts in
 * Loading. The load starts in init and can be run again with getPlanningInfo, which runs a bounded
 * retry loop in viewModelScope and ends with Success, Failure or a no-internet Failure. A failure
 * that ends the loop also sends an analytics event through trackEvent, and exceptions thrown in
 * the coroutine are only logged.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import com.calmelor.extensions.empty

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.PlanningInfo
import net.calmelor.feature.promotions_impl.domain.planninginfo.cases.interfaces.GetPlanningInfoUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState

import timber.log.Timber

internal class PlanningViewModelNew @Inject constructor(
    private val getPlanningInfoUseCase: GetPlanningInfoUseCase,
    private val analytics: Provider<AnalyticsApi>,
    private val resourceProvider: ResourceProvider.Extension,
) : ViewModel() {

    /**
     * Only this class writes the state, and the UI reads it through the read-only planningInfo
     * view.
     */
    private val _planningInfo = MutableStateFlow<UIState<PlanningInfo>>(UIState.Loading)
    val planningInfo: StateFlow<UIState<PlanningInfo>> = _planningInfo

    init {
        getPlanningInfo(showLoading = true)
    }

    /**
     * Returns the launched Job so a caller can wait for it or cancel the load. Passing showLoading
     * = true resets the state to Loading first; otherwise the previous state stays visible until a
     * result arrives.
     */
    internal fun getPlanningInfo(showLoading: Boolean = false): Job {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.tag(PlanningViewModelNew::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        }

        return viewModelScope.launch(exceptionHandler) {
            if (showLoading) {
                _planningInfo.emit(UIState.Loading)
            }

            // Runs at most four attempts, trials 0 to 3. A Success with a null value goes straight
            // to the next attempt without a pause, and if no attempt emits anything, the state
            // keeps its previous value.
            for (trial in 0 until MAX_RETRY_ATTEMPT) {
                when (val result = getPlanningInfoUseCase.invoke()) {
                    is Result.Success -> {
                        val info = result.value
                        if (info != null) {
                            _planningInfo.emit(UIState.Success(info))
                            return@launch
                        }
                    }

                    is Result.Failure -> {
                        val errorMessage = result.errorMessage
                        val errorBodyMessage = result.errorBodyMessage
                        val errorCode = result.errorCode

                        // A 404 is retried after a pause, except on the last attempt
                        if (errorCode == 404 && trial != MAX_RETRY_ATTEMPT_STOP) {
                            delay(ONE_SECOND_MILLIS)
                        } else {
                            // Any other failure, or a 404 on trial 3, ends the load, and the
                            // analytics reason code is 502 whatever the real code was. Example: a
                            // 404 on every attempt gives three one-second pauses and then Failure,
                            // about 3 s after the start.
                            trackEvent(
                                event = PromotionsAnalyticsEvent.SELF_PLAN_ERROR_SCREEN_VIEW,
                                bundle = bundleOf("reason_code" to UNKNOWN_ERROR_CODE)
                            )
                            _planningInfo.emit(UIState.Failure(errorBodyMessage))
                            return@launch
                        }
                    }

                    is Result.NoInternet -> {
                        // There is no retry on this path, and the failure carries a localized
                        // default message rather than a server body.
                        _planningInfo.emit(
                            UIState.Failure(
                                resourceProvider.string(
                                    net.calmelor.android.library.core_common_ui.R.string.default_no_internet_message,
                                )
                            )
                        )
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Calls Provider.get on every event rather than holding one instance.
     */
    internal fun trackEvent(
        event: BaseEvent,
        bundle: Bundle = Bundle(),
    ) = analytics.get().trackApi().trackAnalyticsEvent(event, bundle)

    companion object {
        private const val MAX_RETRY_ATTEMPT = 4
        // Must stay equal to MAX_RETRY_ATTEMPT - 1, the index of the last trial; a larger value
        // would let the final 404 pause and leave the loop without emitting.
        private const val MAX_RETRY_ATTEMPT_STOP = 3

        private const val ONE_SECOND_MILLIS = 1000L

        private const val UNKNOWN_ERROR_CODE = 502
    }
}
