/*
 * Declares a suspending lookup of channels by numeric id that returns a wrapped list.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvChannels

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.library.core_common.models.Result

interface GetChannelByIdUseCase {
    suspend operator fun invoke(channelId: Int): Result<List<TvChannel>>
}
