package net.calmelor.feature.cinema_impl.presenter.subscriptions

import androidx.fragment.app.Fragment

/**
 * lambda, возвращающая сам фрагмент как владельца хранилища ViewModel.
 */
class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the fragment passed in, making it the store owner.
     */
    override fun invoke() = fragment
}
