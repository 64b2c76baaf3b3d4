/*
 * Passes the repository's foundChannels flow through unchanged, so collectors see the repository's
 * emissions, null included, with no mapping or caching here.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvSearch.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.useCases.tvSearch.GetFoundedChannelsUseCase
import net.calmelor.library.core_common.models.Result

class GetFoundedChannelsUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : GetFoundedChannelsUseCase {

    override fun getTvChannels(): Flow<Result<List<TvChannel>>?> {
        return tvRepository.foundChannels
    }
}
