/*
 * Enumerates three kinds of confirmation failure for callers to branch on.
 */
package net.calmelor.feature.auth_impl.data

enum class ConfirmError {

    FORBIDDEN,
    OTHER,
    INCORRECT,
}
