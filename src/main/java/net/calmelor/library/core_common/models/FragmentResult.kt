/*
 * Models an outcome as success with a value, failure with an optional message, or no internet,
 * each serializable, and passes it to one of three handlers.
 */
package net.calmelor.library.core_common.models

import java.io.Serializable

sealed class FragmentResult<out T> {
    data class Success<out T>(val value: T) : FragmentResult<T>(), Serializable
    data class Failure(val errorMessage: String? = null) : FragmentResult<Nothing>(), Serializable
    object NoInternet : FragmentResult<Nothing>(), Serializable

    /**
     * Omitted failure or no-internet handlers return null cast to Type.
     */
    inline fun <Type> handleResult(
            successDelegate: (T) -> Type,
            failureDelegate: (String?) -> Type = { null as Type },
            noInternetDelegate: () -> Type = { null as Type }
    ): Type {
        return when (this) {
            is Success -> successDelegate(value)
            is Failure -> failureDelegate(errorMessage)
            is NoInternet -> noInternetDelegate()
        }
    }
}
