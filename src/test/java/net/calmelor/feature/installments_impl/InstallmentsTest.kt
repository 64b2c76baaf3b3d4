/*
 * Runs the instalments view model against SharedBackend. Two plans are seeded for a new user, one
 * without paidAt and one with it. The network component and the feature are then rebuilt around
 * this test's sign-in. The test waits for the content to leave Loading and checks the active and
 * archive lists. It then sends a Redeem event for the active plan and compares the first effect
 * the model emits with the expected payment link.
 */
package net.calmelor.feature.installments_impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.installments_impl.di.components.InstallmentsComponentProvider
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsEffects
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUiEvents
import net.calmelor.feature.installments_proxy_injector.InstallmentsFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.InstallmentRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.installments
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The equipment instalments screen model: the user's plans come from the backend, paid-off ones in
 * the archive, and redeeming a plan opens the payment link the backend gives for what is left.
 */
@RunWith(RobolectricTestRunner::class)
class InstallmentsTest {

    @Test
    fun `plans load split into active and archive, and redeeming opens the payment for the rest`() {
        val app = RuntimeEnvironment.getApplication()
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        // Only the second plan carries paidAt; the assertions below expect the first in active and
        // the second in archive.
        backend.state.installments += InstallmentRecord(user.id, 7, "Роутер", 220, 12, 1)
        backend.state.installments += InstallmentRecord(user.id, 8, "Камера", 300, 6, 6, paidAt = "12.11.2025")
        // resetNetwork runs before signIn and resetFeature after it, so the network component and
        // the feature are both built once this user is signed in.
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        InstallmentsFeatureProxyInjector.resetFeature()
        // The feature is built here, before its component is read on the next line.
        InstallmentsFeatureProxyInjector.getFeature(app)

        val model = InstallmentsComponentProvider.getComponent().getInstallmentsViewModel()
        // Any state other than Loading ends the wait; the cast below then fails if the state is
        // not Success.
        waitUntil { model.installmentsUi.value.content !is UIState.Loading }
        val content = (model.installmentsUi.value.content as UIState.Success).data
        val plan = content.active.single()
        assertEquals("Роутер", plan.equipmentName)
        // The remaining sum shown in the plan's conditions is the same 2420 that the payment link
        // carries as sum=2420.
        assertEquals("2420 ₽", plan.conditions?.get("Остаток"))
        assertEquals(listOf("Выкуплено"), content.archive.map { it.paymentInfo })

        // Unconfined: the collector subscribes at once, before the event is sent.
        val effect = CoroutineScope(Dispatchers.Unconfined).async { model.effects.first() }
        model.onEvent(InstallmentsStateUiEvents.Redeem(plan))
        // Waiting for completion first means the runBlocking await below returns at once.
        waitUntil { effect.isCompleted }
        assertEquals(InstallmentsEffects.OpenDeepLink("isapp://lk?screen=Pay&sum=2420"), runBlocking { effect.await() })
    }
}
