/*
 * Models an operation outcome as one of three cases (success with a value, failure with an
 * optional message, body text and code, or no internet) and offers chaining callbacks, folding
 * handlers and a success-only map. Each do-callback returns the same instance, so calls can be
 * chained in any order.
 */
package net.calmelor.common.data

sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()

    data class Failure(
        val errorMessage: String? = null,
        val errorBodyMessage: String? = null,
        val errorCode: Int? = null
    ) : Result<Nothing>() {
        /**
         * Prefers the text parsed from the error body and falls back to errorMessage; it returns
         * null when both are null.
         */
        fun getMessage() = errorBodyMessage ?: errorMessage
    }

    object NoInternet : Result<Nothing>()

    inline infix fun doOnSuccess(block: (T) -> Unit): Result<T> {
        /**
         * The safe call means a Success whose value is null never runs the block.
         */
        if (this is Success) this.value?.let(block)
        return this
    }

    inline infix fun doOnFailure(block: (errorMessage: String?) -> Unit): Result<T> {
        if (this is Failure) block(errorMessage)
        return this
    }

    inline infix fun doOnNoInternet(block: () -> Unit): Result<T> {
        if (this is NoInternet) block()
        return this
    }

    /**
     * Folds the three cases into one Type; omitted failure and no-internet handlers return null
     * cast to Type, and the failure handler receives only errorMessage.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <Type> handleResult(
        successDelegate: (data: T) -> Type,
        failureDelegate: (error: String?) -> Type = { null as Type },
        noInternetDelegate: () -> Type = { null as Type }
    ): Type {
        return when (this) {
            is Success -> successDelegate(value)
            is Failure -> failureDelegate(errorMessage)
            is NoInternet -> noInternetDelegate()
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <Type> handleResultWithErrorBodyMessage(
        successDelegate: (data: T) -> Type,
        failureDelegate: (error: String?) -> Type = { null as Type },
        noInternetDelegate: () -> Type = { null as Type }
    ): Type {
        return when (this) {
            is Success -> successDelegate(value)
            is Failure -> failureDelegate(errorBodyMessage)
            is NoInternet -> noInternetDelegate()
        }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <Type> handleResultWithErrorCode(
        successDelegate: (data: T) -> Type,
        failureDelegate: (error: Int?) -> Type = { null as Type },
        noInternetDelegate: () -> Type = { null as Type }
    ): Type {
        return when (this) {
            is Success -> successDelegate(value)
            is Failure -> failureDelegate(errorCode)
            is NoInternet -> noInternetDelegate()
        }
    }

    /**
     * Transforms only the success value; a Failure is rebuilt with its three fields under the new
     * type, and NoInternet is returned as is.
     */
    inline fun <R> mapOnSuccess(block: (value: T) -> R): Result<R> {
        return when (this) {
            is Success -> Success(block(value))
            is Failure -> Failure(
                errorMessage = this.errorMessage,
                errorBodyMessage = this.errorBodyMessage,
                errorCode = errorCode
            )
            is NoInternet -> NoInternet
        }
    }
}
