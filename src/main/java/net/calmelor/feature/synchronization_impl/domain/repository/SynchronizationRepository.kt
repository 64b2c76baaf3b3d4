/*
 * Declares the repository contract: one flow that reports the outcome of a token check as a
 * Result.
 */
package net.calmelor.feature.synchronization_impl.domain.repository

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.core_common.models.Result

internal interface SynchronizationRepository {
    fun checkToken(): Flow<Result<String>>
}
