/*
 * Sends pay analytics screen events, launching each send in viewModelScope so that pending sends
 * are cancelled when the view model is cleared.
 */
package net.calmelor.feature.pay_impl.presenter.sbp

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import timber.log.Timber

class SbpPaymentWaitingViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {
    /**
     * Send failures reach this handler and are logged as warnings tagged with the class name, and
     * a null message is logged as empty text.
     */
    internal fun trackAnalytics(event: PayAnalyticsScreenEvent, bundle: Bundle? = null): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(SbpPaymentWaitingViewModel::class.simpleName.orEmpty())
                .w(exception.message ?: String.empty())
        },
    ) {
        // The analytics API is resolved through the Provider only when the coroutine runs.
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
