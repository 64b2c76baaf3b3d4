/*
 * Retrofit endpoints that read the user's address, account info, personalization profile, parental
 * control state, remote config properties and home camera services, each returning its model
 * wrapped in ApiResult.
 */
package net.calmelor.library.user_session_network_impl.data.datasource

import com.calmelor.api.result.ApiResult

import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserProperties

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface UserSessionApiService {

    /**
     * expand lists the extra address fields the server should include, and the data source builds
     * that list.
     */
    @GET("/user/address")
    suspend fun getUserAddress(@Query("expand") expand: String): ApiResult<Address>

    /**
     * Only this endpoint asks for version v3 of the JSON response, through its Accept header.
     */
    @Headers("Accept: application/json; version=v3")
    @GET("/user/user")
    suspend fun getUserInfo(): ApiResult<User>

    @GET("/personalization/profile/current")
    suspend fun getUserProfile(): ApiResult<PersonalizationOwnProfile>

    @GET("/parental-control/state")
    suspend fun getParentalControl(): ApiResult<ParentalControlState>

    @GET("/mobile/config/get-firebase-config")
    suspend fun getUserProperties(): ApiResult<UserProperties>

    /**
     * Items are typed as Unit, so each element carries no data and only the number of entries
     * reaches callers.
     */
    @GET("/video-control/services")
    suspend fun getHomeCameras(): ApiResult<List<Unit>>
}
