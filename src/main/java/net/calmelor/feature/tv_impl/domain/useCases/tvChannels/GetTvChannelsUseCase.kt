/*
 * Declares a suspending load of one category's channels, which can be read from cache.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvChannels

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.library.core_common.models.Result

interface GetTvChannelsUseCase {
    /**
     * useCache defaults to false, so calls that omit it load without the cache.
     */
    suspend operator fun invoke(category: TvCategory, useCache: Boolean = false): Result<List<TvChannel>>
}
