package net.calmelor.feature.yard_impl.presentation.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * A null message falls back to the exception's text, and a null errorAction means the handler only
 * logs.
 */
class TrackScreenExceptionHandler(key: CoroutineExceptionHandler.Key, private val message: String?,
                                  val errorAction: ((Throwable) -> Unit)?) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Fallback order is the given message, then exception.message, then an empty string; only
        // text is logged, without the throwable or its stack trace.
        Timber.tag(YardMainViewModel::class.simpleName.orEmpty()).w(message ?: exception.message ?: String.empty())
        // Runs after logging, on whatever thread handles the failure.
        errorAction?.invoke(exception)
    }
}
