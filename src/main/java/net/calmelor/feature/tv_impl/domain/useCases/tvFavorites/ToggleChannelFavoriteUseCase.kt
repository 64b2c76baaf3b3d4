/*
 * Declares a suspend action that updates a channel's favorite state from a flag.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvFavorites

interface ToggleChannelFavoriteUseCase {
    suspend operator fun invoke(
        isFavorite: Boolean,
        channelId: Int
    )
}
