/*
 * Base fragment for the transport card screens: it injects an analytics provider when attached and
 * offers helpers that send events and screen views through it. onAttach sets up the feature
 * component from the application and injects before it calls super. The analytics field can
 * therefore be used only from onAttach onward, and a track helper called earlier would find the
 * lateinit property uninitialised.
 */
package net.calmelor.feature.transport_card_impl.presenter

import android.content.Context
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common_ui.base.SectionFragment

abstract class BaseKeysFragment(@LayoutRes layoutId: Int) : SectionFragment(layoutId) {

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    override fun onAttach(context: Context) {
        // initAndGet runs before getComponent so that the component exists when inject is called
        // on this fragment.
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns on the options menu callbacks for every subclass.
        setHasOptionsMenu(true)
    }

    internal fun trackEvent(event: TransportCardAnalyticsEvent, bundle: Bundle = Bundle()) =
        analytics.get().trackApi().trackEvent(event, bundle)

    internal fun trackBaseEvent(baseEvent: BaseEvent, params: Bundle = bundleOf()) =
        analytics.get().trackApi().trackAnalyticsEvent(baseEvent, params)

    /**
     * Sends the screen view from the fragment's lifecycleScope, so the work is cancelled when the
     * fragment is destroyed. The returned Job lets a caller cancel or join it.
     */
    internal fun trackScreen(screen: ScreenEvent): Job {
        return lifecycleScope.launch {
            analytics.get().trackApi().trackScreen(screen)
        }
    }
}
