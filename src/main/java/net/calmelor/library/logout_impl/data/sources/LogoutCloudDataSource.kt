/*
 * Wraps each LogoutApiService call in the handler inherited from CloudDataSource.Api, which turns
 * the ApiResult into the common Result type; it adds no logic of its own.
 */
package net.calmelor.library.logout_impl.data.sources

import javax.inject.Inject
import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.library.logout_impl.data.api.LogoutApiService

class LogoutCloudDataSource @Inject constructor(
    private val apiService: LogoutApiService
) : CloudDataSource.Api() {

    suspend fun deleteGsmToken(ifGsmToken: String): Result<Unit> = handler {
        apiService.deleteGsmToken(ifGsmToken)
    }

    suspend fun revokeToken(token: String): Result<Unit> = handler {
        apiService.revokeToken(token)
    }
}
