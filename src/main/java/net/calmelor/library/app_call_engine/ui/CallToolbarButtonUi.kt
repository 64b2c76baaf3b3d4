package net.calmelor.library.app_call_engine.ui

/** Кнопка нижней панели звонка: иконка, доступность, контент-описание и [CallIntent] по нажатию. */
data class CallToolbarButtonUi(
    val intent: CallIntent,
    val visible: Boolean,
    val enabled: Boolean,
    val iconRes: Int,
    val contentDescription: String,
    val label: String?,
    val style: CallToolbarButtonStyle,
)
