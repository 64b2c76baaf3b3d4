/*
 * Reports a status tap to analytics by sending the MAIN_SCREEN_NETWORK_STATUS_CLICK event through
 * the injected AnalyticsApi's track API, with an empty bundle.
 */
package net.calmelor.library.status_impl.domain.usecase.impl

import androidx.core.os.bundleOf
import javax.inject.Inject
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.status_api.usecase.TrackStatusInfoUseCase

internal class TrackStatusInfoUseCaseImpl @Inject constructor(
    private val analytics: AnalyticsApi
) : TrackStatusInfoUseCase {

    /**
     * trackApi() is looked up on every call rather than cached.
     */
    override operator fun invoke(status: String?, description: String?) {
        analytics.trackApi().trackAnalyticsEvent(
            event = CoreAnalyticsEvent.MAIN_SCREEN_NETWORK_STATUS_CLICK,
            bundle = bundleOf()
        )
    }
}
