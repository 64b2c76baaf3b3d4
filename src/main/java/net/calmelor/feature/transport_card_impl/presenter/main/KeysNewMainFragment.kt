/*
 * Shows the user's transport cards and keys in a RecyclerView built from three outlines, with
 * pull-to-refresh, an empty-state text holding a clickable link, and an advertising banner
 * rendered in a Compose container. Dependencies are injected in onAttach. onViewCreated then
 * registers LiveData observers, starts the first load, and wires buttons, swipe actions,
 * decorations and the options menu. The swipe controller's action button opens a confirmation
 * alert, and only confirming it asks the view model to remove the card. Navigation goes through
 * the nav graph for the add-card sheet and NFC check, and through the section navigator with
 * string-keyed parameter maps for everything else.
 */
package net.calmelor.feature.transport_card_impl.presenter.main

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.invokeSafe

import javax.inject.Inject

import net.calmelor.android.feature.transport_card_impl.R
import net.calmelor.android.feature.transport_card_impl.databinding.KeysNewMainFragmentBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.common.presentation.recyclerview.ItemOutline
import net.calmelor.common.presentation.recyclerview.OutlinesAdapter
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.promotions_api.data.PromotionOpenTag
import net.calmelor.feature.transport_card_impl.analytics.ScreenEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCardAnalyticsEvent
import net.calmelor.feature.transport_card_impl.analytics.TransportCoreAnalyticsCard
import net.calmelor.feature.transport_card_impl.di.TransportCardComponentProvider
import net.calmelor.feature.transport_card_impl.domain.data.SmartKeysState
import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.decorator.TransportCardItemsOutlineDecoration
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.items.TransportCardItem
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines.TransportCardHeaderOutline
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines.TransportCardOutline
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.outlines.TransportCardWaitingForActivationOutline
import net.calmelor.library.core_analytics.events.CoreAnalyticsEvent
import net.calmelor.library.core_common.nfc.NfcState
import net.calmelor.library.core_common.nfc.getNfcState
import net.calmelor.library.core_common_ui.utils.SwipeController
import net.calmelor.library.core_common_ui.utils.SwipeControllerActions
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * The fragment is its own MenuProvider; initMenu registers it with the host activity.
 */
class KeysNewMainFragment : BaseKeysFragment(R.layout.keys_new_main_fragment), MenuProvider {

    /**
     * Read only in onCreateMenu, where it gates the NFC check item.
     */
    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    /**
     * Must be injected before viewModel is first read, which the injection in onAttach guarantees.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Supplies the tinted back arrow and is also handed to SwipeController.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    private val binding by viewBinding(KeysNewMainFragmentBinding::bind)
    /**
     * Created lazily with the injected factory on first access.
     */
    private val viewModel by viewModels<KeysNewMainViewModel> { viewModelFactory }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Submits a list only when both the state and its data are non-null; otherwise the current
     * list stays on screen.
     */
    private val transportCardsGroupsObserver = Observer<SmartKeysState<List<TransportCardItem>>> {
        it?.data?.let { groups -> transportCardItemsAdapter.submitList(groups) }
    }

    /**
     * Passes each non-null flag back into the view model's showLoading, so this LiveData feeds
     * another state held there.
     */
    private val loadingCardsProgressBarObserver = Observer<Boolean> { loadingState ->
        loadingState?.let { viewModel.showLoading(it) }
    }

    /**
     * Drives the pull-to-refresh spinner, both for manual refreshes and for loads the view model
     * starts itself.
     */
    private val isLoadingObserver = Observer<Boolean> { isLoading ->
        binding.recyclerSwipeLayout.isRefreshing = isLoading
    }

