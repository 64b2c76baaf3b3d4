/*
 * Contract for reading the stored last channel as a Flow that may emit null.
 */
package net.calmelor.feature.tv_impl.domain.useCases.tvLastChannel

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.tv_impl.data.TvLastChannel

interface GetLastChannelUseCase {
    operator fun invoke(): Flow<TvLastChannel?>
}
