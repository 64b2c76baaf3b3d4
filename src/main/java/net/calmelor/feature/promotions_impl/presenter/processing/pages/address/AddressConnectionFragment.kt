/*
 * Runs the address page of the connection flow. It places an address selector in a child container
 * and listens for the selector's result, which is sent on the activity's fragment manager. A
 * picked address is passed to the view model, except for the removal planning type, which opens
 * the chat instead. Streams from the view model drive the rest: stored address info is applied
 * again, an available action moves to the next page, and errors swap the selector for an error
 * view. The error view and the selector container are never shown together; createErrorState shows
 * the error view and primaryDelegate shows the selector again.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentAddressConnectionBinding
import net.calmelor.common.data.FragmentResult
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.models.AddressFragmentParams
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.data.CallBackLaterResponse
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_navigation.section.AppSection

internal class AddressConnectionFragment :
    ConnectionPageFragment(R.layout.fragment_address_connection) {

    /**
     * Last code from a non-network error, set only in createErrorState and read by the callback
     * retry click; it stays null if no such error has occurred yet.
     */
    private var errorCode: Int? = null
    private val viewModel by viewModels<AddressConnectionViewModel> { factory }
    private val binding by viewBinding(FragmentAddressConnectionBinding::bind)
    override var currentFragment = ConnectionPage.ADDRESS

    override val titleResId: Int
        get() = R.string.connection_page_address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Equipment is cleared only when the root fragment asked for no specific page, so a jump
        // straight to a named page keeps what was already chosen.
        if (rootFragment?.specificConnectionPage == null) {
            viewModel.clearEquipment()
        }

        // The listener is tied to this fragment's lifecycle and the "OK" key, so results from the
        // selector reach it only while this page is active.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "OK",
            this
        ) { _, bundle ->
            // получаем результат выбора адреса и передаём его во viewModel
            val result = bundle.getSerializable("address") as? FragmentResult<SelectedAddress?>?
            when (result) {
                is FragmentResult.Failure -> {
                    // The default isAddressError is false here, but it has no effect because this
                    // error state is not a NoInternet one.
                    createErrorState(viewModel.getUnknownErrorState())
                    return@setFragmentResultListener
                }
                is FragmentResult.NoInternet -> {
                    // Passing true makes the retry button reopen the address selector rather than
                    // reload the screen.
                    createErrorState(ErrorState.NoInternet, true)
                    return@setFragmentResultListener
                }
                is FragmentResult.Success -> Unit
                else -> return@setFragmentResultListener
            }


            // Only a Success result gets here; a null or non-matching bundle value has already
            // returned.
            if (planningType == PLANNING_REMOVAL_PARAM) {
                // A missing address or flatId becomes an empty string, so the chat still opens
                // without a flat.
                val flatId = result.value?.flatId ?: String.empty()
                sectionNavigator.toSection(
                    requireActivity(),
                    AppSection.CHAT,
                    mapOf(
                        "startBlockId" to remoteConfigManager.getPlanningRemovalBlockId(),
                        FLAT_ID_PARAM to flatId
                    )
                )
            } else {
                // The value may be null, and it goes to the view model as it is.
                viewModel.setConnectionAddressTo(result.value)
                viewModel.trackSelectedAddress(result.value)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    private fun trackChatEvent() {
        trackEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW, bundleOf(
                Param.PARAM_SOURCE.value to "confirm_address"
            )
        )
    }

    private fun setupObservers() {
        // Both LiveData observers are bound to the view lifecycle, so they are removed when the
        // view is destroyed and added again when it is recreated.
        viewModel.errorState.observe(viewLifecycleOwner, errorStateObserver)
        viewModel.callBackResult.observe(viewLifecycleOwner, callBackObserver)
        setupAddressInfoObserver()
        addAddressSelector()
        setupChangingPageAvailableObserver()
    }

    private fun setupAddressInfoObserver() =
        viewModel.addressInfo.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) {
            // A null value means no address is stored, which counts as a fresh screen view; the
            // collection restarts with the lifecycle, so the view can be tracked again after each
            // restart.
            if (it == null) {
                viewModel.trackScreenView()
            }

            if (it == null) return@collectWithRepeatLifecycle

            viewModel.setConnectionAddressTo(it.address)
        }

    private fun setupChangingPageAvailableObserver() =
        viewModel.actionAvailable.collectWithRepeatLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) {
            // Null and false leave the page as it is; true goes to TRANSFER_CONNECTION when that
            // is enabled, and to TARIFFS otherwise.
            if (it != null) {
                if (it && isTransferConnectionEnabled) {
                    changePage(ConnectionPage.TRANSFER_CONNECTION)
                } else if (it) changePage(ConnectionPage.TARIFFS)
            }
        }

    private fun addAddressSelector() {
        val params = AddressFragmentParams(
            helperText = getString(R.string.processing_address_helper_text),
            regionText = getString(R.string.processing_address_region_title)
        )

        // The selector is placed in this page's own container through childFragmentManager, so it
        // lives and dies with this fragment.
        addressFeatureApi.selectorAddressFragmentInteractor()
            .provideFragment(binding.addressSelectorFragmentContainer.id, childFragmentManager, params)
    }

    private val callBackObserver = Observer<CallBackLaterResponse> {
        // On failure a red snackbar is shown and the call-back button is set up again, so the user
        // can retry the request.
        if (it.isSuccess) {
            showOnTopSnackbar(
                it.message
            )
        } else {
            showOnTopSnackbarRed(
                it.message
            )
            binding.state.changeSpannableButtonState(true) {
                // повторный запрос обратного звонка
                viewModel.callBack()
                // errorCode is null here if the call-back ran before any non-network error was
                // shown.
                viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, bundleOf(
                    "reason_code" to errorCode,
                    "screen" to "address",
                    Param.PARAM_TYPE_BUTTON.value to "call_me_back",
                    "is_blocked" to false
                ))
            }
        }
    }

    /**
     * All three conditions must hold; a null rootFragment makes this false.
     */
    private val isTransferConnectionEnabled: Boolean
        get() = rootFragment?.transferConnectionEnabled == true && rootFragment?.editAddress == true && viewModel.isInterversion

    private fun createErrorState(errorState: ErrorState, isAddressError: Boolean = false) {
        binding.run {
            hideKeyboard()
            // A network error only needs a retry action, while any other error also records its
            // code and offers chat and call-back buttons.
            if (errorState is ErrorState.NoInternet) {
                viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_NO_INTERNET)
                if (isAddressError) {
                    state.updateState(
                        errorState,
                        primaryCallback = {
                            primaryDelegate()
                        }
                    )
                } else {
                    state.updateState(
                        errorState,
                        primaryCallback = {
                            viewModel.updateScreen()
                        }
                    )
                }
            } else {
                errorCode = errorState.code

                // One Bundle is shared by all three callbacks and changed in place, so keys from
                // an earlier click carry over: after a call_me_back click sets is_blocked to
                // false, a later change_address event still holds is_blocked false.
                val eventData = bundleOf(
                    "reason_code" to errorState.code,
                    "screen" to "address"
                )
                viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_SCREEN_VIEW, eventData)
                // Remote config decides whether the call-back link is shown at all.
                state.setSpannableTextVisibility(remoteConfigManager.getShowCallBackButtonPromotions())
                state.updateState(
                    errorState,
                    secondaryCallback = {
                        eventData.putString(Param.PARAM_TYPE_BUTTON.value, "write_to_chat")
                        viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, eventData)
                        secondaryDelegate()
                    },
                    spannableCallback = {
                        eventData.putString(Param.PARAM_TYPE_BUTTON.value, "call_me_back")
                        eventData.putBoolean("is_blocked", false)
                        viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, eventData)
                        viewModel.callBack()
                        binding.state.changeSpannableButtonState(false) {
                            // This handler runs for clicks on the blocked button and logs them
                            // with is_blocked true.
                            eventData.putString(Param.PARAM_TYPE_BUTTON.value, "call_me_back")
                            eventData.putBoolean("is_blocked", true)
                            viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, eventData)
                        }
                    },
                    primaryCallback = {
                        eventData.putString(Param.PARAM_TYPE_BUTTON.value, "change_address")
                        viewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK, eventData)
                        primaryDelegate()
                    }
                )
            }

            // Both branches end by swapping the selector for the error view.
            addressSelectorFragmentContainer.setGone()
            state.setVisible()
        }
    }

    private val errorStateObserver = Observer<ErrorState> {
        createErrorState(it)
    }

    /**
     * This undoes createErrorState: it starts address editing and shows the selector in place of
     * the error view.
     */
    private fun primaryDelegate() {
        trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ENTER_ADDRESS_SCREEN_VIEW)
        viewModel.changeConnectionAddress()
        binding.state.setGone()
        binding.addressSelectorFragmentContainer.setVisible()
    }

    private fun secondaryDelegate() {
        viewModel.trackEvent(
            PromotionsAnalyticsEvent.SELF_PLAN_WRITE_TO_CHAT_CLICK, bundleOf(
                "error" to "no_technical_capability"
            )
        )

        trackChatEvent()

        // The chat opens at the promotion block given by internetPromotionQid.
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.CHAT,
            mapOf("startBlockId" to internetPromotionQid),
            false
        )
    }

    companion object {
        /**
         * Compared with planningType; when they match, a selected address opens chat instead of
         * continuing the flow.
         */
        private const val PLANNING_REMOVAL_PARAM = "PromotionsRemoval"
        private const val FLAT_ID_PARAM = "flatId"
    }
}
