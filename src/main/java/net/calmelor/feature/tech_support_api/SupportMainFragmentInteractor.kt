/*
 * Contract for getting the support section's main screen as a PageFragment.
 */
package net.calmelor.feature.tech_support_api

import net.calmelor.library.core_common.base.PageFragment

interface SupportMainFragmentInteractor {
    fun getMainFragment(): PageFragment
}
