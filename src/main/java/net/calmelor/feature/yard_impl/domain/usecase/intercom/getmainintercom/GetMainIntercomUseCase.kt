/*
 * Contract for observing the main intercom relay, which may be null when there is none.
 */
package net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays

interface GetMainIntercomUseCase {
    operator fun invoke(): Flow<DomofonRelays?>
}
