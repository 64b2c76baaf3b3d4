/*
 * Forwards the yard auth repository's access info flow without transforming it, so emissions,
 * nulls and completion are exactly what that repository's flow produces.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

internal class GetAccessInfoUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : GetAccessInfoUseCase {

    override fun invoke(): Flow<YardAccess?> = yardDataFeatureApi.yardAuthRepository().getYardAccessInfo()

}
