/*
 * A view model that holds no state of its own. Each call from the settings fragment goes unchanged
 * to YardIntercomSettingsScenario, so any state behind the alert decision or the relay id lives in
 * the scenario.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.base

import androidx.lifecycle.ViewModel
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario

internal abstract class YardBaseSettingsViewModel(
    private val scenario: YardIntercomSettingsScenario
) : ViewModel() {

    internal fun needOpenServiceAlert(relayId: String): Boolean {
        return scenario.needOpenServiceAlert(relayId)
    }

    internal fun enableOpenService(relayId: String, address: String) {
        scenario.enableOpenService(relayId, address)
    }

    internal fun disableOpenService() {
        scenario.disableOpenService()
    }

    internal fun setRelayId() {
        scenario.setRelayId()
    }
}
