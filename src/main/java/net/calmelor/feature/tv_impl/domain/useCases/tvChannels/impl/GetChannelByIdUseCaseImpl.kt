/*
 * Carries out the id lookup by passing the id straight to the repository.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvChannels.impl

import javax.inject.Inject

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.database.storage.TvRepository
import net.calmelor.feature.tv_impl.domain.useCases.tvChannels.GetChannelByIdUseCase
import net.calmelor.library.core_common.models.Result

class GetChannelByIdUseCaseImpl @Inject constructor(
    private val repository: TvRepository
) : GetChannelByIdUseCase {
    /**
     * The repository result comes back as is, and it is a list, so callers must handle zero or
     * several channels.
     */
    override suspend fun invoke(channelId: Int): Result<List<TvChannel>> = repository.getChannelById(channelId)
}
