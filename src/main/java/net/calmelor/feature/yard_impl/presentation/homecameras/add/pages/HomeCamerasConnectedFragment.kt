/*
 * Shows the camera-connected step of adding a home camera: a step title, the camera snapshot and a
 * button that moves to tariffs. State, page switching and analytics go through a view model shared
 * with the parent fragment. Injection in onAttach must come before onCreate first touches that
 * view model.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasConnectedBinding
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraAddType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

class HomeCamerasConnectedFragment : HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_connected) {

    @Inject
    lateinit var factory: ViewModelFactory

    // Shared with the parent fragment that hosts the add-camera pages
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    private val binding by viewBinding(FragmentHomeCamerasConnectedBinding::bind)

    /**
     * A null camera info is ignored, so any snapshot already shown stays in place.
     */
    private val cameraInfoObserver = Observer<CameraInfo?> { info ->
        info ?: return@Observer
        setSnapshot(info)
    }

    override val page = HomeCamerasAddPage.CAMERA_CONNECTED

    /**
     * Injection comes before super.onAttach, so factory is set before the view model is first
     * used.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked once per fragment instance, not again when only the view is recreated.
        viewModel.trackStep(getStep())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setListeners()
        setObservers()
    }

    private fun setupViews() = with(binding) {
        stepTitle.setText(
            if (viewModel.addType == HomeCameraAddType.WI_FI) R.string.home_cameras_forth_step
            else R.string.home_cameras_third_step
        )
    }

    private fun setListeners() = with(binding) {
        stepTariffBtn.setOnClickListener {
            // Switches the shared flow to the tariffs page, then logs the click with the tariff
            // label.
            viewModel.setPage(HomeCamerasAddPage.TARIFFS)
            with(viewModel) {
                trackStepClick(getStep(), getString(R.string.home_cameras_tariff))
            }
        }
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so observation stops with the view and restarts with the
        // stored observer on recreation.
        viewModel.cameraInfo.observe(viewLifecycleOwner, cameraInfoObserver)
    }

    private fun setSnapshot(info: CameraInfo) = with(binding) {
        // A missing link in the snapshot chain passes null to setImage.
        stepSnapshotImg.setImage(info.camsMedia.snapshot?.live?.main)
    }

    /**
     * A WI_FI add yields STEP_4 and any other type STEP_3, matching the title chosen in
     * setupViews.
     */
    private fun getStep(): Params =
        if (viewModel.addType == HomeCameraAddType.WI_FI) Params.STEP_4 else Params.STEP_3
}
