/*
 * Two-valued outcome of authorization by IP: success or failure.
 */
package net.calmelor.feature.auth_impl.data

enum class AuthByIpResult {
    SUCCESS, FAIL
}
