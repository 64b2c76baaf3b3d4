package net.calmelor.feature.yard_impl

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import io.sellmair.evas.Events
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.data.model.GuestCodeState
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCaseImpl
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessViewModel
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.backend.yardServices
import net.calmelor.stubs.compose.composeTexts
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

/**
 * The entry code of an intercom, and a guest code of its entrance created and deleted; the entry
 * code's sheet made again after a rotation still shows the code.
 */
@RunWith(RobolectricTestRunner::class)
class YardEntryCodesTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord
    private lateinit var relay: RelayRecord

    @Before
    fun signIn() {
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
        SharedBackend.use()
        user = SharedBackend.newUser()
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
        val building = user.address!!.buildingId
        relay = SharedBackend.state.yardData.addRelay(RelayRecord("codes-$building", "ул. Южная, подъезд 2", building, main = true, porch = 2, video = true))
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        // An earlier test's sync still running may leave its user in the session: the guest code is the session flat's.
        SharedBackend.syncSession(app, user)
    }

    @After
    fun stopEvents() {
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the intercom's entry code comes from its CRM, a guest code is created and deleted`() = runBlocking {
        val yard = YardDataFeatureProxyInjector.getFeature(app)
        yard.yardIntercomRepository().refreshIntercomData("${user.address!!.buildingId}")
        // The guest code is a yard subscriber's: the access info the yard page loads is this user's, not one an earlier test left in the yard database.
        yard.yardAuthRepository().updateAccessInfo()

        val codes = YardFeatureProxyInjector.getFeature(app).getEntryCodes()(relay.id)
        assertEquals(SharedBackend.state.yardServices.oneTimeCodes[relay.mac], codes.oneTimeCode)
        assertEquals(relay.mac to relay.address, codes.mac to codes.address)
        assertFalse(YardFeatureProxyInjector.getFeature(app).getEntryCodes()("unknown-${relay.id}").hasCodes)

        SaveEntranceUidUseCaseImpl(CallFeatureProxyInjector.getFeature(app))(yard.yardIntercomRepository().getIntercoms().first())
        val factory = YardElevatorFragment().also { YardComponentProvider.getComponent().inject(it) }.factory
        val temporary = factory.create(YardTemporaryAccessViewModel::class.java)
        val states = mutableListOf<GuestCodeState>()
        temporary.state.observeForever { states += it }
        // The page loads the entrance's code as it opens; a user creates one once that is done (a load answered
        // before the creation and stored after it would drop the created code).
        waitUntil { temporary.viewModelScope.coroutineContext.job.children.none { it.isActive } }

        temporary.createCode()
        waitUntil { states.lastOrNull() is GuestCodeState.Created }
        val issued = SharedBackend.state.yardServices.guestCodes.getValue("entrance-${relay.id}")
        assertEquals(issued.code, (states.last() as GuestCodeState.Created).guestCode.code)

        temporary.deleteCode()
        waitUntil { temporary.deleteActionResult.value is UIState.Success && states.last() == GuestCodeState.Default }
        assertFalse(SharedBackend.state.yardServices.guestCodes.containsKey("entrance-${relay.id}"))
        assertTrue(states.last() == GuestCodeState.Default)
    }

    @Test
    fun `the entry code's sheet made again after a rotation still shows the code`() = runBlocking {
        YardDataFeatureProxyInjector.getFeature(app).yardIntercomRepository().refreshIntercomData("${user.address!!.buildingId}")
        val codes = YardFeatureProxyInjector.getFeature(app).getEntryCodes()(relay.id)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup()
        YardFeatureProxyInjector.getFeature(app).yardEntryCodeInteractor()(codes, screen.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val texts = sheet.requireView().composeTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf(relay.address) + codes.oneTimeCode!!.map(Char::toString)))
    }
}
