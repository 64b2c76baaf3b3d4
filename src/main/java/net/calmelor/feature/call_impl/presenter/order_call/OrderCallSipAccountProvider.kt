/*
 * Builds the SIP account for an order call. The login is "id" followed by the current session's
 * user id, so userId 42 gives "id42". The domain and port are fixed, TLS is enabled, and every
 * call returns a new account.
 */
package net.calmelor.feature.call_impl.presenter.order_call

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.models.SipAccount

/**
 * Resolves SIP credentials for an outbound order call.
 */
class OrderCallSipAccountProvider @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
) {
    fun resolve(): SipAccount {
        val sipUserName = "id" + userSessionFeatureApi.userSessionInfo.invoke().userId
        val sipPassword = String.empty()
        return SipAccount(
            login = sipUserName,
            password = sipPassword,
            domain = "mp-sbc.example",
            port = "34118",
            useTls = true,
        )
    }
}
