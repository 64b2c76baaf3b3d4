/*
 * Sends the tariffs screen's analytics through an AnalyticsApi fetched from a Provider on each
 * call. Screen tracking runs as a coroutine in viewModelScope, with a handler that logs failures
 * as warnings. Event tracking runs directly on the caller's thread, so any exception it throws
 * reaches the caller.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsViewModel
import net.calmelor.library.core_analytics.di.AnalyticsApi
import timber.log.Timber

class TariffsRootViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {
    internal fun trackScreen(event: TariffsScreenEvent) {
        // The warning uses ActiveTariffsViewModel's simple name as its tag, and it logs an empty
        // message when the throwable has none.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber
                .tag(ActiveTariffsViewModel::class.simpleName.orEmpty())
                .w(throwable.message ?: String.empty())
        }
        // The launch is tied to viewModelScope, so screen tracking that has not yet finished is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(exceptionHandler) {
            analytics.get().trackApi().trackScreen(event)
        }
    }

    /**
     * A new empty Bundle is the default on each call, so events sent without extras carry no
     * parameters.
     */
    internal fun trackEvent(event: TariffsAnalyticsEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackEvent(event, bundle)
    }
}
