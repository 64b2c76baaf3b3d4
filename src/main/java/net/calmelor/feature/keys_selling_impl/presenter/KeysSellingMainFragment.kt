/*
 * Shows the user's keys as a swipeable list with loading and empty states, plus buttons to pay for
 * unpaid keys and to activate a new key. Dependencies are injected in onAttach, the view model
 * comes from the injected factory, and onViewCreated wires the observers, the list, the click
 * handlers and the fragment-result listeners. Each successful keys state goes through onSuccess,
 * which stores the address and subscription flag that onboarding and key-detail navigation read
 * later. Payment and deletion run through StateDialogFragment bound to view-model state.
 * Activation is routed through the section navigator, depending on NFC support and a view-model
 * flag.
 */
package net.calmelor.feature.keys_selling_impl.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.invokeSafe
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.toInt
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.android.feature.keys_selling_impl.R
import net.calmelor.android.feature.keys_selling_impl.databinding.FragmentKeysSellingBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.DialogNavigateListener
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.feature.keys_activation_api.data.KeyActivationType
import net.calmelor.feature.keys_selling_impl.analytics.KeysAnalyticsEvent
import net.calmelor.feature.keys_selling_impl.analytics.KeysScreenEvent
import net.calmelor.feature.keys_selling_impl.analytics.KeysSellingEvent
import net.calmelor.feature.keys_selling_impl.data.Key
import net.calmelor.feature.keys_selling_impl.data.KeysInfoState
import net.calmelor.feature.keys_selling_impl.di.KeysSellingComponentProvider
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_analytics.events.Param
import net.calmelor.library.core_common.showActionBarByLifecycle
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.events.ActionNewKey
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common_ui.decoration.DividerItemDecorationIgnoringLastItem
import net.calmelor.library.core_common_ui.utils.SwipeController
import net.calmelor.library.core_common_ui.utils.SwipeControllerActions
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class KeysSellingMainFragment :
    BaseFragment(R.layout.fragment_keys_selling),
    DialogNavigateListener,
    KoinComponent {

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate calls
     * this factory on first access, which happens in onCreate through checkArguments.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var onboardingFeatureApi: OnBoardingFeatureApi

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val appEvents: Events by inject()

    private val viewModel: KeysSellingMainViewModel by viewModels { factory }
    private val binding: FragmentKeysSellingBinding by viewBinding(FragmentKeysSellingBinding::bind)

    /**
     * Built with the fragment rather than the view, so it outlives view recreation; tapping a row
     * opens key details through toKeyDetail.
     */
    private val adapter = KeysAdapter(::toKeyDetail)
    /**
     * Stays null until the first successful state; the info menu item then passes an empty string
     * to showOnboarding.
     */
    private var addressAo: String? = null
    /**
     * Defaults to true until the first successful state overwrites it, and is passed into both
     * key-detail routes.
     */
    private var hasSubscription: Boolean = true

    /**
     * Ignores null values. handleState sends success data to onSuccess and shows the spinner while
     * loading; only onSuccess hides the spinner again.
     */
    private val keysInfoStateObserver = Observer<UIState<KeysInfoState>> { state ->
        state ?: return@Observer
        state.handleState(::onSuccess, loadingDelegate = {
            binding.keysLoading.setVisible()
        })
    }

    private val swipeControllerActions = object : SwipeControllerActions {

        override fun onActionSwiped(viewHolder: RecyclerView.ViewHolder) {
            super.onActionSwiped(viewHolder)
        }

        // Looks the key up by adapter position in the current list and starts the deletion before
        // the dialog bound to deleteState is created; showAllowingStateLoss lets the dialog appear
        // even after the state has been saved.
        override fun onActionButtonClicked(position: Int) {
            val key: Key = adapter.currentList[position]
            viewModel.startDelete(key)
            StateDialogFragment.instance(viewModel.deleteState)
                .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component has to exist before inject(this) below, which fills every @Inject field.
        KeysSellingComponentProvider.initAndGet(requireActivity().application)
        KeysSellingComponentProvider.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so the factory is already injected when checkArguments touches
        // viewModel.
        checkArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the deprecated onCreateOptionsMenu and onOptionsItemSelected below are
        // never invoked.
        setHasOptionsMenu(true)
        setObservers()
        setupAdapter()

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title =
            getString(CommonUiR.string.keys_selling_screen_title)
        showActionBarByLifecycle()

        binding.continuePayButton.setSafeOnClickListener {
            viewModel.startPay()
            // Passes this fragment as the dialog's navigate listener, so a payment destination
            // from the dialog reaches onNavigate.
            StateDialogFragment.instance(viewModel.payState, this@KeysSellingMainFragment)
                .showAllowingStateLoss(
                    childFragmentManager,
                    "StateDialogFragment"
                )
        }

        binding.activateKeyButton.setSafeOnClickListener {
            viewModel.trackAnalyticsEvent(KeysSellingEvent.YARD_KEY_ACTIVATE_START)
            // Both routes check NFC support first; they differ only in where they go, see
            // selectKeyActivation and selectKeyActivationOld.
            if (viewModel.activationInAppEnabled) {
                selectKeyActivation()
            } else {
                selectKeyActivationOld()
            }
        }

        setFragmentResultListener("paymentResult") { _, _ ->
            onKeyAdded(false)
            viewModel.keysInfoSync()
        }

        setFragmentResultListener(KEY_SETTINGS_RESULT) { _, result ->
            val isSucceed = result.getBoolean(KEY_SETTINGS_RESULT_KEY)
            // A missing or false flag leaves the list as it is; only a succeeded result triggers a
            // sync.
            if (isSucceed) {
                viewModel.keysInfoSync()
            }
        }

        setFragmentResultListener(ACTIVATION_ANOTHER_KEY) { _, result ->
            val isNfc = result.getBoolean(ACTIVATION_RESULT_KEY)
            // The another-key result both starts activation and refreshes the list, while the
            // select-key result below only starts activation.
            activateKey(isNfc)
            viewModel.keysInfoSync()
        }

        setFragmentResultListener(ACTIVATION_SELECT_KEY) { _, result ->
            val isNfc = result.getBoolean(ACTIVATION_RESULT_KEY)
            activateKey(isNfc)
        }

        setFragmentResultListener("onboarding_page_key") { _, result ->
            viewModel.trackAnalyticsEvent(KeysSellingEvent.YARD_KEY_INFO, result)
        }

        setFragmentResultListener("onboarding_button_key") { _, result ->
            viewModel.trackAnalyticsEvent(KeysSellingEvent.YARD_KEY_INFO_BUTTON_CLICK, result)
        }
    }

    @Deprecated("")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.keys_menu, menu)
        // Tints the item at index 0 of the inflated menu, so the menu must hold at least one item;
        // an item without an icon is skipped by the safe call.
        menu.getItem(INDEX_QUESTIONS_ITEM_MENU).icon?.let {
            DrawableCompat.setTint(
                it,
                resourceProvider.color(CommonUiR.color.colorBrandBlue)
            )
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The two item checks are independent and the super result is always returned, so handling
        // an item here does not report it as consumed.
        if (item.itemId == R.id.keys_info_btn) {
            viewModel.trackAnalyticsEvent(KeysSellingEvent.YARD_KEY_INFO_CLICK)
            this.showOnboarding(addressAo.orEmpty())
        }
        if (item.itemId == R.id.keys_question_btn) {
            keysQuestionsClickListener()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun keysQuestionsClickListener() {
        // The chat section receives the view model's qid as startBlockId, and the same qid is
        // logged with the first analytics event.
        val data: Map<String, String> = hashMapOf("startBlockId" to viewModel.qid)
        viewModel.trackAnalyticsEvent(
            event = CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
            bundleOf(Param.PARAM_CHAT_QID.value to viewModel.qid)
        )
        viewModel.trackAnalyticsEvent(
            event = CoreAnalyticsEvent.SUPPORT_CHAT_SCREEN_VIEW,
            bundleOf(Param.PARAM_SOURCE.value to "screen_keys")
        )
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, data, removeTask = false)
    }

    override fun onNavigate(destination: String) {
        // Dismisses the dialog before navigating, and opens the destination as the URL of the pay
        // web view with useResult set.
        viewModel.dismissDialog()
        findNavController().safeNavigate(
            KeysSellingMainFragmentDirections.toPayWebView(
                url = destination,
                useResult = true
            )
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them stop when the view is
     * destroyed and are registered again on the next onViewCreated.
     */
    private fun setObservers() = with(viewModel) {
        keysInfoState.observe(viewLifecycleOwner, keysInfoStateObserver)
        toDetails.observe(viewLifecycleOwner) { toKeyDetailSkip(it) }
        toKeysInfo.observe(viewLifecycleOwner) { showOnboarding(it) }
        // Only a non-null link shows the banner; a later null does not hide a banner that is
        // already visible.
        ozonLink.observe(viewLifecycleOwner) { it?.let(::setupOzonBanner) }

        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionNewKey>(appEvents) { event ->
            viewModel.keysInfoSync()
            // Syncs first, then waits EVENT_NAVIGATION_DELAY (100 ms) before showing the alert or
            // navigating. A free key shows the success alert, and a paid key opens the added
            // screen with the event's NFC flag.
            delay(EVENT_NAVIGATION_DELAY)
            if (event.isFree) {
                onKeyAdded(true)
            } else {
                toKeyPaidAdded(event.isNfc)
            }
        }
    }

    private fun setupOzonBanner(link: String) {
        binding.keysOzonSellingBanner.apply {
            onBtnClick = { openMarketplaceLink(link) }
            setVisible()
        }
    }

    private fun openMarketplaceLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The view intent for the link is started through invokeSafe with the application as
        // context.
        intent.invokeSafe(requireActivity().application) {
            startActivity(it)
        }
    }

    private fun setupAdapter() = with(binding) {
        listKeys.adapter = adapter
        // One SwipeController does two jobs: it draws the swipe buttons through the decoration
        // below, and it handles gestures as the ItemTouchHelper callback attached to the list.
        SwipeController(
            swipeControllerActions,
            resourceProvider
        ).apply {
            // Lets the swipe controller draw its action buttons over the list
            listKeys.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    this@apply.onDraw(c)
                }
            })
            ItemTouchHelper(this)
                .attachToRecyclerView(listKeys)
        }

        // Adds the separator drawable between rows but not under the last one.
        listKeys.addItemDecoration(
            DividerItemDecorationIgnoringLastItem(
                context = requireContext(),
                drawableRes = R.drawable.keys_separator_layer
            )
        )
    }

    /**
     * Example: when keys is null or empty, the blank text and icon are shown; with two keys both
     * are hidden and the two keys are submitted. The pay button is shown only while hasUnPayedKey
     * is true, and the activate button is enabled again on every success.
     */
    private fun onSuccess(keysInfoState: KeysInfoState) = with(binding) {
        addressAo = keysInfoState.address?.address
        hasSubscription = keysInfoState.hasSubscription
        val keys = keysInfoState.keys
        val emptyKeys = keys.isNullOrEmpty()
        keysLoading.setGone()
        blankKeysText.setVisibility(emptyKeys)
        blankKeysIcon.setVisibility(emptyKeys)
        continuePayButton.setVisibility(keysInfoState.hasUnPayedKey)
        activateKeyButton.isEnabled = true
        // Set before submitList so that rows bound from the new list see the current hasUdr value.
        adapter.hasUdr = keysInfoState.hasUdr
        adapter.submitList(keysInfoState.keys)
    }

    private fun showOnboarding(address: String) {
        // Runs in the view lifecycle scope, so a lookup still running when the view is destroyed
        // is cancelled and no sheet is shown; the sheet goes to the parent fragment manager.
        viewLifecycleOwner.lifecycleScope.launch {
            val onboardingInfo = viewModel.getOnboardingInfo(address)
            onboardingFeatureApi.onboardingBottomSheet
                .showBottomSheet(parentFragmentManager, onboardingInfo)
        }
    }

    /**
     * The hasSubscription value is read at click time, so before the first load it is the default
     * true.
     */
    private fun toKeyDetail(key: Key) {
        findNavController().safeNavigate(
            KeysSellingMainFragmentDirections.toKeyDetails(key, hasSubscription)
        )
    }

    private fun toKeyDetailSkip(key: Key) {
        findNavController().safeNavigate(
            KeysSellingMainFragmentDirections.toKeyDetailsSkip(key, hasSubscription)
        )
    }

    private fun toKeyPaidAdded(isNfc: Boolean) {
        findNavController().navigate(
            KeysSellingMainFragmentDirections.toAdded(isNfc)
        )
    }

    private fun selectKeyActivationOld() {
        // Any NFC state other than NOT_SUPPORTED, including one where NFC is present but switched
        // off, opens the in-screen choice dialog; without NFC hardware, intercom activation starts
        // directly.
        val nfcState = getNfcState(requireContext())
        if (nfcState != NfcState.NOT_SUPPORTED) {
            toKeyActivationSelectDialog()
        } else {
            toIntercomActivation()
        }
    }

    private fun selectKeyActivation() {
        // With NFC support this goes straight to NFC activation; without it, the user is sent to
        // the activation selection section.
        val nfcState = getNfcState(requireContext())
        if (nfcState != NfcState.NOT_SUPPORTED) {
            toNfcActivation()
        } else {
            toActivationSelection()
        }
    }

    /**
     * Used by both activation result listeners to follow the user's choice from the dialog.
     */
    private fun activateKey(isNfc: Boolean) {
        if (isNfc) {
            toNfcActivation()
        } else {
            toIntercomActivation()
        }
    }

    private fun toKeyActivationSelectDialog() {
        findNavController().safeNavigate(KeysSellingMainFragmentDirections.toKeysActivationSelect())
    }

    private fun toIntercomActivation() {
        toActivation(AppSection.ACTIVATION_KEYS_INTERCOM)
    }

    private fun toNfcActivation() {
        toActivation(AppSection.ACTIVATION_KEYS_NFC)
    }

    private fun toActivationSelection() {
        toActivation(AppSection.ACTIVATION_KEYS_SELECTION)
    }

    /**
     * Every activation section receives KEY_SELLING under the moduleType key, so the activation
     * flow knows it was started from this screen.
     */
    private fun toActivation(appSection: AppSection) {
        sectionNavigator.toSection(
            requireActivity(),
            appSection,
            mapOf(MODULE_TYPE to KeyActivationType.KEY_SELLING),
            false
        )
    }

    /**
     * Removes keyId after copying it, so the argument is consumed once and is not applied again
     * when the fragment is recreated from the same arguments.
     */
    private fun checkArguments() = arguments?.run {
        if (containsKey(KEY_ID_PARAMS)) {
            viewModel.keyId = getString(KEY_ID_PARAMS)
            remove(KEY_ID_PARAMS)
        }
    }

    /**
     * Logs the alert with isFree converted by toInt and records the screen, then shows a success
     * alert with an empty subtitle and an OK action that does nothing more.
     */
    private fun onKeyAdded(isFree: Boolean) {
        viewModel.trackEvent(
            KeysAnalyticsEvent.ALERT_KEY_ADDED,
            bundleOf(ACTIVATION_FREE_KEY to isFree.toInt())
        )
        viewModel.trackScreen(KeysScreenEvent.ALERT_KEY_ADDED)
        showStateAlert(
            title = getString(CommonUiR.string.key_buy_success_title),
            subtitle = String.empty(),
            negativeAction = getString(CommonUiR.string.key_ok) to {},
            alertState = AlertState.SUCCESS,
        )
    }

    /**
     * The public keys name fragment-result requests and bundle entries that other screens use to
     * talk to this fragment; the private ones are used only inside it.
     */
    companion object {
        private const val INDEX_QUESTIONS_ITEM_MENU = 0
        private const val KEY_ID_PARAMS = "keyId"
        const val ACTIVATION_ANOTHER_KEY = "activation_another_key"
        const val ACTIVATION_SELECT_KEY = "activation_select_key"
        const val ACTIVATION_RESULT_KEY = "isNfc"
        const val ACTIVATION_FREE_KEY = "is_free"
        const val KEY_SETTINGS_RESULT = "key_settings_result"
        const val KEY_SETTINGS_RESULT_KEY = "isSucceed"
        private const val EVENT_NAVIGATION_DELAY = 100L
        private const val MODULE_TYPE = "moduleType"
    }
}
