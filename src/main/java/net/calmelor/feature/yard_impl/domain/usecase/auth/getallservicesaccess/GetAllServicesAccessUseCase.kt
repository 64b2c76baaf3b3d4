/*
 * Declares a stream in which each emission is a list of per-service access entries.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess

interface GetAllServicesAccessUseCase {
    operator fun invoke(): Flow<List<YardServicesAccess>>
}
