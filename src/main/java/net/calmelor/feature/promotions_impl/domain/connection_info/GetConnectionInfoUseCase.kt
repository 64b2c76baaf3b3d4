/*
 * Declares the suspending entry point that turns a connection-info request into a Result whose
 * success value may be null.
 */
package net.calmelor.feature.promotions_impl.domain.connection_info

import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.data.ConnectionInfoRequest
import net.calmelor.library.core_common.models.Result

interface GetConnectionInfoUseCase {
    suspend operator fun invoke(connectionInfoRequest: ConnectionInfoRequest): Result<ConnectionInfoModel?>
}
