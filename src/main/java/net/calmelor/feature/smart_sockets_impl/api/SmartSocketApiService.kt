/*
 * Posts an SSID, a password and an activation code as a form to the socket's /sv endpoint, with w
 * fixed at 1 by default, and returns the raw reply body.
 */
package net.calmelor.feature.smart_sockets_impl.api

import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmartSocketApiService {

    @FormUrlEncoded
    @POST("/sv")
    suspend fun register(
        @Field("s1") ssid: String,
        @Field("p1") pass: String,
        @Field("m2") activeCode: String,
        @Field("w") flag: Int = 1
    ): ResponseBody
}
