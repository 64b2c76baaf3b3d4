/*
 * Base for address page fragments: it keeps both BaseFragment constructors and makes each page
 * supply a string resource for its title.
 */
package net.calmelor.component.address_impl.ui.page

import androidx.annotation.StringRes
import net.calmelor.library.core_common.base.BaseFragment

abstract class AddressPageBaseFragment : BaseFragment {

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    @get:StringRes
    abstract val titleResId: Int
}
