/*
 * Retrofit declarations for the public API: account lookup by query map, dynamic link creation and
 * reverse lookup, and user email listing. Only getAccountList returns an ApiResult wrapper, and
 * the other calls return plain bodies.
 */
package net.calmelor.library.core_common.api

import com.calmelor.api.result.ApiResult

import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.dynamiclinks.models.DynamicLink
import net.calmelor.library.core_common.dynamiclinks.models.DynamicLinkGeneratorBody
import net.calmelor.library.core_common.profile.UserEmail

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PublicApiService {

    @GET("/user/user/find-account-num")
    suspend fun getAccountList(
        @QueryMap params: Map<String, String>
    ): ApiResult<List<Account>>

    @POST("/mobile/dynamic-link/create")
    suspend fun createDynamicLink(
        @Body body: DynamicLinkGeneratorBody
    ): DynamicLink

    @GET("/user/emails")
    suspend fun getUserEmails(): List<UserEmail>

    /**
     * Form-encoded, so the url travels as a body field rather than a query parameter.
     */
    @FormUrlEncoded
    @POST("/mobile/dynamic-link/get-original")
    suspend fun getOriginalDynamicLink(
        @Field("url")url: String
    ): DynamicLink
}
