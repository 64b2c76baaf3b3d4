/*
 * Declares yard access state as flows of access info, personalization status and a merged
 * profile-access view, plus suspend calls that load the first two.
 */
package net.calmelor.feature.yard_impl.domain.scenario.auth.access

import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_impl.data.model.YardProfileAccess

interface YardAccessScenario {
    val accessInfo: Flow<YardAccess?>

    val userStatus: Flow<PersonalizationStatus?>

    val yardProfileAccess: Flow<YardProfileAccess>

    suspend fun loadAccessInfo(): YardAccess?

    suspend fun loadUserStatus()
}
