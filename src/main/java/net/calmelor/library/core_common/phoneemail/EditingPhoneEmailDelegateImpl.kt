/*
 * Validates an email or phone number with the validator that ValidatorFactory picks for its kind,
 * and publishes the outcome on a LiveData that starts as null. Sending is left to the caller's
 * lambda, which runs only after a successful full check.
 */
package net.calmelor.library.core_common.phoneemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calmelor.extensions.immutable
import javax.inject.Inject

class EditingPhoneEmailDelegateImpl @Inject constructor(
    private val validatorFactory: ValidatorFactory,
) : EditingPhoneEmailDelegate {

    private val _editDataState = MutableLiveData<EditingPhoneEmailUiState?>(null)
    override val editDataState: LiveData<EditingPhoneEmailUiState?>
        get() = _editDataState.immutable

    override var confirmPhoneEmailId: Int = 1

    override fun updateState(
        data: EditData,
        onlyValidate: Boolean,
        errorMessage: String,
        send: () -> Unit,
    ) {
        val result = validate(data, errorMessage)
        // When onlyValidate is set, success posts Validation(Success) and an error posts
        // Validating. Errors are therefore shown only on a send attempt, where Validation(Error)
        // is posted instead.
        when (result) {
            is ValidationResult.Success -> {
                if (onlyValidate) {
                    EditingPhoneEmailUiState.Validation(result).post()
                } else {
                    send()
                }
            }

            is ValidationResult.Error -> {
                if (onlyValidate) {
                    EditingPhoneEmailUiState.Validating
                } else {
                    EditingPhoneEmailUiState.Validation(result)
                }.post()
            }
        }
    }

    override fun changeData(value: EditingPhoneEmailUiState) {
        value.post()
    }

    private fun validate(data: EditData, errorMessage: String): ValidationResult =
        validatorFactory.create(data).validateData(data.value, errorMessage)

    /**
     * postValue delivers the value on the main thread later, so when posts come back to back,
     * observers may see only the last one.
     */
    private fun EditingPhoneEmailUiState?.post() =
        _editDataState.postValue(this)
}
