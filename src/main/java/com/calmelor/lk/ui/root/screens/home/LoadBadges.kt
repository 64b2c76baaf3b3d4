/*
 * Gets the common-notifications loader from notificationsFeatureApi and invokes it once.
 */
package com.calmelor.lk.ui.root.screens.home

suspend fun HomeViewModel.loadBadges() {
  with(notificationsFeatureApi().loadCommonNotifications()) { invoke() }
}