    /**
     * The empty-state text and the card scroll view are mutually exclusive: true shows the text
     * and hides the list; false does the reverse.
     */
    private val showEmptyScreenObserver = Observer<Boolean> { showEmptyScreen ->
        binding.textViewEmptyScreen.visibility = if (showEmptyScreen) View.VISIBLE else View.GONE
        // Derived from the text's visibility that was just set, so the two views can never both be
        // visible.
        binding.transportCardScrollView.visibility =
            if (binding.textViewEmptyScreen.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private val becomeAbonentListener = View.OnClickListener {
        viewModel.trackEvent(TransportCoreAnalyticsCard.TRANSPORT_CARD_SCREEN_BECOME_SUBSCRIBER_CLICK)
        // The promotions section receives the TransportCard tag name under the PROMOTION_OPEN key.
        val promotionsParams = mapOf(
            "PROMOTION_OPEN" to PromotionOpenTag.TransportCard.name
        )
        sectionNavigator.toSection(requireActivity(), AppSection.PROMOTIONS, promotionsParams, false)
    }

    private val addListener = View.OnClickListener {
        findNavController().navigate(KeysNewMainFragmentDirections.actionToAddTransportCardBottomSheet())
    }

    /**
     * Lazy because TransportCardOutline reads viewModel.showLastOpening, which needs the injected
     * factory. The same list feeds the adapter and the swipe filter, so swipeable layout ids
     * always match the adapter's layouts.
     */
    private val outlines: List<ItemOutline<ViewBinding, *>> by lazy {
        listOf(
            TransportCardOutline(viewModel.showLastOpening, ::navigateToTransportCardItemDetails),
            TransportCardHeaderOutline(),
            TransportCardWaitingForActivationOutline()
        )
    }
    /**
     * A fragment-level value, so the same adapter instance outlives the view; onDestroyView
     * detaches it.
     */
    private val transportCardItemsAdapter: OutlinesAdapter by lazy {
        OutlinesAdapter(outlines)
    }

    override fun onAttach(context: Context) {
        TransportCardComponentProvider.initAndGet(requireActivity().application)
        TransportCardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics fire on every view creation, including returns from the back stack.
        trackEvent(TransportCardAnalyticsEvent.KEYS_OPEN_MAIN)
        trackScreen(ScreenEvent.KEYS_MAIN)
        // Observers come first, so list and loading updates from the initial load have somewhere
        // to go.
        initObservers()
        initEventListeners()
        initNonAbonentEventListeners()
        setupUi()
        setupDecorations()
        initMenu()
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter keeps it from staying bound to the destroyed
        // RecyclerView.
        binding.transportItemsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun initMenu() {
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupDecorations() {
        binding.transportItemsRecycler.apply {
            adapter = transportCardItemsAdapter
            addItemDecoration(
                TransportCardItemsOutlineDecoration(
                    requireContext(),
                    resources.getDimension(CommonUiR.dimen.decorator_left_indent).toInt()
                )
            )
        }
    }

    private fun setupUi() {
        (activity as AppCompatActivity).supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.keys_main_title)
            // The tint applies only when the drawable resolves to non-null.
            actionBar.setHomeAsUpIndicator(
                resourceProvider.drawable(CommonUiR.drawable.ic_left_arrow)
                    .apply { this?.setTint(resourceProvider.color(CommonUiR.color.colorIconsPrimary)) }
            )
        }
        setupSellingBanner()
    }

    private fun setupSellingBanner() {
        binding.sellingBannerContainer.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed rather
            // than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val content = rememberAdvertisingContent(AdvertisingScreen.KEYS).value
                // Picks the first block that is an AdvertisingBannerBlock; null content or no
                // banner block gives null.
                val banner = content?.blocks?.firstNotNullOfOrNull { it as? AdvertisingBannerBlock }

                banner?.Render(modifier = Modifier)

                // Runs after each successful composition, so the container is hidden whenever no
                // banner exists and shown as soon as one arrives.
                SideEffect {
                    this.visibility = if (banner != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setSwipeController(outlinesAdapter: OutlinesAdapter, recyclerTransportItem: RecyclerView) {
        val actions = object : SwipeControllerActions {
            override fun onActionSwiped(viewHolder: RecyclerView.ViewHolder) {
                super.onActionSwiped(viewHolder)
            }

            // position indexes the adapter's current list at the time of the click.
            override fun onActionButtonClicked(position: Int) {
                showStateAlert(
                    title = R.string.delete_transport_card_item_title_text,
                    subtitle = R.string.keys_main_remove_card_alert_message,
                    positiveAction = getString(CommonUiR.string.button_delete) to {
                        // Only TransportCardInfo rows map to a card; any other row type passes
                        // null to removeCard. The analytics event is tracked after the call either
                        // way.
                        viewModel.removeCard((outlinesAdapter.currentList[position] as? TransportCardItem.TransportCardInfo)?.toTransportCard())
                        trackEvent(TransportCardAnalyticsEvent.KEYS_REMOVE_KEY)
                    },
                    negativeAction = getString(CommonUiR.string.default_disagree_alt) to {},
                    alertState = AlertState.WARNING
                )
            }
        }

        // Only TransportCardOutline layouts can be swiped; header and waiting-for-activation rows
        // stay fixed.
        val swipeableItems = outlines.filterIsInstance<TransportCardOutline>().map { it.layoutId }

        SwipeController(actions, resourceProvider, swipeableItems).also { swipeController ->
            // Lets the swipe controller draw its action buttons over the list
            recyclerTransportItem.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    // ItemDecoration.onDraw runs on every RecyclerView draw pass, before the child
                    // views are drawn.
                    swipeController.onDraw(c)
                }
            })

            // ItemTouchHelper turns touch gestures into callbacks on the controller.
            ItemTouchHelper(swipeController).attachToRecyclerView(recyclerTransportItem)
        }
    }

    private fun initNonAbonentEventListeners() {
        binding.textViewEmptyScreen.apply {
            // SPANNABLE keeps the clickable span, and LinkMovementMethod is needed for the span to
            // receive taps.
            setText(getLinkText(), TextView.BufferType.SPANNABLE)
            movementMethod = LinkMovementMethod.getInstance()
        }

        setupButtons(binding)
    }

    /**
     * The parameter shadows the binding property.
     */
    private fun setupButtons(binding: KeysNewMainFragmentBinding) {
        // With the promo flag, add-card moves to the secondary button and the primary one opens
        // promotions. Without it, the secondary button is hidden and the primary one adds a card.
        if (viewModel.needShowPromoButton) {
            binding.secondaryBtn.setOnClickListener(addListener)
            binding.secondaryBtn.setText(getString(R.string.button_add_text))
            binding.primaryBtn.setText(getString(CommonUiR.string.become_abonent))
            binding.primaryBtn.setOnClickListener(becomeAbonentListener)
        } else {
            binding.secondaryBtn.visibility = View.GONE
            binding.primaryBtn.setText(getString(R.string.button_add_text))
            binding.primaryBtn.setOnClickListener(addListener)
        }
    }

    private fun getLinkText(): SpannableString {
        val mainKeysText = getString(R.string.keys_main_empty_list_text)
        val spannableString = SpannableString(mainKeysText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the view model's URL with an ACTION_VIEW intent, launched through
                // invokeSafe with the application.
                Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.smartKeysGortransPageUrl))
                    .invokeSafe(requireActivity().application, { startActivity(it) })
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides the default link style with the brand blue color and no underline.
                ds.color = ContextCompat.getColor(requireContext(), CommonUiR.color.colorBrandBlue)
                ds.isUnderlineText = false
            }

        }

