package net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.data

import androidx.fragment.app.Fragment

import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListFragment
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapFragment

/**
 * Вспомогательный класс, который помогает формировать список табов
 *
 */
internal class PayPlacesPagesFactory {

    /**
     * 0 - список
     * 1 - карта
     */
    internal val pages: List<Fragment> = listOf(
            PayPlacesListFragment(),
            PayPlacesMapFragment()
        )
}
