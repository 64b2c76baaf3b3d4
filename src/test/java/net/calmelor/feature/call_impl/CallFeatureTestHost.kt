package net.calmelor.feature.call_impl

import android.provider.Settings
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.BackendStandIn
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.voiplib.VoipLib
import net.calmelor.voiplib.linphone.LinphoneManagerHolder
import net.calmelor.voiplib.models.SipAccount
import org.junit.After
import org.junit.Assert.assertTrue
import org.linphone.core.StandInSipNetwork
import org.robolectric.RuntimeEnvironment

/** What the intercom call tests share: a user signed in to the intercom's CRM through the call feature. */
abstract class CallFeatureTestHost {

    protected val app get() = RuntimeEnvironment.getApplication()
    protected val network = StandInSipNetwork.get()
    protected val user by lazy { SharedBackend.newUser() }

    @After
    fun resetFeatures() {
        UserSessionFeatureProxyInjector.getFeature(app).userSessionUpdater().updateTdCrmAuthInfo(null)
        // The features this one builds on keep the settings they were built with: start them afresh.
        CallFeatureProxyInjector.resetFeature()
        HistoryCallFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    /**
     * Signs [user] in on the device [deviceId], starts the call feature on a fresh SIP core with [account]
     * kept from before, and signs in to the intercom's CRM. Work runs at once, through the feature's own
     * workers if [featureWorkers].
     */
    protected fun signInToCrm(deviceId: String, account: SipAccount? = null, featureWorkers: Boolean = false): BackendStandIn {
        val backend = SharedBackend.use()
        SharedBackend.signIn(app, user)
        System.setProperty("endpoints.ntpHost", "127.0.0.1:9")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // A core an earlier test left registered (the library unregisters after a call, not after a
        // registration alone) answers a new registration with its own "Ok" and registers nothing:
        // unregister it as the VoIP worker does and start a fresh one.
        LinphoneManagerHolder.getOrNull()?.run { accountUnregister(); destroyCore() }
        LinphoneManagerHolder.reset()
        network.reset()
        val feature = CallFeatureProxyInjector.getFeature(app)
        feature.initializer().init()
        val work = Configuration.Builder().setExecutor(SynchronousExecutor())
        if (featureWorkers) work.setWorkerFactory(feature.getWorkerFactory().invoke(null))
        WorkManagerTestInitHelper.initializeTestWorkManager(app, work.build())
        VoipLib.setSipAccount(account)
        assertTrue(runBlocking { feature.tdAuthenticator().auth() })
        return backend
    }
}
