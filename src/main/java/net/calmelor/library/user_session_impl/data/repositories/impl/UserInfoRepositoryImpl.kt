/*
 * Keeps user data, groups, legal status and the planning flag in UserSessionLocalDataSource. Each
 * update compares the new value with the stored one and writes only when they differ.
 * clearUserData hands the whole reset to the data source.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserProperties
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository

internal class UserInfoRepositoryImpl @Inject constructor(private val localDataSource: UserSessionLocalDataSource) :
    UserInfoRepository {
    override val isOpenedPlanning: Boolean
        get() = localDataSource.isOpenedPlanning

    override fun hasTariff(): Boolean {
        // Comes from the data source's own flag; no update method in this class sets it.
        return localDataSource.hasTariff
    }

    override val userId: Long
        get() = localDataSource.userId

    override val user: User?
        get() = localDataSource.user

    override val userGroups: List<Int>?
        get() = localDataSource.userGroups

    override val userLawStatus: String?
        get() = localDataSource.userLawStatus

    override fun clearUserData() {
        // Which fields are reset is decided by the data source's clearData.
        localDataSource.clearData()
    }

    override fun updateUserProperties(properties: UserProperties) {
        // Groups and law status are compared and written separately, so a change in one leaves the
        // other alone. Lists are compared by content, so a new [1, 2] against a stored [1, 2]
        // causes no write.
        if (localDataSource.userGroups != properties.groups) {
            localDataSource.userGroups = properties.groups
        }
        if (localDataSource.userLawStatus != properties.lawStatus) {
            localDataSource.userLawStatus = properties.lawStatus
        }
    }

    override fun updateOpenedPlanning(isOpen: Boolean) {
        // Writes only on change; calling twice with true writes once.
        if (localDataSource.isOpenedPlanning != isOpen) {
            localDataSource.isOpenedPlanning = isOpen
        }
    }

    override fun updateUserInfo(userInfo: User) {
        // User is compared by equals, so an equal object is not stored again.
        if (localDataSource.user != userInfo) {
            localDataSource.user = userInfo
        }
    }
}
