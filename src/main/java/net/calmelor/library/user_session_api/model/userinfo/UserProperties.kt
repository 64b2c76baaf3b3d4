/*
 * Pairs a user's group ids with a law status string; either can be null.
 */
package net.calmelor.library.user_session_api.model.userinfo

data class UserProperties(
    val groups: List<Int>?,
    val lawStatus: String?,
)
