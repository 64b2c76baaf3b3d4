/*
 * Supplies the feature's main PageFragment; openSection defaults to null when no section is named.
 */
package net.calmelor.feature.yard_api.interactor

import net.calmelor.library.core_common.base.PageFragment

interface YardMainFragmentInteractor {
    fun getMainFragment(openSection: String? = null): PageFragment
}
