/*
 * Ends the session in a fixed order: it deletes the GSM token, then revokes the bearer token, then
 * clears the local session data.
 */
package net.calmelor.feature.parental_control_impl.domain

import javax.inject.Inject

import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface ApiTokenRevoker {
    suspend fun revoke()

    class Is @Inject constructor(
        private val userSessionFeatureApi: UserSessionFeatureApi,
        private val isApi: ParentalControlApiService
    ) : ApiTokenRevoker {
        override suspend fun revoke() {
            // User info is read again before each token call rather than kept from one read.
            val idGsmToken = userSessionFeatureApi.authorizationUserInfo.invoke().idGsmToken
            isApi.deleteGsmToken(idGsmToken)
            isApi.revokeToken(userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken)
            // Clearing runs only after both network calls return; if either throws, local data
            // stays and the exception goes to the caller.
            userSessionFeatureApi.userSessionDataCleaner().clear()
        }
    }
}
