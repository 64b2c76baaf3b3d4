/*
 * Contract for turning an optional response code into a user-facing error message.
 */
package net.calmelor.feature.auth_impl.domain.mappers

interface AuthErrorMapper {

    fun map(code: Int? = null): String
}
