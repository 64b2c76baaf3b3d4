/*
 * Retrofit interface with one suspend call that loads the bank list as SbpResponse, wrapped in
 * ApiResult.
 */
package net.calmelor.feature.pay_impl.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.pay_impl.data.sbp.SbpResponse
import retrofit2.http.GET

interface NspkApiService {
    @GET("/proxyapp/c2bmembers.json")
    suspend fun getSbpBanks(): ApiResult<SbpResponse>
}
