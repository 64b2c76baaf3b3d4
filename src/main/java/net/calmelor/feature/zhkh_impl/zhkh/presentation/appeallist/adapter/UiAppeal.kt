package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter

import android.text.Spanned
import android.text.SpannedString
import android.view.View
import com.calmelor.extensions.empty
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.zhkh.presentation.base.UiBuilderImpl

/**
 * Сущность для преобразования модельного обращения в отображаемое
 *
 * @param view вью для получения контекста
 */
internal class UiAppeal(private val view: View): UiBuilderImpl<Appeal, UiAppeal>() {

    /**
     * UI-статус
     */
    var uiStatus: UiAppealStatus? = null
    /**
     * Идентификатор обращения
     */
    var id: Spanned = SpannedString.valueOf(String.empty())
    /**
     * Дата создания обращения
     */
    var date: Spanned? = SpannedString.valueOf(String.empty())
    /**
     * Категория обращения
     */
    var category: Spanned = SpannedString.valueOf(String.empty())
    /**
     * Адрес обращения
     */
    var address: Spanned = SpannedString.valueOf(String.empty())

    /**
     * Преобразование модельного обращения
     *
     * @param data модельное обращение
     */
    override fun build(data: Appeal): UiAppeal = apply {
        id = createTextWithBoldStyle(R.string.appeal_id, data.id.toString(), view)

        // A null createdTime leaves date null, not empty, so the date view gets no text.
        date = data.createdTime
            ?.formatDate()
            ?.let { createTextWithBoldStyle(R.string.appeal_created_time, it, view) }

        category = createTextWithBoldStyle(
            R.string.appeal_category,
            data.category.text, view
        )

        // addressText may be null, and it is handed to the helper as is.
        address = createTextWithBoldStyle(
            R.string.appeal_address,
            data.address?.addressText, view
        )

        // The status is built with the same view, so its strings come from the same context.
        uiStatus = UiAppealStatus(view).build(data.status)
    }

    /**
     * Форматирование строки [String] с датой в строку [String] с форматированной датой
     *
     * @param this [String] с датой
     */
    private fun String.formatDate(): String? {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe, so
        // one instance is never shared. Both formats use the default locale.
        val sourceDateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        // parse reads from the start of the string. An input that cannot be parsed gives
        // null, so the date stays null.
        return sourceDateFormat.parse(this, ParsePosition(0))?.let {
            // The output keeps dd.MM.yyyy HH:mm, so a time with 59 seconds shows only its minute.
            // Seconds are dropped, not rounded.
            val newDateFormat = SimpleDateFormat(DATE_TIME_CUT_FORMAT, Locale.getDefault())
            newDateFormat.format(it)
        }
    }

    companion object {

        /**
         * Паттерн входящей строки с датой и временем
         */
        private const val DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss"
        /**
         * Паттерн выходной строки с датой и временем
         */
        private const val DATE_TIME_CUT_FORMAT = "dd.MM.yyyy HH:mm"
    }
}
