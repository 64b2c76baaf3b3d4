/*
 * Retrofit calls for intercom devices identified by MAC address: a one-time code, single and batch
 * virtual keys, and opening a relay. These paths have no leading slash, so Retrofit appends them
 * to the base URL's path.
 */
package net.calmelor.feature.yard_data_impl.data.api

import com.calmelor.api.result.ApiResult
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomOneTimeCode
import net.calmelor.feature.yard_data_api.api.model.intercom.IntercomVirtualKey
import net.calmelor.feature.yard_data_impl.data.model.IntercomVirtualKeyApi
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TdCrmApiService {

    /**
     * Возвращает одноразовый код устройства.
     */
    @GET("device/{mac}/code")
    suspend fun getOneTimeCode(@Path("mac") mac: String): ApiResult<IntercomOneTimeCode>

    @FormUrlEncoded
    @POST("virtual-keys/generate")
    suspend fun generateVirtualKey(@Field("mac") mac: String): ApiResult<IntercomVirtualKey>

    /**
     * Retrofit sends one macs[] form pair for each list item, so two MACs give two pairs under the
     * same name.
     */
    @FormUrlEncoded
    @POST("virtual-keys/generate-multiple")
    suspend fun generateVirtualKeys(@Field("macs[]") mac: List<String>): ApiResult<List<IntercomVirtualKeyApi>>

    /**
     * Returns the raw Response<Unit> instead of ApiResult, so the caller must check the HTTP
     * status itself. relayNum fills the second path segment.
     */
    @GET("open/{MAC}/{RELAY_NUM}")
    suspend fun openDeviceRelayByMac(
        @Path("MAC") mac: String,
        @Path("RELAY_NUM") relayNum: Int,
    ): Response<Unit>
}
