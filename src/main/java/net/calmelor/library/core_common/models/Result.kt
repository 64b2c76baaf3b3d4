/*
 * Wraps an operation outcome as a success value, a failure carrying a message, an error-body
 * message and a code, or a no-internet state. The doOn methods run side effects and return the
 * same result so calls chain, the handle methods pick one of three handlers and return its value,
 * and mapOnSuccess transforms only the success value.
 */
package net.calmelor.library.core_common.models

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(
            val errorMessage: String? = null,
            val errorBodyMessage: String? = null,
            val errorCode: Int? = null
    ) : Result<Nothing>() {
        /**
         * Prefers the body message, so Failure("Timeout", "Bad token") gives "Bad token";
         * errorMessage is used only when the body message is null.
         */
        fun getMessage(): String? {
            return errorBodyMessage ?: errorMessage
        }
    }

    object NoInternet : Result<Nothing>()

    inline fun doOnNoInternet(block: () -> Unit): Result<T> {
        if (this is NoInternet) block()
        return this
    }

    inline fun doOnSuccess(block: (T) -> Unit): Result<T> {
        // A Success holding null skips the block, since let only runs on non-null values.
        if (this is Success) this.value?.let(block)
        return this
    }

    inline fun doOnFailure(block: (String?) -> Unit): Result<T> {
        if (this is Failure) block(this.errorMessage)
        return this
    }

    inline fun doOnFailureWithErrorBodyMessage(block: (String?, String?, Int?) -> Unit): Result<T> {
        if (this is Failure) block(this.errorMessage, this.errorBodyMessage, this.errorCode)
        return this
    }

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

    inline fun <Type> handleResultWithErrorBodyMessage(
            successDelegate: (T) -> Type,
            failureDelegate: (String?) -> Type = { null as Type },
            noInternetDelegate: () -> Type = { null as Type }
    ): Type {
        // Passes errorBodyMessage alone, without the errorMessage fallback that getMessage
        // applies.
        return when (this) {
            is Success -> successDelegate(value)
            is Failure -> failureDelegate(errorBodyMessage)
            is NoInternet -> noInternetDelegate()
        }
    }

    inline fun <Type> handleResultWithErrorCode(
            successDelegate: (T) -> Type,
            failureDelegate: (Int?) -> Type = { null as Type },
            noInternetDelegate: () -> Type = { null as Type }
    ): Type {
        return when (this) {
            is Success -> successDelegate(value)
            is Failure -> failureDelegate(errorCode)
            is NoInternet -> noInternetDelegate()
        }
    }

    inline fun <R> mapOnSuccess(block: (T) -> R): Result<R> {
        // Failures are rebuilt with all three fields so they fit Result<R>, and NoInternet passes
        // through unchanged.
        return when (this) {
            is Success -> Success(block(value))
            is Failure -> Failure(errorMessage, errorBodyMessage, errorCode)
            is NoInternet -> NoInternet
        }
    }
}
