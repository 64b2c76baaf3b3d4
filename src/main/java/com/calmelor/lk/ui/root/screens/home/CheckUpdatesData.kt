/*
 * Fetches post-authorization entries from the API, sending app version, build version as a string,
 * and whether onboarding must be shown.
 */
package com.calmelor.lk.ui.root.screens.home

import net.calmelor.library.user_session_api.model.authorization.AfterAuth

internal suspend fun HomeViewModel.checkUpdatesData(): List<AfterAuth> {
    return apiService.afterAuth(
        appVersion = deviceInfo.appVersion,
        buildVersion = deviceInfo.buildVersion.toString(),
        isOnBoardingEnabled = onboardingViewer.isNeedView()
    )
}
