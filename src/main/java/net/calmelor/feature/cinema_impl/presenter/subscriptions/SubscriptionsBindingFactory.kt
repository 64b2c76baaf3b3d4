package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.fragment.app.Fragment
import net.calmelor.android.feature.cinema_impl.databinding.FragmentSubscriptionsBinding

/**
 * Фабрика для получения инстанса байндинга фрагмента [SubscriptionsFragment]
 */
internal val subscriptionsBindingFactory = { fragment: Fragment ->
    FragmentSubscriptionsBinding.bind(fragment.requireView())
}
