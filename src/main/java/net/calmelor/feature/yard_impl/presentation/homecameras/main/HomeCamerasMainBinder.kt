/*
 * Wraps an existing fragment view in FragmentHomeCamerasMainBinding.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasMainBinding

internal class HomeCamerasMainBinder : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws unless the fragment currently has a view, so call this only while
        // that view exists.
        return FragmentHomeCamerasMainBinding.bind(fragment.requireView())
    }
}
