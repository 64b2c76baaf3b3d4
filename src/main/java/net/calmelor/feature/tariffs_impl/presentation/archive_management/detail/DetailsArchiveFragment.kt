/*
 * Shows archive tariff details in a Compose view that follows the view model's state flow, and
 * routes the screen's three callbacks to navigation, dialogs or a reload. Injection in onAttach
 * fills the view model factory before the viewModels delegate is first read. onViewCreated starts
 * a fetch with the navigation arguments and begins observing alertState. Each emitted DialogState
 * replaces the single dialog kept under a fixed tag. The change button logs an analytics event,
 * then either opens the payment section or asks the view model for the change-tariff alert.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.di.TariffsComponent
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.DetailsTariffComposable
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * These key strings match the ones DetailsArchiveFragmentArgs writes and reads.
 */
const val TYPE_ID_PARAM = "typeId"

const val CAM_ID_PARAM = "cameraId"

const val IS_MORE_CONNECTED = "isMoreConnected"

class DetailsArchiveFragment : Fragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewmodelFactory: ViewModelFactory

    /**
     * Created on first access with the injected factory, so it must not be read before onAttach
     * has run the injection.
     */
    private val viewModel: DetailsArchiveViewModel by viewModels { viewmodelFactory }

    private val tariffsComponent: TariffsComponent by lazy {
        // The component is initialised from the application before it is fetched, so getComponent
        // has something to return on first use.
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()
    }

    private val args by navArgs<DetailsArchiveFragmentArgs>()

    /**
     * The argument delegates parse the fragment arguments only on first read, and these lazies
     * then cache each value for later fetch calls.
     */
    private val typeId by lazy { args.typeId }

    private val cameraId: Int by lazy { args.cameraId }

    private val isMoreConnected: Boolean by lazy { args.isMoreConnected }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach, before any view is created, so sectionNavigator
        // and viewmodelFactory are ready for onCreateView and later callbacks.
        tariffsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the fragment's view lifecycle rather than to the fragment, so
        // it is disposed whenever the view is destroyed, for example on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // collectAsState recomposes on every new detailsArchiveState value; the three function
            // references are the change, terms and retry callbacks.
            DetailsTariffComposable(
                viewModel.detailsArchiveState.collectAsState().value,
                ::changeButtonOnClick,
                ::handleOnClickCondition,
                ::handleClickErrorUpdateButtonClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning from the back stack fetches the details
        // again.
        viewModel.fetch(cameraId, typeId, isMoreConnected)
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops dialog updates once the view is destroyed.
        viewModel.alertState.observe(viewLifecycleOwner) { state ->
            showDialog(state)
        }
    }

    private fun handleOnClickCondition() {
        openTerms()
    }

    private fun changeButtonOnClick() {
        with(viewModel) {
            trackEvent(
                TariffAnalyticsEvent.LK_CHANGE_TARIFF_CARD_BUTTON_CLICK,
                getTariffParam().apply {
                    // The type_button value uses the same top-up check as the branch below:
                    // "replenish_an_account" pairs with opening PAY, "change_tariff" with the
                    // alert.
                    putString(
                        "type_button",
                        if (viewModel.isNeedToTopUpMoney()) "replenish_an_account" else "change_tariff"
                    )
                })
        }
        if (viewModel.isNeedToTopUpMoney()) {
            sectionNavigator.toSection(requireActivity(), AppSection.PAY, removeTask = false)
        } else {
            viewModel.showAlertChangeTariff(typeId)
        }
    }

    private fun showDialog(state: DialogState) {
        // Any existing dialog is closed first, so at most one dialog sits under the tag. A Dismiss
        // state only closes it.
        dismissAlert()
        if (state is DialogState.Dismiss) return
        val successDialog: DialogFragment = StateDialogFragment.instance(
            state,
            cancelable = state !is DialogState.Loading
        )
        successDialog.showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
    }

    private fun dismissAlert() {
        childFragmentManager.run {
            // The safe cast gives null when nothing carries the tag or the fragment is not a
            // DialogFragment, and then nothing is dismissed.
            val dialog: DialogFragment? = findFragmentByTag("StateDialogFragment") as? DialogFragment
            dialog?.dismiss()
        }
    }

    private fun openTerms() {
        // Opens the terms link in the web view section, sends the authorization-header flag and
        // sets the tariff offer title.
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.SMART_WEB_VIEW,
            params = mapOf(
                "url" to viewModel.tariffsTermsLink,
                "use_authorization_header" to true,
                "title" to getString(R.string.home_cameras_tariff_offer_title)
            ),
            removeTask = false
        )
    }

    private fun handleClickErrorUpdateButtonClick() {
        val connectivityUtils = ConnectivityUtils(requireContext())
        // A null connection type counts as offline: the snackbar is shown and no fetch is started.
        if (connectivityUtils.connectionType() == null) {
            showOnTopSnackbar(
                message = getString(CoreCommonUiR.string.error_state_no_internet_title),
                backgroundTint = ContextCompat.getColor(requireContext(), CoreCommonUiR.color.colorAccent)
            )
            return
        }
        viewModel.fetch(cameraId, typeId, isMoreConnected)
    }
}
