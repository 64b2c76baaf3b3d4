/*
 * Shows the waiting page of the add-home-camera flow with Compose instead of an XML layout,
 * rendering HomeCamerasWaitingPage with no view model or injection.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.compose_ui.HomeCamerasWaitingPage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.compose.content

import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

internal class HomeCamerasWaitingFragment : HomeCamerasAddPageFragment() {

    override val page: HomeCamerasAddPage
        get() = HomeCamerasAddPage.WAITING

    /**
     * content builds a ComposeView whose composition is disposed along with the fragment's view
     * lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = content {
        HomeCamerasWaitingPage()
    }
}
