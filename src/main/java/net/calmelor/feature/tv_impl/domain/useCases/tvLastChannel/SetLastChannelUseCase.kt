/*
 * Contract for recording a channel, given its id, as the last channel.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel

interface SetLastChannelUseCase {
    suspend fun setLastChannel(channelId: Int)
}
