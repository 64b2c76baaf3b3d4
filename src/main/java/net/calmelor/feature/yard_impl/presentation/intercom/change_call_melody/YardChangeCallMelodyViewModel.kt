/*
 * Forwards the user's incoming-call ringtone choice to the intercom settings scenario and sends
 * analytics events. A chosen file is saved as its absolute path plus an optional song name;
 * resetting clears the stored ringtone.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent

class YardChangeCallMelodyViewModel @Inject constructor(
    private val scenario: YardIntercomSettingsScenario,
    private val analyticsApi: Provider<AnalyticsApi>
) : ViewModel() {
    internal fun saveIncomingSipRingtone(absolutePath: String, songName: String?) {
        scenario.saveIncomingSipRingtonePath(absolutePath, songName)
    }

    internal fun resetIncomingSipRingtoneToDefault() {
        scenario.clearIncomingSipRingtone()
    }

    fun trackEvent(event: AnalyticsEvent, bundle: Bundle = bundleOf()) {
        // The analytics provider is resolved on every call rather than at construction. Events
        // sent without extras carry an empty bundle.
        analyticsApi.get().trackApi().trackAnalyticsEvent(event, bundle)
    }
}
