package net.calmelor.feature.balance_impl

import kotlinx.coroutines.runBlocking
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.account
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Balance data other features take from the balance feature (the web pay page, the widget): the
 * recommended sum is the monthly fee less what is on the account.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceDataTest {

    @Test
    fun `recommended sum is what the month still needs`() {
        val app = RuntimeEnvironment.getApplication()
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser().also { it.balance = 120 }
        backend.state.account.monthlyFee[user.id] = 650
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        BalanceFeatureProxyInjector.resetFeature()

        val recommended = runBlocking { BalanceFeatureProxyInjector.getFeature(app).recommendedUseCase().invoke() }
        assertEquals("530", (recommended as Result.Success).value.pay)
    }
}
