/*
 * Uncaught-exception handler registered under its CoroutineExceptionHandler key. It writes a
 * warning tagged with ChoiceOfEquipmentViewModel's simple name, then hands the throwable to
 * errorAction if one was provided.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class UpdateListWithoutRecommendedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // Without an errorAction, the exception is only logged.
        errorAction?.invoke(exception)
    }

}
