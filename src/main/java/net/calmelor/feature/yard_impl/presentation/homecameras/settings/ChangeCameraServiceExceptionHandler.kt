/*
 * Exception handler for a coroutine context that logs uncaught exceptions as warnings under the
 * view model's class name and forwards each one to an optional errorAction.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ChangeCameraServiceExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message falls back from the constructor value to the exception's message, and then
        // to String.empty().
        val msg = message ?: exception.message ?: String.empty()
        Timber.tag(HomeCamerasSettingsViewModel::class.simpleName.orEmpty()).w(msg)
        errorAction?.invoke(exception)
    }
}
