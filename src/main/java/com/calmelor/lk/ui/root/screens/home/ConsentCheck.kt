/*
 * Fetches consent data via the view model's API service; any thrown failure yields null.
 */
package com.calmelor.lk.ui.root.screens.home

import com.calmelor.lk.api.ConsentData

internal class ConsentCheck(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): ConsentData? =
        runCatching { viewModel.apiService.checkUserConsent() }.getOrNull()
}
