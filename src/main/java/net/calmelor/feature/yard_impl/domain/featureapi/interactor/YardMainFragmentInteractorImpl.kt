/*
 * Supplies the yard root page by building a YardFragment through newInstance and passing
 * openSection through unchanged, including null.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.interactor

import javax.inject.Inject

import net.calmelor.feature.yard_api.interactor.YardMainFragmentInteractor
import net.calmelor.feature.yard_impl.presentation.rootpage.YardFragment
import net.calmelor.library.core_common.base.PageFragment

internal class YardMainFragmentInteractorImpl @Inject constructor() : YardMainFragmentInteractor {

    /**
     * Each call creates a new fragment instance and none is cached.
     */
    override fun getMainFragment(openSection: String?): PageFragment {
        return YardFragment.newInstance(openSection)
    }
}
