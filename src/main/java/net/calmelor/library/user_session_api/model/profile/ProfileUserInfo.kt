/*
 * Profile summary with a presence flag plus an optional id and personalization profile.
 */
package net.calmelor.library.user_session_api.model.profile

import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile

class ProfileUserInfo(
    val hasProfile: Boolean,
    val profileId: Long?,
    val profile: PersonalizationOwnProfile?
)
