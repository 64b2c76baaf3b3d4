package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Обработчик ошибок при очистке списка оборудования.
 *
 * @param message        Дополнительное сообщение.
 * @param errorAction    Действие при возникновении ошибки.
 */
internal class ClearExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    val resultMessage = message ?: throwable.message ?: String.empty()

    /**
     * Tagged with the view model's simple class name, or an empty tag if unavailable; the logged
     * message is never null.
     */
    Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty()).w(resultMessage)
    errorAction?.invoke(throwable)
})
