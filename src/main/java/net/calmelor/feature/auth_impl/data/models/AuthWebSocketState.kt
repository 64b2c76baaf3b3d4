/*
 * Stages of the socket connection; only the two failure states carry a string resource id for an
 * error message, and the rest leave it null.
 */
package net.calmelor.feature.auth_impl.data.models

import net.calmelor.android.feature.auth_impl.R

/**
 * @property messageId - идентификатор для показа описания проблемы
 * */

enum class AuthWebSocketState(val messageId: Int? = null) {
    STARTED_CONNECTION,
    CONNECTED,
    CLOSED_CONNECTION,
    CONNECTION_ERROR(messageId = R.string.auth_screen_error_request),
    NO_INTERNET(messageId = R.string.auth_screen_error_on_auth)
}
