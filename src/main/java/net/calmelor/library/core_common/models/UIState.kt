/*
 * Models a screen as success with data, failure with an optional message, or loading, and lets
 * callers react with one callback per case.
 */
package net.calmelor.library.core_common.models

sealed class UIState<out T> {

    /**
     * Failure and Loading are UIState<Nothing>, so with out T they fit any UIState<T>.
     */
    data class Success<T>(val data: T) : UIState<T>()
    data class Failure(val error: String? = null) : UIState<Nothing>()
    object Loading : UIState<Nothing>()

    /**
     * Each delegate is optional, and a missing one makes its state a no-op.
     */
    fun handleState(
        successDelegate: ((T) -> Unit)? = null,
        errorDelegate: ((String?) -> Unit)? = null,
        loadingDelegate: (() -> Unit)? = null
    ) {
        when (this) {
            is UIState.Success -> successDelegate?.invoke(data)
            is UIState.Failure -> errorDelegate?.invoke(error)
            is UIState.Loading -> loadingDelegate?.invoke()
        }
    }

    // Failure and Loading fall back to null unless a delegate is given
    fun <Type> handleStateWithReturn(
        successDelegate: (T) -> Type,
        failureDelegate: (String?) -> Type = { null as Type },
        loadingDelegate: () -> Type = { null as Type }
    ): Type =
        when (this) {
            is UIState.Success -> successDelegate(data)
            is UIState.Failure -> failureDelegate(error)
            is UIState.Loading -> loadingDelegate()
        }

}
