/*
 * Runs consent on the IO dispatcher and emits a non-null result to _consentAlertState.
 */
package com.calmelor.lk.ui.root.screens.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.emitConsentAlert() {
	val result = withContext(Dispatchers.IO) {
		consent(this@emitConsentAlert)
	}
	result?.let {
		_consentAlertState.emit(it)
	}
}
