/*
 * Shows the home balance card and keeps it current. onAttach injects the navigator and view-model
 * factory, and each onResume re-subscribes to the view model's tooltip and balance LiveData and
 * its auto-pay status flow, drawing every update on customHomeBalanceView. App-wide events from
 * the Koin-provided Events bus trigger reloads, and each reload emits ActionScreenRefreshFinished.
 * Taps on the card and on its pay button open app sections and record analytics.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import net.calmelor.android.feature.personal_account_impl.R
import net.calmelor.android.feature.personal_account_impl.databinding.PersonalBalanceLayoutBinding
import net.calmelor.common.presentation.UIState
import net.calmelor.feature.auto_pay_api.data.model.AutoPayStatusModel
import net.calmelor.feature.personal_account_api.data.badge.HomeBadgeImpl
import net.calmelor.feature.personal_account_api.data.tooltip.components.TooltipSimple
import net.calmelor.feature.personal_account_impl.analytics.AccountAnalyticsEvent
import net.calmelor.feature.personal_account_impl.di.PersonalAccountComponentProvider
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_analytics.events.auto_pay_error.AutoPayErrorEvent
import net.calmelor.library.core_common.events.ActionLoadWithSyncedData
import net.calmelor.library.core_common.events.ActionScreenRefresh
import net.calmelor.library.core_common.events.ActionScreenRefreshFinished
import net.calmelor.library.core_common.events.ActionUpdateAutoPay
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common_ui.balance_card.data.BalanceViewData
import net.calmelor.library.core_common_ui.home_balance_card.callback.PayButtonCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class PersonalBalanceFragment : Fragment(R.layout.personal_balance_layout), KoinComponent {
  @Inject
  lateinit var sectionNavigator: SectionNavigator

  private val appEvents by inject<Events>()

  /**
   * The factory lambda is read only when viewModel is first used, so viewModelFactory must already
   * be injected in onAttach by then.
   */
  private val viewModel by viewModels<PersonalBalanceViewModel>(factoryProducer = { viewModelFactory })

  private val binding: PersonalBalanceLayoutBinding by viewBinding(PersonalBalanceLayoutBinding::bind)

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Holds the flow-collection job from the last onResume so the next resume can cancel it before
   * starting another, keeping one collector alive at a time.
   */
  private var autoPayStatusJob: Job? = null

  /**
   * Success sets the pay callback and balance, then stops the shimmer; loading starts the shimmer;
   * other states and a null value change nothing.
   */
  private val balanceObserver = Observer<UIState<BalanceViewData>> {
    it?.handleState(
      onSuccess = { balance ->
        binding.customHomeBalanceView.apply {
          setCallback(payButtonCallback)
          setBalance(balance)
          stopShimmer()
        }
      },
      onLoading = {
        binding.customHomeBalanceView.startShimmer()
      }
    )
  }

  /**
   * A successful non-null tooltip becomes a badge built from its badgeType(); a successful null
   * removes any badge.
   */
  private val tooltipSimpleObserver = Observer<UIState<TooltipSimple?>> {
    it?.handleState(
      onSuccess = { t ->
        if (t != null) {
          binding.customHomeBalanceView.setBadge(HomeBadgeImpl(t.badgeType()))
        } else {
          binding.customHomeBalanceView.removeBadge()
        }
      }
    )
  }

  /**
   * A model with hasError logs the error code and sets the status to true; a null model or one
   * without an error passes null to clear it.
   */
  private val autoPayStatusCollector = FlowCollector<AutoPayStatusModel?> { model ->
    if (model != null && model.hasError) {
      viewModel.trackAnalytics(
        AutoPayErrorEvent.MAIN_SCREEN_LABEL_AUTO_PAYMENT_SHOW,
        bundleOf(Param.PARAM_CODE.value to model.errorCode)
      )
      binding.customHomeBalanceView.setAutoPayStatus(true)
    } else {
      binding.customHomeBalanceView.setAutoPayStatus(null)
    }
  }

  /**
   * Opens the PAY section tagged with the main-screen card source, keeping the current task, then
   * records the pay-bill click.
   */
  private val payButtonCallback = PayButtonCallback {
    sectionNavigator.toSection(
      requireActivity(), AppSection.PAY, params = hashMapOf("source key" to "card_main_screen"),
      removeTask = false
    )
    viewModel.trackAnalytics(AccountAnalyticsEvent.MAIN_SCREEN_CARD_LK_PAY_BILL_CLICK)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // initAndGet must run first so that getComponent has a component to return for injection.
    PersonalAccountComponentProvider.initAndGet(requireActivity().application)
    PersonalAccountComponentProvider.getComponent().inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs once per view, on the view lifecycle scope, so these collectors end when the view is
    // destroyed.
    registerRefreshReceiver()
  }

  // Subscribes to app-wide events that require reloading the balance card.
  private fun registerRefreshReceiver(): Job = with(viewLifecycleOwner.lifecycleScope) {
    // Both refresh events share one reload path. The function returns the Job of the last
    // collectEventsAsync call.
    collectEventsAsync<ActionLoadWithSyncedData>(appEvents) {
      refreshData()
    }
    collectEventsAsync<ActionScreenRefresh>(appEvents) {
      refreshData()
    }
    collectEventsAsync<ActionUpdateAutoPay>(appEvents) {
      // A connected auto-pay reloads the tooltip through the view model; otherwise the badge is
      // removed from the view directly.
      if (it.isConnect) {
        viewModel.updateTooltip()
      } else {
        binding.customHomeBalanceView.removeBadge()
      }
    }
  }

  private fun refreshData() {
    viewModel.updateBalance()
    viewModel.updateTooltip()
    // Emitted as soon as both update calls return.
    appEvents.emitAsync(ActionScreenRefreshFinished())
  }

  private fun setupObservers(): Job {
    // Each call requests fresh tooltip and balance data before observing. Re-adding the same
    // observer with the same owner on a later resume is ignored by LiveData.
    viewModel.updateTooltip()
    viewModel.tooltipSimple.observe(viewLifecycleOwner, tooltipSimpleObserver)
    viewModel.getBalance()
    viewModel.balanceView.observe(viewLifecycleOwner, balanceObserver)
    return viewModel.autoPayStatus.collectWithRepeatLifecycle(viewLifecycleOwner, collector = autoPayStatusCollector)
  }

  private fun setupListeners() = with(binding) {
    customHomeBalanceView.setOnClickListener(personalAccountClick)
  }

  override fun onResume() {
    super.onResume()
    // Cancelling before re-subscribing stops auto-pay collectors from piling up after repeated
    // pause and resume.
    autoPayStatusJob?.cancel()
    autoPayStatusJob = setupObservers()
    setupListeners()
    viewModel.updateBalance()
  }

  /**
   * Opens the personal-account section with the same source tag, then records the balance click.
   */
  private val personalAccountClick = View.OnClickListener {
    sectionNavigator.toSection(
      requireActivity(), AppSection.PERSONAL_ACCOUNT_SECTION_LK,
      params = hashMapOf("source key" to "card_main_screen"), removeTask = false
    )
    viewModel.trackAnalytics(AccountAnalyticsEvent.MAIN_SCREEN_CARD_LK_BALANCE_CLICK)
  }

  companion object {
    internal fun getInstance() = PersonalBalanceFragment()
  }
}
