/*
 * The three states a phone confirmation form can be in: empty, incorrect or correct.
 */
package net.calmelor.feature.auth_api.data

public enum class ConfirmPhoneFormState {
    EMPTY,
    INCORRECT,
    CORRECT
}
