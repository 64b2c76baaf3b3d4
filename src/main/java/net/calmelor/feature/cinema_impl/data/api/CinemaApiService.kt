/*
 * Declares the cinema backend's HTTP endpoints as Retrofit suspend functions, and each one wraps
 * its payload in ApiResult. Registration calls read the status, read the user status and register
 * with a phone body. Subscription calls list all subscriptions, fetch the base one, and add or
 * delete one by id. A last call fetches an app link string, which may be null.
 */
package net.calmelor.feature.cinema_impl.data.api

import com.calmelor.api.result.ApiResult

import net.calmelor.feature.cinema_impl.data.dto.AddSubscription
import net.calmelor.feature.cinema_impl.data.dto.RegistrationBody
import net.calmelor.feature.cinema_impl.data.dto.RegistrationStatusDto
import net.calmelor.feature.cinema_impl.data.dto.Subscription
import net.calmelor.feature.cinema_impl.data.dto.UserStatus

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CinemaApiService {

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segments the base URL has.
     */
    @GET("/registration/status")
    suspend fun getRegistrationStatus(): ApiResult<RegistrationStatusDto>

    @POST("/registration")
    suspend fun registerUser(@Body registrationBody: RegistrationBody): ApiResult<UserStatus>

    @GET("/registration")
    suspend fun getUserStatus(): ApiResult<UserStatus>

    @GET("/subscriptions")
    suspend fun getSubscriptions(): ApiResult<List<Subscription>>

    @GET("/subscriptions/base")
    suspend fun getBasicSubscription(): ApiResult<Subscription>

    /**
     * The id fills the {id} segment, so add and delete hit the same URL and differ only in the
     * HTTP method.
     */
    @POST("/subscriptions/{id}")
    suspend fun addSubscription(@Path("id") id: Long): ApiResult<AddSubscription>

    @DELETE("/subscriptions/{id}")
    suspend fun deleteSubscription(@Path("id") id: Long): ApiResult<Unit>

    @GET("/faq/app_link")
    suspend fun getMarketLink(): ApiResult<String?>
}
