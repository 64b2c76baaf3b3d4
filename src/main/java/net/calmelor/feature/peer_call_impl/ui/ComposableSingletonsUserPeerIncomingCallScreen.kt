package net.calmelor.feature.peer_call_impl.ui

import androidx.compose.runtime.Composable

/**
 * <p>
 * Кэшированные composable-лямбды для preview экрана входящего peer-to-peer
 * голосового звонка.
 * </p>
 */
object ComposableSingletonsUserPeerIncomingCallScreen {

    /**
     * Лямбда с демонстрационными данными для preview экрана входящего
     * peer-to-peer голосового звонка.
     * <br>
     * Не участвует в бизнес-логике приложения.
     */
    val `lambda-1348122019`: @Composable () -> Unit = {
        UserPeerIncomingCallScreen(
            ui = UserPeerIncomingCallUi(
                address = "г. Примерск, ул. Образцовая, д. 1, п. 1",
                connectionTimeLabel = "сегодня в 21:30",
                callTypeLabel = "Входящий звонок",
                callerName = "Иван Иванович",
                callerSubtitle = "Абонент. Владелец договора"
            ),
            onAccept = {},
            onDecline = {}
        )
    }
}
