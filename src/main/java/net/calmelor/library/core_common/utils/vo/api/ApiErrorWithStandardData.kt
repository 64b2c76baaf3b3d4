package net.calmelor.library.core_common.utils.vo.api

import retrofit2.Response

abstract class ApiErrorWithStandardData<T>(response: Response<T>) : ApiError<T>(response) {
    /**
     * Parses the error body once, on first access; null if empty or unparseable.
     */
    override val errorData: ApiErrorData? by lazy {
        response?.getApiErrorData(StandardDataError::class.java) as? ApiErrorData
    }

    val standardDataError: StandardDataError?
        get() = errorData as? StandardDataError
}
