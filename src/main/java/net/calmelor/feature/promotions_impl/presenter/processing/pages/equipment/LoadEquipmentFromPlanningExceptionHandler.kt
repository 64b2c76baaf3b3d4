/*
 * Coroutine exception handler that logs a warning tagged with the view model's class name, then
 * passes the exception to an optional callback.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class LoadEquipmentFromPlanningExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // A null errorAction makes the handler log-only.
        errorAction?.invoke(exception)
    }

}
