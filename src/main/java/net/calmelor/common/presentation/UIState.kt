/*
 * Models a screen's work as one of four states, where Success carries data and Failure an optional
 * message, and dispatches on the state to handlers supplied by the caller. handleState runs
 * side-effect callbacks and toggles an optional progress view, while handleStateWithReturn maps
 * the state to a value.
 */
package net.calmelor.common.presentation

import android.view.View
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

sealed class UIState<out T> {
    object Initialize : UIState<Nothing>()
    object Loading : UIState<Nothing>()
    data class Success<out T>(val data: T) : UIState<T>()
    data class Failure(val error: String? = null) : UIState<Nothing>()

    /**
     * Initialize leaves the progress view untouched, Loading shows it, and Success or Failure
     * hides it, each before its callback runs; a missing callback just skips that step.
     */
    fun handleState(
        progressBar: View? = null,
        initializeDelegate: (() -> Unit)? = null,
        onSuccess: ((T) -> Unit)? = null,
        onError: ((String?) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
    ) {
        when (this) {
            is Initialize -> {
                initializeDelegate?.invoke()
            }
            is Success -> {
                progressBar?.setGone()
                onSuccess?.invoke(this.data)
            }
            is Failure -> {
                progressBar?.setGone()
                onError?.invoke(this.error)
            }
            is Loading -> {
                progressBar?.setVisible()
                onLoading?.invoke()
            }
        }
    }

    /**
     * The same, under the handler names some screens use.
     */
    fun handleState(success: ((T) -> Unit)? = null, loading: (() -> Unit)? = null) =
        handleState(onSuccess = success, onLoading = loading)

    /**
     * Only successDelegate is required; the other states default to returning null, so a Loading
     * state with no loadingDelegate yields null.
     */
    fun <Type> handleStateWithReturn(
        initializeDelegate: () -> Type? = { null },
        successDelegate: (T) -> Type?,
        failureDelegate: (String?) -> Type? = { null },
        loadingDelegate: () -> Type? = { null },
    ): Type? {
        return when (this) {
            is UIState.Initialize -> initializeDelegate.invoke()
            is UIState.Success -> successDelegate.invoke(this.data)
            is UIState.Failure -> failureDelegate.invoke(this.error)
            is UIState.Loading -> loadingDelegate.invoke()
        }
    }
}
