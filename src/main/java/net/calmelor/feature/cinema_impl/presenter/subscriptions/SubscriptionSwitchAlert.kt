package net.calmelor.feature.cinema_impl.presenter.subscriptions

import kotlinx.coroutines.flow.first
import net.calmelor.common.data.Result
import net.calmelor.feature.cinema_impl.data.dto.SubscriptionType
import net.calmelor.feature.cinema_impl.presenter.uistate.SubscriptionUiState

/**
 * Функция отображения алерта, если клиент переключил подписку в списке.
 *
 * В зависимости от состояния базовой подписки будет показан другой алерт.
 */
internal suspend fun SubscriptionsFragment.handleSubscriptionSwitch(
    item: SubscriptionUiState, isEnabled: Boolean
) {
    // взять текущее состояние базовой подписки
    (viewModel.basicSubscription.first() as? Result.Success<*>)?.let { success ->
        val basicSubscriptionUiState = success.value as SubscriptionUiState?
        when {
            // базовая подписка отключена или отключен пробный период
            basicSubscriptionUiState?.type == SubscriptionType.DISABLED ||
                    basicSubscriptionUiState?.type == SubscriptionType.DISABLED_TRIAL -> {
                // Checked first, so a disabled basic subscription shows this alert whether the
                // client switched the item on or off.
                showDisableTrialAlert()
            }
            // не активирована базовая подписка
            basicSubscriptionUiState?.isEnabled == false -> {
                // A null basic state fails both checks and falls through to the switch direction;
                // a non-Success result shows no alert at all.
                showSubscriptionNeedBasicAlert(item)
            }
            // нажал включение
            isEnabled -> showEnableSubscriptionAlert(item)
            // нажал выключение
            else -> showDisableSubscriptionAlert(item)
        }
    }
}
