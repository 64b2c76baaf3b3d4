/*
 * Lists two snackbar kinds, error and info, for this screen.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user

internal enum class SnackbarState {
    ERROR,
    INFO
}
