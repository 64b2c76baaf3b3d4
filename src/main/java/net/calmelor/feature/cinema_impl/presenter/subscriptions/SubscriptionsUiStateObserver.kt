package net.calmelor.feature.cinema_impl.presenter.subscriptions

/**
 * Функция обновления состояния экрана "Подписки" (список доступных подписок)
 */
internal suspend fun SubscriptionsFragment.observeSubscriptionsUiState(): Nothing =
    viewModel.subscriptionsUiState.collect(SubscriptionsUiStateCollector(this))
