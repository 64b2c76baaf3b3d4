/*
 * Declares the profile feature's public entry point, which hands out its fragment interactor.
 */
package net.calmelor.feature.profile_api

import net.calmelor.feature.profile_api.interactor.ProfileFragmentInteractor
import net.calmelor.library.core_injector.BaseApi

interface ProfileFeatureApi : BaseApi {
    fun profileFragmentInteractor(): ProfileFragmentInteractor
}
