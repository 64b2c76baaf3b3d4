/*
 * Checks DebtRepositoryImpl against a local backend server started for each test. The repository
 * is built over ZhkhApiService, using an OkHttp client that adds a Bearer Authorization header
 * only when a token is given. With a signed-in user's token the debt is parsed into a Debt value;
 * without one, the refused request becomes a Failure.
 */
package net.calmelor.feature.zhkh_impl

import com.calmelor.api.http.ApiServiceBuilder
import com.calmelor.api.http.HttpClientFactory
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.DebtRepositoryImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.stubs.backend.BackendStandIn
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DebtRepositoryTest {

    /**
     * Started as the class is constructed; JUnit builds one instance per test, so every test has
     * its own server, closed by stop().
     */
    private val server = BackendStandIn().start()

    private fun repository(token: String?) = DebtRepositoryImpl(
        ApiServiceBuilder(object : HttpClientFactory {
            override fun create() = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            }.build()
        }).setTargetUrl(server.baseUrl).build(ZhkhApiService::class.java)
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the debt screen gets the debt the backend computes from the balance`() = runBlocking {
        // A balance of -350 is owed money; the backend reports it as a positive debt of 350.
        val user = server.state.addUser("Петров Пётр", "+7 900 111-22-33", "A-100").apply { balance = -350 }

        val result = repository(server.state.signIn(user)).getDebt()

        // The whole Debt is compared, including the ready-made text the backend sends.
        assertEquals(Result.Success(Debt(true, 350f, "Задолженность: 350 ₽")), result)
    }

    @Test
    fun `a refused debt request is a Failure with the error`() = runBlocking {
        // With no header the backend refuses, and the repository wraps that as a Failure.
        val result = repository(null).getDebt()

        // Only checks that the message is not empty; a null message becomes "" through orEmpty()
        // and fails the check.
        assertTrue((result as Result.Failure).errorMessage.orEmpty().isNotEmpty())
    }
}
