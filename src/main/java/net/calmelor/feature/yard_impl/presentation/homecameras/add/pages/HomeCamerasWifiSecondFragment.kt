/*
 * Shows the second Wi-Fi step of adding a home camera: it logs step 2 when created and, when the
 * next button is tapped, moves the shared add flow to the Wi-Fi connect page. All page changes and
 * tracking go through a view model owned by the parent fragment, so the sibling pages see the same
 * state.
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
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasWifiSecondBinding
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

class HomeCamerasWifiSecondFragment :
    HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_wifi_second) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one;
     * requireParentFragment throws otherwise.
     */
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    private val binding: FragmentHomeCamerasWifiSecondBinding by viewBinding(FragmentHomeCamerasWifiSecondBinding::bind)

    override val page: HomeCamerasAddPage
        get() = HomeCamerasAddPage.WIFI_SECOND

    override fun onAttach(context: Context) {
        // The component is initialised from the application before it is fetched, and factory is
        // injected before super.onAttach so it is ready when viewModel is first read in onCreate.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate also runs when the fragment is recreated, so step 2 is logged again in that
        // case.
        viewModel.trackStep(Params.STEP_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            stepNextBtn.setOnClickListener {
                viewModel.setPage(HomeCamerasAddPage.WIFI_CONNECT)
                // The button's label string is sent with the click event.
                viewModel.trackStepClick(Params.STEP_2, getString(R.string.home_cameras_wifi_second_step_btn))
            }
        }
    }
}
