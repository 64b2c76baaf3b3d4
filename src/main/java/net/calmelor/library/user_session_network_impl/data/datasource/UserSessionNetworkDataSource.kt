/*
 * Wraps each UserSessionApiService call in the inherited handler, so callers get a Result instead
 * of an ApiResult. Only the address request adds logic of its own: it checks the current
 * authorization info to decide whether the alias field joins the expand list.
 */
package net.calmelor.library.user_session_network_impl.data.datasource

import javax.inject.Inject

import net.calmelor.common.data.CloudDataSource
import net.calmelor.common.data.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserProperties

internal class UserSessionNetworkDataSource @Inject constructor(
    private val apiService: UserSessionApiService,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : CloudDataSource.Api() {

    suspend fun getUserAddress(): Result<Address> = handler {
        // The authorization info is fetched again on every call rather than being cached here.
        val hasAlias = userSessionFeatureApi.authorizationUserInfo.invoke().hasPhone
        // The alias field is only requested for users with a phone
        val fields = buildString {
            append(EXPAND_PARAMS)
            if (hasAlias) append(", $ALIAS_PARAM")
        }
        apiService.getUserAddress(fields)
    }

    suspend fun getUserInfo(): Result<User> = handler {
        apiService.getUserInfo()
    }

    suspend fun getUserProfile(): Result<PersonalizationOwnProfile> = handler {
        apiService.getUserProfile()
    }

    suspend fun getParentalControl(): Result<ParentalControlState> = handler {
        apiService.getParentalControl()
    }

    suspend fun getUserProperties(): Result<UserProperties> = handler {
        apiService.getUserProperties()
    }

    suspend fun getHomeCameras(): Result<List<Unit>> = handler {
        apiService.getHomeCameras()
    }

    companion object {
        private const val ALIAS_PARAM = "aliasName"
        /**
         * The pieces are joined at compile time into one comma-separated constant with no spaces
         * between names.
         */
        private const val EXPAND_PARAMS = "isFakeAddress," +
                "flatString," +
                "buildingString," +
                "flat"
    }
}
