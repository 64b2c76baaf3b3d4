/*
 * Shows the details screen for one intercom relay taken from the navigation arguments. It embeds a
 * main card child fragment and asks the view model for a share flag; when that flag is true it
 * embeds a permanent-access child fragment. The load starts in onCreate, and its state is observed
 * from onViewCreated. For smart intercoms it may show a banner that leads to the device's
 * autostart settings. It shows a red snackbar when an ActionIntercomOpenFailed event arrives, and
 * the help button opens the support chat.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showMessage
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentIntercomDetailsBinding
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.isSmartIntercom
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardFragment
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.events.ActionIntercomOpenFailed
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed
import net.calmelor.library.core_common_ui.utils.setActionBarVisible
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.materialbanner.BannerLayout
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.IntercomUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IntercomDetailsFragment : Fragment(R.layout.fragment_intercom_details), KoinComponent {

    companion object {
        /**
         * The tags let each replace call swap out the earlier child in the same container instead
         * of stacking a second one.
         */
        private const val CONTENT_TAG = "content_detail"
        private const val SHARING_TAG = "sharing_detail"
        /**
         * CHAT_QID_KEY is used twice: as the chat section navigation parameter and as the key in
         * the analytics bundle.
         */
        private const val RELAY_ID_KEY = "relayId"
        private const val ADDRESS_KEY = "address"
        private const val CHAT_QID_KEY = "chatQid"
    }

    /**
     * Injection runs before super.onAttach, so factory and sectionNavigator are set before
     * onCreate first reads viewModel.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Resolved through Koin, while the two fields above come from the Dagger component.
     */
    private val appEvents: Events by inject()

    /**
     * Created lazily on first access in onCreate; that access needs factory to be injected
     * already.
     */
    private val viewModel: IntercomDetailsViewModel by viewModels { factory }

    /**
     * Binds to the fragment's current view, so it can only be read while that view exists: from
     * onViewCreated onward.
     */
    private val binding: FragmentIntercomDetailsBinding by viewBinding { fragment ->
        FragmentIntercomDetailsBinding.bind(fragment.requireView())
    }

    private val args: IntercomDetailsFragmentArgs by navArgs()

    /**
     * These read the navigation arguments lazily; the first read is relayId in onCreate.
     */
    private val intercomData: DomofonRelays by lazy { args.intercomRelays }

    private val relayId: String by lazy { args.intercomRelays.relayId }

    private val address: String by lazy { args.intercomRelays.address }

    /**
     * A success with a null value does nothing, so the progress stays visible. An error only hides
     * the progress and shows no message.
     */
    private val infoObserver = Observer<UIState<Boolean>> {
        it?.handleState(
            successDelegate = { canShare -> canShare?.let { value -> handleSuccessIntercomInfo(value) } },
            loadingDelegate = { showProgress(true) },
            errorDelegate = { showProgress(false) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than on every view recreation; the observer added
        // later in onViewCreated receives the state the view model holds.
        viewModel.loadIntercomInfo(relayId)
    }

    private fun initInfoBanners() {
        with(binding) {
            // Only smart intercoms get the autostart banner.
            if (intercomData.isSmartIntercom()) {
                intercomAutoStartBanner.setAutoStartBanner()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContent()
        setObservers()
        initInfoBanners()
        requireActivity().setActionBarVisible(true)

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed;
        // a null errorMessage falls back to the default string.
        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionIntercomOpenFailed>(appEvents) { event ->
            val message = event.errorMessage ?: getString(R.string.intercom_open_failed_message)
            showOnTopSnackbarRed(message)
        }
    }

    private fun handleSuccessIntercomInfo(canShare: Boolean?) {
        // A false or null value adds no access fragment, but the progress is still hidden.
        if (canShare == true) {
            showGrantAccessFragment()
        }
        showProgress(false)
    }

    private fun setObservers() {
        viewModel.intercomInfo.observe(viewLifecycleOwner, infoObserver)
    }

    private fun showGrantAccessFragment() {
        with(YardPermanentAccessFragment()) {
            arguments = bundleOf(
                RELAY_ID_KEY to relayId,
                ADDRESS_KEY to address
            )
            // commitAllowingStateLoss lets this run even after the instance state is saved, for
            // example when a late success arrives; such a transaction can then be lost on restore.
            this@IntercomDetailsFragment.childFragmentManager.beginTransaction()
                .replace(R.id.intercomSharingContent, this, SHARING_TAG)
                .commitAllowingStateLoss()
        }
    }

    private fun setContent() {
        binding.intercomDetailHelpButton.setOnClickListener { toChat() }
        // This runs on every view creation, and the tag-based replace keeps a single card in the
        // container.
        with(IntercomMainCardFragment.newInstance(intercomData, false)) {
            this@IntercomDetailsFragment.childFragmentManager.beginTransaction()
                .replace(R.id.intercomDetailContent, this, CONTENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    private fun showProgress(show: Boolean) {
        val intercomDetailsProgress = binding.intercomDetailsProgress
        if (show) {
            intercomDetailsProgress.setVisible()
        } else {
            intercomDetailsProgress.setGone()
        }
    }

    // Without a settings intent or a banner view, the banner is not asked for again
    private fun BannerLayout?.setAutoStartBanner() {
        // Nothing happens once this check is false. The flag is cleared here and in
        // onActionToSettings, but onActionLater leaves it unchanged.
        if (VoipPreferences.needAutoStartBanner()) {
            val intent = IntercomUtils.getAutoStartIntent(requireContext())
            val banner = this
            if (intent != null && banner != null) {
                banner.showAutoStartBanner(intent)
            } else {
                VoipPreferences.storeAutoStartNeedShow(false)
            }
        }
    }

    /**
     * The left button means later and the right one opens settings; a shown event is tracked every
     * time the banner appears.
     */
    private fun BannerLayout.showAutoStartBanner(settingsIntent: Intent) {
        showWithoutAnimation()
        setLeftButtonAction { onActionLater() }
        setRightButtonAction { onActionToSettings(settingsIntent) }
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_SHOWN)
    }

    private fun BannerLayout.onActionLater() {
        dismiss()
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_LATER)
    }

    /**
     * The flag is cleared before the launch, so a failed launch still stops the banner. The open
     * event is tracked only after startActivity returns; a SecurityException shows a message and
     * tracks the failure event.
     */
    private fun BannerLayout.onActionToSettings(settingsIntent: Intent) {
        VoipPreferences.storeAutoStartNeedShow(false)
        dismiss()
        try {
            startActivity(settingsIntent)
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_OPEN)
        } catch (e: SecurityException) {
            val message = getString(R.string.yard_intent_error_powersave)
            this@IntercomDetailsFragment.showMessage(message)
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_AUTOSTART_OPEN_FAIL)
        }
    }

    /**
     * Navigation happens first, then two analytics events: the question click carrying the chat
     * id, then the chat screen view with source share_domofon.
     */
    private fun toChat() {
        val params = mapOf(CHAT_QID_KEY to viewModel.getChatQid())
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, params, false)

        viewModel.trackBaseEvent(CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK, bundleOf(CHAT_QID_KEY to viewModel.getChatQid()))
        viewModel.trackBaseEvent(
            CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "share_domofon")
        )
    }

}
