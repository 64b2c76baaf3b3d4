/*
 * Confirmation channels with integer codes, where SKIP_AUTH_TRACK uses -1 and the others use 0 to
 * 3.
 */
package net.calmelor.feature.auth_impl.data

enum class AuthType(val value: Int) {
    SKIP_AUTH_TRACK(-1),
    SMS(0),
    CALL(1),
    SIM_PUSH(2),
    TELEGRAM(3)
}
