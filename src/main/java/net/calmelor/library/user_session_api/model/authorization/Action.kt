/*
 * Holds one labelled action with an integer value, as listed in AfterAuth.
 */
package net.calmelor.library.user_session_api.model.authorization

data class Action (
	val label: String,
	val value: Int
)
