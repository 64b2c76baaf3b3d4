/*
 * A fragment that shows planning details handed over by the hosting activity's intent. In onAttach
 * it injects its Dagger fields from PromotionsComponent and sets a tinted close icon as the action
 * bar's up indicator. In onViewCreated it logs a screen view and passes the intent's Planning to
 * PlanningViewModel. The view model's list then reaches OutlinesAdapter through a LiveData
 * observer. It also wires the two buttons, picks title texts from the TIMER_BANNER flag and adds
 * an options menu whose item opens PlanningBottomSheet. The appEvents bus comes from Koin, not
 * from the component.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory

import io.sellmair.evas.Events

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.FragmentConnectionInformationBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiResources
import net.calmelor.common.ResourceProvider
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.feature.promotions_api.data.Planning
import net.calmelor.feature.promotions_impl.analytics.PromotionsAnalyticsEvent
import net.calmelor.feature.promotions_impl.di.PromotionsComponent
import net.calmelor.feature.promotions_impl.di.PromotionsComponentProvider
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.decoration.PlanningInfoDecoration
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfo
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.outlines.PlanningInfoOutline
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.bottom_sheet.PlanningBottomSheet
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionLoadPlanningBanner
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlanningFragment :
    Fragment(R.layout.fragment_connection_information),
    MenuProvider,
    KoinComponent {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    @Inject
    lateinit var remoteConfig: RemoteSettingsConfigManager

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val appEvents: Events by inject()

    /**
     * The factory lambda reads viewModelFactory only on first access to viewModel, which happens
     * in onViewCreated, after onAttach has injected the field.
     */
    private val viewModel: PlanningViewModel by viewModels { viewModelFactory }

    /**
     * This refers to outline even though outline is declared below it. That works because the
     * lambda runs only when LiveData delivers a list, long after construction has finished.
     */
    private val observer = Observer<List<PlanningInfo>> {
        outline.submitList(it)
    }

    private val outline = OutlinesAdapter(
        listOf(
            PlanningInfoOutline(),
        ),
    )

    private val requireSupportActionBar: AppCompatActivity by lazy {
        requireActivity() as AppCompatActivity
    }

    /**
     * Resolving the component needs the activity's application, so this lazy value can first be
     * touched once the fragment is attached. onAttach does that.
     */
    private val component: PromotionsComponent by lazy {
        val application = requireActivity().application
        PromotionsComponentProvider.initAndGet(application)
        PromotionsComponentProvider.getComponent()
    }

    private val binding by viewBinding(FragmentConnectionInformationBinding::bind)

    override fun onAttach(context: Context) {
        // Injection must come before resourceProvider is read below. Reading a lateinit field that
        // has not been set throws UninitializedPropertyAccessException.
        component.inject(this)
        // When the activity has no support action bar, the safe call skips the icon change
        // entirely.
        requireSupportActionBar.supportActionBar?.setHomeAsUpIndicator(
            resourceProvider
                .drawable(CoreUiResources.drawable.ic_close)
                ?.apply {
                    setTint(
                        resourceProvider
                            .color(CoreUiResources.color.colorIconsPrimary),
                    )
                },
        )
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
        initConnectionInfo()
        initObservers()
        initEventListeners()
        initAdapter()
        initTitle()
        initMenu()
    }

    /**
     * Delegates explicitly to KoinComponent's default getKoin. The inject() delegate behind
     * appEvents resolves through it.
     */
    override fun getKoin(): Koin {
        return super<KoinComponent>.getKoin()
    }

    /**
     * Because the view lifecycle owner and RESUMED are passed, the menu is shown only while the
     * view is resumed. It is dropped when the view is destroyed.
     */
    private fun initMenu() {
        (requireActivity() as MenuHost).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    private fun initTitle() {
        val info = binding.info

        // A missing extra counts as false. In that case the generic title is shown and the
        // subtitle and warning stay visible. When the extra is true, the timer text replaces the
        // title and both extra lines are hidden.
        val timerFromBanner = requireActivity()
            .intent
            .getBooleanExtra(TIMER_BANNER, false)

        info.infoTitleText.text = if (timerFromBanner) {
            getString(R.string.timer_banner_planning_info_text)
        } else {
            getString(R.string.other_banner_info_title_text)
        }

        info.infoSubtitleText.visibility = if (timerFromBanner) {
            View.GONE
        } else {
            View.VISIBLE
        }

        info.infoWarningText.visibility = if (timerFromBanner) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun initAdapter() {
        binding.infoRecycler.adapter = outline
        // getDimension returns pixels as a Float, and toInt truncates it. For example, 16.75
        // becomes an indent of 16.
        binding.infoRecycler.addItemDecoration(
            PlanningInfoDecoration(
                requireContext(),
                binding.infoRecycler.resources.getDimension(CoreUiResources.dimen.decorator_left_indent_planning_info)
                    .toInt(),
            ),
        )
    }

    private fun initObservers() {
        viewModel.planningInfo.observe(
            viewLifecycleOwner,
            observer,
        )
    }

    private fun initConnectionInfo() {
        // The intent must carry a Planning under "planning_key". If the key is absent, the null
        // value fails the cast to the non-null type and the fragment crashes.
        val planning = requireActivity().intent.getSerializableExtra("planning_key") as Planning
        viewModel.setPlanningInfo(planning)
        // emitAsync does not wait for listeners, so view setup carries on straight away.
        appEvents.emitAsync(ActionLoadPlanningBanner)
    }

    private fun initEventListeners() {
        with(binding) {
            // Two events are sent before navigating. The support-chat one carries the chat qid
            // from remote settings as a parameter.
            questions.setOnClickListener {
                trackEvent(
                    CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
                    bundleOf(Param.PARAM_CHAT_QID.value to remoteConfig.getSelfPlanningAbonentExistChatQid()),
                )
                trackEvent(PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_QUESTIONS_CLICK)
                navigateToQuestions()
            }
            already.setOnClickListener {
                // The exit is logged before finish() so the event is recorded while the fragment
                // is still attached.
                trackCloseScreen()
                requireActivity().finish()
            }
        }
    }

    private fun navigateToQuestions() {
        PlanningFragmentDirections
            .toOrderSettings()
            .also {
                findNavController().navigate(it)
            }
    }

    /**
     * When no bundle is given, the event is sent with a fresh empty Bundle. analytics is a
     * Provider, so the API is fetched on every call.
     */
    private fun trackEvent(event: BaseEvent, bundle: Bundle = Bundle()) {
        analytics.get().trackApi().trackAnalyticsEvent(
            event = event,
            bundle = bundle,
        )
    }

    private fun trackCloseScreen() {
        trackEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_EXIT_CLICK,
            bundle = bundleOf(
                "exit_method" to "button_close",
            ),
        )
    }

    /**
     * The launched Job is returned but ignored by onViewCreated. The coroutine is cancelled with
     * the fragment's lifecycle, not the view's.
     */
    private fun trackScreen() = lifecycleScope.launch {
        analytics.get().trackApi().trackAnalyticsEvent(
            event = PromotionsAnalyticsEvent.SELF_PLAN_APPLICATION_STATUS_SCREEN_VIEW,
            bundle = bundleOf(),
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.planning_menu, menu)
    }

    /**
     * Returning true marks the item as handled. Returning false lets other menu providers or the
     * activity handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.planning_to_info -> {
                showInfoBottomSheet()
                true
            }

            else -> false
        }
    }

    private fun showInfoBottomSheet() {
        PlanningBottomSheet.newInstance()
            .showOnce(childFragmentManager)
    }

    companion object {
        /**
         * Intent extra key read by initTitle. It is public so that callers building the intent can
         * set it.
         */
        const val TIMER_BANNER = "timer_banner"
    }
}
