/*
 * Declares the Retrofit endpoints for personalization: reading address roles, confirming, deleting
 * or switching a role, reading and updating the own profile, requesting a role and checking
 * whether a request is possible, listing users on a flat, and setting an address alias. Every
 * method is a suspend function whose response type is wrapped in ApiResult. All paths start with a
 * slash, so Retrofit resolves them against the host of the base URL and drops any path the base
 * URL has. The companion only supplies the default role id for requestRole.
 */
package net.calmelor.component.personalization_impl.data.api

import com.calmelor.api.result.ApiResult
import net.calmelor.component.personalization_api.data.AddressAliasBody
import net.calmelor.component.personalization_api.data.ContractAccessAvailability
import net.calmelor.component.personalization_api.data.ContractAccessRequestBadgeResponse
import net.calmelor.component.personalization_api.data.PersonalizationAddress
import net.calmelor.component.personalization_api.data.PersonalizationStatus
import net.calmelor.component.personalization_api.data.RoleChangeCurrent
import net.calmelor.component.personalization_api.data.RoleConfirmByLogin
import net.calmelor.component.personalization_api.data.RoleConfirmByLoginResponse
import net.calmelor.component.personalization_api.data.RoleConfirmByOwner
import net.calmelor.component.personalization_api.data.RoleDelete
import net.calmelor.component.personalization_api.data.RoleRequestResponse
import net.calmelor.library.core_common.profile.UserOnAddress
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PersonalizationApiService {

    /**
     * Returns the same PersonalizationAddress type that PersonalizationDao stores, as does
     * getExtendedRoles.
     */
    @GET("/personalization/profile-role/get-managed-roles")
    suspend fun getManagedRoles(): ApiResult<List<PersonalizationAddress>>

    @GET("/personalization/profile-role/get-roles-extended")
    suspend fun getExtendedRoles(): ApiResult<List<PersonalizationAddress>>

    @FormUrlEncoded
    @POST("/personalization/profile-role/confirm-role-by-code")
    suspend fun confirmProfileRoleByCode(
        @Field("profileId") profileId: Int?,
        @Field("userId") userId: Int?,
        @Field("code") code: Int
    ): ApiResult<ResponseBody>

    @POST("/personalization/profile-role/confirm-role-by-owner")
    suspend fun confirmProfileRoleByOwner(
        @Body body: RoleConfirmByOwner
    ): ApiResult<ResponseBody>

    @POST("/personalization/profile-role/confirm-role-by-login")
    suspend fun confirmProfileRoleByLogin(
        @Body body: RoleConfirmByLogin
    ): ApiResult<RoleConfirmByLoginResponse>

    /**
     * This call and change-current-role return an AuthSession in the response. The other role
     * mutations return a raw ResponseBody or a typed answer.
     */
    @POST("/personalization/profile-role/delete-role")
    suspend fun deleteProfileRole(@Body body: RoleDelete): ApiResult<AuthSession>

    @POST("/personalization/profile-role/change-current-role")
    suspend fun changeProfileRole(@Body body: RoleChangeCurrent): ApiResult<AuthSession>

    @GET("/personalization/profile/current")
    suspend fun getProfile(): ApiResult<PersonalizationOwnProfile>

    /**
     * The id in the path comes from profileId, not from the body, so the caller must keep the two
     * consistent.
     */
    @PUT("/personalization/profile/{id}")
    suspend fun updateProfile(
        @Path("id") profileId: Int,
        @Body body: PersonalizationOwnProfile
    ): ApiResult<ResponseBody>

    @GET("/personalization/profile-role/get-user-status")
    suspend fun getUserStatus(): ApiResult<PersonalizationStatus>

    /**
     * A caller that leaves out roleId sends ROLE_REPRESENTATIVE, which is 2. The Kotlin default is
     * applied before Retrofit sees the call.
     */
    @FormUrlEncoded
    @POST("/personalization/profile-role/request-role")
    suspend fun requestRole(
        @Field("userId") userId: Int,
        @Field("roleId") roleId: Int = ROLE_REPRESENTATIVE
    ): ApiResult<RoleRequestResponse>

    /**
     * A null flatId is dropped from the query string rather than sent empty.
     */
    @GET("/personalization/profile-role/get-users-on-address")
    suspend fun getUsersOnAddress(
        @Query("flatId") flatId: Int?
    ): ApiResult<List<UserOnAddress>>

    /**
     * Unit means only the ApiResult outcome matters, not a body.
     */
    @POST("/personalization/alias-address-profile")
    suspend fun setAddressAlias(
        @Body aliasApiBody: AddressAliasBody
    ): ApiResult<Unit>

    @GET("/personalization/profile-role/get-need-accept")
    suspend fun getContractAccessRequestsBadge(): ApiResult<ContractAccessRequestBadgeResponse>

    @GET("/personalization/profile-role/check-request-role")
    suspend fun checkRequestRole(
        @Query("userId") userId: Int
    ): ApiResult<ContractAccessAvailability>

    private companion object{

        // The role id used as requestRole's default. It is private, so callers can only rely on it
        // through that default.
        private const val ROLE_REPRESENTATIVE = 2
    }

}
