/*
 * Contract for an invokable use case that returns a flow of menu service lists.
 */
package net.calmelor.component.customization_impl.domain.editor

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_remote_settings.data.MenuService

interface GetAvailableFavoritesUseCase {
    operator fun invoke(): Flow<List<MenuService>>
}
