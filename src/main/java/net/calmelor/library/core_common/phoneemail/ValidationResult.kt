/*
 * Outcome of a DataValidator check; only Error carries message text.
 */
package net.calmelor.library.core_common.phoneemail

sealed class ValidationResult {

    class Error(
        val errorMessage: String,
    ) : ValidationResult()

    object Success : ValidationResult()
}
