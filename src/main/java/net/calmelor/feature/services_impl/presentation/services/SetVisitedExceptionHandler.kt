/*
 * Logs a coroutine failure as a Timber warning and swallows it. It registers under
 * CoroutineExceptionHandler.Key, so a launch given this element in its context uses it.
 */
package net.calmelor.feature.services_impl.presentation.services

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class SetVisitedExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on set keys as visited")
    }

}
