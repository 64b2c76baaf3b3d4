/*
 * Coroutine exception handler that logs uncaught failures from the camera-info load as Timber
 * warnings; the caller supplies the context key it registers under.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LoadCamsInfoExceptionHandler constructor(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on load cams info")
    }
}
