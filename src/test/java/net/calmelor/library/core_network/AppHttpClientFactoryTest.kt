package net.calmelor.library.core_network

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.result.ApiResult
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.Clear
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_network.http.UserAgent
import net.calmelor.library.core_network.http.client.BaseAppHttpClientFactory_MembersInjector
import net.calmelor.library.core_network.http.client.factory.AppHttpClientFactory_Factory
import net.calmelor.library.core_network.http.interceptors.app.AppInterceptorFactory
import net.calmelor.library.core_network.http.interceptors.app.LoggingInterceptorFactory
import net.calmelor.library.core_network.http.interceptors.auth.AppAuthInterceptorFactory
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.interactors.AuthorizationUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.ProfileUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.TdCrmUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.UserInfoInteractor
import net.calmelor.library.user_session_api.model.authorization.AuthorizationUserInfo
import net.calmelor.library.user_session_api.model.profile.ProfileUserInfo
import net.calmelor.library.user_session_api.model.tdcrm.TdCrmUserInfo
import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserSessionInfo
import net.calmelor.stubs.backend.AddressRecord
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

    /** A session holding only what the client reads: the auth state and token, user and profile. */
    private class Session(var token: String?) : UserSessionFeatureApi {
        override val authorizationUserInfo = object : AuthorizationUserInfoInteractor {
            override fun invoke() = AuthorizationUserInfo(token != null, true, "", "", token.orEmpty(), emptyFlow(), "")
        }
        override val userSessionInfo = object : UserInfoInteractor {
            override fun invoke() = UserSessionInfo(false, false, 1, null, null, null)
        }
        override val profileInfo = object : ProfileUserInfoInteractor {
            override fun invoke() = ProfileUserInfo(false, null, null)
        }
        override val tdCrmUserInfo = object : TdCrmUserInfoInteractor {
            override fun invoke() = TdCrmUserInfo(false, null, "", "", 0)
        }
        override val parentalControlInfo get() = TODO()
        override val homeCamerasInfo get() = TODO()
        override val addressUserInfo get() = TODO()
        override fun userSessionUpdater() = TODO()
        override fun userSessionNetworkUpdater() = TODO()
        override fun userSessionDataCleaner(): Clear = TODO()
    }

    private val server = BackendStandIn().start()
    private val app = RuntimeEnvironment.getApplication()

    private fun api(session: Session): UserApi {
        System.setProperty("endpoints.apiBaseUrl", server.baseUrl)
        val factory = AppHttpClientFactory_Factory.newInstance(
            AppAuthInterceptorFactory(session),
            AppInterceptorFactory(UserAgent(), DeviceInfo(app, "1.0", 1), session, AppConfig(app)),
            LoggingInterceptorFactory(),
        )
        BaseAppHttpClientFactory_MembersInjector.injectAppConfig(factory, AppConfig(app))
        return ApiServiceBuilder(factory).setTargetUrl(Endpoints.apiBaseUrl).build(UserApi::class.java)
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty("endpoints.apiBaseUrl")
    }

    @Test
    fun `the app client signs requests with the session's bearer token`() = runBlocking {
        val user = server.state.addUser(
            "Петров Пётр Петрович", "+79001112233", "A-100",
            AddressRecord(10, 20, 30, 1, "Город", "ул. Ленина", "1", "5", 2, 77, "Область"),
        )

        val result = api(Session(server.state.signIn(user))).user()

        result as ApiResult.Success
        assertEquals(user.id.toString(), result.value.userId)
        assertEquals("Петров П. П.", result.value.shortFio)
    }

    @Test
    fun `without a signed-in session the request goes unsigned and gets 401`() = runBlocking {
        server.state.signIn(server.state.addUser("Петров Пётр", "+79001112233", "A-100", null))

        val result = api(Session(null)).user()

        assertEquals(401, (result as ApiResult.Failure.HttpError).statusCode)
    }
}
