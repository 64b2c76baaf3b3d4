package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Обработчик ошибок при проверке возможности нажатия на кнопку продолжения.
 *
 * @param message        Дополнительное сообщение.
 * @param errorAction    Действие при возникновении ошибки.
 */
internal class CheckContinueEnabledExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    val resultMessage = message ?: throwable.message ?: String.empty()

    /**
     * The explicit message takes precedence over the exception's own message, and an empty string
     * is logged when both are null, always at warning level.
     */
    Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty()).w(resultMessage)
    errorAction?.invoke(throwable)
})
