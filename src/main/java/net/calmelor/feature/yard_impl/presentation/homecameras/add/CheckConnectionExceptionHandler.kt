/*
 * A coroutine exception handler for the connection check. Any uncaught exception is logged as a
 * warning under the view model's simple class name, and errorAction is then invoked with the
 * exception as its receiver when one was given.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CheckConnectionExceptionHandler(
    private val message: String?,
    private val errorAction: (Throwable.() -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // This uses the explicit message first, then the exception's message, then the empty
        // extension.
        val errorMessage: String = message ?: exception.message ?: String.empty()

        Timber.tag(HomeCamerasAddViewModel::class.simpleName ?: "").w(errorMessage)

        errorAction?.invoke(exception)
    }
}
