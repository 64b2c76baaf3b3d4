/*
 * Coroutine exception handler for address-confirmation loading: an uncaught exception is only
 * logged as a Timber warning, with its stack trace and a fixed message.
 */
package net.calmelor.feature.yard_impl.presentation.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class AddressConfirmationExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
    /**
     * The expression body returns the Unit from Timber.w, and no callback or state change follows.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        Timber.w(exception, AddressConfirmationExceptionHandlerMessage)

    private companion object {
        const val AddressConfirmationExceptionHandlerMessage = "Error loading needAddressConfirmationExceptionHandler"
    }
}
