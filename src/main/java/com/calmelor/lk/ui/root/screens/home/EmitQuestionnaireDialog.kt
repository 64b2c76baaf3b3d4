/*
 * Passes the AfterAuth value to the view model's _showQuestionnaireDialog emitter.
 */
package com.calmelor.lk.ui.root.screens.home

import net.calmelor.library.user_session_api.model.authorization.AfterAuth

suspend fun HomeViewModel.emitQuestionnaireDialog(afterAuth: AfterAuth) {
	_showQuestionnaireDialog.emit(afterAuth)
}
