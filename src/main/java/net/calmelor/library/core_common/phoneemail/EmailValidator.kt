/*
 * Accepts an email only when it is non-blank and passes isCorrectEmail.
 */
package net.calmelor.library.core_common.phoneemail

import net.calmelor.library.core_common.utils.isCorrectEmail

class EmailValidator : DataValidator {

    override fun validateData(data: String, errorMessage: String): ValidationResult {
        // Whitespace-only input fails here, before the format check runs.
        if (data.isBlank()) return ValidationResult.Error(errorMessage)
        return if (data.isCorrectEmail()) {
            ValidationResult.Success
        } else {
            ValidationResult.Error(errorMessage = errorMessage)
        }
    }
}
