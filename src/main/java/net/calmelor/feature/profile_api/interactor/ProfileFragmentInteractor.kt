/*
 * Declares a source that supplies the profile screen as a PageFragment.
 */
package net.calmelor.feature.profile_api.interactor

import net.calmelor.library.core_common.base.PageFragment

interface ProfileFragmentInteractor {
    fun getProfileFragment(): PageFragment
}
