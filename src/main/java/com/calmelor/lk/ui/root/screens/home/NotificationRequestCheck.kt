/*
 * Asks the request manager whether a notification request is needed and, if so, posts a navigation
 * event.
 */
package com.calmelor.lk.ui.root.screens.home

internal class NotificationRequestCheck(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.actionRequestFeatureApi.requestManager.let {
            if (it.needNotificationRequest()) {
                viewModel.navigateToNotificationsRequest.postValue(Unit)
            }
        }
    }
}
