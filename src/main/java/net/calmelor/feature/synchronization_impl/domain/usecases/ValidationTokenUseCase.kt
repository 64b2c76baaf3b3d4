/*
 * Contract for a suspend callable that returns a flow of token check results.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result

internal interface ValidationTokenUseCase {

    suspend operator fun invoke(): Flow<Result<String>>
}
