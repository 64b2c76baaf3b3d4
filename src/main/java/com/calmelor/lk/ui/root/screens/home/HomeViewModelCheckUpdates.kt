/*
 * Fetches after-auth actions on the IO dispatcher and shows the UI for the first action's type, or
 * clears the questionnaire and onboarding state when no action is pending.
 */
package com.calmelor.lk.ui.root.screens.home

import kotlinx.coroutines.withContext

private suspend fun HomeViewModel.checkUpdates() {
    val actions = withContext(ioDispatcher) {
        fetchAfterAuthActions()
    }
    if (actions.isNotEmpty()) {
        // Only the first action is handled, and an unmatched type does nothing.
        when (actions.first().actionType) {
            "after-connect-questions" -> showQuestionnaireDialog(actions.first())
            "update-app" -> showUpdateMenuItem(actions.first())
            "after-auth-onboarding" -> showAfterAuthOnboarding(actions.first())
            "quick_success" -> showQuickSuccessAlert(actions.first())
        }
    } else {
        setNeedShowQuestionnaireDialog(false)
        _showQuestionnaireDialog.emit(null)
        showAfterAuthOnboarding.postValue(null)
    }
}
