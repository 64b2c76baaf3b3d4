/*
 * Tests the status feature against SharedBackend. getServiceStatusUseCase answers the alert for
 * the signed-in user, built from the backend's damages, keyed by building id, and from the user's
 * balance. createDamageTicketUseCase takes the type of the alert that was shown and opens an
 * incident only for "damage". getStatusIconUseCase maps status strings to drawables. Each test
 * signs in a fresh user, and signOut clears the session data after every test.
 */
package net.calmelor.library.status_impl

import kotlinx.coroutines.runBlocking
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.status_proxy_injector.StatusFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceStatusTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The backend's incident list. The tests filter it by user id, so only incidents of this
     * test's user are counted.
     */
    private val incidents get() = SharedBackend.state.services.incidents

    @Before
    fun setUp() {
        SharedBackend.use()
    }

    @After
    fun signOut() {
        UserSessionFeatureProxyInjector.getFeature(app).userSessionDataCleaner().clear()
    }

    private fun status(): ServiceStatus {
        // The use case is a suspend function value, invoked with () inside runBlocking.
        val result = runBlocking { StatusFeatureProxyInjector.getFeature(app).getServiceStatusUseCase()() }
        // A non-success result throws ClassCastException here, so the test fails at this point.
        return (result as Result.Success).value
    }

    @Test
    fun `a damage at the user's building is the status alert, and reporting it opens one damage incident`() {
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The damage is keyed by the building of the user's address. newUser is expected to give
        // an address, hence the !!.
        SharedBackend.state.services.damages[user.address!!.buildingId] = "Повреждение кабеля"
        val feature = StatusFeatureProxyInjector.getFeature(app)

        val alert = status()
        assertEquals("damage", alert.type)
        assertEquals("Повреждение кабеля", alert.description)

        runBlocking { feature.createDamageTicketUseCase()(alert.type) }
        // Exactly one incident for this user, at the user's building.
        assertEquals(listOf(user.address!!.buildingId), incidents.filter { it.userId == user.id }.map { it.buildingId })
    }

    @Test
    fun `a debt is a pay alert, and only a damage status opens an incident`() {
        // A balance of -250 is the debt that turns the status into "ok_needpay".
        val user = SharedBackend.newUser().apply { balance = -250 }
        SharedBackend.signIn(app, user)
        val feature = StatusFeatureProxyInjector.getFeature(app)

        val alert = status()
        assertEquals("ok_needpay", alert.type)
        assertEquals("pay", alert.typeButton)

        // The damage is added only after the status was read. The type passed in is then the only
        // thing that sets this call apart from the damage test.
        SharedBackend.state.services.damages[user.address!!.buildingId] = "Повреждение кабеля"
        runBlocking { feature.createDamageTicketUseCase()(alert.type) } // the status shown was not a damage
        assertEquals(0, incidents.count { it.userId == user.id })
    }

    @Test
    fun `status icons - ok, warnings (svc_order among them), failures, and ok for an unknown status`() {
        val icon = StatusFeatureProxyInjector.getFeature(app).getStatusIconUseCase()
        // Robolectric's drawable shadow records the resource id a drawable was loaded from, and
        // the icons are compared by that id.
        fun iconOf(status: String) = shadowOf(icon(status)).createdFromResId

        assertEquals(R.drawable.ic_status_network_new_ok, iconOf("ok"))
        // "svc_order" gets the warning icon, not the ok or fail one.
        assertEquals(R.drawable.ic_status_network_new_warning, iconOf("svc_order"))
        assertEquals(R.drawable.ic_status_network_new_fail, iconOf("damage"))
        // A status string the use case does not know falls back to the ok icon.
        assertEquals(R.drawable.ic_status_network_new_ok, iconOf("new_status"))
    }
}
