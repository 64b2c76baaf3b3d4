/*
 * Callback contract that reports success, or failure with an optional exception.
 */
package net.calmelor.library.core_common.utils

interface ResultCallback {
    fun onSuccess()
    fun onError(e: Exception? = null)
}
