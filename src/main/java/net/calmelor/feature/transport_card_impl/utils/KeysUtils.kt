package net.calmelor.feature.transport_card_impl.utils

import android.content.Context

import com.calmelor.extensions.empty

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.library.core_common_ui.R as coreR
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation

/**
 * Возвращает ФИО пользователя умных ключей с заменой на значение по умолчанию
 * для случая, если оно не задано.
 */
fun getFilledFio(context: Context, fio: String?): String {
    // An empty name is replaced as well as null.
    return if (fio.isNullOrEmpty()) context.getString(R.string.keys_unknown_fio) else fio
}

/**
 * Возвращает drawable-resourse-id иконки активированной транспортной карты
 */
internal fun getActivatedTransportCardIcon(isKey: Boolean): Int {
    return if (isKey) {
        coreR.drawable.ic_key_activated
    } else R.drawable.ic_card_activated
}

/**
 * Возвращает строку со значением даты и времени последней проверки транспортной карты
 */
@Suppress("MagicNumber")
fun getLastCheckInfo(context: Context, lastCheck: String?): String {
    if (lastCheck == null) return context.getString(R.string.keys_detalization_card_last_check_unknown_text)
    return try {
        // The value is expected as "<date> <time>" split by one space. Anything after a second
        // space is dropped.
        val split = lastCheck.split(' ')
        context.getString(R.string.keys_detalization_card_last_check_text, split[0], split[1])
    } catch (ignore: Exception) {
        // With no space, split[1] throws and the unknown text is shown instead.
        context.getString(R.string.keys_detalization_card_last_check_unknown_text)
    }
}

/**
 * Возвращает заголовок элемента детализации действий для транспортной карты
 */
internal fun getOperationTitleNew(
    context: Context,
    operation: CardOperation
): String {
    val transport = operation.transport
    // A null route is shown as an empty part of the trip title.
    val route = operation.route ?: String.empty()
    return when {
        // подключение приложения Умные ключи
        transport == null -> context.getString(R.string.keys_detalization_operations_title_payment)
        // какая-то поездка
        else -> context.getString(R.string.keys_detalization_operations_title_trip, transport, route)
    }
}
