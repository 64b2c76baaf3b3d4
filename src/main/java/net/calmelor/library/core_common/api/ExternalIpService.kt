/*
 * Retrofit call to the base URL's root for the external IP, with format defaulting to json.
 */
package net.calmelor.library.core_common.api

import retrofit2.http.GET
import retrofit2.http.Query

interface ExternalIpService {
    @GET("/")
    suspend fun getExternalIp(@Query("format")format: String = "json"): ExternalIpDto
}
