/*
 * Contract for observing the shared intercom relays as a list stream.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface GetSharedIntercomsUseCase {
    operator fun invoke(): Flow<List<DomofonRelays>>
}
