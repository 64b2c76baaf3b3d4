/*
 * Checks how setRequestValue turns the outcome of a suspend request into the Resource held by a
 * LiveData. A value becomes success, an HttpException becomes an error with the server's JSON
 * message and the status code, an IOException becomes NO_INTERNET_MESSAGE, and any other exception
 * becomes ERROR with its own message.
 */
package com.calmelor.extensions

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SetRequestValueTest {

    private class Model : ViewModel() {
        val data = MutableLiveData<Resource<String>>()
        fun load(request: suspend () -> String?) = data.setRequestValue(request)
    }

    private fun resultOf(request: suspend () -> String?): Resource<String>? {
        val model = Model()
        model.load(request)
        // Idling the main looper runs what the request posted, so the LiveData holds the request's
        // result when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return model.data.value
    }

    @Test
    fun `a result is a success, an HTTP error keeps the server's message and code`() {
        assertEquals(Resource.success("ok"), resultOf { "ok" })
        val body = """{"message":"Карта заблокирована"}""".toResponseBody()
        // Response.error builds a 423 reply with the JSON body, and only its message field is
        // expected in the Resource, next to the code.
        val error = resultOf { throw HttpException(Response.error<String>(423, body)) }
        assertEquals(Resource.error<String>("Карта заблокирована", code = 423), error)
    }

    @Test
    fun `no connection is the -1 message the screens check, other failures their text`() {
        assertEquals(NO_INTERNET_MESSAGE, resultOf { throw IOException("offline") }?.message)
        val other = resultOf { throw IllegalStateException("broken") }
        assertEquals(Status.ERROR to "broken", other?.status to other?.message)
    }
}
