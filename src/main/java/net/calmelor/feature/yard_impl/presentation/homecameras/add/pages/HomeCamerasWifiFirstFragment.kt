/*
 * Shows the first Wi-Fi step of the add-camera flow. It injects a view model factory and shares
 * the add-camera view model owned by the parent fragment. It records that step 1 was reached. The
 * next button moves the shared flow to the second Wi-Fi page and logs the click. Injection must
 * finish before the view model is first read.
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
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasWifiFirstBinding
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

internal class HomeCamerasWifiFirstFragment :
    HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_wifi_first) {

    /**
     * Set in onAttach and read lazily by factoryProducer, so viewModel must not be accessed before
     * injection.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    // Shared with the parent fragment that hosts all add-camera pages
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    private val binding: FragmentHomeCamerasWifiFirstBinding by viewBinding {
        // requireView() throws if the binding is read before the view exists.
        FragmentHomeCamerasWifiFirstBinding.bind(requireView())
    }

    override val page: HomeCamerasAddPage
        get() = HomeCamerasAddPage.WIFI_FIRST

    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        // Injection runs before super.onAttach, so factory is ready before any later lifecycle
        // callback builds the view model.
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the fragment is recreated, such as after a configuration
        // change, so step 1 can be tracked more than once.
        viewModel.trackStep(Params.STEP_1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            stepNextBtn.setOnClickListener {
                // The page change goes through the shared view model rather than this fragment,
                // and the logged click label is the localized next-button text.
                viewModel.setPage(HomeCamerasAddPage.WIFI_SECOND)
                viewModel.trackStepClick(Params.STEP_1, getString(R.string.home_cameras_next))
            }
        }
    }
}
