package net.calmelor.feature.chat_impl.presentation

/**
 * Кнопка виджета чата в виде для экрана.
 */
data class WidgetButtonUI(
    val id: Int,
    val widgetId: Int,
    val text: String,
    val analyticsInfo: AnalyticsButtonInfo
)
