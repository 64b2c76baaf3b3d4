/*
 * Checks that clients from the network component sign requests with the session's token. A local
 * backend server is started, apiBaseUrl is pointed at it and a service is built with
 * ApiServiceBuilder. The same service gets a 401 before any session is stored and succeeds once
 * the session holds a token the server issued. stop() closes the server and clears the session.
 */
package net.calmelor.library.core_network

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.result.ApiResult
import kotlinx.coroutines.runBlocking
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class AppHttpClientFactoryTest {

    private interface UserApi {
        @GET("/user/user")
        suspend fun user(): ApiResult<User>
    }

    /**
     * Started for each test, since JUnit makes a new instance per test.
     */
    private val server = BackendStandIn().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty("endpoints.apiBaseUrl")
        // Clears the session rather than resetting its component: the network component keeps the
        // session component it was built with.
        UserSessionFeatureProxyInjector.getFeature(RuntimeEnvironment.getApplication()).userSessionDataCleaner().clear()
    }

    @Test
    fun `the network component's clients go unsigned until the session holds a token, then carry it`() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Set before the component and Endpoints.apiBaseUrl are read below.
        System.setProperty("endpoints.apiBaseUrl", server.baseUrl)
        // The server knows this user, with a full name, phone and account.
        val user = server.state.addUser("Петров Пётр Петрович", "+79001112233", "A-100")
        val api = ApiServiceBuilder(CoreNetworkComponent.get(app).networkClientApi().httpClientFactory)
            .setTargetUrl(Endpoints.apiBaseUrl)
            .build(UserApi::class.java)

        // With no token in the session, the server refuses the call.
        assertEquals(401, (api.user() as ApiResult.Failure.HttpError).statusCode)

        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater().updateUserAuthSession(
            AuthSession(user.id.toString(), "0", "lk", "", "", "phone", server.state.signIn(user), "", user.phone)
        )
        val result = api.user() as ApiResult.Success

        assertEquals(user.id.toString(), result.value.userId)
        // The short name is the surname followed by the initials.
        assertEquals("Петров П. П.", result.value.shortFio)
    }
}
