/*
 * Implements Clear by calling clearUserData on UserInfoRepository alone; this class clears no
 * other repository.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.common.Clear
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository

internal class UserSessionDataCleanerImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : Clear {

    override fun clear() {
        userInfoRepository.clearUserData()
    }
}
