/*
 * Three-state load status, plus a deprecated helper that runs one callback for the current state.
 */
package net.calmelor.library.core_common.utils.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}

@Deprecated(
    "Use Resource::handleState"
)
/**
 * Exactly one of the three lambdas runs, chosen by the receiver's value.
 */
fun Status.handle(loading: () -> Unit, onSuccess: () -> Unit, onError: () -> Unit) {
    when (this) {
        Status.LOADING -> loading.invoke()
        Status.SUCCESS -> onSuccess.invoke()
        Status.ERROR -> onError.invoke()
    }
}
