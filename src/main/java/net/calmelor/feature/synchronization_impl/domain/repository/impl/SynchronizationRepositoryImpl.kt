/*
 * Implements the token check as a cold flow. Each collection waits one second, calls the API once,
 * maps the response through ResultMapper and emits exactly one Result.
 */
package net.calmelor.feature.synchronization_impl.domain.repository.impl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.calmelor.feature.synchronization_impl.api.SynchronizationApiService
import net.calmelor.feature.synchronization_impl.domain.repository.SynchronizationRepository
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

internal class SynchronizationRepositoryImpl @Inject constructor(
    private val api: SynchronizationApiService,
    private val resultMapper: ResultMapper
) : SynchronizationRepository {

    /**
     * flowOn moves the delay, the request and the mapping onto this IO dispatcher, whatever thread
     * the collector uses.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun checkToken(): Flow<Result<String>> = flow {
        // This runs again on every collection, so each collector waits a fixed second before its
        // request.
        delay(1000L)

        val result = api.checkToken()

        emit(resultMapper.map(result))
    }.flowOn(dispatcher)
}
