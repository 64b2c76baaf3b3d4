/*
 * Records a channel as the last channel. It looks the channel up by id in TvRepository, copies its
 * fields into a TvLastChannel, and stores that through the same repository.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.database.storage.TvRepository

internal class SetLastChannelUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : SetLastChannelUseCase {

    override suspend fun setLastChannel(channelId: Int) {
        // first() throws NoSuchElementException when no channel has this id, so the id must exist
        // before calling.
        val channel: TvChannel = tvRepository.getChannelsByIds(list = listOf(channelId)).first()
        // Null iconUrl and stream are replaced with String.empty(), while id and name are copied
        // unchanged.
        val lastChannel = TvLastChannel(
            id = channel.id,
            iconUrl = channel.iconUrl ?: String.empty(),
            stream = channel.stream ?: String.empty(),
            name = channel.name
        )
        tvRepository.setLastChannel(tvLastChannel = lastChannel)
    }
}
