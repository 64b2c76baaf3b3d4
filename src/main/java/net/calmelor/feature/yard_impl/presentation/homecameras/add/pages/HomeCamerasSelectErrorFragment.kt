/*
 * Shows the error page of the add-home-camera flow, with a fixed description and a retry button.
 * The button goes to the view model shared with the parent fragment: it requests the cameras for
 * sale again and switches the flow back to camera selection. Injection runs in onAttach, before
 * any use of the view model.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasErrorBinding
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

class HomeCamerasSelectErrorFragment : HomeCamerasAddPageFragment(
    R.layout.fragment_home_cameras_error
) {

    /**
     * Identifies this fragment as the camera-selection error page of the flow.
     */
    override val page: HomeCamerasAddPage
        get() = HomeCamerasAddPage.CAMERA_SELECT_ERROR

    /**
     * Set by injection in onAttach; reading viewModel earlier would hit an uninitialized lateinit.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    // Shared with the parent fragment that hosts the add-camera pages
    private val viewModel by viewModels<HomeCamerasAddViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            factory
        }
    )

    private val binding by viewBinding(FragmentHomeCamerasErrorBinding::bind)

    override fun onAttach(context: Context) {
        // The component is initialized from the application first, so the getComponent call on the
        // next line has one to return.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = with(binding) {
        homeCameraErrorDescr.setText(R.string.home_camera_select_error_descr)

        // Retry starts the camera reload, then returns the flow to the selection page.
        homeCameraErrorBtn.setOnClickListener {
            viewModel.getCamerasForSales()
            viewModel.setPage(HomeCamerasAddPage.CAMERA_SELECT)
        }
    }
}
