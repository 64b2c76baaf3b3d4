package net.calmelor.feature.yard_impl.presentation.intercom.services

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

// Logs the failure of the face id launch as a warning, then runs the optional error action.
class OpenFaceIdExceptionHandler(
    exceptionHandler: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(exceptionHandler), CoroutineExceptionHandler {

    /**
     * The warning text falls back from message to the exception message, then to an empty string.
     * Logging happens before errorAction.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(YardIntercomServicesViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
