/*
 * Maps each screen state emitted by the view model to one of the fragment's set*State calls.
 * Collection runs only while the view lifecycle is at least RESUMED.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraMainScreenState

internal suspend fun HomeCamerasMainFragment.observeScreenState(model: HomeCamerasMainViewModel) {
    model.state
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collect { state ->
            when (state) {
                HomeCameraMainScreenState.List -> {
                    setListState()
                }
                HomeCameraMainScreenState.Empty -> {
                    setEmptyState()
                }
                // NoInternet carries no text, so its message comes from a string resource, while
                // Error and Logout pass their own msg.
                HomeCameraMainScreenState.NoInternet -> {
                    setErrorState(getString(R.string.yard_no_internet))
                }
                is HomeCameraMainScreenState.Error -> {
                    setErrorState(state.msg)
                }
                is HomeCameraMainScreenState.Logout -> {
                    setLogoutState(state.msg)
                }
            }
        }
}
