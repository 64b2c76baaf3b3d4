/*
 * Wraps an email string, empty by default, and derives its validation state each time it is read.
 */
package net.calmelor.feature.auto_pay_impl.domain.models

import com.calmelor.extensions.empty

import net.calmelor.library.core_common.utils.isCorrectEmail

data class EmailModel(
    val email: String = String.empty()
){
    /**
     * Recomputed on every access, never stored. Emptiness is checked before format, so an empty
     * string yields EMPTY rather than INCORRECT.
     */
    val emailState get(): EmailState {
        return when {
            email.isEmpty() -> {
                EmailState.EMPTY
            }

            !email.isCorrectEmail() -> {
                EmailState.INCORRECT
            }

            else -> {
                EmailState.CORRECT
            }
        }
    }
}
