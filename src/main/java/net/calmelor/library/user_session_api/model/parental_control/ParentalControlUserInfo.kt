/*
 * Plain holder pairing parental control access with its enabled flag.
 */
package net.calmelor.library.user_session_api.model.parental_control

class ParentalControlUserInfo(
    val hasAccess: Boolean,
    val isEnabled: Boolean
)
