/*
 * A coroutine exception handler for the streets group sync that logs any uncaught failure as a
 * warning with its stack trace and does nothing else.
 */
package net.calmelor.feature.streets_impl.presentation.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class SyncAllStreetsGroupExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on sync all streets group")
    }
}
