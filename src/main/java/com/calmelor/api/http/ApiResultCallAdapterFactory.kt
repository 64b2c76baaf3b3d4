/*
 * Turns a service method's Call<ApiResult<T>> return type into a call that reports every outcome
 * as a value. get picks out that return type and reads T. ApiResultCallAdapter tells Retrofit
 * which body type to convert and wraps each Retrofit call in ApiResultCall. ApiResultCall forwards
 * execute, enqueue, cancel and the rest to the wrapped call and maps its Response or exception
 * through toResult.
 */
package com.calmelor.api.http

import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.HttpException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Serves suspend service methods declared to return ApiResult<T> (Retrofit asks for Call<ApiResult<T>>).
 * The wrapped call always completes with a result: a 2xx reply gives Success with the body (Unit
 * for a Unit method, whatever the body), any other reply HttpError, and a call that threw Error.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null lets Retrofit ask its other adapter factories for any return type that is not a
        // parameterized Call.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ApiResult::class.java) return null
        // require throws IllegalArgumentException when Retrofit looks up the adapter for a method
        // whose ApiResult has no type argument.
        require(callType is ParameterizedType) { "ApiResult must be given its value type, e.g. ApiResult<Unit>" }
        // E.g. Call<ApiResult<List<User>>> gives valueType List<User>; getParameterUpperBound also
        // turns a wildcard such as ? extends User into User.
        return ApiResultCallAdapter<Any?>(getParameterUpperBound(0, callType))
    }

    private class ApiResultCallAdapter<T>(private val valueType: Type) : CallAdapter<T, Call<ApiResult<T>>> {
        // A Unit method's body is read as raw bytes and dropped, so no converter is asked for Unit.
        override fun responseType(): Type = if (valueType == Unit::class.java) ResponseBody::class.java else valueType
        override fun adapt(call: Call<T>): Call<ApiResult<T>> = ApiResultCall(call, valueType)
    }

    private class ApiResultCall<T>(
        private val delegate: Call<T>,
        private val valueType: Type,
    ) : Call<ApiResult<T>> {

        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Both branches answer through onResponse, so the caller's callback sees every
                    // result as a successful Response.
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ApiResultCall, Response.success(ApiResult.Failure.Error(t)))
                }
            })
        }

        override fun execute(): Response<ApiResult<T>> = Response.success(
            try {
                toResult(delegate.execute())
            } catch (e: IOException) {
                // IOException and RuntimeException become Error; other Throwables, such as a JVM
                // Error, still propagate.
                ApiResult.Failure.Error(e)
            } catch (e: RuntimeException) {
                ApiResult.Failure.Error(e)
            }
        )

        @Suppress("UNCHECKED_CAST")
        private fun toResult(response: Response<T>): ApiResult<T> {
            // E.g. a 404 gives HttpError with code 404; the error body is read to text here, which
            // consumes it.
            if (!response.isSuccessful) {
                val raw = response.raw()
                return ApiResult.Failure.HttpError(
                    HttpException(
                        statusCode = response.code(),
                        statusMessage = response.message(),
                        url = raw.request.url.toString(),
                        errorBody = response.errorBody()?.string(),
                    )
                )
            }
            // For Unit, responseType made Retrofit hand over a ResponseBody, which is closed here
            // so its connection is released.
            if (valueType == Unit::class.java) {
                (response.body() as ResponseBody?)?.close()
                return ApiResult.Success(Unit as T)
            }
            // Retrofit gives a null body for 204 and 205 replies, so Success may hold null even
            // for a non-null T.
            return ApiResult.Success(response.body() as T)
        }

        /**
         * A clone keeps valueType, so the fresh call still maps its reply to ApiResult.
         */
        override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone(), valueType)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
