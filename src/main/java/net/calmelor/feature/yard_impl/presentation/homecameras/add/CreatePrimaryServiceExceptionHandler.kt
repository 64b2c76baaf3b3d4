/*
 * A coroutine exception handler for primary-service creation. It logs each uncaught exception as a
 * warning tagged with the view model's simple class name, then passes the exception as receiver to
 * errorAction if present.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CreatePrimaryServiceExceptionHandler(
    private val message: String?,
    private val errorAction: (Throwable.() -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The caller-supplied message takes priority over the exception's message.
        val errorMessage: String = message ?: exception.message ?: String.empty()

        Timber.tag(HomeCamerasAddViewModel::class.simpleName ?: "").w(errorMessage)

        errorAction?.invoke(exception)
    }
}
