/*
 * Checks the Retrofit LiveData call adapter, the empty-body converter and ResultMapperImpl. An
 * OkHttp interceptor answers every request in process, using the status code taken from the path,
 * so no network is used. request() subscribes to the LiveData and pumps the main looper until the
 * value stops being ApiLoading.
 */
package net.calmelor.library.core_common

import androidx.lifecycle.LiveData
import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.HttpException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.http.LiveDataAdapter
import net.calmelor.library.core_common.utils.http.NullOrEmptyConverterFactory
import net.calmelor.library.core_common.utils.vo.api.ApiResult as CommonApiResult
import net.calmelor.library.core_common.utils.vo.api.ApiSuccess
import net.calmelor.library.core_common.utils.vo.api.NotFoundError
import net.calmelor.library.core_common.utils.vo.api.ServiceUnavailable
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
class HttpAdaptersTest {

    private data class Email(val email: String)

    private interface EmailsApi {
        @GET("/emails/{code}")
        fun email(@Path("code") code: Int): LiveData<CommonApiResult<Email>>
    }

    /** Answers /emails/{code} with that status (0: a 200 with an empty body); 200 carries a JSON body. */
    private val api = Retrofit.Builder()
        .baseUrl("http://127.0.0.1/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val code = chain.request().url.pathSegments.last().toInt()
            // The status comes from the last path segment, and only 200 gets a JSON body.
            val body = if (code == 200) """{"email":"a@b.ru"}""" else ""
            // Code 0 becomes a 200 with an empty body, to reach the empty-body branch.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(if (code == 0) 200 else code).message("msg").body(body.toResponseBody()).build()
        }.build())
        .addConverterFactory(NullOrEmptyConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(LiveDataAdapter())
        .build()
        .create(EmailsApi::class.java)

    /**
     * Returns the first value that is not ApiLoading, or the last value seen after about 50 rounds
     * of 20 ms idling plus 20 ms sleeping.
     */
    private fun request(code: Int): CommonApiResult<Email>? {
        val liveData = api.email(code)
        var last: CommonApiResult<Email>? = null
        // observeForever needs no lifecycle owner; the observer is never removed and lives only as
        // long as this test.
        liveData.observeForever { last = it }
        repeat(50) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (last !is net.calmelor.library.core_common.utils.vo.api.ApiLoading) return last
            Thread.sleep(20)
        }
        return last
    }

    @Test
    fun `LiveData calls give the body, null for an empty body and an error class by status`() {
        // The NullOrEmptyConverterFactory is registered ahead of Gson, and Retrofit asks converter
        // factories in order. That lets it turn the empty body of request(0) into null data before
        // Gson sees the body.
        assertEquals(Email("a@b.ru"), (request(200) as ApiSuccess).data)
        assertNull((request(0) as ApiSuccess).data)
        // Error statuses map to their own ApiResult subclasses, which carry the status code.
        assertEquals(404, (request(404) as NotFoundError).statusCode)
        assertEquals(503, (request(503) as ServiceUnavailable).statusCode)
    }

    @Test
    fun `mapped failures keep the status and the body message, an unknown host is no internet`() {
        val mapper = ResultMapperImpl()
        // The error body is a JSON array of objects with a message field.
        val failure = mapper.map<Unit>(
            ApiResult.Failure.HttpError(HttpException(422, "Unprocessable", errorBody = """[{"message":"Неверный код"}]"""))
        ) as Result.Failure

        // Failure holds the HTTP message, the message from the body's first entry and the status,
        // 422.
        assertEquals(Result.Failure("Unprocessable", "Неверный код", 422), failure)
        // An UnknownHostException maps to NoInternet, not to a Failure.
        assertTrue(mapper.map<Unit>(ApiResult.Failure.Error(UnknownHostException())) is Result.NoInternet)
        // The success value goes through the lambda: "abc".length gives 3.
        assertEquals(Result.Success(3), mapper.map(ApiResult.Success("abc")) { it.length })
    }
}
