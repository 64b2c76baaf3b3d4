/*
 * Declares the data contract for service management: a continuous stream of state alongside a
 * suspend lookup for individual service details.
 */
package net.calmelor.feature.personal_account_impl.domain.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceManagementModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.library.core_common.models.Result

interface ServiceManagementRepository {

    /**
     * Collectors observe this stream over time, separately from the one-shot getServiceInfo
     * lookup.
     */
    val serviceManagementFlow: Flow<ServiceManagementModel>

    /**
     * Looks up details by tariff id and service type, and a successful Result may still carry
     * null.
     */
    suspend fun getServiceInfo(
        tariffId: Int,
        serviceType: ServiceType
    ): Result<ServiceInfoModel?>
}
