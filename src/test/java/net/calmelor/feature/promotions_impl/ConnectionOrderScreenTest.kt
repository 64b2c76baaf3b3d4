package net.calmelor.feature.promotions_impl

import androidx.appcompat.app.AppCompatActivity
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragmentArgs
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionFragment
import net.calmelor.feature.promotions_proxy_injector.PromotionsFeatureProxyInjector
import net.calmelor.feature.tech_support_proxy_injector.TechSupportFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.ConnectionOrder
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.promotions
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening the connection order (issue 11, job 1) the way the program does: the promotions feature
 * through its proxy injector and the order screen. For a user without an order the screen finds
 * no planning on the server, checks the user and starts at the address page; a user who already
 * has an order is taken to that order's information instead.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionOrderScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private var host: ActivityController<AppCompatActivity>? = null

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        PromotionsFeatureProxyInjector.resetFeature()
        TechSupportFeatureProxyInjector.resetFeature()
    }

    private fun openScreen(): Pair<AppCompatActivity, ProcessingConnectionFragment> {
        PromotionsFeatureProxyInjector.resetFeature()
        PromotionsFeatureProxyInjector.getFeature(app)
        host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup()
        val activity = host!!.get()
        val screen = ProcessingConnectionFragment().apply { arguments = ProcessingConnectionFragmentArgs(source = "test").toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    @Test
    fun `the order screen starts at the address page for a user without an order`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The session holds this user's address, which the network doesn't reach
        SharedBackend.syncSession(app, user)
        val (_, screen) = openScreen()

        waitUntil { screen.childFragmentManager.fragments.any { it is AddressConnectionFragment } }
        assertEquals(0, screen.currentPage.value)
    }

    @Test
    fun `a user with an order is taken to the order's information`() {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        backend.state.promotions.buildings[801] = "Челябинск, ул. Кирова, 3"
        backend.state.promotions.orders[user.id] = ConnectionOrder(10, 801, "7", "2030-03-01 12:00", 33, 4, false)
        val (activity, _) = openScreen()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(net.calmelor.android.library.core_navigation.R.id.promotions_info_graph_new, opened.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        assertEquals(true, opened.hasExtra("planning_key"))
    }
}
