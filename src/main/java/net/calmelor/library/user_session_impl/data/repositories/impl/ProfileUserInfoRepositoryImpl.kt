/*
 * Reads and writes the personalization profile through UserSessionLocalDataSource, with hasProfile
 * based on the stored profile id.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository

internal class ProfileUserInfoRepositoryImpl @Inject constructor(
    private val localDataSource: UserSessionLocalDataSource
) : ProfileUserInfoRepository {

    /**
     * Checks only profileId, not the profile object itself.
     */
    override val hasProfile: Boolean
        get() = profileId != null

    override val profileId: Long?
        get() = localDataSource.profileId

    override val profile: PersonalizationOwnProfile?
        get() = localDataSource.profile

    override fun updateUserProfile(profile: PersonalizationOwnProfile) {
        // Writes only the profile object; profileId is read from the data source and is not set by
        // this class.
        localDataSource.profile = profile
    }
}
