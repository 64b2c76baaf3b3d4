/*
 * Exposes the intercom settings list and the search-view flag from the scenario as LiveData, and
 * passes search text on to the scenario. The shared settings behaviour comes from the base view
 * model, which gets the same scenario.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario
import net.calmelor.feature.yard_impl.presentation.intercom.settings.base.YardBaseSettingsViewModel
import net.calmelor.library.core_common.models.UIState

internal class YardIntercomOpenServiceViewModel @Inject constructor(
    private val scenario: YardIntercomSettingsScenario
) : YardBaseSettingsViewModel(scenario) {

    var searchQuery: String? = null

    /**
     * The getter calls asLiveData on every read, so each access builds a new LiveData; observers
     * should hold one instance rather than read the property again.
     */
    val settingsIntercomsList: LiveData<UIState<List<YardSettingsType>>>
        get() = scenario.settingsIntercomsList.asLiveData()

    val needSearchView: LiveData<Boolean>
        get() = scenario.needSearchView.asLiveData()

    internal fun search(query: String) {
        scenario.setSearchQuery(query)
    }
}
