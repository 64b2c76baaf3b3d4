/*
 * While the view lifecycle is at least RESUMED, shows each non-null cameras list in the adapter
 * and then passes the same list to openPlayerIfNeed.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun HomeCamerasMainFragment.observeCameras(model: HomeCamerasMainViewModel) {
    model.cameras
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collect { cameras ->
            cameras ?: return@collect
            camerasAdapter.submitList(cameras)
            openPlayerIfNeed(cameras)
        }
}
