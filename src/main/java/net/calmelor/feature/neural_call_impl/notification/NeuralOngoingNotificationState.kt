package net.calmelor.feature.neural_call_impl.notification

/**
 * Состояние системного ongoing-уведомления нейросвязи. Минимальный слепок данных,
 * нужных для построения уведомления: имя, статус, длительность, тулбар.
 */
data class NeuralOngoingNotificationState(
    val callerName: String,
    val statusText: String,
    val durationText: String?,
    val toolbar: NeuralNotificationToolbarState,
)
