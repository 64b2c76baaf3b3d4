/*
 * Shows the home cameras page of the yard screen: a two-column camera list, or an info panel in
 * empty, error or logout form, plus an optional banner and onboarding showcases. Injected fields
 * are filled in onAttach before anything reads them, and the lazy outline, adapter and view model
 * depend on that order. The view model feeds the page through banner LiveData and two coroutines
 * started in setObservers. Fragment results, app rename and delete events, the refresh button and
 * a successful add-camera result all end in viewModel.refresh(). Taps go to the stream player,
 * camera settings, points of sale, the add-camera screen or the auth section.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.toInt
import io.sellmair.evas.Events
import io.sellmair.evas.collectEventsAsync
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasMainBinding
import net.calmelor.android.library.core_common_ui.R as UiR
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.streets_api.data.PlayerMenuType
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCamera
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraBannerInfo
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.banner.BannerImpl
import net.calmelor.feature.yard_impl.presentation.homecameras.main.outlines.HomeCameraMainOutline
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragment
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragmentDirections
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.utils.PlayerBundle
import net.calmelor.library.core_common.events.ActionCameraDeleted
import net.calmelor.library.core_common.events.ActionNewCameraName
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import uk.co.deanwild.materialshowcaseview.TutorialContentGravity
import uk.co.deanwild.materialshowcaseview.onboarding.OnBoarding
import uk.co.deanwild.materialshowcaseview.onboarding.queue.QueueOnBoardingBuilder
import uk.co.deanwild.materialshowcaseview.target.TargetImageDirection
import uk.co.deanwild.materialshowcaseview.target.TargetImageType

internal class HomeCamerasMainFragment :
    YardPageFragment(R.layout.fragment_home_cameras_main), KoinComponent {
    override val pageTitleResId: Int = R.string.home_cameras_page_title

    override val page: YardPages = YardPages.HOME_CAMERAS

    /**
     * Lets showSleepModeShowcase run at most once per fragment instance; it is set before the
     * delay, so repeated list states within that second don't queue a second showcase. It is not
     * saved, so a recreated fragment starts with false.
     */
    private var sleepModeShowcaseShown: Boolean = false

    /**
     * Filled by YardComponentProvider's component in onAttach, so it can't be read before the
     * fragment is attached.
     */
    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var yardSnapshotLoader: YardSnapshotLoader

    private val appEvents: Events by inject()

    /**
     * Lazy so that yardSnapshotLoader is already injected when the outline is built; the first
     * access is setupRecyclerView, after onAttach. One outline type renders every row, and camera
     * and sleep mode taps come back through the two function references.
     */
    private val outlines by lazy {
        val list = mutableListOf<HomeCameraMainOutline>()
        list.add(
            HomeCameraMainOutline(
                yardSnapshotLoader,
                ::onCameraClick,
                ::onSleepModeClick
            )
        )

        list
    }

    /**
     * Registered as a property initializer because AndroidX only allows result registration before
     * the fragment is created; launch happens later in toCameraAdding.
     */
    private val newCameraListener =
        registerForActivityResult(StartActivityForResult()) { activityResult ->
            onNewCameraResult(activityResult)
        }

    internal val binding by viewBinding(FragmentHomeCamerasMainBinding::bind)

    /**
     * The factory lambda runs on first access, which is only valid after onAttach has injected
     * factory.
     */
    private val viewModel by viewModels<HomeCamerasMainViewModel> { factory }

    internal val camerasAdapter by lazy {
        OutlinesAdapter(outlines)
    }

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the same builder is
     * skipped in onPause and filled in showSleepModeShowcase.
     */
    internal val queueOnBoardingBuilder by lazy {
        QueueOnBoardingBuilder(requireActivity(), ONBOARDING_ID)
    }

    /**
     * Injection runs before super.onAttach so the fields are set before any fragment restore work;
     * initAndGet makes sure the component exists first.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setObservers()
        setOnClickListeners()

        checkNeedOpenPersonalAddCam()

        // Registered under one key only, so the when has a single branch; any result on that key
        // triggers a reload and the bundle is ignored.
        setFragmentResultListener(HOME_CAMERA_UPDATE_KEY) { resultKey, _ ->
            when (resultKey) {
                HOME_CAMERA_UPDATE_KEY -> viewModel.refresh()
            }
        }

        // Renames and deletions made elsewhere in the app arrive as app events and trigger a
        // reload here. Collection stops when the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionNewCameraName>(appEvents) {
            viewModel.refresh()
        }
        viewLifecycleOwner.lifecycleScope.collectEventsAsync<ActionCameraDeleted>(appEvents) {
            viewModel.refresh()
        }
    }

    /**
     * Sends a screen view event on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        trackScreenSource()
    }

    /**
     * Skips any onboarding pages still queued so they don't remain pending while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        queueOnBoardingBuilder.skip()
    }

    private fun checkNeedOpenPersonalAddCam() {
        // Throws ClassCastException if this page is hosted by anything other than
        // YardMainFragment. The flag is cleared after launching, so the add screen opens only once
        // per request.
        val parent = requireParentFragment() as YardMainFragment
        if (parent.needOpenPersonalAddCam) {
            toCameraAdding()
            parent.needOpenPersonalAddCam = false
        }
    }

    private fun setupRecyclerView() = with(binding.homeCamerasMainList) {
        adapter = camerasAdapter
        // A zero change duration means changed rows redraw without the cross-fade animation.
        itemAnimator?.changeDuration = 0
        layoutManager =
            GridLayoutManager(requireContext(), SPAN_COUNT)
    }

    /**
     * Only the cameras job is returned; the screen state job and the banner observer are tied to
     * the view lifecycle and are not returned.
     */
    private fun setObservers(): Job {
        viewModel.banner.observe(viewLifecycleOwner, bannerObserver)
        viewLifecycleOwner.lifecycleScope.launch {
            observeScreenState(viewModel)
        }
        return viewLifecycleOwner.lifecycleScope.launch {
            observeCameras(viewModel)
        }
    }

    /**
     * Empty state: hides the list, shows the info panel with the buy description and image, shows
     * the add and buy buttons, then tries the add onboarding.
     */
    internal fun setEmptyState() = with(binding) {
        homeCamerasMainListContainer.setGone()

        homeCamerasMainInfoContainer.setVisible()
        homeCamerasMainTitle.setVisible()
        homeCamerasMainAddBtn.setVisible()
        homeCamerasMainBuyBtn.setVisible()
        homeCamerasMainRefreshBtn.setGone()
        homeCamerasMainLogoutBtn.setGone()

        homeCamerasMainDesc.setText(UiR.string.home_cameras_main_buy_desc)
        homeCamerasMainImg.setImageResource(UiR.drawable.ic_home_cameras_main_buy)

        showAddShowcase()
    }

    /**
     * List state keeps the add and buy buttons but hides refresh and logout; the returned job is
     * the sleep mode showcase coroutine.
     */
    internal fun setListState(): Job {
        binding.homeCamerasMainListContainer.setVisible()
        binding.homeCamerasMainInfoContainer.setGone()

        binding.homeCamerasMainAddBtn.setVisible()
        binding.homeCamerasMainBuyBtn.setVisible()
        binding.homeCamerasMainRefreshBtn.setGone()
        binding.homeCamerasMainLogoutBtn.setGone()

        return showSleepModeShowcase()
    }

    /**
     * Error state leaves only the refresh button; a null message falls back to the default refresh
     * description.
     */
    internal fun setErrorState(msg: String?) = with(binding) {
        homeCamerasMainListContainer.setGone()

        homeCamerasMainInfoContainer.setVisible()
        homeCamerasMainAddBtn.setGone()
        homeCamerasMainBuyBtn.setGone()
        homeCamerasMainTitle.setGone()
        homeCamerasMainLogoutBtn.setGone()
        homeCamerasMainRefreshBtn.setVisible()

        homeCamerasMainDesc.text = msg ?: getString(R.string.home_cameras_main_refresh_desc)

        homeCamerasMainImg.setImageResource(R.drawable.ic_home_cameras_main_refresh)
    }

    /**
     * Logout state leaves only the logout button; a null message falls back to the no-profile
     * subtitle and reuses the refresh image.
     */
    internal fun setLogoutState(msg: String?) = with(binding) {
        homeCamerasMainListContainer.setGone()

        homeCamerasMainInfoContainer.setVisible()
        homeCamerasMainAddBtn.setGone()
        homeCamerasMainBuyBtn.setGone()
        homeCamerasMainTitle.setGone()
        homeCamerasMainRefreshBtn.setGone()
        homeCamerasMainLogoutBtn.setVisible()

        homeCamerasMainDesc.text =
            msg ?: getString(R.string.yard_profile_access_subtitle_no_profile)

        homeCamerasMainImg.setImageResource(R.drawable.ic_home_cameras_main_refresh)
    }

    private fun setOnClickListeners() = with(binding) {
        homeCamerasMainRefreshBtn.setSafeOnClickListener { viewModel.refresh() }
        homeCamerasMainBuyBtn.setSafeOnClickListener { toPointsOfSales() }
        homeCamerasMainAddBtn.setSafeOnClickListener { toCameraAdding() }
        homeCamerasMainLogoutBtn.setSafeOnClickListener { logout() }
    }

    /**
     * Cameras with live access open the player; the rest open settings.
     */
    internal fun onCameraClick(camera: CameraInfo) {
        if (camera.hasLiveAccess) {
            toNativePlayer(camera)
        } else {
            toSettings(camera)
        }
    }

    /**
     * status true is a request to turn sleep mode on. Both branches track the button and the alert
     * view, using the alert title as TYPE_ALERT. In this branch the confirming action is the
     * second pair ("switch to"), and the first pair is only cancel. In the else branch the roles
     * are reversed: the first pair confirms the exit. Each button click is tracked with the title
     * and its own label before any state change.
     */
    internal fun onSleepModeClick(status: Boolean, uuid: String) {
        if (status) {
            val title = getString(UiR.string.home_cameras_sleep_mode_alert_title)
            val secondaryButtonText = getString(UiR.string.switch_to)
            val primaryButtonText = getString(UiR.string.cancel)
            viewModel.trackBtnEvent(uuid, Params.SLEEP_MODE_ON)
            viewModel.trackEvent(
                HomeCameraEvents.YARD_PERSONAL_CAMERAS_ALERT_VIEW,
                bundleOf(Params.TYPE_ALERT.value to title)
            )
            showStateAlert(
                UiR.string.home_cameras_sleep_mode_alert_title,
                UiR.string.home_cameras_sleep_mode_alert_subtitle,
                secondaryButtonText to {
                    viewModel.trackEvent(
                        HomeCameraEvents.YARD_PERSONAL_CAMERAS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            Params.TYPE_ALERT.value to title,
                            Params.TYPE_BUTTON.value to secondaryButtonText
                        )
                    )
                    // Reached only from the confirm button; cancel tracks the click and changes
                    // nothing.
                    viewModel.changeSleepMode(true, uuid)
                },
                primaryButtonText to {
                    viewModel.trackEvent(
                        HomeCameraEvents.YARD_PERSONAL_CAMERAS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            Params.TYPE_ALERT.value to title,
                            Params.TYPE_BUTTON.value to primaryButtonText
                        )
                    )
                },
                alertState = AlertState.WARNING
            )
        } else {
            val title = getString(UiR.string.home_cameras_sleep_mode_exit_alert_title)
            val primaryButtonText = getString(UiR.string.home_cameras_dialog_exit_pos)
            val secondaryButtonText = getString(UiR.string.cancel)
            viewModel.trackBtnEvent(uuid, Params.SLEEP_MODE_OFF)
            viewModel.trackEvent(
                HomeCameraEvents.YARD_PERSONAL_CAMERAS_ALERT_VIEW,
                bundleOf(Params.TYPE_ALERT.value to title)
            )
            showStateAlert(
                UiR.string.home_cameras_sleep_mode_exit_alert_title,
                UiR.string.home_cameras_sleep_mode_exit_alert_subtitle,
                primaryButtonText to {
                    viewModel.trackEvent(
                        HomeCameraEvents.YARD_PERSONAL_CAMERAS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            Params.TYPE_ALERT.value to title,
                            Params.TYPE_BUTTON.value to primaryButtonText
                        )
                    )
                    viewModel.changeSleepMode(false, uuid)
                },
                secondaryButtonText to {
                    viewModel.trackEvent(
                        HomeCameraEvents.YARD_PERSONAL_CAMERAS_ALERT_BUTTON_CLICK,
                        bundleOf(
                            Params.TYPE_ALERT.value to title,
                            Params.TYPE_BUTTON.value to secondaryButtonText
                        )
                    )
                },
                alertState = AlertState.WARNING
            )
        }
    }

    /**
     * Deep link into a camera archive, taken from the host activity's intent extras. It does
     * nothing unless yardMainSectionParam equals "PersonalCamArchive".
     */
    internal fun openPlayerIfNeed(cameras: List<HomeCamera>) {
        val args = activity?.intent?.extras ?: return
        val section = args.getString("yardMainSectionParam") ?: return

        if (section != "PersonalCamArchive") return

        // Removing the section extra makes this a one-shot, so later camera list updates don't
        // reopen the player. The uuid and startDate extras stay on the intent.
        activity?.intent?.removeExtra("yardMainSectionParam")

        val uuid = args.getString("uuid")
        val startPlayingTime = args.getString("startDate")

        val camera = cameras.firstOrNull { it.camera?.camUuid == uuid } ?: return
        // A null hasAccess counts as allowed; only an explicit false blocks playback. A camera
        // whose camera field is null is also skipped.
        if (camera.hasAccess != false) {
            camera.camera?.let {
                toNativePlayer(it, startPlayingTime)
            }
        }
    }

    /**
     * @param startPlayingTime archive playback start time
     */
    private fun toNativePlayer(info: CameraInfo, startPlayingTime: String? = null) {
        // Positional PlayerBundle arguments: HOME_CAMERA source, a null third argument, the
        // optional archive start, and the home camera settings menu. A null startPlayingTime, as
        // from onCameraClick, passes no archive start.
        val bundle = PlayerBundle(
            info,
            CameraSourceType.HOME_CAMERA,
            null,
            startPlayingTime,
            PlayerMenuType.HOME_CAMERA_SETTING,
            false,
            true,
            true
        ).create()

        sectionNavigator.toSection(
            requireActivity(),
            AppSection.STREAM_PLAYER,
            bundle
        )
    }

    /**
     * Settings receives only the camera id under the "id" key.
     */
    private fun toSettings(camera: CameraInfo) {
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.PERSONAL_CAM_SETTINGS,
            mapOf("id" to camera.camId)
        )
    }

    private fun toPointsOfSales() {
        viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_BUY_CLICK)
        findNavController().safeNavigate(YardMainFragmentDirections.toPointsOfSales())
    }

    /**
     * The result comes back through newCameraListener into onNewCameraResult.
     */
    private fun toCameraAdding() {
        viewModel.trackEvent(HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CLICK)

        val intent = sectionNavigator.createIntentForResult(
            requireActivity(),
            AppSection.HOME_CAMERAS_ADD
        )

        newCameraListener.launch(intent)
    }

    private fun onNewCameraResult(activityResult: ActivityResult) {
        // Only RESULT_OK reloads; a cancelled add does nothing. With OK but no data intent, the
        // list still refreshes and no alert is shown.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data?.let(::showAddedAlert)
            viewModel.refresh()
        }
    }

    private fun showAddedAlert(intent: Intent) {
        // No description extra means no success alert at all.
        val descr = intent.getStringExtra(ADD_CAMERA_DESCR_KEY) ?: return

        // The only button has an empty action, so tapping it adds nothing beyond what
        // showStateAlert does itself.
        showStateAlert(
            title = getString(R.string.home_cameras_added_alert_title),
            subtitle = descr,
            negativeAction = getString(R.string.home_cameras_added_alert_secondary_btn) to {},
            alertState = AlertState.SUCCESS
        )
    }

    private fun showAddShowcase() {
        // The add onboarding is offered only while the view lifecycle is resumed; an empty state
        // reached earlier does not retry it.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.showOnboardingIfNeed(childFragmentManager)
        }
    }

    /**
     * A property rather than a lambda inside setObservers, so the same observer instance is
     * registered against the view lifecycle.
     */
    private val bannerObserver = Observer<HomeCameraBannerInfo?> { info ->
        setupBanner(info)
    }

    private fun setupBanner(bannerInfo: HomeCameraBannerInfo?) = with(binding.homeCamerasMainBanner) {
        // A null banner hides the view and leaves the previous banner object in place.
        if (bannerInfo == null) {
            setGone()
            return@with
        }

        val bannerTitle = bannerInfo.title
        val bannerDescription = bannerInfo.message
        val bannerButtonText = bannerInfo.actionText
        val bannerIconBackgroundColor = bannerInfo.backgroundColor
        // Both gradient ends are taken from backgroundColor.
        val bannerIconTintColor = bannerInfo.backgroundColor
        val bannerIconStyle = bannerInfo.getIconStyle()
        val bannerActionCallback = BannerButtonClickCallback {
            openBannerDeeplink(bannerInfo.deeplink)
        }

        banner = (
            BannerImpl(
                colorStart = bannerIconBackgroundColor,
                colorEnd = bannerIconTintColor,
                title = bannerTitle,
                description = bannerDescription,
                bannerButtonClickCallback = bannerActionCallback,
                buttonText = bannerButtonText,
                iconStyle = bannerIconStyle
            )
        )
        setVisible()
    }

    /**
     * A null deeplink is ignored; otherwise the navigator resolves it, with AppSection.PAY as the
     * section argument.
     */
    private fun openBannerDeeplink(deeplink: String?) {
        deeplink?.let {
            sectionNavigator.navigateFromDeepLink(requireActivity(), it, AppSection.PAY)
        }
    }

    /**
     * The source extra is read once and then removed, so later resumes report "yard". For example,
     * an intent carrying a source value reports it on the first resume; the next resume falls back
     * to YARD.
     */
    private fun trackScreenSource() {
        val screenSource = activity?.intent?.extras
            ?.takeIf { it.containsKey(HOME_CAMERAS_SOURCE) }
            ?.getString(HOME_CAMERAS_SOURCE)
            ?: YARD

        activity?.intent?.removeExtra(HOME_CAMERAS_SOURCE)

        viewModel.trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_SCREEN_VIEW,
            bundleOf(
                Params.SOURCE.value to screenSource,
                Params.HAS_PERSONAL_CAMS.value to camerasAdapter.currentList.isNotEmpty().toInt()
            )
        )
    }

    private fun logout() {
        // Calls the view model logout, then opens the auth section as a single task.
        viewModel.logout()
        sectionNavigator.toSectionSingleTask(requireActivity(), AppSection.AUTH)
    }

    /**
     * After a 1000 ms delay, withResumed runs the block only once the lifecycle is resumed,
     * suspending until then. It targets the sleep mode view in the row at adapter position 0.
     */
    private fun showSleepModeShowcase() = viewLifecycleOwner.lifecycleScope.launch {
        if (sleepModeShowcaseShown) return@launch
        sleepModeShowcaseShown = true
        delay(ONBOARDING_DELAY)
        lifecycle.withResumed {
            val holder = binding.homeCamerasMainList.findViewHolderForAdapterPosition(0)
            // If that holder is not laid out, is another type, or its sleep mode view is not
            // shown, nothing is built. Because the flag is already set, the showcase is not tried
            // again in this instance.
            with((holder as? HomeCameraMainOutline.ViewHolder)?.binding) {
                this?.cameraSleepMode?.takeIf { it.isShown }?.let {
                    // Two pages point at the same view and differ only in text and button label;
                    // the queue shows them in list order.
                    val firstPage = OnBoarding.build()
                        .setTitle(getString(UiR.string.home_cameras_sleep_mode_page_1_title))
                        .setSubtitle(getString(UiR.string.home_cameras_sleep_mode_page_1_subtitle))
                        .setButtonText(getString(UiR.string.home_cameras_next))
                        .setTargetView(it)
                        .setTargetImageType(TargetImageType.SMALL)
                        .setRectangleCorner(resources.getDimension(UiR.dimen.spacing_mt).toInt())
                        .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                        .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                        .create(requireActivity())

                    val secondPage = OnBoarding.build()
                        .setTitle(getString(UiR.string.home_cameras_sleep_mode_page_2_title))
                        .setSubtitle(getString(UiR.string.home_cameras_sleep_mode_page_2_subtitle))
                        .setButtonText(getString(UiR.string.default_understanding))
                        .setTargetView(it)
                        .setTargetImageType(TargetImageType.SMALL)
                        .setRectangleCorner(resources.getDimension(UiR.dimen.spacing_mt).toInt())
                        .setTargetImageDirection(TargetImageDirection.TOP_TO_BOTTOM)
                        .setTutorialContentGravity(TutorialContentGravity.BOTTOM)
                        .create(requireActivity())

                    // Pages are collected first, then build starts the queue under ONBOARDING_ID.
                    queueOnBoardingBuilder.collect(arrayListOf(firstPage, secondPage))
                    queueOnBoardingBuilder.build()
                }
            }
        }
    }

    companion object {
        /**
         * Intent, fragment result and onboarding keys, plus list layout and timing constants.
         */
        private const val HOME_CAMERA_UPDATE_KEY = "home_camera_update_key"
        private const val HOME_CAMERAS_SOURCE = "home_cameras_source"
        private const val YARD = "yard"
        private const val ONBOARDING_ID = "home_camera_main_onboarding_id"
        private const val SPAN_COUNT = 2
        private const val ONBOARDING_DELAY = 1000L
        /**
         * Non-private; showAddedAlert reads the success description from the add-camera result
         * intent under this key.
         */
        const val ADD_CAMERA_DESCR_KEY = "add_camera_descr"
    }
}
