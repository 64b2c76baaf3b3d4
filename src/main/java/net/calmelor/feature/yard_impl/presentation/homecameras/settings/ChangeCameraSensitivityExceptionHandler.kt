/*
 * Coroutine exception handler that logs an uncaught exception as a warning, tagged with the view
 * model's class name, and then passes it to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ChangeCameraSensitivityExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A supplied message takes priority over the exception's own, and String.empty() is used
        // when both are missing.
        val msg = message ?: exception.message ?: String.empty()
        Timber.tag(HomeCamerasSettingsViewModel::class.simpleName.orEmpty()).w(msg)
        errorAction?.invoke(exception)
    }
}
