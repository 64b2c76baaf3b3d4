/*
 * Suspending Retrofit calls on /wifi/want-to-use: a GET with query parameters and a POST with form
 * fields, both parsed into WifiWantUse.
 */
package net.calmelor.feature.free_wifi_impl.api

import net.calmelor.feature.free_wifi_impl.data.WifiWantUse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FreeWifiApiService {

    @GET("/wifi/want-to-use")
    suspend fun wifiCheckToUse(@Query("USER_ID") userId: Long,
                               @Query("PHONE") phone: String) : WifiWantUse

    @FormUrlEncoded
    @POST("/wifi/want-to-use")
    suspend fun wifiProlongate(@Field("USER_ID") userId: Long,
                               @Field("PHONE") phone: String) : WifiWantUse
}