        getString(R.string.keys_main_empty_list_link_text).let {
            // Relies on the link string appearing inside the main string. For example, "Learn more
            // here" with link "here" gives a span from 11 to 15.
            val linkStartIndex = mainKeysText.indexOf(it)

            spannableString.setSpan(
                clickableSpan,
                linkStartIndex,
                linkStartIndex + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    private fun initEventListeners() {
        binding.recyclerSwipeLayout.setOnRefreshListener {
            // A manual pull reloads everything through the same call used for the first load.
            viewModel.loadCardsAndKeys()
        }
        setSwipeController(transportCardItemsAdapter, binding.transportItemsRecycler)
    }

    private fun initObservers() {
        viewModel.transportItemsList.observe(viewLifecycleOwner, transportCardsGroupsObserver)
        viewModel.loadingCardsProgressBar.observe(
            viewLifecycleOwner,
            loadingCardsProgressBarObserver
        )
        // The first load is requested before the isLoading and empty-screen observers attach.
        // LiveData still delivers their latest values once the view is started.
        viewModel.loadCardsAndKeys()
        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)
        viewModel.showEmptyScreen.observe(viewLifecycleOwner, showEmptyScreenObserver)
    }

    /**
     * Passed as a method reference to TransportCardOutline, so tapping a card row opens its
     * details by uid.
     */
    internal fun navigateToTransportCardItemDetails(uid: String) {
        val params = mapOf("uid" to uid)
        sectionNavigator.toSection(requireActivity(), AppSection.KEYS_DETALIZATION, params)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.keys_menu_main_new, menu)
        // The item is visible only when the remote flag is on and the device reports NFC as
        // anything but NOT_SUPPORTED. A device without NFC hides it even with the flag on.
        menu.findItem(R.id.keysToNfcCheck)
            ?.isVisible = remoteConfigManager.getSmartKeysNfcCheckEnabled() &&
                getNfcState(requireContext()) != NfcState.NOT_SUPPORTED
    }

    /**
     * Returns true for handled items, and false otherwise so other menu providers or the activity
     * can handle the rest.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.keysToNfcCheck -> {
            trackEvent(TransportCardAnalyticsEvent.KEYS_OPEN_NFC_CHECK)
            findNavController().navigate(KeysNewMainFragmentDirections.actionNewKeyFragmentToKeysNfcCheckFragment())
            true
        }

        R.id.keysToAskQuestion -> {
            // The block id may be null; it goes into both the analytics bundle and the chat
            // parameters.
            val blockId = viewModel.getSmartKeysBlockId()
            trackBaseEvent(
                CoreAnalyticsEvent.SUPPORT_CHAT_HAVE_QUESTIONS_CLICK,
                bundleOf("startBlockId" to blockId)
            )
            toChat(blockId)
            true
        }

        R.id.keysToHelp -> {
            sectionNavigator.toSection(requireActivity(), AppSection.KEYS_FAQ)
            true
        }

        else -> {
            false
        }
    }

    private fun toChat(blockId: String?) {
        // A null block id gives an empty map; otherwise the map has one startBlockId entry.
        val params = blockId?.let { hashMapOf("startBlockId" to it) } ?: emptyMap()
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, params, false)
    }

}
