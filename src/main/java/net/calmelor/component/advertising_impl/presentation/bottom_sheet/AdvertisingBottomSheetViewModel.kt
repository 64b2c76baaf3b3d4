/*
 * Exposes the injected section navigator and forwards named analytics events, with an optional
 * bundle, to the analytics API.
 */
package net.calmelor.component.advertising_impl.presentation.bottom_sheet

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_navigation.section.SectionNavigator

class AdvertisingBottomSheetViewModel @Inject constructor(
    private val sectionNavigator: SectionNavigator,
    private val analyticsApi: Provider<AnalyticsApi>,
) : ViewModel() {

    val navigator: SectionNavigator
        get() = sectionNavigator

    fun trackEvent(event: String, bundle: Bundle = bundleOf()) {
        // The Provider is resolved on each call, so the analytics API is obtained only when an
        // event is tracked; leaving out the bundle sends an empty one.
        analyticsApi.get().trackApi().trackAnalyticsEvent(
            eventName = event,
            bundle = bundle,
        )
    }
}
