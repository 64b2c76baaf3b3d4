/*
 * Implements the main profile menu scenario by passing both calls straight to the injected
 * main-menu use case. It adds no mapping, caching or error handling of its own.
 */
package net.calmelor.feature.profile_impl.domain.scenario.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.profile_impl.domain.scenario.GetMenuItemsForMainScenario
import net.calmelor.feature.profile_impl.domain.usecases.GetMenuItemsForMainUseCase
import net.calmelor.library.core_common.recyclerview.Item

internal class GetMenuItemsForMainScenarioImpl @Inject constructor(
    private val getProfileMainOptionsUseCase: GetMenuItemsForMainUseCase,
) : GetMenuItemsForMainScenario {

    override fun getProfileMainOptions(): Flow<List<Item>> {
        // The Flow returned is the use case's own, so collecting and cancelling it are left to the
        // caller.
        return getProfileMainOptionsUseCase.getMenuItems()
    }

    override fun getProfileMainOptionsDefault(): List<Item> {
        return getProfileMainOptionsUseCase.getMenuItemsDefault()
    }

}
