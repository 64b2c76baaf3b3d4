/*
 * Handler for uncaught exceptions in the info-update coroutine. It logs a warning under the view
 * model's class tag and forwards the throwable to errorAction when one is given.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class UpdateInfoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // Runs after logging, so the warning is written even if the callback throws.
        errorAction?.invoke(exception)
    }

}
