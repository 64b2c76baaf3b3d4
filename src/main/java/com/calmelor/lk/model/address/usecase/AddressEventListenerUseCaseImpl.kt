/*
 * Builds address event listeners that pass each event to analytics, sending the event name either
 * alone or together with its bundle.
 */
package com.calmelor.lk.model.address.usecase

import android.os.Bundle

import javax.inject.Inject

import net.calmelor.component.address_api.data.models.AddressEvents
import net.calmelor.component.address_api.data.models.EventListener
import net.calmelor.library.core_analytics.di.AnalyticsApi

class AddressEventListenerUseCaseImpl @Inject constructor(
    private val analytics: AnalyticsApi,
) : AddressEventListenerUseCase {
    /**
     * Each call returns a new anonymous listener, and every listener shares the one injected
     * analytics instance.
     */
    override fun invoke(): EventListener =
        object : EventListener {
            override fun onTrackEvent(event: AddressEvents, bundle: Bundle?) {
                // A null bundle selects the name-only trackEvent overload, so no bundle is passed.
                if (bundle == null) {
                    analytics.trackApi().trackEvent(event.name)
                } else {
                    analytics.trackApi().trackEvent(event.name, bundle)
                }
            }
        }
}
