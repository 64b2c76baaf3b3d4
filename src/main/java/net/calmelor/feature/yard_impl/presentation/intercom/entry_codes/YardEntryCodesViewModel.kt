/*
 * Sends analytics for the entry-code card. The show event carries mac and card type, and the hide
 * event adds source set to leave. The card type is QR when qrCodeContent is non-empty and CODE
 * otherwise. Both events go through trackEvent, which gets AnalyticsApi from the Provider at call
 * time.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.entry_codes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_impl.analytics.IntercomEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.library.core_analytics.di.AnalyticsApi

class YardEntryCodesViewModel @Inject constructor(
    private val analytics: Provider<AnalyticsApi>,
) : ViewModel() {

    internal fun trackEntryCodesVisible(entryCodes: IntercomEntryCodes) {
        // For example, a null or "" qrCodeContent gives CODE, while any non-empty content gives
        // QR.
        val type = if (entryCodes.qrCodeContent.isNullOrEmpty()) Params.CODE else Params.QR
        trackEvent(
            IntercomEvents.YARD_INACCESS_DOMOFON_CODE_CARD_VIEW,
            bundleOf(
                Params.MAC.value to entryCodes.mac,
                Params.TYPE_CARD.value to type.value,
            ),
        )
    }

    internal fun trackEntryCodesGone(entryCodes: IntercomEntryCodes) {
        val type = if (entryCodes.qrCodeContent.isNullOrEmpty()) Params.CODE else Params.QR
        trackEvent(
            IntercomEvents.YARD_INACCESS_DOMOFON_CODE_CARD_HIDE,
            bundleOf(
                Params.MAC.value to entryCodes.mac,
                Params.TYPE_CARD.value to type.value,
                Params.SOURCE.value to Params.LEAVE.value,
            ),
        )
    }

    /**
     * The bundle defaults to an empty Bundle, so callers without parameters still send a valid
     * event.
     */
    internal fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
