/*
 * Implements the last-channel read by passing the call straight to TvRepository.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.database.storage.TvRepository

internal class GetLastChannelUseCaseImpl @Inject constructor(
    private val tvRepository: TvRepository
) : GetLastChannelUseCase {

    /**
     * Returns the repository's Flow unchanged, so null emissions and timing come from the
     * repository.
     */
    override operator fun invoke(): Flow<TvLastChannel?> = tvRepository.getLastChannel()
}
