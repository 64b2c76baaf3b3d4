/*
 * Accepts a phone number only when it is non-empty and passes isCorrectPhoneAltNumber.
 */
package net.calmelor.library.core_common.phoneemail

import net.calmelor.library.core_common.utils.isCorrectPhoneAltNumber

class PhoneValidator : DataValidator {

    override fun validateData(data: String, errorMessage: String): ValidationResult {
        // Only empty input is rejected here; whitespace-only text goes on to
        // isCorrectPhoneAltNumber.
        if (data.isEmpty()) return ValidationResult.Error(errorMessage = errorMessage)
        return if (isCorrectPhoneAltNumber(data)) {
            ValidationResult.Success
        } else {
            ValidationResult.Error(errorMessage = errorMessage)
        }
    }
}
