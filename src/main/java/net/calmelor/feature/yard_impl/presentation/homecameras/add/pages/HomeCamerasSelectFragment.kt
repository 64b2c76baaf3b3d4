/*
 * Shows the cameras for sale on one page of the add-camera flow and sends the user on to the cable
 * or Wi-Fi setup pages. All state lives in the view model it shares with the parent fragment, so
 * page changes, the add type and the camera name are seen by the other pages. A tap on a camera
 * row goes to the view model, and the new list then comes back through the camerasForSale
 * observer. Each new list refreshes the adapter and the connection buttons.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasSelectBinding
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraForSale
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.data.model.home_cameras.CameraForSaleItem
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraAddType
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.outlines.CameraForSaleOutline
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import timber.log.Timber

class HomeCamerasSelectFragment : HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_select) {

    /**
     * Set in onAttach; the viewModel delegate reads it lazily, so it must be injected before the
     * view model is first touched.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    // Shared with the parent fragment that hosts the add-camera pages
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    private val binding: FragmentHomeCamerasSelectBinding by viewBinding(FragmentHomeCamerasSelectBinding::bind)

    /**
     * A single outline, whose row clicks call onCameraSelected.
     */
    private val outlines = listOf(
        CameraForSaleOutline(::onCameraSelected)
    )

    /**
     * Built on first use and kept for the fragment's life, so setupList puts the same adapter back
     * when the view is recreated.
     */
    private val cameraForSaleAdapter by lazy { OutlinesAdapter(outlines) }

    private val cameraForSaleObserver = Observer<UIState<List<CameraForSaleItem>>> {
        // Null states are skipped; each other state goes to onNewList, onError or onLoading.
        it ?: return@Observer
        it.handleState(::onNewList, ::onError, ::onLoading)
    }

    override val page = HomeCamerasAddPage.CAMERA_SELECT

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before any lifecycle code
        // can reach viewModel.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so the screen view counts once per fragment, not once per recreated
        // view.
        viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_SCREEN_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setupList()

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        setObservers()
    }

    private fun setListeners() {
        with(binding) {
            selectLineBtn.setOnClickListener { onSelectLineClick() }
            selectWifiBtn.setOnClickListener { onSelectWifiClick() }
            // This button stays until a checked camera arrives, and it only shows a hint.
            selectBtnDummy.setOnClickListener {
                showOnTopSnackbar(R.string.home_cameras_select_info)
            }
        }
    }

    private fun onSelectLineClick() {
        with(viewModel) {
            // Moves the shared flow to the first cable page and records LINE as the add type.
            setPage(HomeCamerasAddPage.LINE_FIRST)
            addType = HomeCameraAddType.LINE

            trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_CABLE_CLICK)
        }
    }

    private fun onSelectWifiClick() {
        with(viewModel) {
            setPage(HomeCamerasAddPage.WIFI_FIRST)
            addType = HomeCameraAddType.WI_FI

            trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_MODEL_WI_FI_CLICK)
        }
    }

    private fun setupList() {
        with(binding.selectList) {
            adapter = cameraForSaleAdapter
            // Rows are redrawn without change animations when a new selection sends the list
            // again.
            itemAnimator = null
        }
    }

    private fun setObservers() = with(viewModel) {
        camerasForSale.observe(viewLifecycleOwner, cameraForSaleObserver)
    }

    internal fun onNewList(list: List<CameraForSaleItem>) {
        with(binding) {
            selectProgress.setGone()
            cameraForSaleAdapter.submitList(list)
            setButtonsState(list)
        }
    }

    internal fun onError(error: String?) {
        with(binding) {
            selectProgress.setGone()
            // The error text is only logged; the user is sent to the error page instead.
            viewModel.setPage(HomeCamerasAddPage.CAMERA_SELECT_ERROR)
        }
        Timber.d(error)
    }

    internal fun onLoading() {
        binding.selectProgress.setVisible()
    }

    // Shows only the connection buttons the checked camera supports
    private fun setButtonsState(cameras: List<CameraForSaleItem>) {
        // If no item is checked, the buttons and cameraName stay as they were. For a camera with
        // Wi-Fi true and cable false, only the Wi-Fi button is shown and enabled.
        cameras.find { it.checked }?.let {
            with(binding) {
                selectWifiBtn.isEnabled = it.cameraForSale.abilityWiFiConnect
                selectWifiBtn.isVisible = it.cameraForSale.abilityWiFiConnect

                selectLineBtn.isEnabled = it.cameraForSale.abilityCabelConnect
                selectLineBtn.isVisible = it.cameraForSale.abilityCabelConnect

                selectBtnDummy.setGone()
            }

            viewModel.cameraName = it.cameraForSale.cameraName
        }
    }

    internal fun onCameraSelected(camera: HomeCameraForSale) {
        // Nothing changes on screen here; the buttons update only when camerasForSale sends the
        // next list.
        viewModel.selectCameraForSale(camera)
    }
}
