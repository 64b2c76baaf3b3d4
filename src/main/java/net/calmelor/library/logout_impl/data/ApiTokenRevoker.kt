/*
 * Revokes credentials on the server in order: it deletes the GSM token by its ID, revokes the
 * bearer token, then clears local session data.
 */
package net.calmelor.library.logout_impl.data

import javax.inject.Inject
import net.calmelor.library.logout_impl.data.sources.LogoutCloudDataSource
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Отзыв токена авторизации на стороне API
 */
interface ApiTokenRevoker {

    suspend fun revoke()

    class Is @Inject constructor(
        private val userSessionFeatureApi: UserSessionFeatureApi,
        private val dataSource: LogoutCloudDataSource
    ) : ApiTokenRevoker {

        override suspend fun revoke() {
            val idGsmToken = userSessionFeatureApi.authorizationUserInfo.invoke().idGsmToken
            // Nothing is caught here, so if a data-source call throws, the later steps, including
            // clearing the session, do not run.
            dataSource.deleteGsmToken(idGsmToken)

            val bearerToken = userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken
            dataSource.revokeToken(bearerToken)

            userSessionFeatureApi.userSessionDataCleaner().clear()
        }
    }
}
