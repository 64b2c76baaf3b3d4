/*
 * Runs the common component against a private BackendStandIn started for each test instance,
 * pointed at it through a system property. It checks a phone lookup in accountsList and a request
 * without parameters. After each test the server is closed, the property cleared and the provider
 * reset, so a later component is built anew.
 */
package net.calmelor.library.core_common

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.di.CommonComponentProvider
import net.calmelor.common.data.Result
import net.calmelor.stubs.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonComponentTest {

    private val server = BackendStandIn().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty("endpoints.apiBaseUrl")
        CommonComponentProvider.reset()
    }

    @Test
    fun `the common component finds accounts by phone and reports a request without params as failure`() = runBlocking {
        System.setProperty("endpoints.apiBaseUrl", server.baseUrl)
        // The balance of -50 is expected back as 50. The name comes back shortened to surname and
        // initial, and the phone is queried as the bare ten digits 9001112233.
        server.state.addUser("Петров Пётр", "+7 900 111-22-33", "A-100").balance = -50
        val accounts = CommonComponentProvider.initAndGet(RuntimeEnvironment.getApplication()).accountsList()

        assertEquals(
            Result.Success(listOf(Account("A-100", 50, "Петров П."))),
            accounts(mapOf("phone" to "9001112233")).first()
        )
        assertTrue(accounts(emptyMap()).first() is Result.Failure)
    }
}
