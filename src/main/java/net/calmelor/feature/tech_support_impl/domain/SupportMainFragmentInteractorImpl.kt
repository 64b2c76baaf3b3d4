/*
 * Hands out the tech support screen as the feature's main page, with no dependencies.
 */
package net.calmelor.feature.tech_support_impl.domain

import javax.inject.Inject

import net.calmelor.feature.tech_support_api.SupportMainFragmentInteractor
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment
import net.calmelor.library.core_common.base.PageFragment

class SupportMainFragmentInteractorImpl @Inject constructor() : SupportMainFragmentInteractor {
    /**
     * Each call builds a fresh fragment instance.
     */
    override fun getMainFragment(): PageFragment = TechSupportFragment()
}
