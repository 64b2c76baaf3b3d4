/*
 * Declares a suspending lookup of info for one service type under a tariff id, wrapped in Result,
 * where the info may be null.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.service_management

import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.ServiceType
import net.calmelor.library.core_common.models.Result

interface GetServiceInfoUseCase {

    suspend operator fun invoke(
        tariffId: Int,
        serviceType: ServiceType,
    ): Result<ServiceInfoModel?>
}
