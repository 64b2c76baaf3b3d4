/*
 * Drives the yard feature's handset, call-melody and intercom-settings view models against the
 * shared backend stub under Robolectric, and checks what they change in backend state, app files
 * and the settings list. Before each test, @Before builds a fresh Koin context and signs in a new
 * user with one main smart relay in their building and a yard subscription. @After stops Koin and
 * drops the call feature. View models come from the lazily built yard factory. Both tests first
 * load access info, then the building's intercoms, then save the entrance uid, all before any view
 * model is created.
 */
package net.calmelor.feature.yard_impl

import android.app.Notification
import android.content.Intent
import android.provider.Settings
import com.calmelor.extensions.utils.Status
import io.sellmair.evas.Events
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.data.model.YardSettingsType
import net.calmelor.feature.yard_impl.data.model.intercom.IntercomSettingsSwitchType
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
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.yard
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.backend.yardServices
import net.calmelor.voiplib.VoipLib
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.services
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
import java.io.File

/**
 * The smart intercom's handset is switched off, and the call melody is replaced (listed in
 * the intercom settings once the remote setting allows changing it) and reset.
 */
@RunWith(RobolectricTestRunner::class)
class YardHandsetMelodyTest {

    /**
     * The Robolectric application; every feature, file and setting below is bound to it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var relay: RelayRecord

    /** The yard screens' view-model factory, as the component injects it into a yard screen. */
    private val factory by lazy {
        // Because of by lazy, this runs on the first factory use inside a test, after @Before has
        // reset YardComponentProvider and signed in. JUnit builds a new instance per test, so each
        // test gets its own component; an eager initializer would run at construction, before the
        // reset.
        YardComponentProvider.initAndGet(app)
        // The factory is taken from a fragment the component injects, so view models get the same
        // bindings a yard screen gets; the fragment itself is never shown.
        YardElevatorFragment().also { YardComponentProvider.getComponent().inject(it) }.factory
    }

    @Before
    fun signIn() {
        // startKoin fails while a Koin context is already running, so any context a previous test
        // left is stopped first.
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                // NotificationDataManager is bound over this app's user-session feature and is
                // resolved when first requested.
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        // One main porch-1 relay with video in the user's building. Its id later forms the key
        // "entrance-<id>" that the backend records when the handset is switched off.
        relay = SharedBackend.state.yardData.addRelay(RelayRecord("smart-$building", "ул. Лесная, подъезд 1", building, main = true, porch = 1, video = true))
        // An empty subscription record for the user, set before sign-in like the relay.
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
        VoipLib.context = app
        // Network, yard data feature and yard component are all reset before sign-in, so nothing
        // cached for an earlier test's user carries into this one.
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        // The device id is fixed before the call feature is initialized on the next line.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "yard-device")
        CallFeatureProxyInjector.getFeature(app).initializer().init()
    }

    @After
    fun stopEvents() {
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the handset is switched off, and the call melody replaced, listed in the settings and reset`() = runBlocking {
        val yard = YardDataFeatureProxyInjector.getFeature(app)
        // Order matters: access info first, then the intercoms by building id, then the first
        // intercom's entrance uid is saved through the call feature. Only after that is the
        // handset view model created.
        yard.yardAuthRepository().updateAccessInfo()
        yard.yardIntercomRepository().refreshIntercomData("${user.address!!.buildingId}")
        SaveEntranceUidUseCaseImpl(CallFeatureProxyInjector.getFeature(app))(yard.yardIntercomRepository().getIntercoms().first())

        val handset = factory.create(YardIntercomHandsetViewModel::class.java)
        handset.toggleHandsetStatus(false)
        // Passes only once the backend has recorded the entrance as handset-off and the view model
        // has also published a SUCCESS toggle result.
        waitUntil { "entrance-${relay.id}" in SharedBackend.state.yardServices.handsetOff && handset.handsetToggleStatusResult.value?.status == Status.SUCCESS }
        // Rereads the status, so the check below sees the stored state rather than only the toggle
        // result.
        handset.getHandsetStatus()
        waitUntil { handset.handsetStatus.value?.data?.userBlockCMS == true }

        // The flag is set on the backend before the fetch. fetched stays null until one of the
        // callbacks runs, and the assert then demands onSuccess.
        SharedBackend.state.services.remoteConfig["is_enabled_change_ringtone"] = "true"
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        waitUntil { fetched != null }
        assertEquals(true, fetched)
        val melody = factory.create(YardChangeCallMelodyViewModel::class.java)
        // Two distinct files in filesDir serve as the picked melodies.
        val bell = File(app.filesDir, "bell.mp3").apply { writeText("bell") }
        val chime = File(app.filesDir, "chime.mp3").apply { writeText("chime") }
        melody.saveIncomingSipRingtone(bell.absolutePath, "Колокол")
        melody.saveIncomingSipRingtone(chime.absolutePath, "Перезвон")
        // Saving the second melody must remove the first one's file, so bell.mp3 is gone once
        // chime.mp3 is saved.
        assertFalse(bell.exists())
        val settings = factory.create(YardIntercomSettingsViewModel::class.java)
        // withTimeout fails the test after 10 s if the list emits nothing, and single() requires
        // exactly one ringtone entry. The summary is passed as the assert message, so a failure
        // shows it.
        val ringtone = withTimeout(10_000) { settings.settingsList.first() }.filterIsInstance<YardSettingsType.SettingSipRingtone>().single()
        assertTrue(ringtone.summaryText, "chime.mp3" in ringtone.summaryText)

        melody.resetIncomingSipRingtoneToDefault()
        // Resetting to the default removes the custom melody's file as well.
        assertFalse(chime.exists())
        // A fresh first() read of the same view model's list must no longer name chime.mp3.
        val reset = withTimeout(10_000) { settings.settingsList.first() }.filterIsInstance<YardSettingsType.SettingSipRingtone>().single()
        assertFalse(reset.summaryText, "chime.mp3" in reset.summaryText)
    }

    @Test
    fun `video calls switched over in the open intercom settings show the new state at once`() {
        val yard = YardDataFeatureProxyInjector.getFeature(app)
        runBlocking {
            yard.yardAuthRepository().updateAccessInfo()
            yard.yardIntercomRepository().refreshIntercomData("${user.address!!.buildingId}")
            SaveEntranceUidUseCaseImpl(CallFeatureProxyInjector.getFeature(app))(yard.yardIntercomRepository().getIntercoms().first())
        }
        val settings = factory.create(YardIntercomSettingsViewModel::class.java)
        // The screen collects the list for as long as it is open.
        val shown = MutableStateFlow<List<YardSettingsType>>(emptyList())
        // Collects on Dispatchers.Default in its own scope, so the list keeps updating while the
        // test thread waits; the job is cancelled at the end.
        val open = CoroutineScope(Dispatchers.Default).launch { settings.settingsList.collect { shown.value = it } }
        // Yields the CALLS switch's checked state. It is null while the list has no such switch,
        // or more than one, since singleOrNull returns null in both cases.
        val calls = {
            shown.value.filterIsInstance<YardSettingsType.SettingSwitch>()
                .singleOrNull { it.data.type == IntercomSettingsSwitchType.CALLS }?.data?.isChecked
        }
        waitUntil("the video calls switch") { calls() != null }
        // Non-null here because the wait above has passed.
        val before = calls()!!

        // Requests the opposite state, for example false becomes true. The wait then needs the
        // already collected list to show it without reopening the screen.
        settings.toggleVideoCalls(!before)
        waitUntil("the video calls switch turned over") { calls() == !before }
        open.cancel()
    }
}
