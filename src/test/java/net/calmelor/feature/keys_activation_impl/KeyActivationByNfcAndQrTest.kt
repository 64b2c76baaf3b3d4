package net.calmelor.feature.keys_activation_impl

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import io.sellmair.evas.Events
import net.calmelor.android.library.core_common.R as CommonR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.keys_activation_impl.di.KeysActivationComponentProvider
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationFragment
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationViewModel
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationFragment
import net.calmelor.feature.keys_activation_proxy_injector.KeysActivationFeatureProxyInjector
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.SoldIntercomKeyRecord
import net.calmelor.stubs.backend.intercomKeys
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.soldIntercomKeys
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Activating an intercom key by NFC and by its QR code against the stand-in server. NFC and the
 * camera are hosts: the NFC screen gets the tag as its NfcHandler reads it, the QR screen gets the
 * texts the scanner decoded.
 */
@RunWith(RobolectricTestRunner::class)
class KeyActivationByNfcAndQrTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        reset()
        // The app's Koin module gives the screens their event bus.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun reset() {
        stopKoin()
        // The features this one builds on keep the settings they were built with: start them afresh.
        KeysActivationFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    private fun keysOf(userId: Long) = SharedBackend.state.intercomKeys.filter { it.userId == userId }.map { it.uid }

    @Test
    fun `a sold key held to the phone is bound to the user and the NFC screen closes`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        SharedBackend.state.soldIntercomKeys += SoldIntercomKeyRecord("313210061")
        KeysActivationFeatureProxyInjector.getFeature(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar) }.setup().get()
        // The section screen it opens in has the app's toolbar.
        activity.addContentView(Toolbar(activity).apply { id = CommonR.id.appToolbar }, ViewGroup.LayoutParams(-1, -2))
        val fragment = NfcActivationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The tag's number as NfcHandler reads it (hex), its sector opened with the key.
        fragment.onReadMifareClassic("12AB34CD", isValid = true)
        waitUntil { activity.isFinishing }
        assertEquals(listOf("313210061"), keysOf(user.id))
    }

    @Test
    fun `a key's QR code is bound to the user, a code without a key number is not a key`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        SharedBackend.state.soldIntercomKeys += SoldIntercomKeyRecord("424242424")
        KeysActivationFeatureProxyInjector.getFeature(app)
        val fragment = AppActivationFragment()
        KeysActivationComponentProvider.component.inject(fragment)
        val model = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)[AppActivationViewModel::class.java]
        var state: DialogState? = null
        model.activateState.observeForever { state = it }

        // What the scanner hands the screen: every text decoded in the frame.
        val codes = listOf("WIFI:S:home;;", "https://key.example/activate?keyuid=424242424&src=sticker")
        assertNull(model.extractKeyUid(codes.take(1)))
        model.activateKey(model.extractKeyUid(codes)!!, withScanner = true)
        waitUntil { state is DialogState.Navigate }
        assertEquals(listOf("424242424"), keysOf(user.id))
    }
}
