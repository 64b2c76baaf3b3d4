/*
 * Checks an intercom's quick-open notification end to end under Robolectric. The open-service view
 * model requests a start of NotificationOpenService, and the service is then built from that very
 * intent. It shows a foreground notification with the relay's address, and an open action records
 * a door opening on the backend. @Before sets up a fresh Koin context and a signed-in user with
 * one main relay and a subscription; the view-model factory is built lazily after that.
 * Started-service intents are read from the shadow application's queue in order: start, then stop.
 */
package net.calmelor.feature.yard_impl

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.calmelor.extensions.utils.Status
import io.sellmair.evas.Events
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCaseImpl
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceViewModel
import net.calmelor.feature.yard_impl.service.NotificationOpenService
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yard
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.backend.yardServices
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The quick-open notification of an intercom, turned on and off in the intercom
 * settings, opens the door. (Handset and call melody: YardHandsetMelodyTest.)
 */
@RunWith(RobolectricTestRunner::class)
class YardIntercomSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var relay: RelayRecord

    /** The yard screens' view-model factory, as the component injects it into a yard screen. */
    private val factory by lazy {
        // Runs on first use within a test, after @Before has reset the component and signed in.
        YardComponentProvider.initAndGet(app)
        YardElevatorFragment().also { YardComponentProvider.getComponent().inject(it) }.factory
    }

    @Before
    fun signIn() {
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        // The relay's id and address are passed to the view model, and the notification must show
        // that address.
        relay = SharedBackend.state.yardData.addRelay(RelayRecord("smart-$building", "ул. Лесная, подъезд 1", building, main = true, porch = 1, video = true))
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
    }

    @After
    fun stopEvents() {
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the notification turned on in the settings opens the door, and is turned off`() {
        val settings = factory.create(YardIntercomOpenServiceViewModel::class.java)
        // Does not run the service; it only sends a start intent, which Robolectric records.
        settings.enableOpenService(relay.id, relay.address)
        // nextStartedService removes the intent from the queue, so the read at the stop step sees
        // the next one.
        val start = shadowOf(app).nextStartedService
        assertEquals(NotificationOpenService.ACTION_START_SERVICE, start.action)

        // Creates the service with the recorded intent and runs onStartCommand with flags 0 and
        // start id 1.
        val service = Robolectric.buildService(NotificationOpenService::class.java, start).create().startCommand(0, 1).get()
        val shown = shadowOf(service).lastForegroundNotification
        // The foreground notification's text must equal the address given to enableOpenService.
        assertEquals(relay.address, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Start id 2 marks a second command delivered to the same running service.
        service.onStartCommand(Intent(app, NotificationOpenService::class.java).setAction(NotificationOpenService.ACTION_OPEN), 0, 2)
        // An opening counts only if it is for this user and this relay and came from the
        // notification.
        val opened = { SharedBackend.state.yard.openings.any { it.userId == user.id && it.relayId == relay.id && it.from == "notification" } }
        // The success toast is awaited before the backend record is checked.
        waitUntil("the door's toast") { ShadowToast.getTextOfLatestToast() == app.getString(CoreUiR.string.widget_domofon_process_success) }
        assertTrue(opened())

        // While the service is on for this relay, a different id needs the alert; after disabling,
        // it does not.
        assertTrue(settings.needOpenServiceAlert("other-${relay.id}"))
        settings.disableOpenService()
        assertEquals(NotificationOpenService.ACTION_STOP_SERVICE, shadowOf(app).nextStartedService.action)
        assertFalse(settings.needOpenServiceAlert("other-${relay.id}"))
    }
}
