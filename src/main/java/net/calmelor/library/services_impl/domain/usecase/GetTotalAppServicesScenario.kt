/*
 * Declares a scenario that exposes MenuService lists as a Flow and has a suspending refresh that
 * collectors can trigger.
 */
package net.calmelor.library.services_impl.domain.usecase

import kotlinx.coroutines.flow.Flow
import net.calmelor.library.core_remote_settings.data.MenuService

interface GetTotalAppServicesScenario {

    operator fun invoke(): Flow<List<MenuService>>

    suspend fun refresh()
}
