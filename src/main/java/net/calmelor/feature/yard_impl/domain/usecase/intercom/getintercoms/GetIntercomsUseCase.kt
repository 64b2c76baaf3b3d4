/*
 * Contract for observing the list of intercom relays as a stream.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface GetIntercomsUseCase {
    operator fun invoke(): Flow<List<DomofonRelays>>
}
