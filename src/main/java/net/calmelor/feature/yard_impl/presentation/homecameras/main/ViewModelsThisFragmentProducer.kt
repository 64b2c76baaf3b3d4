package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for the view model delegate.
 */
class ViewModelsThisFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
