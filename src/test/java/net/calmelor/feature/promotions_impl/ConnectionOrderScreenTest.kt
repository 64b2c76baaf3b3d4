package net.calmelor.feature.promotions_impl

import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionFragment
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening the connection order the way the program does: the promotions feature
 * through its proxy injector and the order screen. For a user without an order the screen finds
 * no planning on the server, checks the user and starts at the address page; a user who already
 * has an order is taken to that order's information instead.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionOrderScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val steps = ConnectionStepsTest()

    @Before
    fun startEvents() = steps.startEvents()

    @After
    fun close() = steps.close()

    @Test
    fun `the order screen starts at the address page for a user without an order`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The session holds this user's address, which the network doesn't reach
        SharedBackend.syncSession(app, user)
        val screen = steps.openScreen()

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
        steps.openScreen()
        val activity = steps.host!!.get()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(net.calmelor.android.library.core_navigation.R.id.promotions_info_graph_new, opened.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        assertEquals(true, opened.hasExtra("planning_key"))
    }
}
