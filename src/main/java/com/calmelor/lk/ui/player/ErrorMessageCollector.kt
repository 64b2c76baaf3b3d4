/*
 * Shows each emitted error to the user as a red snackbar at the top of the fragment.
 */
package com.calmelor.lk.ui.player

import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed

internal class ErrorMessageCollector(private val fragment: StreamPlayerFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null message falls back to the generic something-went-wrong string.
        val message = value ?: fragment.getString(R.string.error_state_something_went_wrong)
        fragment.showOnTopSnackbarRed(message)
    }
}
