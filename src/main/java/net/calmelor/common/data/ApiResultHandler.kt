/*
 * Runs a suspending API call and turns its ApiResult into a Kotlin Result through the injected
 * ResultMapper.
 */
package net.calmelor.common.data

import com.calmelor.api.result.ApiResult

interface ApiResultHandler {
    suspend operator fun <T> invoke(
        block: suspend () -> ApiResult<T>
    ): Result<T>

    class Api(
        private val resultMapper: ResultMapper
    ) : ApiResultHandler {
        override suspend fun <T> invoke(block: suspend () -> ApiResult<T>): Result<T> {
            return resultMapper.map(block())
        }
    }
}
