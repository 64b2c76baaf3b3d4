/*
 * Auth outcome: a success with an optional auth id, or an error with optional status code and
 * description.
 */
package net.calmelor.feature.auth_impl.data.models

sealed class AuthMessage {
    class Success(val authId: String?) : AuthMessage()
    data class Error(
        val statusCode: Int?,
        val errorDescription: String? = null
    ) : AuthMessage()
}
