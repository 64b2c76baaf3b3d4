/*
 * Shows one order's status information in a bottom sheet that opens fully expanded, with Compose
 * content drawn from OrderInfoViewModel's state. The order type and id come from fragment
 * arguments set by newInstance. They are passed to the view model's fetch when the view is
 * created, and again when the error retry button is tapped while a connection exists. A content
 * button tap logs an analytics event, dismisses the sheet, then navigates through
 * SectionNavigator, rebuilding order-call links from this sheet's own arguments.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.lk.di.component.AppComponentProvider
import com.calmelor.lk.ui.root.screens.home.order_status.analytics.OrderStatusAnalyticsEvent
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.composable.OrderInfoComposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.connectivity.ConnectivityUtils
import net.calmelor.library.core_common.utils.getScreenNameFromUrl
import com.calmelor.lk.model.root.data.OrderStatusInfoModel
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_navigation.OrderCallDeepLinks
import net.calmelor.library.core_navigation.section.SectionNavigator

class OrderInfoBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * viewModels resolves lazily, so viewModelFactory must already be injected in onAttach before
     * the first access in onCreateView.
     */
    private val viewModel: OrderInfoViewModel by viewModels { viewModelFactory }

    private val typeOrderArgs: String by lazy {
        // An absent argument bundle, key or null type yields the empty string, which
        // resolveDeepLink treats as an unknown type.
        arguments?.getString(TYPE_ORDER_KEY, String.empty()) ?: String.empty()
    }

    private val idOrderArgs: Int by lazy {
        // Int.MAX_VALUE marks a missing id; resolveDeepLink checks for it, but fetch still
        // receives it unchanged.
        arguments?.getInt(ID_ORDER_KEY, Int.MAX_VALUE) ?: Int.MAX_VALUE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentProvider.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, matching
            // the fragment's view rather than the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new UIState emitted by the view model triggers recomposition of the sheet
                // content.
                val orderInfoState: UIState<OrderStatusInfoModel> by viewModel.orderInfoState.collectAsState()
                OrderInfoComposable(
                    state = orderInfoState,
                    onClickButtons = ::handleButtonClick,
                    onClickErrorUpdateButton = ::handleClickErrorUpdateButtonClick
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                // skipCollapsed makes a downward drag hide the sheet instead of stopping at a
                // collapsed height.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchOrderInfo()
    }

    private fun handleButtonClick(deepLink: String?, typeButtons: String?) {
        // The event parameters are the view model's order status parameters plus the tapped
        // button's type under PARAM_TYPE_BUTTON.
        viewModel.trackEvent(
            OrderStatusAnalyticsEvent.MAIN_SCREEN_BOT_SHEET_ORDER_STATUS_BUTTON_CLICK,
            viewModel.getOrderStatusEventParam().apply {
                putString(Param.PARAM_TYPE_BUTTON.value, typeButtons)
            })
        // The sheet closes on every tap; a null or blank link only closes it without navigating.
        dismiss()
        resolveDeepLink(deepLink)?.let { sectionNavigator.navigateFromDeepLink(requireActivity(), it) }
    }

    // Order-call links are rebuilt from this sheet's order type and id when both are known
    private fun resolveDeepLink(deepLink: String?): String? {
        val rawDeepLink = deepLink?.takeIf { it.isNotBlank() } ?: return null
        // For example, a link whose screen name is "ORDERCALL", with type "x" and id 5, becomes
        // OrderCallDeepLinks.build("x", 5); with id Int.MAX_VALUE the raw link is kept.
        val isOrderCallDeepLink = getScreenNameFromUrl(rawDeepLink).equals(
            "OrderCall", ignoreCase = true)
        if (isOrderCallDeepLink && typeOrderArgs.isNotBlank() && idOrderArgs != Int.MAX_VALUE)
        { return OrderCallDeepLinks.build(typeOrderArgs, idOrderArgs) }
        return rawDeepLink
    }

    private fun handleClickErrorUpdateButtonClick() {
        // A null connection type is taken as no network, so a snackbar is shown and no refetch
        // runs.
        val connType = ConnectivityUtils(requireContext()).connectionType()
        if (connType == null) {
            val message = getString(R.string.error_state_no_internet_title)
            showOnTopSnackbar(message, ContextCompat.getColor(requireContext(), R.color.colorAccent))
            return
        }
        fetchOrderInfo()
    }

    /**
     * Returns the view model's Job; both callers here ignore it.
     */
    private fun fetchOrderInfo(): Job = viewModel.fetch(typeOrderArgs, idOrderArgs)

    companion object {
        const val TYPE_ORDER_KEY = "type"
        const val ID_ORDER_KEY = "id"

        // typeOrder may be null, which later reads back as the empty string.
        fun newInstance(typeOrder: String?, idOrder: Int) = OrderInfoBottomSheet().apply {
            arguments = bundleOf(
                TYPE_ORDER_KEY to typeOrder,
                ID_ORDER_KEY to idOrder
            )
        }
    }
}
