/*
 * Passes the yard auth repository's services access flow through unchanged, so each emission is
 * the repository's list exactly as it produced it.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess

internal class GetAllServicesAccessUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetAllServicesAccessUseCase {

    override fun invoke(): Flow<List<YardServicesAccess>> = yardDataFeatureApi.yardAuthRepository().getYardServicesAccess()
}
