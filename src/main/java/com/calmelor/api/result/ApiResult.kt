package com.calmelor.api.result

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Outcome of a Retrofit call whose method returns ApiResult<T>: a Success with the converted body,
 * or a Failure. A reply with a non-2xx code is Failure.HttpError; a call that failed before a reply
 * (no network, a timeout, a body that could not be read) is Failure.Error.
 */
sealed class ApiResult<out T> {

    class Success<T>(val value: T) : ApiResult<T>() {
        override fun toString() = "Success($value)"
    }

    sealed class Failure<E : Throwable>(open val error: E?) : ApiResult<Nothing>() {

        class Error(override val error: Throwable) : Failure<Throwable>(error) {
            override fun toString() = "Error($error)"
        }

        class HttpError(override val error: HttpException) : Failure<HttpException>(error) {
            val statusCode: Int get() = error.statusCode
            val statusMessage: String? get() = error.statusMessage
            val url: String? get() = error.url

            override fun toString() = "HttpError($statusCode $statusMessage)"
        }
    }

    /**
     * Calls onSuccess with the value of a Success, or onFailure with the error of a Failure, and
     * returns what the called block returns.
     */
    fun <R> handleApiResult(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure.Error -> onFailure(error)
        is Failure.HttpError -> onFailure(error)
    }
}

@OptIn(ExperimentalContracts::class)
fun <T> ApiResult<T>.isSuccess(): Boolean {
    contract { returns(true) implies (this@isSuccess is ApiResult.Success<T>) }
    return this is ApiResult.Success
}

/**
 * Throws ClassCastException for a Failure: check isSuccess() first.
 */
fun <T> ApiResult<T>.asSuccess(): ApiResult.Success<T> = this as ApiResult.Success<T>
