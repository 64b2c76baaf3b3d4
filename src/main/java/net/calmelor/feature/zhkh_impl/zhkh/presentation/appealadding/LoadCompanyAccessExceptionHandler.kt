/*
 * Catches uncaught failures of the company-access load and writes them to the log as warnings with
 * the stack trace; nothing is rethrown.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LoadCompanyAccessExceptionHandler(context: CoroutineContext.Key<CoroutineExceptionHandler>) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    /**
     * Invoked with the failing coroutine's context, which is ignored here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Error on load company access")
    }
}
