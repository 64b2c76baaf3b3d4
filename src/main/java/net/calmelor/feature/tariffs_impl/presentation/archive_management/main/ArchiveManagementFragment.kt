/*
 * Shows an archive-tariff management screen in Compose, drawn from the view model's
 * archiveManagementUiResult state, and turns taps into analytics events, navigation or view-model
 * calls. Injection happens in onAttach through the tariffs component, which sets the factory and
 * navigator before viewModels first reads the factory. onViewCreated starts the fetch, watches
 * dialog state so that a single tagged state dialog is shown or replaced, and registers a question
 * menu that opens the support chat. Disabling a tariff goes through a warning alert that logs
 * which button was pressed, and a retry is blocked with a snackbar when there is no connection.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.tariffs_impl.analytics.TariffAnalyticsEvent
import net.calmelor.feature.tariffs_impl.di.TariffsComponent
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.ServiceManagementComposable
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

class ArchiveManagementFragment : Fragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewmodelFactory: ViewModelFactory

    /**
     * The factory lambda runs on first access, so viewModel must not be read before onAttach has
     * injected viewmodelFactory.
     */
    private val viewModel: ArchiveManagementViewModel by viewModels { viewmodelFactory }

    /**
     * initAndGet runs before getComponent, so the component exists when it is read; the lazy block
     * runs once per fragment instance, first in onAttach.
     */
    private val tariffsComponent: TariffsComponent by lazy {
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()
    }

    /**
     * The provider is added with the view lifecycle and RESUMED, so the menu is shown only while
     * the view is resumed and is removed when the view is destroyed.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.questions_menu, menu)
        }

        // Returning true marks the question item as handled; any other item returns false so other
        // menu providers can take it.
        override fun onMenuItemSelected(menuItem: MenuItem) =
            if (menuItem.itemId == R.id.menu_question_btn) {
                handleQuestionClick()
                true
            } else false
    }

    private fun handleQuestionClick() {
        // The same qid is used as the chat's start block and as the analytics parameter, and both
        // events are logged before navigating.
        val arguments = hashMapOf("startBlockId" to viewModel.qid)
        viewModel.run {
            trackEvent(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, bundleOf(Param.PARAM_CHAT_QID.value to qid))
            trackEvent(CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, bundleOf(Param.PARAM_SOURCE.value to "screen_archive_management"))
        }
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, arguments, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tariffsComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle rather than the fragment's, so
            // each recreated view gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val archiveManagementUiResult by viewModel.archiveManagementUiResult.collectAsState()
                ServiceManagementComposable(
                    archiveManagementUiResult,
                    ::handleRecommendedClick,
                    ::disabledTariff,
                    ::handleClickErrorUpdateButtonClick
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fetch runs on every view creation, including a return from the back stack.
        viewModel.fetchArchiveManagementInfo()
        viewModel.dialogState.observe(viewLifecycleOwner, ::showDialog)
        addMenuProvider()
    }

    private fun addMenuProvider() {
        (requireActivity() as MenuHost).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun showDialog(state: DialogState) {
        // Any earlier dialog is dismissed first, so at most one dialog with this tag exists; a
        // Dismiss state only closes it.
        dismissAlert()

        if (state is DialogState.Dismiss) return

        // cancelable is false only for Loading, so every other state can be cancelled by the user.
        StateDialogFragment.instance(state, cancelable = state !is DialogState.Loading)
            .showAllowingStateLoss(childFragmentManager, STATE_DIALOG)
    }

    /**
     * The safe cast yields null when no fragment has the tag or it is not a DialogFragment, and
     * then nothing is dismissed.
     */
    private fun dismissAlert() = (childFragmentManager.findFragmentByTag(STATE_DIALOG) as? DialogFragment)?.dismiss()

    private fun disabledTariff(camId: Int) {
        val tariff = viewModel.getConnectedTariff(camId)
        // The click event gets its own bundle, while the second bundle gains type_alert here and
        // type_button later; both buttons write to that shared bundle. A null tariff leaves name
        // and cost null.
        viewModel.trackEvent(
            TariffAnalyticsEvent.LK_CHANGE_TARIFF_DISABLE_SERVICE_BUTTON_CLICK,
            getTariffParam(tariff)
        )
        val bundle = getTariffParam(tariff)
        bundle.putString("type_alert", "confirm_disable_tariff")
        viewModel.trackEvent(TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_VIEW, bundle)

        showStateAlert(
            title = getString(R.string.archive_disabled_title),
            subtitle = getString(R.string.archive_disabled_subtitle),
            positiveAction = getString(UiR.string.default_disable) to {
                bundle.putString("type_button", "disable")
                viewModel.trackEvent(TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK, bundle)
                // The disable request is sent only from the confirm button; declining only logs
                // the choice.
                viewModel.disabledArchiveTariff(camId)
            },
            negativeAction = getString(UiR.string.default_disagree) to {
                bundle.putString("type_button", "decline")
                viewModel.trackEvent(TariffAnalyticsEvent.LK_CHANGE_TARIFF_ALERT_BUTTON_CLICK, bundle)
            },
            alertState = AlertState.WARNING
        )
    }

    private fun handleRecommendedClick(tariffId: Int, camId: Int) {
        val tariffModel = viewModel.getRecommendedTariff(camId, tariffId)
        val connectedTariff = viewModel.getConnectedTariff(camId)
        viewModel.trackEvent(TariffAnalyticsEvent.LK_CHANGE_TARIFF_CARD_CLICK, getTariffParam(tariffModel))
        // Costs that are missing or not numeric become null and count as 0f below. With "300"
        // chosen and "250" connected the result is true; with an unparseable choice and "250" it
        // is false; with both missing, 0 >= 0 gives true.
        val connectedItemCost = connectedTariff?.typeDefaultValue?.toFloatOrNull()
        val tariffModelCost = tariffModel?.typeDefaultValue?.toFloatOrNull()
        // Whether the chosen tariff costs at least as much as the connected one
        val isMoreConnected = (tariffModelCost?: 0f) >= (connectedItemCost?: 0f)

        sectionNavigator.toSection(
            requireActivity(),
            AppSection.DETAILS_ARCHIVE,
            mapOf(
                "typeId" to tariffId,
                "cameraId" to camId,
                "isMoreConnected" to isMoreConnected
            ),
            false
        )

    }

    /**
     * type_usluga is always ARCHIVE; name and cost come from the model and are null when the
     * tariff is null.
     */
    private fun getTariffParam(tariff: ArchiveTariffsModel?) = bundleOf(
        "type_usluga" to "ARCHIVE",
        "name" to tariff?.typeDescr,
        "cost" to tariff?.typeDefaultValue
    )

    private fun handleClickErrorUpdateButtonClick() {
        val connectivityUtils = ConnectivityUtils(requireContext())
        // A null connection type counts as offline: the snackbar is shown and the fetch is
        // skipped.
        if (connectivityUtils.connectionType() == null) {
            showOnTopSnackbar(
                message = getString(UiR.string.error_state_no_internet_title),
                backgroundTint = ContextCompat.getColor(requireContext(), UiR.color.colorAccent)
            )
            return
        }
        viewModel.fetchArchiveManagementInfo()
    }

    companion object {
        /**
         * showDialog and dismissAlert share this tag to find the current dialog.
         */
        private const val STATE_DIALOG = "StateDialogFragment"
    }
}
