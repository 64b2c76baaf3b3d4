/*
 * Keeps the smart-camera availability of the home as one flag in UserSessionLocalDataSource.
 * getHomeCamerasAvailability reads the flag that updateHomeCameraAvailability writes, and this
 * class keeps no copy of its own.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.HomeCamerasRepository

/**
 * The flag is read from and written to the data source without checks.
 */
internal class HomeCamerasRepositoryImpl @Inject constructor(
    private val localDataSource: UserSessionLocalDataSource
) : HomeCamerasRepository {

    override fun getHomeCamerasAvailability(): Boolean {
        return localDataSource.homeCamerasAvailable
    }

    override fun updateHomeCameraAvailability(available: Boolean) {
        localDataSource.homeCamerasAvailable = available
    }
}
