/*
 * Runs a step-by-step camera-adding wizard as a pager of fixed page fragments that the user cannot
 * swipe. The view model drives which page shows, the progress bar and the back button. It emits a
 * page to onNextPage, which records the page in the view model's page back stack, jumps the pager
 * to the page's numPage and sets the progress. A back press either pops that stack or asks to exit
 * through a dialog state. Injection in onAttach must happen before the view model is first read,
 * and the observers and back callback are bound to the view lifecycle.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasAddBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCameraAddAdapter
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCameraWifiConnectFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasConnectedFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineFirstFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineSecondFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasResetFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectErrorFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasTariffsFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWaitingFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiFirstFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiQrCodeFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiSecondFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.websocket.WSConnection
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class HomeCamerasAddFragment : Fragment(R.layout.fragment_home_cameras_add) {

    companion object {
        /**
         * Upper bound of the progress bar; each page's progress value is shown against this
         * maximum.
         */
        private const val MAX_PROGRESS = 100
    }

    private val binding by viewBinding(FragmentHomeCamerasAddBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Created lazily with the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    private val viewModel: HomeCamerasAddViewModel by viewModels { factory }

    /**
     * Builds or reuses the feature component and injects factory and sectionNavigator before super
     * runs, so both fields are set before any later lifecycle step reads them.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.hide()
        setupViews()
        setObservers()
    }

    /**
     * Closes the view model's socket connection when the view goes away and drops the back
     * callback so it no longer intercepts back presses.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.closeWSConnection()
        backPressCallback.remove()
    }

    /**
     * Null connection values are skipped; only an actual connection is handed to the view model
     * for state handling.
     */
    private val wsConnectionObserver = Observer<WSConnection?> { connection ->
        connection ?: return@Observer
        viewModel.handleConnectionState(connection)
    }

    private val onNextPageObserver = Observer<HomeCamerasAddPage> { page -> onNextPage(page) }

    private val onAddedCameraObserver = Observer<String> { descr -> finishAdding(descr) }

    private fun setupViews() {
        val homeCameraAddAdapter = getHomeCameraAddAdapter()
        binding.pages.adapter = homeCameraAddAdapter
        // Swiping is disabled, so the visible page only changes through onNextPage.
        binding.pages.isUserInputEnabled = false
        binding.progressBar.max = MAX_PROGRESS
        binding.closeBtn.setOnClickListener {
            // Close does not finish at once: it posts an exit dialog state whose action finishes
            // the activity, then records a close event.
            viewModel.setExitDialogState { requireActivity().finish() }
            viewModel.trackCloseEvent()
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
    }

    private fun setObservers() {
        viewModel.wsConnection.observe(viewLifecycleOwner, wsConnectionObserver)
        viewModel.onNextPage.observe(viewLifecycleOwner, onNextPageObserver)
        viewModel.onAddedCamera.observe(viewLifecycleOwner, onAddedCameraObserver)
        viewModel.onNoInternet.observe(viewLifecycleOwner, { showNoInternetSnackbar() })
        viewModel.navigateToPay.observe(viewLifecycleOwner, { toPay() })

        viewModel.dialogState.observe(viewLifecycleOwner, Observer(this::showStateDialog))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * The page is pushed before the stack size is read. On the first page the size is 1, so the
     * back button stays hidden; from the second page on it is shown.
     */
    private fun onNextPage(page: HomeCamerasAddPage) {
        viewModel.pushBackStack(page)
        binding.pages.setCurrentItem(page.numPage, false)
        binding.progressBar.progress = page.progress
        binding.backBtn.visibility = if (viewModel.pageBackStack.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * setCurrentItem uses numPage as the adapter position, so the fragments are sorted by their
     * page's numPage to put each one at that index; a page with numPage 3 must sit at index 3.
     */
    private fun getHomeCameraAddAdapter(): HomeCameraAddAdapter {
        return HomeCameraAddAdapter(
            this, listOf(
                HomeCamerasSelectFragment(), HomeCamerasLineFirstFragment(), HomeCamerasLineSecondFragment(),
                HomeCamerasWifiFirstFragment(), HomeCamerasWifiSecondFragment(), HomeCameraWifiConnectFragment(),
                HomeCamerasWifiQrCodeFragment(), HomeCamerasWaitingFragment(), HomeCamerasResetFragment(),
                HomeCamerasConnectedFragment(), HomeCamerasTariffsFragment(), HomeCamerasSelectErrorFragment()
            ).sortedBy { it.page.numPage }
        )
    }

    /**
     * Returns the description to the launching activity under the key add_camera_descr with
     * RESULT_OK, then finishes. If the fragment is already detached, neither step happens.
     */
    private fun finishAdding(descr: String) {
        val intent = Intent()
        intent.putExtra("add_camera_descr", descr)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun showNoInternetSnackbar() {
        showOnTopSnackbarRed(R.string.yard_no_internet)
    }

    /**
     * Keeps a single dialog under the StateDialogFragment tag. An existing one gets its state
     * updated in place; otherwise a cancelable one is created and shown. Null states are ignored.
     */
    internal fun showStateDialog(state: DialogState?) {
        if (state == null) return
        var stateDialog = parentFragmentManager.findFragmentByTag("StateDialogFragment") as? StateDialogFragment
        if (stateDialog != null) {
            stateDialog.setState(state)
        } else {
            stateDialog = StateDialogFragment.instance(state, cancelable = true)
            stateDialog.showAllowingStateLoss(parentFragmentManager, "StateDialogFragment")
        }
    }

    /**
     * With only the first page on the stack, back asks to exit through the same dialog state as
     * the close button. Otherwise the view model closes its socket for the back step and pops one
     * page.
     */
    private fun onBackPressed() {
        if (viewModel.pageBackStack.size == 1) {
            viewModel.setExitDialogState { requireActivity().finish() }
        } else {
            viewModel.closeWSConnectionOnBack()
            viewModel.popBackStack()
        }
    }

    private fun toPay() {
        sectionNavigator.toSection(requireActivity(), AppSection.PAY)
    }

    /**
     * Enabled from creation, so system back and the on-screen back button both go through
     * onBackPressed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
}
