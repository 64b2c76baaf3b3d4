package net.calmelor.feature.call_impl

import android.provider.Settings
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.intercomDevices
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.sipLogin
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.worker.SipRegistrationWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.StandInSipNetwork
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * SIP account actualization: signing in to the intercom's CRM schedules the daily actualization;
 * its run reports the device and takes the SIP account the CRM now gives, and the registration
 * worker registers that account on the SIP server.
 */
@RunWith(RobolectricTestRunner::class)
class SipActualizeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val network = StandInSipNetwork.get()

    @After
    fun reset() {
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater().updateTdCrmAuthInfo(null)
        CallFeatureProxyInjector.resetFeature()
        HistoryCallFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the daily actualization reports the device and takes the CRM's SIP account, which the registration worker registers`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        System.setProperty("endpoints.ntpHost", "127.0.0.1:9")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        // A core an earlier test left registered (the order, assistant and peer calls register the
        // intercom account again after their call) answers a new registration with its own "Ok" and
        // registers nothing: unregister it as the VoIP worker does and start a fresh one.
        LinphoneManagerHolder.getOrNull()?.run { accountUnregister(); destroyCore() }
        LinphoneManagerHolder.reset()
        network.reset()
        val feature = CallFeatureProxyInjector.getFeature(app)
        feature.initializer().init()
        val workers = feature.getWorkerFactory().invoke(null)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workers).build())
        // An account kept from before: signing in leaves it to the daily actualization.
        VoipLib.setSipAccount(SipAccount("old", "old", "sip.intercom.example", "5060"))
        assertTrue(runBlocking { feature.tdAuthenticator().auth() })

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sip_actualize").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitUntil { VoipPreferences.getSipAccount()?.login == sipLogin(user) }
        assertEquals(user.id, backend.state.intercomDevices["device-2"]?.userId)

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(SipRegistrationWorker::class.java))
        waitUntil { network.isRegistered(sipLogin(user)) }
    }
}
