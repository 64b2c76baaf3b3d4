/*
 * One page of the add-home-camera flow. It records step-2 analytics when created, and its button
 * starts a connection check through the view model it shares with the parent fragment. The view
 * model's HomeCameraWSResult then decides whether this page shows an error or closes the dialog.
 * Injection in onAttach must finish before the view model is first read, because the view model's
 * factory comes from the injected field.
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
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasLineSecondBinding
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraWSResult
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment

class HomeCamerasLineSecondFragment : HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_line_second) {
    @Inject
    lateinit var factory: ViewModelFactory

    override val page = HomeCamerasAddPage.LINE_SECOND

    // Shared with the parent fragment that hosts the add-camera pages
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        { requireParentFragment() },
        factoryProducer = { factory }
    )

    private val binding by viewBinding(FragmentHomeCamerasLineSecondBinding::bind)

    override fun onAttach(context: Context) {
        // The component is initialised before it is fetched, so injection also works when this
        // page is the first screen to use it.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again whenever the fragment is re-created, so step 2 is tracked once per
        // creation.
        viewModel.trackStep(Params.STEP_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setObservers()
    }

    private fun setListeners() {
        binding.stepCheckBtn.setOnClickListener {
            // The checking state is shown first, so the later result can replace or dismiss it.
            viewModel.showConnectionChecking()
            viewModel.checkConnection()
            viewModel.trackStepClick(
                Params.STEP_2,
                getString(R.string.home_cameras_check_connection)
            )
        }
    }

    private fun setObservers() {
        // The observer is tied to the view lifecycle, so a re-created view re-handles the latest
        // stored result.
        viewModel.homeCameraWSResult.observe(viewLifecycleOwner) {
            handleWSResult(it)
        }
    }

    private fun handleWSResult(result: HomeCameraWSResult) {
        // Only NOT_FOUND counts as failure; every other result closes the dialog.
        if (result == HomeCameraWSResult.NOT_FOUND) {
            viewModel.showUnknownError()
        } else {
            viewModel.dismissDialog()
        }
    }
}
