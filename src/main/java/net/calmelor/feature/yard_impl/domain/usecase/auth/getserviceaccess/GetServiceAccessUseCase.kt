/*
 * Declares a stream of the access entry for the service tied to a blocking type; emissions may be
 * null.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess

interface GetServiceAccessUseCase {
    operator fun invoke(type: YardBlockingType): Flow<YardServicesAccess?>
}
