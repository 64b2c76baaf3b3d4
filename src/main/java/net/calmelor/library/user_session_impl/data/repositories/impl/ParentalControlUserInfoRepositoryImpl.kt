/*
 * Answers parental-control questions from the ParentalControlState stored in
 * UserSessionLocalDataSource. updateParentalControlInfo replaces that state, and both checks read
 * it again on each call.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import net.calmelor.library.user_session_api.model.parental_control.ParentalControlState
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository

internal class ParentalControlUserInfoRepositoryImpl @Inject constructor(
    private val localDataSource: UserSessionLocalDataSource
) : ParentalControlUserInfoRepository {
    override val hasAccess: Boolean
        get() {
            // Read once into a local so the null check covers the call. When no state is stored,
            // access is reported as false rather than failing.
            val parentalControl = localDataSource.parentalControl
            return parentalControl != null && parentalControl.hasAccess()
        }

    override fun getIsEnabled(): Boolean {
        val parentalControl = localDataSource.parentalControl
        // Same null handling as hasAccess: with no stored state the service is reported as
        // disabled.
        return parentalControl != null && parentalControl.isEnabled()
    }

    override fun updateParentalControlInfo(parentalControl: ParentalControlState) {
        localDataSource.parentalControl = parentalControl
    }
}
