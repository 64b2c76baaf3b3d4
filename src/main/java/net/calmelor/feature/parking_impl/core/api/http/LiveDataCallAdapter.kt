/*
 * Adapts a Retrofit Call into a LiveData that emits ApiLoading and then one ApiSuccess,
 * RequestError or UnexpectedError. The request is not sent when adapt returns. It is enqueued the
 * first time the LiveData gains an active observer, and a flag in each LiveData keeps later
 * activations from sending it again.
 */
package net.calmelor.feature.parking_impl.core.api.http

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import net.calmelor.feature.parking_impl.core.api.ApiLoading
import net.calmelor.feature.parking_impl.core.api.ApiResult
import net.calmelor.feature.parking_impl.core.api.ApiSuccess
import net.calmelor.feature.parking_impl.core.api.RequestError
import net.calmelor.feature.parking_impl.core.api.UnexpectedError
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * A Retrofit adapter that converts the Call into a LiveData of [ApiResult].
 *
 * @param R The type of the response which is wrapped inside of [ApiResult]
 */
class LiveDataCallAdapter<R>(
    private val responseType: Type,
) : CallAdapter<R, LiveData<ApiResult<R>>> {

    companion object {
        private const val TAG = "LiveDataCallAdapter"
    }

    /**
     * Retrofit uses this type, R, to choose the converter for the response body.
     */
    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResult<R>> {
        return object : LiveData<ApiResult<R>>() {
            /**
             * Set on first activation and never reset, so observing again after every observer has
             * left replays the last value instead of re-running the call.
             */
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {

                    postValue(ApiLoading())

                    callHandle()
                }
            }

            private fun callHandle() {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        // Every HTTP response lands here. A 2xx code gives ApiSuccess with the
                        // code and a body that can be null, and any other code gives RequestError
                        // holding the whole response.
                        postValue(
                            if (response.isSuccessful) {
                                ApiSuccess(
                                    response.code(),
                                    response.body(),
                                )
                            } else {
                                RequestError(response)
                            },
                        )
                    }

                    override fun onFailure(call: Call<R>, t: Throwable) {
                        t.printStackTrace()
                        Timber.tag(TAG).w(t, "error on call api method")
                        postValue(UnexpectedError(throwable = t))
                    }
                })
            }
        }
    }
}
