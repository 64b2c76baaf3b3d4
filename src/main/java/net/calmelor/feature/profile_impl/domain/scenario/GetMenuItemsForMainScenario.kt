/*
 * Supplies the main profile menu both as an updating stream of item lists and as a fixed list.
 */
package net.calmelor.feature.profile_impl.domain.scenario

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_common.recyclerview.Item

interface GetMenuItemsForMainScenario {

    fun getProfileMainOptions(): Flow<List<Item>>

    fun getProfileMainOptionsDefault(): List<Item>

}
