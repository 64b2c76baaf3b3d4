/*
 * Handles coroutine failures that escape the camera check. It is registered under the
 * CoroutineExceptionHandler key, logs a warning tagged with the view model's simple class name,
 * and then runs the optional errorAction.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CheckCameraExceptionHandler(
    private val message: String?,
    private val errorAction: (Throwable.() -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The caller's message wins over the exception's own message, and the empty extension is
        // the last fallback.
        val errorMessage: String = message ?: exception.message ?: String.empty()

        Timber.tag(HomeCamerasAddViewModel::class.simpleName ?: "").w(errorMessage)

        errorAction?.invoke(exception)
    }
}
