/*
 * Declares a suspendable, callable use case that reports VPN usage wrapped in a Result.
 */
package net.calmelor.feature.yard_impl.domain.usecase.checkVpn

import net.calmelor.feature.yard_data_api.api.model.yard.VpnResult
import net.calmelor.library.core_common.models.Result

interface CheckVpnUsageUseCase {

    suspend operator fun invoke(): Result<VpnResult?>

}
