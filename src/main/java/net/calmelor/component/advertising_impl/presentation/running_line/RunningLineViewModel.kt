/*
 * Backs the running-line UI. It hands out the section navigator and forwards analytics events. It
 * hides a running line by launching the hide use case in viewModelScope, so that work is cancelled
 * when the ViewModel is cleared.
 */
package net.calmelor.component.advertising_impl.presentation.running_line

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.component.advertising_impl.domain.usecases.HideRunningLineUseCase
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber

class RunningLineViewModel @Inject constructor(
    private val sectionNavigator: SectionNavigator,
    private val analyticsApi: Provider<AnalyticsApi>,
    private val hideRunningLineUseCase: HideRunningLineUseCase,
) : ViewModel() {

    val navigator get() = sectionNavigator

    fun trackEvent(
        event: String,
        bundle: Bundle = bundleOf(),
    ) {
        // The provider is resolved on every call, not at construction.
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, bundle)
    }

    fun hideRunningLine(
        id: Int,
        screen: AdvertisingScreen,
    ): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            val message = throwable.message.orEmpty()
            // Failures are only logged as a warning tagged with the class name, with a null
            // message becoming an empty string; nothing is rethrown to the caller.
            Timber.tag(RunningLineViewModel::class.simpleName.orEmpty()).w(message)
        },
    ) {
        // The use case gets the screen's name string, not the AdvertisingScreen itself.
        hideRunningLineUseCase(id, screen.screenName)
    }
}
