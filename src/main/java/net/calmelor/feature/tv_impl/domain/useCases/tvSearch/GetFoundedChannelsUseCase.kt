/*
 * Exposes the channels found by a search as a flow of results, where an emission may be null.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.library.core_common.models.Result

interface GetFoundedChannelsUseCase {
    fun getTvChannels(): Flow<Result<List<TvChannel>>?>
}
