/*
 * Wraps the repository's home cameras availability in a UserSessionHomeCamerasInfo and calls
 * getHomeCamerasAvailability anew on every invoke.
 * UserSessionNetworkUpdaterImpl.updateHomeCamerasAvailability writes that value.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.HomeCamerasInteractor
import net.calmelor.library.user_session_api.model.home_cameras.UserSessionHomeCamerasInfo
import net.calmelor.library.user_session_impl.data.repositories.HomeCamerasRepository

internal class HomeCamerasInteractorImpl @Inject constructor(
    private val repository: HomeCamerasRepository
) : HomeCamerasInteractor {

    override fun invoke() = UserSessionHomeCamerasInfo(
        repository.getHomeCamerasAvailability()
    )
}
