/*
 * Declares the suspend Retrofit calls the widget makes: one lists intercom relays and the other
 * opens a single relay, each returning an ApiResult wrapper.
 */
package net.calmelor.feature.widget_impl.intercom.data.cloud

import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.empty

import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOpeningResult

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WidgetApiService {
    /**
     * Only pageSize has no default, so every caller must pass it; the address is sent as the
     * filter[address] query.
     */
    @GET("/domofon/relays")
    suspend fun getIntercomRelays(
        @Query("mainFirst") mainFirst: Int = 1,
        @Query("pagination") pagination: Int = 1,
        @Query("pageSize") pageSize: Int,
        @Query("filter[address]") address: String? = String.empty(),
        @Query("page") page: Int = 1
    ): ApiResult<List<DomofonRelays>>

    /**
     * The relay id fills the {id} path segment, and from is sent as a query parameter.
     */
    @POST("/domofon/relays/{id}/open")
    suspend fun openRelay(
        @Path("id") relayId: String?,
        @Query("from") from: String
    ): ApiResult<IntercomOpeningResult>
}
