/*
 * Fetches connection info from the cloud data source and maps its Result into the domain Result,
 * converting the success payload with toModel and copying failure details unchanged.
 */
package net.calmelor.feature.promotions_impl.domain.connection_info

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.data.ConnectionInfoRequest
import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource
import net.calmelor.library.core_common.models.Result

class GetConnectionInfoUseCaseImpl @Inject constructor(
    private val repository: PromotionCloudDataSource
) : GetConnectionInfoUseCase {

    override suspend operator fun invoke(connectionInfoRequest: ConnectionInfoRequest): Result<ConnectionInfoModel?> {
        // A null success payload stays a null success instead of becoming a failure, and
        // NoInternet passes through as is.
        return when (val response = repository.getConnectionInfo(connectionInfoRequest)) {
            is Result.Success -> Result.Success(response.value?.toModel())
            is Result.Failure -> Result.Failure(
                response.errorMessage,
                response.errorBodyMessage,
                response.errorCode
            )
            is Result.NoInternet -> Result.NoInternet
        }
    }
}
