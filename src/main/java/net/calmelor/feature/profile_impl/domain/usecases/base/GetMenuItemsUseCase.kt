/*
 * Contract for menu sources: a stream of item lists plus a list returned synchronously.
 */
package net.calmelor.feature.profile_impl.domain.usecases.base

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_common.recyclerview.Item

internal interface GetMenuItemsUseCase {
    fun getMenuItems(): Flow<List<Item>>
    fun getMenuItemsDefault(): List<Item>
}
