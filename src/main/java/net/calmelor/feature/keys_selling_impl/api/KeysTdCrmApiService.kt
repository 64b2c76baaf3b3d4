/*
 * Declares reading and writing of per-key notification states on a billing API; both calls use one
 * path and differ only by HTTP verb.
 */
package net.calmelor.feature.keys_selling_impl.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.keys_selling_impl.data.KeyDefaultApiResult
import net.calmelor.feature.keys_selling_impl.data.tdcrm.TdCrmKeysNotifications
import net.calmelor.feature.keys_selling_impl.data.tdcrm.TdCrmKeysNotificationsBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface KeysTdCrmApiService {

    /**
     * Retrofit sends one keys[] parameter per list entry, e.g. keys[]=a&keys[]=b.
     */
    @GET("/api/billing/keys/notifications")
    suspend fun getNotificationsState(
        @Query("deviceId") deviceId: String,
        @Query("keys[]") keys: List<String>
    ): ApiResult<List<TdCrmKeysNotifications>>

    @PUT("/api/billing/keys/notifications")
    suspend fun setNotificationsState(
        @Body body: TdCrmKeysNotificationsBody
    ): ApiResult<KeyDefaultApiResult>


}
