/*
 * Calls PublicApiService, built by ApiServiceBuilder over a plain OkHttpClient, against a local
 * server and checks how each outcome becomes an ApiResult. A 2xx reply becomes Success with the
 * converted body, a non-2xx reply becomes HttpError with its status code and raw body, and a call
 * with no reply becomes Error holding the IOException.
 */
package com.calmelor.api

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess
import java.io.IOException
import kotlinx.coroutines.runBlocking
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.api.PublicApiService
import net.calmelor.stubs.backend.BackendStandIn
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiResultCallTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own freshly started server
     * with its own users.
     */
    private val server = BackendStandIn().start()

    private fun api(url: String = server.baseUrl) = ApiServiceBuilder(object : HttpClientFactory {
        override fun create() = OkHttpClient()
    }).setTargetUrl(url).build(PublicApiService::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun `a 2xx reply is Success with the converted body`() = runBlocking {
        server.state.addUser("Петров Пётр", "+7 900 111-22-33", "A-100").balance = -50
        server.state.addUser("Сидоров Иван", "+7 900 444-55-66", "A-200")

        // The query's digits match only the first user's number, so only A-100 comes back, and its
        // stored balance of -50 is expected as 50.
        val result = api().getAccountList(mapOf("phone" to "9001112233"))

        assertTrue(result.isSuccess())
        assertEquals(listOf(Account("A-100", 50, "Петров П.")), result.asSuccess().value)
    }

    @Test
    fun `a non-2xx reply is HttpError with code and error body`() = runBlocking {
        val result = api().getAccountList(emptyMap())

        result as ApiResult.Failure.HttpError
        assertEquals(400, result.statusCode)
        assertEquals("""{"message":"phone or flatId is required"}""", result.error.errorBody)
    }

    @Test
    fun `a call that gets no reply is Error with the cause`() = runBlocking {
        val url = server.baseUrl
        server.close()

        val result = api(url).getAccountList(mapOf("phone" to "1"))

        assertTrue((result as ApiResult.Failure.Error).error is IOException)
    }
}
