/*
 * Forwards auth analytics events to the analytics API, resolving it through a Provider on each
 * call instead of holding one instance.
 */
package net.calmelor.feature.auth_impl.presenter.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.library.core_analytics.di.AnalyticsApi

internal class BaseAuthViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>
) : ViewModel() {

    /**
     * params defaults to null for events logged without extra data.
     */
    internal fun trackEvent(event: BaseEvent, params: Bundle? = null) {
        analytics.get().trackApi().trackAnalyticsEvent(event, params)
    }
}
