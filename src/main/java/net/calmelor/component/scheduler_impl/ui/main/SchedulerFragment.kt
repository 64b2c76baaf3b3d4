/*
 * Shows a scheduler's schedule items as a list where each row can be opened, switched on or off,
 * or removed by swiping. It also handles the restricted-access and empty states, a banner
 * fragment, a Compose ad banner and a one-time swipe-hint onboarding. onAttach injects
 * dependencies, and onViewCreated configures the view model from navigation args, requests
 * loading, then wires the views, the adapter and the LiveData observers that drive every later UI
 * change. Onboarding follows a fixed path: a non-empty list is submitted, checkNeedOnboarding
 * runs, runWhenReady waits for a layout pass, and createRecyclerViewItemOnboarding builds an
 * overlay target and a showcase whose listener starts and stops the hint animation. onDestroyView
 * releases the view-bound onboarding fields.
 */
package net.calmelor.component.scheduler_impl.ui.main

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.animation.TranslateAnimation
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.android.component.scheduler_impl.R
import net.calmelor.android.component.scheduler_impl.databinding.FragmentSchedulerBinding
import net.calmelor.android.library.core_common_ui.R as coreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.component.scheduler_api.data.ScheduleItem
import net.calmelor.component.scheduler_impl.di.components.SchedulerComponentProvider
import net.calmelor.component.scheduler_impl.ui.adapters.SchedulerListAdapter
import net.calmelor.library.core_common_ui.decoration.DividerItemDecorationIgnoringLastItem
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import net.calmelor.library.core_common_ui.utils.SwipeController
import net.calmelor.library.core_common_ui.utils.SwipeControllerActions
import net.calmelor.library.core_common_ui.utils.SwipeControllerMode
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import uk.co.deanwild.materialshowcaseview.IShowcaseListener
import uk.co.deanwild.materialshowcaseview.InfoContentGravity
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class SchedulerFragment : Fragment(R.layout.fragment_scheduler) {

    /**
     * The binding can only be read while the view exists; every observer below is tied to
     * viewLifecycleOwner, so none of them touches it after the view is destroyed.
     */
    private val binding by viewBinding(FragmentSchedulerBinding::bind)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    /**
     * The factory is injected in onAttach, and the view model is first read in onViewCreated, so
     * the lazy viewModels lookup always finds an injected factory.
     */
    internal val viewModel: SchedulerViewModel by viewModels { factory }
    private val args: SchedulerFragmentArgs by navArgs()

    /**
     * A non-null builder marks onboarding as already started. onDestroyView does not reset it, so
     * the showcase is built at most once per fragment instance.
     */
    private var onboardingBuilder: MaterialShowcaseView.Builder? = null
    internal var onboarding: MaterialShowcaseView? = null
    internal var showcaseView: View? = null
    private var objectAnimator: ObjectAnimator? = null
    private var viewForShowCase: View? = null

    /**
     * This is lazy because it needs resourceProvider and viewModel, which are only usable after
     * injection in onAttach.
     */
    private val schedulerListAdapter: SchedulerListAdapter by lazy {
        SchedulerListAdapter(
            resourceProvider,
            schedulerListAdapterListener,
            viewModel.listItemDescription
        )
    }

    private val addScheduleClickListener =
        View.OnClickListener {
            // The click is recorded first, then details are opened without a schedule item, unlike
            // the row click, which passes the tapped item.
            viewModel.onClickAddSchedule()
            val direction = SchedulerFragmentDirections.toDetails()
            findNavController().safeNavigate(direction)
        }

    private val questionClickListener =
        View.OnClickListener {
            // The map is passed as section params to chat, carrying viewModel.qid under the
            // startBlockId key.
            val startBlockParam = hashMapOf("startBlockId" to viewModel.qid)
            viewModel.onHaveQuestionsClick()
            toChat(startBlockParam)
        }

    private val schedulerObserver =
        Observer<List<ScheduleItem>?> { schedulelItems ->
            schedulelItems?.let {
                binding.apply {
                    // The empty state shows only for an empty list while access is true or not yet
                    // known, since null counts as allowed. For example, an empty list with access
                    // false hides both groups and leaves the forbidden view to accessObserver.
                    noSchedulersGroup.visibility =
                        if (schedulelItems.isEmpty() && (viewModel.access.value ?: true)) View.VISIBLE else View.GONE
                    schedulersGroup.visibility = if (schedulelItems.isEmpty()) View.GONE else View.VISIBLE
                    // The onboarding check sits in the commit callback, so it runs after the diff
                    // is applied and the rows can be laid out.
                    schedulerListAdapter.submitList(schedulelItems) {
                        if (schedulelItems.isNotEmpty()) {
                            checkNeedOnboarding()
                        }
                    }
                    progressBar.setGone()
                }
            }
        }

    private val swipeControllerActions =
        object : SwipeControllerActions {
            override fun onActionButtonClicked(position: Int) {
                // The swipe position indexes the adapter's current list, so the removed item is
                // the one drawn at that row.
                viewModel.removeSchedule(schedulerListAdapter.currentList[position])
            }

            override fun onActionSwiped(viewHolder: RecyclerView.ViewHolder) {
                // Every row except the swiped one is rebound. With 5 rows and row 2 swiped, rows
                // 0, 1, 3 and 4 are notified.
                val count = schedulerListAdapter.itemCount
                (0 until count).forEach {
                    if (it != viewHolder.absoluteAdapterPosition) {
                        schedulerListAdapter.notifyItemChanged(it)
                    }
                }
            }
        }

    private val scheduleChangedObserver =
        Observer<ScheduleItem?> {
            it?.let { schedule ->
                val position = schedulerListAdapter.currentList.indexOf(schedule)
                schedulerListAdapter.notifyItemChanged(position)
            }
        }

    private val schedulerListAdapterListener by lazy {
        object : SchedulerListAdapter.ItemClickListener {
            override fun onClick(item: ScheduleItem) {
                viewModel.onClickToDetailsSchedule()
                val direction = SchedulerFragmentDirections.toDetails(scheduleItem = item)
                findNavController().safeNavigate(direction)
            }

            override fun onSwitchSelect(
                item: ScheduleItem,
                isSelect: Boolean
            ) {
                // The row is rebound right after the status change so it redraws with the switch
                // state the view model now holds.
                viewModel.changeStatusSchedule(item, isSelect)
                val position = schedulerListAdapter.currentList.indexOf(item)
                schedulerListAdapter.notifyItemChanged(position)
            }
        }
    }

    private val accessObserver =
        Observer<Boolean?> {
            it?.let { isEnabled ->
                binding.apply {
                    // The add button's enabled state follows access. In both branches the progress
                    // bar is hidden, because the access answer ends the initial wait.
                    setupAddBtn(addSchedule, isEnabled)
                    if (!isEnabled) {
                        // Restricted access hides the list and the empty state. The forbidden
                        // group appears only if the view model supplies text.
                        setupForbiddenView()
                    } else {
                        forbiddenSchedulerGroup.setGone()
                    }
                    progressBar.setGone()
                }
            }
        }

    private val needShowFormDefaultScheduleAddingObserver =
        Observer<Boolean?> {
            it?.let { needAdd ->
                val alertText = viewModel.alertText

                // The alert needs both a true flag and non-empty text; a missing title becomes an
                // empty string. Create adds the default schedule and cancel does nothing.
                if (needAdd && !alertText.isNullOrEmpty()) {
                    showStateAlert(
                        viewModel.alertTitle ?: "",
                        alertText,
                        getString(R.string.schedule_adding_create) to { viewModel.addDefaultSchedule() },
                        getString(R.string.schedule_adding_cancel) to { },
                        cancelable = true,
                        alertState = AlertState.QUESTION
                    )

                    // The view model is told at once that the alert was shown, whichever button is
                    // later pressed.
                    viewModel.alertShown()
                }
            }
        }

    private val swipeController: SwipeController by lazy {
        // Both the controller and the ItemTouchHelper that uses it as its callback are built
        // lazily, on first use in setupAdapter.
        SwipeController(swipeControllerActions, resourceProvider, mode = SwipeControllerMode.MANUAL)
    }

    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(swipeController)
    }

    override fun onAttach(context: Context) {
        // The component is created and injected before super.onAttach, so every @Inject field is
        // set before any superclass lifecycle work runs.
        SchedulerComponentProvider.initAndGet(requireActivity().application)
        SchedulerComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The scheduler type and uid from navigation reach the view model before loading is
        // requested and before the title and empty-list text are read.
        setupSchedulerConfig()
        loadData()
        setTitle()
        setupView()
        setupAdapter()
        setupObservers()
        setupListeners()
        setEmptyListDescription()
    }

    override fun onPause() {
        super.onPause()
        // The animator is paused, not cancelled, so a showcase that is still showing can resume
        // the hint when it starts again.
        stopAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The showcase and the animator hold views of the destroyed hierarchy, so they are
        // dismissed or cancelled and their references cleared.
        onboarding?.dismiss()
        onboarding = null
        objectAnimator?.cancel()
        objectAnimator = null
        viewForShowCase = null
        showcaseView = null
    }

    private fun setupSchedulerConfig() {
        viewModel.setupSchedulerConfig(args.schedulerType, args.uid)
    }

    private fun setupAddBtn(
        btn: Button,
        isBtnEnabled: Boolean
    ) {
        setCustomEnabled(btn, isBtnEnabled)
    }

    private fun setupForbiddenView() {
        binding.apply {
            noSchedulersGroup.setGone()
            schedulersGroup.setGone()
            // If forbiddenText is null, the forbidden group stays hidden and so do both list
            // groups, leaving no content shown.
            viewModel.forbiddenText ?.let {
                forbiddenSchedulerText.text = it
                forbiddenSchedulerGroup.setVisible()
            }
        }
    }

    private fun loadData() {
        viewModel.getScheduler()
    }

    private fun setTitle() {
        binding.timersListLabel.text = viewModel.title
    }

    private fun setEmptyListDescription() {
        binding.emptyListText.text = viewModel.emptyListDescription
    }

    private fun setupView() {
        viewModel.banner ?.let { view ->
            childFragmentManager.beginTransaction().run {
                replace(R.id.banner, view)
                commitAllowingStateLoss()
            }
            // The banner shifts the list, so the showcase target is refreshed after layout changes
            binding.banner.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                lifecycleScope.launch {
                    // The retarget waits the same 50 ms used before first showing the showcase,
                    // and it acts only when both a target view and an onboarding exist.
                    delay(SHOWCASE_DELAY.toLong())
                    showcaseView?.let { view -> onboarding?.updateTarget(view) }
                }
            }
        }
        setupSellingBanner()
    }

    private fun setupSellingBanner() {
        val composeView = binding.sellingBannerContainer
        // The composition is disposed when the view tree's lifecycle is destroyed, matching the
        // fragment's view lifetime rather than the fragment's.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            val adResult = rememberAdvertisingContent(AdvertisingScreen.SCHEDULER)
            // Only the first AdvertisingBannerBlock among the loaded blocks is rendered; other
            // block types are ignored.
            val adBlock = adResult.value?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()
            adBlock?.Render(Modifier)
            // SideEffect runs after each successful composition, so the container's visibility
            // tracks the latest ad result and is hidden when no banner block exists.
            SideEffect {
                composeView.isVisible = adBlock != null
            }
        }
    }

    private fun setupAdapter() {
        binding.schedulerList.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = schedulerListAdapter
            val context = requireContext()
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                DividerItemDecorationIgnoringLastItem(
                    context,
                    R.drawable.schedule_separator_layer
                )
            )
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun onDraw(
                        c: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // ItemDecoration.onDraw paints beneath the item views, so the swipe
                        // controller's drawing appears behind the rows.
                        swipeController.onDraw(c)
                    }
                }
            )
        }

        // Attaching hands swipe gestures on the list to swipeController.
        itemTouchHelper.attachToRecyclerView(binding.schedulerList)
    }

    private fun setupObservers() {
        viewModel.run {
            // Every observer uses viewLifecycleOwner, so observers are dropped with the view and
            // registered again when it is recreated.
            access.observe(viewLifecycleOwner, accessObserver)
            scheduler.observe(viewLifecycleOwner, schedulerObserver)
            scheduleChanged.observe(viewLifecycleOwner, scheduleChangedObserver)
            needAlertWithScheduleAdding.observe(viewLifecycleOwner, needShowFormDefaultScheduleAddingObserver)
            // The pair holds the alert title and the retry action run by the positive button.
            showErrorAlert.observe(viewLifecycleOwner) { data ->
                showErrorAlert(data.first) { data.second.invoke() }
            }
            showProgressBar.observe(viewLifecycleOwner) { show ->
                show?.let {
                    binding.progressBar.isVisible = it
                }
            }
            showSnackbar.observe(viewLifecycleOwner) { snackbar ->
                this@SchedulerFragment.showOnTopSnackbar(snackbar.first, snackbar.second)
            }
            showWrongFlatAlert.observe(viewLifecycleOwner) {
                showWrongFlatAlert()
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            addSchedule.setOnClickListener(addScheduleClickListener)
            questionsLayout.questions.setOnClickListener(questionClickListener)
        }
    }

    private fun setCustomEnabled(
        btn: Button,
        isEnabled: Boolean
    ) {
        btn.isEnabled = isEnabled
    }

    private fun checkNeedOnboarding() {
        // The hint needs the view model's consent, a visible list and a hidden forbidden group. It
        // waits for a layout pass so the first row's holder exists.
        if (viewModel.checkNeedOnboarding() && checkSchedulerListVisible()) {
            binding.apply {
                runWhenReady(schedulerList, ::createRecyclerViewItemOnboarding)
            }
        }
    }

    private fun checkSchedulerListVisible(): Boolean =
        binding.schedulersGroup.visibility == View.VISIBLE &&
                binding.forbiddenSchedulerGroup.visibility == View.GONE

    internal fun createRecyclerViewItemOnboarding() {
        // The holder is looked up right away, before the coroutine starts, and is null if row 0 is
        // not laid out.
        val recyclerViewItemHolder =
            binding.schedulerList.findViewHolderForAdapterPosition(
                RECYCLER_ITEM_POSITION_FOR_ONBOARDING
            )
        lifecycleScope.launch {
            // If a builder already exists, a repeated call stops here, even one made during the 50
            // ms delay below, because the builder is set before that delay.
            onboardingBuilder?.let { return@launch }
            if (recyclerViewItemHolder == null) {
                return@launch
            }
            // viewForShowCase must be set before the animation and the target region are created,
            // because both read it.
            viewForShowCase = recyclerViewItemHolder.itemView
            swipeController.setCurrentItemViewHolder(recyclerViewItemHolder)
            onboardingBuilder = MaterialShowcaseView.Builder(requireActivity())
            objectAnimator = createShowcaseAnimation()
            showcaseView = createTargetRegion()
            delay(SHOWCASE_DELAY.toLong())
            onboarding = onboardingBuilder
                ?.setTarget(showcaseView)
                ?.withRectangleShape(true)
                ?.setDismissText(getString(R.string.showcase_dismiss_button_text))
                ?.setListener(
                    object : IShowcaseListener {
                        // The hint loops only while the showcase is on screen. Dismissing it stops
                        // the hint and tells the view model onboarding is finished.
                        override fun onShowcaseDisplayed(showcaseView: MaterialShowcaseView) {
                            startAnimation()
                        }

                        override fun onShowcaseDismissed(showcaseView: MaterialShowcaseView) {
                            stopAnimation()
                            setupClosingOnboardingActions()
                        }
                    }
                )?.setDismissStyle(
                    R.drawable.showcase_dismiss_btn_background,
                    coreCommonUiR.color.colorBrandBlue
                )?.setContentGravity(InfoContentGravity.BOTTOM)
                ?.setMaskColor(getColor(coreCommonUiR.color.onboardingBackground))
                ?.setContentText(getString(R.string.showcase_description_text))
                ?.show()
        }
    }

    internal fun startAnimation() {
        viewForShowCase?.run {
            // The zero-length click imitation runs before the looping swipe hint starts.
            clickImitate(this)
        }
        objectAnimator?.run {
            start()
        }
    }

    internal fun stopAnimation() {
        // The row is eased back to translationX 0 over 1000 ms while the looping animator is
        // paused, so the row does not stay shifted.
        viewForShowCase?.run { stopItemRecyclerViewAnimate(this) }
        objectAnimator?.run {
            pause()
        }
    }

    // Adds an empty view over the top of the list, sized like the source view, to serve as the showcase target
    private fun createTargetRegion(sourceView: View? = viewForShowCase): View {
        val view = View(requireContext())
        view.id = View.generateViewId()
        // The set is cloned before the new view is added, so applyTo keeps the other children's
        // constraints. The overlay is pinned to the list's top, start and end with margin_0 and
        // copies the source size; a 1080×200 px row gives a 1080×200 px target. Without a source,
        // no size is set.
        ConstraintSet().apply {
            clone(binding.container)
            binding.container.addView(view)
            connect(
                view.id,
                ConstraintSet.TOP,
                binding.schedulerList.id,
                ConstraintSet.TOP,
                getSize(coreCommonUiR.dimen.margin_0)
            )
            connect(
                view.id,
                ConstraintSet.START,
                binding.schedulerList.id,
                ConstraintSet.START,
                getSize(coreCommonUiR.dimen.margin_0)
            )
            connect(
                view.id,
                ConstraintSet.END,
                binding.schedulerList.id,
                ConstraintSet.END,
                getSize(coreCommonUiR.dimen.margin_0)
            )
            sourceView?.let {
                constrainHeight(view.id, it.height)
                constrainWidth(view.id, it.width)
            }
            applyTo(binding.container)
        }
        return view
    }

    internal fun setupClosingOnboardingActions() {
        viewModel.cancelOnboarding()
    }

    private fun createShowcaseAnimation(): ObjectAnimator? =
        viewForShowCase?.run {
            // The animation runs from the row's current translation to minus childWidth, reversing
            // and repeating forever. With childWidth 240, the row moves between 0 and −240 over
            // 1000 ms each way. It returns null when no row was captured.
            ObjectAnimator.ofFloat(
                this,
                View.TRANSLATION_X,
                -swipeController.childWidth
            ).apply {
                duration = SHOWCASE_ANIMATION_DURATION
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
        }

    private fun stopItemRecyclerViewAnimate(view: View) {
        // A separate one-off animator is used, so the paused looping animator keeps its state for
        // a later restart.
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0.0f).apply {
            duration = SHOWCASE_ANIMATION_DURATION
            start()
        }
    }

    private fun clickImitate(view: View) {
        // The translation runs from (0,0) to (0,0) with a duration of 0, so the view's position
        // never changes.
        val animation =
            TranslateAnimation(
                CLICK_IMITATE_POINT,
                CLICK_IMITATE_POINT,
                CLICK_IMITATE_POINT,
                CLICK_IMITATE_POINT
            )
        animation.duration = CLICK_ANIMATION_DURATION
        view.startAnimation(animation)
    }

    /**
     * getDimension returns pixels as a float, and toInt truncates it, so 16.8 becomes 16.
     */
    private fun getSize(@DimenRes idDimen: Int): Int = resources.getDimension(idDimen).toInt()

    private fun getColor(@ColorRes idColor: Int): Int = ContextCompat.getColor(requireContext(), idColor)

    // Runs the action once, after the next layout pass of the list
    private fun runWhenReady(
        recyclerView: RecyclerView,
        action: () -> Unit
    ) {
        // The listener removes itself right after running the action, so later layout passes do
        // not repeat it. Each call adds its own listener, so two calls before one layout run the
        // action twice.
        val globalLayoutListener =
            object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    action.invoke()
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun showErrorAlert(alertTitle: String, retry: () -> Unit) {
        val alertSubtitle = getString(R.string.schedule_failure_alert_subtitle)
        val alertPositiveText = getString(R.string.schedule_failure_alert_btn_try_again)
        val alertNegativeText = getString(R.string.schedule_failure_alert_btn_later)

        // The title comes from the view model, while the subtitle and both button labels are fixed
        // strings; only the positive button runs retry.
        showStateAlert(
            alertTitle,
            alertSubtitle,
            alertPositiveText to { retry() },
            alertNegativeText to {},
            cancelable = true,
            alertState = AlertState.FAILURE
        )
    }

    private fun showWrongFlatAlert() {
        // This alert cannot be cancelled. Its chat button opens chat with no params, and its other
        // button finishes the hosting activity.
        showStateAlert(
            R.string.schedule_failure_alert_title_flat,
            R.string.schedule_failure_alert_subtitle_flat,
            getString(R.string.schedule_failure_alert_chat_flat) to { toChat() },
            getString(R.string.schedule_failure_alert_cancel_flat) to { activity?.finish() },
            cancelable = false,
            alertState = AlertState.FAILURE
        )
    }

    private fun toChat(params: Map<String, Any?>? = null) {
        // params defaults to null, so chat opens without a start block unless one is passed, as
        // the questions click does.
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, params, false)
    }

    private companion object {
        private const val SHOWCASE_ANIMATION_DURATION = 1000L
        /**
         * The delay is in milliseconds and is converted to Long where it is used. Position 0 means
         * the hint always targets the first row.
         */
        private const val SHOWCASE_DELAY = 50
        private const val RECYCLER_ITEM_POSITION_FOR_ONBOARDING = 0
        private const val CLICK_IMITATE_POINT = 0f
        private const val CLICK_ANIMATION_DURATION = 0L
    }
}
