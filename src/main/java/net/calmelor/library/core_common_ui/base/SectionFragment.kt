/*
 * Base fragment for sections. Its NavController is looked up once, on first access, so it must not
 * be read before the fragment sits in a navigation host.
 */
package net.calmelor.library.core_common_ui.base

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import net.calmelor.library.core_common.base.BaseFragment

abstract class SectionFragment : BaseFragment {
    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    override val navController: NavController by lazy { findNavController() }
}
