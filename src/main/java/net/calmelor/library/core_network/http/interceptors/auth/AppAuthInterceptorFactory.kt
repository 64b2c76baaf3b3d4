/*
 * Builds Authorization header values from the current user session for the base interceptor. An
 * unauthenticated session yields an empty string; otherwise the result is "Bearer " plus the
 * session's API token or its td-crm token.
 */
package net.calmelor.library.core_network.http.interceptors.auth

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.library.user_session_api.UserSessionFeatureApi

private const val BEARER_KEY = "Bearer"

class AppAuthInterceptorFactory @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi
): AuthInterceptorFactory() {

    private val isAuthed: Boolean
        get() = userSessionFeatureApi.authorizationUserInfo().isAuthed

    override fun getApiAuthToken(): String {
        // The result is an empty string, not null. The base class skips the header only on null,
        // so the request still gets an Authorization header with an empty value.
        if (!isAuthed) return String.empty()

        return "$BEARER_KEY ${userSessionFeatureApi.authorizationUserInfo().bearerToken}"
    }

    override fun getTdCrmAuthToken(): String {
        // The auth check reads authorizationUserInfo even though the token below comes from
        // tdCrmUserInfo.
        if (!isAuthed) return String.empty()

        return "$BEARER_KEY ${userSessionFeatureApi.tdCrmUserInfo().tdCrmToken}"
    }
}
