/*
 * Forwards the AfterAuth value to _quickSuccessAlert through its postValue call.
 */
package com.calmelor.lk.ui.root.screens.home

import net.calmelor.library.user_session_api.model.authorization.AfterAuth

suspend fun HomeViewModel.postQuickSuccessAlert(afterAuth: AfterAuth) {
	_quickSuccessAlert.postValue(afterAuth)
}
