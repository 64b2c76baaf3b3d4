/*
 * Base for the tariff tab pages: each subclass gives a layout and a title resource and shares a
 * ready list adapter.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffsListAdapter

abstract class TariffsPageFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes),
    TariffsPageTitleProvider {

    /**
     * Created on first read and then reused for this fragment instance.
     */
    protected val tariffsListAdapter: TariffsListAdapter by lazy { TariffsListAdapter() }

}
