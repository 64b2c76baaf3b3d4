package com.calmelor.lk.ui.root.screens.home

/**
 * Failures propagate to the caller because nothing is caught here.
 */
suspend fun HomeViewModel.refreshBalance() {
	// Uses the use case's default parameter
	personalAccountFeatureApi.updateBalance().invoke()
}
