/*
 * Picks one alert path: non-admins, and admins for whom needShowAlertUseCase returns false, both
 * reach showInfoAlertIfNeed, while other admins get a tracked blocking dialog.
 */
package com.calmelor.lk.ui.root.screens.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.library.core_analytics.events.AnalyticsEvent

/**
 * Показать алерт
 *
 * * Для admin проверим, нужно ли показать диалог
 * * Иначе покажем информационный алерт, если нужно
 * */
private suspend fun HomeViewModel.runShowAlertIfNeed() {
    // The session lookup runs on the IO dispatcher, and a missing user counts as non-admin.
    val isAdmin = withContext(Dispatchers.IO) {
        userSessionFeatureApi.userSessionInfo.invoke().user?.isAdmin() ?: false
    }

    if (!isAdmin) {
        showInfoAlertIfNeed()
    } else {
        val needShowAlert = needShowAlertUseCase()
        if (needShowAlert) {
            analytics.trackEvent(AnalyticsEvent.PROMOTIONS_ALERT_ADMIN_SHOW)
            blockingAlertDialog.postValue(alert())
        } else {
            showInfoAlertIfNeed()
        }
    }
}
