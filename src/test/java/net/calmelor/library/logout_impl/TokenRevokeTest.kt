/*
 * Tests ApiTokenRevoker.Is against SharedBackend. The revoker is put together from the user
 * session feature and a LogoutCloudDataSource over a LogoutApiService, built on the core network's
 * HTTP client factory and the API base URL. Each test signs in a new user, stores a push token in
 * the session, revokes, then checks the backend's push tokens, its token store and the session.
 * The second test shows that a push token the backend does not know still lets the bearer token be
 * revoked and the session be cleared.
 */
package net.calmelor.library.logout_impl

import com.calmelor.api.http.ApiServiceBuilder
import kotlinx.coroutines.runBlocking
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.logout_impl.data.ApiTokenRevoker
import net.calmelor.library.logout_impl.data.api.LogoutApiService
import net.calmelor.library.logout_impl.data.sources.LogoutCloudDataSource
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenRevokeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Both getters read anew on each access instead of holding a value across the setUp call.
     */
    private val session get() = UserSessionFeatureProxyInjector.getFeature(app)
    private val pushTokens get() = SharedBackend.state.services.pushTokens

    @Before
    fun setUp() {
        SharedBackend.use()
    }

    /** The logout's revoker, with the API service built as LogoutModule builds it. */
    private fun revoker(): ApiTokenRevoker {
        // A fresh service and revoker are built on every call, so no test shares one with another.
        val service = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.getApiBaseUrl())
            .build(LogoutApiService::class.java)
        return ApiTokenRevoker.Is(session, LogoutCloudDataSource(service))
    }

    @Test
    fun `revoking removes the device's push token and the token at the backend, then clears the session`() {
        val user = SharedBackend.newUser()
        val token = SharedBackend.signIn(app, user)
        // Registers the push token at the backend as owned by this user, so the revoke has an
        // entry to remove. For user id 5 the key is "push-5".
        pushTokens["push-${user.id}"] = user.id
        // The session's stored push token is the one the revoker asks the backend to delete.
        session.userSessionUpdater().updateIdGsmToken("push-${user.id}")

        runBlocking { revoker().revoke() }

        assertFalse(pushTokens.containsKey("push-${user.id}"))
        assertNull(SharedBackend.state.userByToken(token))
        assertFalse(session.authorizationUserInfo().isAuthed)
    }

    @Test
    fun `a push token the backend refuses does not stop the sign-out`() {
        val user = SharedBackend.newUser()
        val token = SharedBackend.signIn(app, user)
        // No such key is in the backend's pushTokens, so the backend refuses the delete for this
        // token.
        session.userSessionUpdater().updateIdGsmToken("unknown-device")
        // Checked before revoking, so that isAuthed reading false afterwards proves the revoke
        // cleared the session.
        assertTrue(session.authorizationUserInfo().isAuthed)

        runBlocking { revoker().revoke() }

        assertNull(SharedBackend.state.userByToken(token))
        assertFalse(session.authorizationUserInfo().isAuthed)
    }
}
