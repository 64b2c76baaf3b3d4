package net.calmelor.feature.parking_impl.core.api.http

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import net.calmelor.feature.parking_impl.core.api.ApiResult
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Retrofit call-adapter factory for service methods returning LiveData<ApiResult<T>>: such calls
 * get a LiveDataCallAdapter over T; any other return type is left to the other factories.
 */
class LiveDataAdapter : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResult::class.java) return null
        require(observableType is ParameterizedType) { "ApiResult must be parameterized" }
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
