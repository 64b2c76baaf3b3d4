/*
 * Base class for pay tabs: each one supplies its content layout and a title resource.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class PayTabFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    abstract val titleResId: Int
}
