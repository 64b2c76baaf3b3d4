/*
 * Shows a bottom sheet where the user edits the alias of an address for a given user id, with the
 * content drawn in Compose. The fragment receives the user id and the opening screen's name
 * through its arguments, gets its view model from an injected factory, and loads the current alias
 * as soon as the view exists. Saving goes through the view model, which reports back through two
 * callbacks: success closes the sheet, and failure shows a separate error dialog. Each view and
 * save click also sends an analytics event chosen by the opening screen.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.compose.runtime.getValue
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.personalization_impl.di.component.PersonalizationComponentProvider
import net.calmelor.component.personalization_impl.presentation.address_alias.screen.AddressAliasComposable
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.Events
import net.calmelor.component.personalization_impl.presentation.changeaddress.analytics.ParentFragmentName
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.components.res.AppTheme

class AddressAliasBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val USER_ID_KEY = "user_id"
        const val PARENT_NAME_KEY = "parent_name"

        /**
         * Only the parent's nameClass is stored, so a null parent puts a null string under
         * PARENT_NAME_KEY.
         */
        fun newInstance(userId: Int, parentFragment: ParentFragmentName? = null): AddressAliasBottomSheet {
            val bottomSheet = AddressAliasBottomSheet()

            val args = Bundle().apply {
                putInt(USER_ID_KEY, userId)
                putString(PARENT_NAME_KEY, parentFragment?.nameClass)
            }
            bottomSheet.arguments = args
            return bottomSheet
        }

    }

    /**
     * Falls back to -1 when there are no arguments or no stored id, and that -1 is then passed to
     * getAlias.
     */
    private val userId: Int by lazy {
        this.arguments?.getInt(USER_ID_KEY, -1) ?: -1
    }

    /**
     * Falls back to String.empty() when the name is missing, which then goes to the else branch of
     * the tracking methods unless getEnumEntry maps it to one of the four listed entries.
     */
    private val parentName: String by lazy {
        this.arguments?.getString(PARENT_NAME_KEY, String.empty()) ?: String.empty()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only when the view model is first used, so injection in onAttach must
     * happen before that.
     */
    private val viewModel: AddressAliasViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // The component is initialised and then injected before super.onAttach, so
        // viewModelFactory is set before any lifecycle step that reaches viewModel.
        PersonalizationComponentProvider.initAndGet(requireActivity().application)
        PersonalizationComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here because the dialog is built after onCreate, and a later call
        // would not change it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return content {
            // Collected with the view lifecycle, so updates stop while the sheet is not at least
            // started; a null alias is shown as an empty string.
            val alias by viewModel.currentAlias.collectAsStateWithLifecycle()
            AppTheme {
                AddressAliasComposable(
                    currentAlias = alias.orEmpty(),
                    onSaveClick = ::onSaveClick
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet without
            // stopping at the collapsed height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks are set again on each new view, so they point at the current fragment
        // instance before any load or save result can arrive.
        viewModel.apply {
            onChangeAliasSuccess = { dismiss() }
            onChangeAliasError = { showErrorAlert() }
        }

        // Runs on every view creation, so the alias is requested again after the view is
        // recreated.
        viewModel.getAlias(userId)
        trackBottomSheetView()
    }

    private fun showErrorAlert() {
        // Shown on the activity's fragment manager rather than this sheet's child manager, so the
        // alert is a separate dialog from the sheet; state loss is allowed when it is shown.
        StateDialogFragment.instance(
            DialogState.Failure(
                title = getString(R.string.home_cameras_update_check_failure_title),
                subtitle = getString(R.string.alias_change_error_subtitle),
                secondaryButton = DialogStateButton(
                    getString(R.string.error_dialog_close),
                    true
                ) {}
            )
        ).showAllowingStateLoss(requireActivity().supportFragmentManager, "StateDialogFragment")
    }

    private fun onSaveClick(newAlias: String) {
        // Tracking comes first; the save result arrives later through onChangeAliasSuccess or
        // onChangeAliasError.
        trackSaveClick()
        viewModel.setAddressAlias(newAlias)
    }

    private fun trackBottomSheetView() {
        // Any result other than the four listed entries is tracked as the address-management
        // event.
        when (ParentFragmentName.getEnumEntry(parentName)) {
            ParentFragmentName.HOME_FRAGMENT -> viewModel.trackEvent(Events.MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW)
            ParentFragmentName.PROFILE_MAIN_FRAGMENT -> viewModel.trackEvent(Events.PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW)
            ParentFragmentName.YARD_MAIN_FRAGMENT -> viewModel.trackEvent(Events.YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW)
            ParentFragmentName.TECH_SUPPORT_FRAGMENT -> viewModel.trackEvent(Events.SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW)
            else -> viewModel.trackEvent(Events.ADDRESS_MANAGEMENT_SCREEN_BOT_SHEET_ADDRESS_EDIT_VIEW)
        }
    }

    private fun trackSaveClick() {
        // Uses the same mapping as trackBottomSheetView, but with the button-click events.
        when (ParentFragmentName.getEnumEntry(parentName)) {
            ParentFragmentName.HOME_FRAGMENT -> viewModel.trackEvent(Events.MAIN_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK)
            ParentFragmentName.PROFILE_MAIN_FRAGMENT -> viewModel.trackEvent(Events.PROFILE_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK)
            ParentFragmentName.YARD_MAIN_FRAGMENT -> viewModel.trackEvent(Events.YARD_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK)
            ParentFragmentName.TECH_SUPPORT_FRAGMENT -> viewModel.trackEvent(Events.SUPPORT_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK)
            else -> viewModel.trackEvent(Events.ADDRESS_MANAGEMENT_SCREEN_BOT_SHEET_ADDRESS_EDIT_BUTTON_CLICK)
        }
    }


}
