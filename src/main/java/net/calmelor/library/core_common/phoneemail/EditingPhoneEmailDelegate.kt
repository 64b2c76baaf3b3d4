/*
 * Shared validation and UI state for email and phone editing. updateState validates and then
 * either publishes a state or sends; changeData publishes a state directly.
 */
package net.calmelor.library.core_common.phoneemail

import androidx.lifecycle.LiveData

interface EditingPhoneEmailDelegate {
    val editDataState: LiveData<EditingPhoneEmailUiState?>

    var confirmPhoneEmailId: Int

    fun updateState(
        data: EditData,
        onlyValidate: Boolean,
        errorMessage: String,
        send: () -> Unit,
    )

    fun changeData(value: EditingPhoneEmailUiState)
}
