/*
 * Narrows the stream of all services' access to the single entry whose service equals the
 * requested blocking type's service. The search runs again on every list emitted upstream.
 */
package net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.calmelor.feature.yard_data_api.api.enums.YardBlockingType
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase

internal class GetServiceAccessUseCaseImpl @Inject constructor(
    private val getAllServicesAccessUseCase: GetAllServicesAccessUseCase
) : GetServiceAccessUseCase {

    /**
     * firstOrNull keeps only the first matching entry, so later duplicates are ignored; it emits
     * null when the list is empty or no entry matches.
     */
    override fun invoke(type: YardBlockingType): Flow<YardServicesAccess?> = getAllServicesAccessUseCase().map { list ->
        list?.firstOrNull { it.service == type.service }
    }
}
