/*
 * Shows a list of options loaded from a string array and reacts to taps by position. The first two
 * rows open the promotions section on the date or tariffs page, the third asks to confirm
 * cancelling the order, and any later row opens chat. A confirmed cancel calls the view model, and
 * its cancellationResult drives the progress bar and a success alert that leaves the promotions
 * flow. A separate errorState stream swaps the content for an error view whose button either
 * retries the cancel or opens chat. Dependencies are injected in onAttach, before the view model
 * is first read.
 */
package net.calmelor.feature.promotions_impl.presenter.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible

import io.sellmair.evas.Events

import java.util.Locale

import javax.inject.Inject

import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentOrderSettingsBinding
import net.calmelor.android.feature.promotions_impl.databinding.QuestionItemBinding
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.extensions.lowercased
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.error.ErrorState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderSettingsFragment : Fragment(R.layout.fragment_order_settings), KoinComponent {

    private val binding by viewBinding(FragmentOrderSettingsBinding::bind)

    /**
     * On first access, initAndGet is called with the application before getComponent, so the
     * provider is set up before the component is read. That first access happens in onAttach.
     */
    private val component by lazy {
        PromotionsComponentProvider.initAndGet(requireActivity().application)
        PromotionsComponentProvider.getComponent()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    private val appEvents by inject<Events>()

    /**
     * The factory lambda runs on first access in onViewCreated, by which point onAttach has set
     * viewModelFactory; earlier access would throw on the uninitialized lateinit.
     */
    private val mViewModel by viewModels<OrderSettingsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // lifecycle code reads it.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_QUESTIONS_SCREEN_VIEW)
        // Row positions double as indexes into OrderSettingsEvent.entries and the position
        // constants, so this array's order must line up with both.
        val whyList = resources.getStringArray(R.array.planned_screen_order_why_list)
        binding.questions.adapter = WhyListAdapter(requireContext(), whyList)
        initOnItemClickListener()
        observeCancelingOrder()
        mViewModel.trackEvent(PromotionsAnalyticsEvent.PROMOTIONS_START_CANCEL_ORDER_SCREEN)
    }

    private fun initOnItemClickListener() {
        binding.questions.setOnItemClickListener { _, view, position, _ ->
            val orderSettingsEvent = OrderSettingsEvent.entries[position]
            mViewModel.trackEvent(
                PromotionsAnalyticsEvent.SELF_PLAN_QUESTIONS_ITEM_CHOOSE,
                bundleOf("select_item" to orderSettingsEvent.name.lowercased(Locale.ROOT))
            )
            // For example, position 2 goes to the cancel branch, and positions 3 and above fall
            // through to else and open chat.
            when (position) {
                CHANGE_TIME_POSITION -> {
                    sectionNavigator.toSection(
                        activity = requireActivity(),
                        section = AppSection.PROMOTIONS,
                        params = mapOf("PAGE" to ConnectionPage.DATE),
                    )
                }

                CHANGE_TARIFF_POSITION -> {
                    sectionNavigator.toSection(
                        activity = requireActivity(),
                        section = AppSection.PROMOTIONS,
                        params = mapOf("PAGE" to ConnectionPage.TARIFFS),
                    )
                }

                CANCEL_POSITION -> {
                    mViewModel.trackEvent(PromotionsAnalyticsEvent.PROMOTIONS_TRY_CANCEL_ORDER)
                    showConfirmCancelDialog()
                }

                else -> {
                    // The title shown in the tapped row is tracked before the chat opens.
                    trackWhyItemClick(view)
                    toChat()
                }
            }
        }
    }

    private fun toChat() {
        mViewModel.trackEvent(PromotionsAnalyticsEvent.PROMOTIONS_START_CHAT)
        // The chat starts at the block id read from remote config at tap time.
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.CHAT,
            params = mapOf("startBlockId" to remoteConfigManager.getCancelSamoplanChatQid())
        )
    }

    private fun trackWhyItemClick(view: View) {
        val text = view.findViewById<TextView>(R.id.title).text.toString()
        mViewModel.trackEvent(
            PromotionsAnalyticsEvent.PROMOTIONS_START_CHAT_FOR_CANCEL_ORDER,
            bundleOf("why_text" to text)
        )
    }

    /**
     * The dialog can't be dismissed by tapping outside it. The negative action does nothing, and
     * the positive action starts cancelOder, whose outcome arrives later through
     * cancellationResult.
     */
    private fun showConfirmCancelDialog() {
        val title = getString(net.calmelor.android.library.core_common_ui.R.string.planned_screen_order_cancel_title)
        val subtitle = getString(net.calmelor.android.library.core_common_ui.R.string.planned_screen_order_confirm_content)
        showStateAlert(
            title = title,
            subtitle = subtitle,
            negativeAction = getString(net.calmelor.android.library.core_common_ui.R.string.planned_screen_order_confirm_not_cancel) to {},
            positiveAction = getString(net.calmelor.android.library.core_common_ui.R.string.planned_screen_order_confirm_success) to { mViewModel.cancelOder() },
            cancelable = false,
        )
    }

    private fun observeCancelingOrder() {
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is never touched after that.
        mViewModel.cancellationResult.observe(viewLifecycleOwner) {
            when (it) {
                is UIState.Loading -> {
                    // While loading, the progress bar is shown and the error view is hidden.
                    binding.progressBar.isVisible = true
                    binding.state.setInvisible()
                }

                is UIState.Success -> {
                    // Before showing the alert, a success marks planning as not opened and emits
                    // ActionLoadPlanningBanner. The progress bar stays up until the alert's button
                    // is pressed.
                    mViewModel.trackEvent(PromotionsAnalyticsEvent.PROMOTIONS_ORDER_CANCELED)
                    userSessionFeatureApi.userSessionUpdater().updateOpenedPlanning(false)
                    appEvents.emitAsync(ActionLoadPlanningBanner)
                    showStateAlert(
                        title = net.calmelor.android.library.core_common_ui.R.string.planned_screen_order_cancel_title,
                        subtitle = R.string.planing_cancel_success_alert_subtitle,
                        positiveAction = getString(R.string.processing_button_next) to {
                            binding.state.setInvisible()
                            binding.progressBar.isGone = true
                            // Only the alert's button leaves the screen, so the user has to
                            // acknowledge the result first.
                            closePromotionsScreen()
                        },
                        cancelable = false,
                        alertState = AlertState.SUCCESS
                    )
                }

                is UIState.Failure -> {
                    // A failure only hides the progress bar; any error message arrives through
                    // errorState.
                    binding.progressBar.isGone = true
                }

            else -> Unit
            }
        }
        // errorStateObserver is a property that is initialized when the fragment is constructed,
        // so it is ready here even though it is declared below.
        mViewModel.errorState.observe(viewLifecycleOwner, errorStateObserver)
    }

    /**
     * Only the ErrorState in the pair is used, and the String is ignored.
     */
    private val errorStateObserver = Observer<Pair<ErrorState, String?>> {
        val bundle = bundleOf(
            "reason_code" to it.first.code,
            "screen" to "info",
        )
        mViewModel.trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_ERROR_SCREEN_VIEW, bundle)
        binding.state.setVisible()
        binding.content.setInvisible()
        // The primary callback reads the same pair, so the button's action matches the state being
        // shown.
        binding.state.updateState(
            state = it.first,
            primaryCallback = {
                when (it.first) {
                    ErrorState.NoInternet -> {
                        // With no internet, the button retries the cancel, which sends new states
                        // through cancellationResult.
                        mViewModel.cancelOder()
                    }

                    else -> {
                        mViewModel.trackEvent(
                            PromotionsAnalyticsEvent.SELF_PLAN_ERROR_BUTTON_CLICK,
                            bundle.apply {
                                putString(
                                    Param.PARAM_TYPE_BUTTON.value,
                                    "write_to_chat"
                                )
                            }
                        )
                        // removeTask is set to false here, while the other navigation calls in
                        // this class leave it at its default.
                        sectionNavigator.toSection(
                            activity = requireActivity(),
                            section = AppSection.CHAT,
                            params = mapOf("startBlockId" to chatQid),
                            removeTask = false
                        )
                    }
                }
            }
        )
    }

    private fun closePromotionsScreen() {
        // The pop includes promotions_processing_graph itself. If that graph is not on the back
        // stack, popBackStack returns false and the activity is finished instead.
        if (!findNavController().popBackStack(
                net.calmelor.android.library.core_navigation.R.id.promotions_processing_graph,
                true
            )
        ) {
            requireActivity().finish()
        }
    }

    /**
     * As a getter, this reads remote config again on every access rather than caching one value.
     */
    val chatQid: String get() = remoteConfigManager.getNotValidAddressChatQid()

    companion object {
        // These must match the order of planned_screen_order_why_list and of OrderSettingsEvent
        // entries.
        private const val CHANGE_TIME_POSITION = 0
        private const val CHANGE_TARIFF_POSITION = 1
        private const val CANCEL_POSITION = 2
    }

    /**
     * getView inflates a new QuestionItemBinding for every call and ignores convertView. It fills
     * the title field that trackWhyItemClick later reads back.
     */
    class WhyListAdapter(
        context: Context,
        val list: Array<String>
    ) : ArrayAdapter<String>(context, R.layout.question_item, list) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = QuestionItemBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.title.text = list[position]
            return binding.root
        }
    }
}
