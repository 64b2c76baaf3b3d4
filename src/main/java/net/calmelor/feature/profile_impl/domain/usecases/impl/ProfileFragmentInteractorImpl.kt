/*
 * Hands out the profile page as a PageFragment, so callers that depend on the interactor interface
 * never construct ProfileFragment themselves.
 */
package net.calmelor.feature.profile_impl.domain.usecases.impl

import javax.inject.Inject

import net.calmelor.feature.profile_api.interactor.ProfileFragmentInteractor
import net.calmelor.feature.profile_impl.presenter.ProfileFragment
import net.calmelor.library.core_common.base.PageFragment

class ProfileFragmentInteractorImpl @Inject constructor() : ProfileFragmentInteractor {

    /**
     * Creates a new ProfileFragment on every call; no instance is cached or reused.
     */
    override fun getProfileFragment(): PageFragment {
        return ProfileFragment()
    }
}
