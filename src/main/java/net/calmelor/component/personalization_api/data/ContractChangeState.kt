/*
 * Lists five change states and lets callers run only the callback that matches the current state.
 */
package net.calmelor.component.personalization_api.data

enum class ContractChangeState {
    AVAILABLE, PENDING, SUCCESS, NO_INTERNET, ERROR;

    // Returns null when no callback was given for the current state.
    fun handleState(
        onAvailable: (() -> Unit)? = null,
        onPending: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onNoInternet: (() -> Unit)? = null
    ): Unit? {
        // The when covers every enum value, so adding a state forces a new branch here.
        return when (this@ContractChangeState) {
            AVAILABLE -> onAvailable?.invoke()
            PENDING -> onPending?.invoke()
            SUCCESS -> onSuccess?.invoke()
            NO_INTERNET -> onNoInternet?.invoke()
            ERROR -> onError?.invoke()
        }
    }
}
