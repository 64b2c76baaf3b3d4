/*
 * Shows the camera-reset step of the add-camera flow. On creation it asks the shared view model
 * for reset instructions and logs a screen view, then fills the title, message and image whenever
 * the view model publishes them. The continue button logs a click and moves the shared flow on to
 * the Wi-Fi connection page. Injection has to finish before onCreate, because the lazily created
 * view model is built with the injected factory.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import coil3.load
import coil3.request.error

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasResetBinding
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraReset
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

internal class HomeCamerasResetFragment :
    HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_reset) {

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentHomeCamerasResetBinding::bind)

    // Shared with the parent fragment that hosts all pages of the add-camera flow
    private val viewModel by viewModels<HomeCamerasAddViewModel>(
        ownerProducer = { requireParentFragment() }, factoryProducer = { factory }
    )

    override val page: HomeCamerasAddPage
        get() = HomeCamerasAddPage.CAMERA_RESET

    /**
     * Initialises the yard component with the application, then fills factory; this must run
     * before onCreate first touches viewModel.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.apply {
            initAndGet(requireActivity().application)
            getComponent().inject(this@HomeCamerasResetFragment)
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested in onCreate, so it runs once per fragment instance and not again when only the
        // view is recreated; the result arrives through homeCameraReset.
        viewModel.getResetInstruction()

        viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_RESTART_CAMERA_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.resetNextBtn.setOnClickListener {
            viewModel.trackEvent(
                HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_RESTART_CAMERA_BUTTON_CLICK,
                bundleOf(Params.TYPE_BUTTON.value to Params.CONTINUE.value)
            )

            viewModel.setPage(HomeCamerasAddPage.WIFI_CONNECT)
        }

        // Tied to viewLifecycleOwner so the binding is only touched while the view exists; a value
        // already held is delivered again to a recreated view.
        viewModel.homeCameraReset.observe(viewLifecycleOwner) {
            setCameraReset(it)
        }
    }

    private fun setCameraReset(data: HomeCameraReset?) {
        // A null value leaves the layout as it is.
        if (data == null) return

        with(binding) {
            bannerTitle.text = data.title
            bannerSubtitle.text = data.message

            // If the instruction image fails to load, the bundled reset drawable is shown instead.
            resetImg.load(data.instructionImage) {
                error(R.drawable.ic_home_camera_reset)
            }
        }
    }
}
