/*
 * Holds a single flag telling whether home cameras are available.
 */
package net.calmelor.library.user_session_api.model.home_cameras

data class UserSessionHomeCamerasInfo(
    val available: Boolean
)
