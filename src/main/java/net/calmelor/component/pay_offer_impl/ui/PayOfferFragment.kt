/*
 * Pay offer screen that inflates pay_offer_fragment and logs a PAY_OFFER screen event each time
 * its view is created. Its analytics provider comes from PayOfferComponentProvider during
 * onAttach, so injection has finished before onViewCreated reads it.
 */
package net.calmelor.component.pay_offer_impl.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.calmelor.android.component.pay_offer_impl.R
import net.calmelor.component.pay_offer_impl.di.component.PayOfferComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.ScreenEvent

class PayOfferFragment :
    Fragment(R.layout.pay_offer_fragment) {

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * initAndGet has to come first, because component throws while the component is null;
     * injection runs before super.onAttach.
     */
    override fun onAttach(context: Context) {
        PayOfferComponentProvider.initAndGet(requireActivity().application)
        PayOfferComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
    }

    /**
     * Runs in the view lifecycle scope, so the coroutine is cancelled when the view is destroyed;
     * the event is sent with an empty bundle.
     */
    private fun trackScreen(): Job = viewLifecycleOwner.lifecycleScope.launch {
        analytics.get().trackApi().trackAnalyticsEvent(ScreenEvent.PAY_OFFER.value, bundleOf())
    }

}
