/*
 * Results of EmailModel.emailState, checked in order: EMPTY, then INCORRECT, otherwise CORRECT.
 */
package net.calmelor.feature.auto_pay_impl.domain.models

enum class EmailState {
    EMPTY,
    INCORRECT,
    CORRECT,
}
