package net.calmelor.feature.yard_impl.presentation.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Обновление всех данных по двору, затрагивает как информацию по дому, так и информацию по доступам
 */
internal suspend fun YardMainViewModel.refreshYardData(scope: CoroutineScope, showRefreshing: Boolean) {

    // The spinner also shows when showRefreshing is false but the repository is still empty, so
    // the first load is always visible.
    _isRefreshing.postValue(showRefreshing || yardDataFeatureApi.yardMainRepository().isEmpty())
    authTdCrmIfNeed()

    //  запускаем параллельно загрузку данных о доступах и информации по получению информации по дому
    listOf(
            scope.async { loadAccessInfo(this) },
            scope.async { loadYardData(this) },
    ).awaitAll()

    // Reached only after both loads have completed.
    _isRefreshing.postValue(false)
}
