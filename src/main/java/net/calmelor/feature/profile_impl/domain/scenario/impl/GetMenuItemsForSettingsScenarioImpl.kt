/*
 * Implements the settings profile menu scenario by passing both calls straight to the injected
 * settings-menu use case. It adds no mapping, caching or error handling of its own.
 */
package net.calmelor.feature.profile_impl.domain.scenario.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForSettingsScenario
import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForSettingsUseCase
import net.calmelor.library.core_common.recyclerview.Item

internal class GetMenuItemsForSettingsScenarioImpl @Inject constructor(
    private val getProfileSettingsOptionsUseCase: GetMenuItemsForSettingsUseCase,
) : GetMenuItemsForSettingsScenario {

    override fun getProfileSettingsOptions(): Flow<List<Item>> {
        // The Flow returned is the use case's own, so collecting and cancelling it are left to the
        // caller of the scenario.
        return getProfileSettingsOptionsUseCase.getMenuItems()
    }

    override fun getProfileSettingsOptionsDefault(): List<Item> {
        return getProfileSettingsOptionsUseCase.getMenuItemsDefault()
    }

}
