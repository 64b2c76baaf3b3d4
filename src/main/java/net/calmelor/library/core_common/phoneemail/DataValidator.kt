/*
 * Checks one string and returns success or an error carrying the supplied message.
 */
package net.calmelor.library.core_common.phoneemail

interface DataValidator {
    fun validateData(data: String, errorMessage: String): ValidationResult
}
