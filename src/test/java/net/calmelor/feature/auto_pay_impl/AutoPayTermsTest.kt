/*
 * Tests that the autopay screen's terms line opens the autopay rules for the signed-in account.
 * The user gets an email, features are reset, and the user is signed in and synced before the
 * autopay feature and its fragment are built. Once the email and the terms line show, a tap must
 * start SectionActivity with the autopay-terms graph. That intent's extras then become the
 * arguments of the terms fragment. The test checks the URL the web view loaded and the title of
 * the hosting activity. A Koin context that holds an Events bus is started before each test and
 * stopped after it.
 */
package net.calmelor.feature.auto_pay_impl

import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import io.sellmair.evas.Events
import java.time.Duration
import net.calmelor.android.feature.auto_pay_impl.databinding.FragmentAutoPayLayoutBinding
import net.calmelor.android.feature.webview_impl.R as WebViewR
import net.calmelor.android.library.core_navigation.R as NavigationR
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentFragment
import net.calmelor.feature.auto_pay_proxy_injector.AutoPayFeatureProxyInjector
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.feature.webview_impl.presenter.autopayterms.PayAutoPayTermsFragment
import net.calmelor.feature.webview_proxy_injector.WebViewFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.stubs.backend.EmailRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The autopay terms page: on the autopay screen of an account without autopay, a
 * tap on the terms line opens the terms section for the user's account, and the page loads the
 * rules of that account.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPayTermsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The app's Koin module gives the screen's analytics events their bus. */
    @Before
    fun startEvents() {
        // startKoin throws if a context is already running, so any context left by an earlier test
        // in the same process is stopped first.
        stopKoin()
        startKoin { modules(module { single { Events() } }) }
    }

    @After
    fun stopEvents() = stopKoin()

    @Test
    fun `the terms line of the autopay screen opens the account's autopay rules`() {
        SharedBackend.use()
        val user = SharedBackend.newUser().apply { emails += EmailRecord(1, "sidorov@mail.ru", true) }
        // The network and the three features are reset before signing in, so the features built
        // afterwards are made with this test's session and not one kept from an earlier test.
        SharedBackend.resetNetwork()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        AutoPayFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        // The autopay feature is built only after sign-in and sync, before AutoPaymentFragment
        // needs its component.
        AutoPayFeatureProxyInjector.getFeature(app)

        val screen = openActivity()
        val fragment = AutoPaymentFragment()
        // commitNow attaches the fragment at once, so requireView on the next line already has a
        // view to bind.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentAutoPayLayoutBinding.bind(fragment.requireView())
        // Both conditions are needed: the email shows the loaded data has arrived, and the terms
        // line must be visible before it can be tapped.
        waitUntil { binding.inputEmailField.text.toString() == "sidorov@mail.ru" && binding.conditionAutoPayBottom.isShown }
        // The line takes a tap a second after the screen opened at the earliest (its click guard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.conditionAutoPayBottom.performClick()

        // nextStartedActivity is null if the tap started nothing, which makes the component lookup
        // below throw instead of passing.
        val section = shadowOf(screen).nextStartedActivity
        assertEquals("com.calmelor.lk.section.ui.SectionActivity", section.component!!.className)
        // The default of 0 makes a missing graph_id extra fail the comparison.
        assertEquals(NavigationR.id.pay_auto_pay_terms_graph, section.getIntExtra("graph_id", 0))
        // The section's graph hands its extras to the terms page as its arguments
        WebViewFeatureProxyInjector.getFeature(app)
        val terms = openActivity()
        val page = PayAutoPayTermsFragment().apply { arguments = section.extras }
        terms.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val web = shadowOf(page.requireView().findViewById<WebView>(WebViewR.id.webview))
        // The comparison is against the whole encoded query, so any extra parameter, or a
        // different account number, fails it.
        assertEquals("number=${user.accountNum}", android.net.Uri.parse(web.lastLoadedUrl).encodedQuery)
        assertEquals(app.getString(WebViewR.string.pay_auto_pay_terms_title), terms.title)
    }

    /**
     * The theme is set on the activity before setup creates it, because Material views need a
     * MaterialComponents theme when they are inflated.
     */
    private fun openActivity() = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
}
