package net.calmelor.feature.chat_impl.presentation

/**
 * Виджет входящего сообщения чата в виде для экрана.
 */
sealed class WidgetUI {
    abstract val widgetId: Int
    abstract val messageId: String
    abstract val header: String
    abstract val body: String

    /** Виджет, по кнопкам которого ещё можно нажать. */
    data class Active(
        override val widgetId: Int,
        override val messageId: String,
        override val header: String,
        override val body: String,
        val buttons: List<WidgetButtonUI>
    ) : WidgetUI()

    /** Использованный или выключенный виджет. */
    data class Disabled(
        override val widgetId: Int,
        override val messageId: String,
        override val header: String,
        override val body: String
    ) : WidgetUI()
}
