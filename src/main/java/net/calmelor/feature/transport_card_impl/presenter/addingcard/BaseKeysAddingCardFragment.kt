/*
 * Base class for the card-adding fragments. It injects the user session, the navigator and
 * analytics from the transport card component, turns on the options menu, and offers helpers to
 * track events and screens. The component is set up and injected in onAttach before
 * super.onAttach, so all three lateinit fields are set by onCreate. Reading them any earlier
 * throws. Analytics is held as a Provider, so it is resolved again on every tracking call.
 */
package net.calmelor.feature.transport_card_impl.presenter.addingcard

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common_ui.base.SectionFragment
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.user_session_api.UserSessionFeatureApi

abstract class BaseKeysAddingCardFragment(layoutId: Int) : SectionFragment(layoutId) {

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    internal fun trackEvent(event: TransportCardAnalyticsEvent) {
        analytics.get().trackApi().trackEvent(event)
    }

    /**
     * Unlike trackEvent, this runs in a coroutine on lifecycleScope, so it is cancelled if the
     * fragment is destroyed first. The returned Job lets callers join or cancel it.
     */
    internal fun trackScreen(screen: ScreenEvent): Job {
        return lifecycleScope.launch {
            analytics.get().trackApi().trackScreen(screen)
        }
    }

    override fun onAttach(context: Context) {
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }
}
