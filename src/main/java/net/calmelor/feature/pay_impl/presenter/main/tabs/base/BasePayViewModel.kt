/*
 * Gives pay-screen view models shared analytics helpers, fetching AnalyticsApi from the Provider
 * anew on each call. Screen and generic events are sent from coroutines in viewModelScope, so they
 * stop when the view model is cleared, and their failures are logged as Timber warnings rather
 * than thrown. Plain events are sent synchronously on the caller's thread, where exceptions reach
 * the caller.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsEvent
import net.calmelor.feature.pay_impl.analytics.PayScreenEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi
import timber.log.Timber

open class BasePayViewModel(
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    internal fun trackScreen(event: PayScreenEvent): Job {
        // Adding the handler to EmptyCoroutineContext leaves just the handler, which logs an empty
        // string when the exception has no message.
        return viewModelScope.launch(EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
            Timber.tag(BasePayViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
        }) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    /**
     * The default is a fresh empty Bundle, whereas trackAnalytics passes null through unchanged.
     */
    internal fun trackEvent(event: PayAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }

    internal fun trackAnalytics(event: BaseEvent, bundle: Bundle? = null): Job {
        return viewModelScope.launch(
            EmptyCoroutineContext + CoroutineExceptionHandler { _, exception ->
                Timber.tag(BasePayViewModel::class.simpleName ?: "").w(exception.message ?: String.empty())
            }
        ) {
            analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
        }
    }

    companion object {
        /**
         * As a const, its value is inlined at each use site.
         */
        internal const val AUTO_PAYMENT_NOT_AVAILABLE = false
    }
}
