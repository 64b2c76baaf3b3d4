/*
 * Contract for a second intercom-list stream, kept separate from the full list.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface GetIntercomsExcludeMainUseCase {
    operator fun invoke(): Flow<List<DomofonRelays>>
}
