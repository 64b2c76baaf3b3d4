/*
 * Supplies the settings profile menu both as an updating stream of item lists and as a fixed list.
 */
package net.calmelor.feature.profile_impl.domain.scenario

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_common.recyclerview.Item

interface GetMenuItemsForSettingsScenario {

    fun getProfileSettingsOptions(): Flow<List<Item>>

    fun getProfileSettingsOptionsDefault(): List<Item>

}
