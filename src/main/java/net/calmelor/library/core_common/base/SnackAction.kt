package net.calmelor.library.core_common.base

/**
 * Интерфейс для действия на Snackbarе
 */
interface SnackAction {
    /**
     * Invoked from the snackbar action click listener in BaseActivity.
     */
    fun action()
}
