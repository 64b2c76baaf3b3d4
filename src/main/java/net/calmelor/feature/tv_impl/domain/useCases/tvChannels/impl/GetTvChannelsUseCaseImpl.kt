/*
 * Loads a category's channels through the repository and uses the flag to choose between the
 * cached load and the regular load.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl

import javax.inject.Inject

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetTvChannelsUseCase
import net.calmelor.library.core_common.models.Result

class GetTvChannelsUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : GetTvChannelsUseCase {
    /**
     * The override inherits the interface default, so a call that leaves out useCache runs
     * loadChannels. With useCache true, loadChannelsFromCache is called instead.
     */
    override suspend fun invoke(category: TvCategory, useCache: Boolean): Result<List<TvChannel>> {
        return if (useCache) {
            tvRepository.loadChannelsFromCache(category = category)
        } else {
            tvRepository.loadChannels(category = category)
        }
    }
}
