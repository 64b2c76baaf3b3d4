/*
 * Builds one analytics event name from the STARTSCREEN_BUTTONS_TO prefix followed by the section's
 * screen name in lower case.
 */
package net.calmelor.component.customization_impl.domain.analytics

import java.util.Locale
import javax.inject.Inject
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_navigation.section.AppSection

internal class TrackAppSectionUseCaseImpl @Inject constructor(
    private val analytics: AnalyticsApi
) : TrackAppSectionUseCase {

    override fun invoke(section: AppSection?) {
        // No event is sent when the section or its screenName is null. Locale.US fixes the casing
        // rules whatever the device locale is, so "Main" always becomes "main".
        section?.screenName?.lowercased(Locale.US)?.let { value ->
            analytics.trackApi().trackEvent(AnalyticsEvent.STARTSCREEN_BUTTONS_TO.value + value)
        }
    }
}
