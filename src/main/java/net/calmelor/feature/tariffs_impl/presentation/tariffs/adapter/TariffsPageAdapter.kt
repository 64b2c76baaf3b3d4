/*
 * Supplies a ViewPager2 with tariff page fragments that the factory builds once, at construction;
 * the item count, the fragment and the title are all looked up by position in that one list.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsPageFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsPagesFactory

class TariffsPageAdapter(fragment: Fragment, tariffsPagesFactory: TariffsPagesFactory) : FragmentStateAdapter(fragment) {

    private val pages = tariffsPagesFactory.create()

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): TariffsPageFragment {
        return pages[position]
    }

    /**
     * Yields a string resource id, which the caller must resolve to text.
     */
    fun getTitle(position: Int): Int {
        return pages[position].titleResourceId
    }

}
