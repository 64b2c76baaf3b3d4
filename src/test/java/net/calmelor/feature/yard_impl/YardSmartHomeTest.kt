/*
 * Checks that the smart-home link asks the backend for a code for the signed-in user and shows it
 * in the UI. Setup matches the other yard view-model tests: a fresh Koin context with an Events
 * bus and a notification data manager, reset network, yard data feature and component, and a newly
 * signed-in user. The view model comes from the factory of an injected YardElevatorFragment. A
 * LoadCode event triggers the request, and the test waits until the backend's issued code and the
 * UI's code text agree.
 */
package net.calmelor.feature.yard_impl

import io.sellmair.evas.Events
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.YandexSmartHomeViewModel
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.states.YandexSmartHomeEvents
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.smartHome
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The smart-home link: a code for the user's intercom is asked for and shown with its time left. */
@RunWith(RobolectricTestRunner::class)
class YardSmartHomeTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord

    private val factory by lazy {
        YardComponentProvider.initAndGet(app)
        YardElevatorFragment().also { YardComponentProvider.getComponent().inject(it) }.factory
    }

    @Before
    fun signIn() {
        // A running Koin context from an earlier test is stopped so that startKoin can succeed.
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        user = SharedBackend.newUser()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
    }

    @After
    fun stopEvents() = stopKoin()

    @Test
    fun `the smart-home code is asked for and shown with the time it stays valid`() {
        val smartHome = factory.create(YandexSmartHomeViewModel::class.java)
        smartHome.onEvent(YandexSmartHomeEvents.LoadCode)
        // singleOrNull returns null when the user has no code or more than one. A duplicate code
        // therefore keeps the wait from passing.
        val issued = { SharedBackend.state.smartHome.codes.singleOrNull { it.userId == user.id } }
        // The state lambda describes the codes' owners, the user, the session's user and the UI
        // value, so a failed wait shows why.
        waitUntil(state = {
            "codes for users ${SharedBackend.state.smartHome.codes.map { it.userId }}, user ${user.id}, " +
                "session user ${UserSessionFeatureProxyInjector.getFeature(app).userSessionInfo().userId}, ui ${smartHome.yandexSmartHomeUi.value}"
        }) { issued() != null && smartHome.yandexSmartHomeUi.value.code?.text?.text == issued()?.code }

        val shown = smartHome.yandexSmartHomeUi.value.code!!
        // The range is inclusive, so a zero, negative or larger validity time fails. The value is
        // printed as the failure message.
        assertTrue("${shown.validityTime}", shown.validityTime!! in 1..900_000L)
        // Once the code is shown, loading must have ended.
        assertEquals(false, smartHome.yandexSmartHomeUi.value.isLoading)
    }
}
