/*
 * Categories for the outcome of an authentication attempt, from success to fatal error.
 */
package net.calmelor.feature.auth_impl.data

enum class AuthResult {
    SUCCESS, INCORRECT_DATA, ERROR_AUTH, UNKNOWN_ERROR, FATAL_ERROR
}
