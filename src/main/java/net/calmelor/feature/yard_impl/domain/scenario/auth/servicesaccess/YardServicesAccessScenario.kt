/*
 * Declares service availability per yard blocking type, as a flow for one type or for all types,
 * plus a suspend loader.
 */
package net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability

interface YardServicesAccessScenario {

    val allServicesAvailability: Flow<List<YardServicesAvailability>>

    fun getServiceAvailability(type: YardBlockingType): Flow<YardServicesAvailability>

    suspend fun loadServicesAccessInfo()
}
