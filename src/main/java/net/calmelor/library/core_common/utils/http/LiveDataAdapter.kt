/*
 * Lets Retrofit service methods return LiveData<ApiResult<T>>. The factory turns away every other
 * return type and extracts T as the body type. Each returned LiveData sends its call once, on its
 * first activation. It posts ApiLoading first, then toApiResult of the response, or
 * UnexpectedError if the call fails.
 */
package net.calmelor.library.core_common.utils.http

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import net.calmelor.library.core_common.utils.vo.api.ApiLoading
import net.calmelor.library.core_common.utils.vo.api.ApiResult
import net.calmelor.library.core_common.utils.vo.api.ApiSuccess
import net.calmelor.library.core_common.utils.vo.api.BadRequestError
import net.calmelor.library.core_common.utils.vo.api.ForbiddenError
import net.calmelor.library.core_common.utils.vo.api.InternalServerError
import net.calmelor.library.core_common.utils.vo.api.InvalidDataError
import net.calmelor.library.core_common.utils.vo.api.NotFoundError
import net.calmelor.library.core_common.utils.vo.api.ServiceUnavailable
import net.calmelor.library.core_common.utils.vo.api.TimeoutError
import net.calmelor.library.core_common.utils.vo.api.Unauthorized
import net.calmelor.library.core_common.utils.vo.api.UnexpectedError
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Фабрика адаптеров Retrofit для методов, возвращающих `LiveData<ApiResult<T>>`. Запрос уходит при
 * первой активной подписке; сначала публикуется [ApiLoading], затем результат.
 */
class LiveDataAdapter : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask its next adapter factory.
        if (getRawType(returnType) != LiveData::class.java) return null
        // For example, LiveData<ApiResult<List<Foo>>> gives ApiResult<List<Foo>> here. Then
        // List<Foo> becomes the response type that Retrofit's converters decode.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // A LiveData whose type argument is not a parameterized ApiResult fails here with
        // IllegalArgumentException when the adapter is created.
        require(getRawType(observableType) == ApiResult::class.java && observableType is ParameterizedType) {
            "LiveData type must be ApiResult<T>"
        }
        return LiveDataCallAdapter<Any?>(getParameterUpperBound(0, observableType))
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) :
        CallAdapter<R, LiveData<ApiResult<R>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): LiveData<ApiResult<R>> = object : LiveData<ApiResult<R>>() {
            // Guards against a second enqueue when the LiveData becomes active again. A Retrofit
            // Call can be executed only once, and later observers get the last posted value.
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    // postValue delivers on the main thread. If the response is posted before
                    // ApiLoading is dispatched, observers may see only the final result.
                    postValue(ApiLoading())
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            postValue(response.toApiResult())
                        }

                        // Transport failures and exceptions during the call carry the throwable
                        // but no response.
                        override fun onFailure(call: Call<R>, t: Throwable) {
                            postValue(UnexpectedError(throwable = t))
                        }
                    })
                }
            }
        }
    }
}

/**
 * Успешный ответ — [ApiSuccess], ошибка — класс по HTTP-коду.
 */
internal fun <T> Response<T>.toApiResult(): ApiResult<T> =
    if (isSuccessful) {
        // Any 2xx counts as success. The body may be null, for example on 204.
        ApiSuccess(code(), body())
    } else {
        // Only the listed codes get their own classes. For example, 502 or 409 ends up as
        // UnexpectedError carrying the response.
        when (code()) {
            400 -> BadRequestError(this)
            401 -> Unauthorized(this)
            403 -> ForbiddenError(this)
            404 -> NotFoundError(this)
            422 -> InvalidDataError(this)
            500 -> InternalServerError(this)
            503 -> ServiceUnavailable(this)
            504 -> TimeoutError(this)
            else -> UnexpectedError(this)
        }
    }
