/*
 * Lists the addresses carried in the navigation arguments and signs the user in with the one they
 * tap. A tap disables that row, shows the spinner and calls authByPhone on the view model. The
 * result comes back on two LiveData streams. A successful session is saved and opens
 * synchronization. An error hides the spinner, re-enables the tapped row and shows a dialog or the
 * no-internet screen. The tap handler records the tapped row in clickedView, and the error
 * observer later reads it to re-enable that row.
 */
package net.calmelor.feature.auth_impl.presenter.address

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.auth_impl.R
import net.calmelor.android.feature.auth_impl.databinding.FragmentSelectAddressBinding
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.auth_impl.analytics.AuthEvent
import net.calmelor.feature.auth_impl.analytics.AuthParam
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.CheckConfirmDataAddress
import net.calmelor.feature.auth_impl.data.SelectAddressData
import net.calmelor.feature.auth_impl.presenter.base.BaseAuthFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.user_session_api.model.authorization.AuthSession

internal class SelectAddressFragment : BaseAuthFragment(R.layout.fragment_select_address) {
    override val screenName: AuthEvent
        get() = AuthEvent.AUTH_SELECT_ADDRESS_SCREEN_VIEW

    private val viewModel: SelectAddressViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentSelectAddressBinding::bind)

    private val fragmentArgs: SelectAddressFragmentArgs by navArgs()
    private val selectAddressData: SelectAddressData? get() = fragmentArgs.selectAddressData
    /**
     * Assigned in the address click handler before authByPhone is called, so a later error can
     * re-enable exactly the row that started the request.
     */
    private lateinit var clickedView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the help item never appears in the
        // toolbar.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = getString(R.string.auth_screen_select_address)

        initListeners()
        initRecycler()
        initObservers()

        // The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and added again when the view is recreated.
        setupBackPressCallback()
    }

    private fun initRecycler() = with(binding) {
        // Addresses from authIdData take priority, then authWebSocketBotData; if both are null the
        // adapter gets an empty list and the screen shows no rows.
        val addresses = selectAddressData?.authIdData?.addresses
            ?: selectAddressData?.authWebSocketBotData?.addresses

        this.addresses.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = ListAddressAdapter(
                addresses = addresses ?: arrayListOf(),
                itemClickListener = addressesItemClickListener
            )
        }
    }

    private fun initObservers() {
        viewModel.authSession.observe(viewLifecycleOwner, authObserver)
        viewModel.errorState.observe(viewLifecycleOwner, errorObserver)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the help item as handled; false lets other menu handlers see any
        // other item.
        return if (item.itemId == R.id.selectAddressToHelp) {
            toSelectAddressHelp()
            true
        } else {
            false
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.select_address_menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initListeners() = with(binding) {
        authArrow.setOnClickListener {
            backPressed()

            viewModel.trackEvent(AuthEvent.AUTH_SELECT_ADDRESS_BACK_CLICK)
        }
        infoAuth.setOnClickListener { toSelectAddressHelp() }
    }

    private fun setupBackPressCallback() = with(requireActivity()) {
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.trackEvent(AuthEvent.AUTH_SELECT_ADDRESS_BACK_CLICK)

            // Removing the callback before dispatching again stops the dispatcher from calling
            // this same callback a second time. The event then reaches the next callback or the
            // default back handling. After this, later back presses on this view are no longer
            // tracked.
            this.remove()

            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * A null state is skipped. Success goes to onSuccessAuth and loading shows the spinner.
     * Failures arrive through errorState, not through this observer.
     */
    private val authObserver: Observer<UIState<AuthSession>?> = Observer {
        it?.handleState(
            ::onSuccessAuth,
            loadingDelegate = { binding.loading.setVisible() }
        )
    }

    private val errorObserver = Observer<ErrorState> { state ->
        binding.loading.setGone()
        clickedView.isEnabled = true

        when (state) {
            is ErrorState.Failure -> {
                showErrorDialog(state)
                errorTrack()
            }
            ErrorState.NoInternet -> showInternetError()
            else -> {}
        }
    }

    private val addressesItemClickListener = object : ListAddressAdapter.ItemClickListener {
        override fun onClick(address: CheckConfirmDataAddress, view: View) {
            // authId is looked up in the same order as the addresses. If neither source has one,
            // the tap does nothing: no spinner, no disabled row, no request.
            val authId = selectAddressData?.authIdData?.authId
                ?: selectAddressData?.authWebSocketBotData?.authId
                ?: return

            with(binding) {
                loading.visibility = View.VISIBLE
                view.isEnabled = false
                clickedView = view
            }

            // For example, a userId of 42 is sent as "42", while -10 is sent as an empty string.
            val userId = when (address.userId) {
                -10 -> String.empty()
                else -> address.userId.toString()
            }

            viewModel.authByPhone(authId, userId)
            viewModel.trackEvent(AuthEvent.AUTH_SELECT_ADDRESS_SCREEN_ADDRESS_SELECT)
        }
    }

    private fun onSuccessAuth(authSession: AuthSession?) {
        // A success without a session is ignored. The session is saved before navigating, so the
        // synchronization screen runs after it is stored.
        authSession ?: return

        viewModel.saveAuth(authSession)
        toSynchronization()
    }

    private fun showErrorDialog(state: ErrorState.Failure) {
        // The primary button navigates home and tracks the click with module and button
        // parameters. The dialog is shown even if state has already been saved. The alert-shown
        // event is tracked right after, whether or not the button is ever pressed.
        StateDialogFragment.instance(
            state = DialogState.Failure(
                title = state.title,
                subtitle = state.subTitle,
                primaryButton = DialogStateButton(
                    buttonText = state.actionText,
                    true,
                    buttonDelegate = {
                        toHome()

                        val bundle = bundleOf(
                            AuthParam.MODULE.value to AuthParam.SOMETHING_WRONG.value,
                            AuthParam.BUTTON.value to AuthParam.ACCESSIBLY.value
                        )
                        viewModel.trackEvent(AuthEvent.AUTH_ALERT_BUTTON_CLICK, bundle)
                    }
                )
            )
        )
            .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")

        val bundle = bundleOf(AuthParam.MODULE.value to AuthParam.SOMETHING_WRONG.value)
        viewModel.trackEvent(AuthEvent.AUTH_ALERT_SHOW, bundle)
    }

    private fun errorTrack() {
        // Maps the auth type to its failure event. A null or unlisted type tracks nothing.
        when (selectAddressData?.authType) {
            AuthType.CALL -> viewModel.trackEvent(AuthEvent.AUTH_CALL_CODE_ENTER_FAIL)
            AuthType.SMS -> viewModel.trackEvent(AuthEvent.AUTH_SMS_FAIL)
            AuthType.SIM_PUSH -> viewModel.trackEvent(AuthEvent.AUTH_SIM_PUSH_SMS_FAIL)
            else -> { }
        }
    }

    private fun toHome() {
        val action = SelectAddressFragmentDirections.fromAddressToHome()
        // If navController is null, the call is skipped and nothing happens.
        navController?.safeNavigate(action)
    }

    private fun toSelectAddressHelp() {
        // The help URL is read from remote config at tap time and passed to the help screen as a
        // navigation argument.
        val action = SelectAddressFragmentDirections.toSelectAddressHelp(
            viewModel.remoteConfigManager.getSelectAddressHelpUrl()
        )
        navController?.safeNavigate(action)

        viewModel.trackEvent(AuthEvent.AUTH_SELECT_ADDRESS_BUTTON_INFO_CLICK)
    }

    private fun toSynchronization() = navigateToSynchronization()
}
