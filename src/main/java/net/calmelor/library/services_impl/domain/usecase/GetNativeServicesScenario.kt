/*
 * Declares a scenario that exposes MenuService lists as a Flow and has a suspending refresh.
 */
package net.calmelor.library.services_impl.domain.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_remote_settings.data.MenuService

interface GetNativeServicesScenario {

    operator fun invoke(): Flow<List<MenuService>>

    suspend fun refresh()
}
