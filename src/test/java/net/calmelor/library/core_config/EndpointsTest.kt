/*
 * Endpoints is process-wide state, so reset() puts it back into production mode and clears the
 * system properties after each test. The properties must be set before init, which is when they
 * are read.
 */
package net.calmelor.library.core_config

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class EndpointsTest {

    @After
    fun reset() {
        Endpoints.init(false)
        // Cleared so later tests' init calls use the built-in addresses.
        System.clearProperty("endpoints.all")
        System.clearProperty("endpoints.camsApiUrl")
    }

    @Test
    fun `debug endpoints differ from production and init switches back`() {
        Endpoints.init(false)
        val production = Endpoints.apiBaseUrl
        Endpoints.init(true)
        assertNotEquals(production, Endpoints.apiBaseUrl)
        Endpoints.init(false)
        // The Java-style getter and the property give the same value.
        assertEquals(production, Endpoints.getApiBaseUrl())
    }

    @Test
    fun `a property sets one address, endpoints-all the rest and the chat socket`() {
        System.setProperty("endpoints.all", "http://127.0.0.1:8080/")
        System.setProperty("endpoints.camsApiUrl", "http://127.0.0.1:9090/")
        // The properties are set before init, which reads them.
        Endpoints.init(true)

        // endpoints.all applies to every address that has no property of its own.
        assertEquals("http://127.0.0.1:8080/", Endpoints.paymentsApiUrl)
        assertEquals("http://127.0.0.1:9090/", Endpoints.getCamsApiUrl())
        // The chat socket is built from endpoints.all with the http scheme swapped for ws and the
        // path "chat" added.
        assertEquals("ws://127.0.0.1:8080/chat", Endpoints.getChatWsUrl())
    }
}
