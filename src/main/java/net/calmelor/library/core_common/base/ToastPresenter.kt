/*
 * Contract for showing a plain text message as a toast.
 */
package net.calmelor.library.core_common.base

interface ToastPresenter {
    fun showToast(message: String)
}
