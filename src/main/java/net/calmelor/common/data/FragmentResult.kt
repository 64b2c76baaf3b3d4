/*
 * Serializable outcome passed between fragments: either a value, a failure with an optional
 * message, or no internet connection.
 */
package net.calmelor.common.data

import java.io.Serializable

sealed class FragmentResult<out T> {
    data class Success<T>(val value: T) : FragmentResult<T>(), Serializable
    data class Failure(val errorMessage: String? = null) : FragmentResult<Nothing>(), Serializable
    object NoInternet : FragmentResult<Nothing>(), Serializable

    /**
     * If the failure or no-internet delegate is left out, the call returns null as Type. Callers
     * that omit either delegate should therefore use a nullable Type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Type> handleResult(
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
