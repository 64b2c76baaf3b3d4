/*
 * Passes token validation straight to the repository and adds no logic of its own.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.synchronization_impl.domain.repository.SynchronizationRepository
import net.calmelor.feature.synchronization_impl.domain.usecases.ValidationTokenUseCase
import net.calmelor.library.core_common.models.Result

internal class ValidationTokenUseCaseImpl @Inject constructor(
    private val repository: SynchronizationRepository
) : ValidationTokenUseCase {

    /**
     * Returns the repository's cold flow without collecting it. The one-second wait and the
     * request happen only when the caller collects.
     */
    override suspend fun invoke(): Flow<Result<String>> {
        return repository.checkToken()
    }
}
