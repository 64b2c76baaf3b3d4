/*
 * Shows one intercom relay as a card: a refreshed snapshot or live-camera entry point, the address
 * or a trouble message, and an open-door button. The relay and a main-card flag come from the
 * arguments that newInstance builds. Dependencies are injected in onAttach. onViewCreated first
 * builds the image and content, then subscribes to the view model. Availability observers decide
 * what a tap on the image opens (full-screen dialog, native player or block alert) and whether the
 * open button is intercepted. Observers store muteArchive, hasUdr and snapshotAvailability, which
 * later taps read. Navigation uses the section navigator inside the root activity and the nav
 * graph everywhere else.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.mainCard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentMainCardBinding
import net.calmelor.android.feature.yard_impl.databinding.IntercomMainFullScreenBinding
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.utils.findNavControllerOrNull
import net.calmelor.feature.yard_data_api.api.utils.isMainIntercom
import net.calmelor.feature.yard_data_api.api.utils.isSnapshotAvailable
import net.calmelor.feature.yard_data_api.api.utils.isVideoAvailable
import net.calmelor.feature.yard_data_api.api.utils.trimIntercomCity
import net.calmelor.feature.yard_impl.data.model.YardBlockingInfo
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.data.model.checkServiceAvailability
import net.calmelor.feature.yard_impl.data.model.showBlockAlert
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.domain.openbutton.OpenButtonManager
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader
import net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsFragmentDirections
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet
import net.calmelor.feature.yard_impl.utils.PlayerBundle
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.listeners.setSafeOnClickListener
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

@Suppress("TooManyFunctions")
class IntercomMainCardFragment : Fragment(R.layout.fragment_main_card) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory is read only when viewModel is first accessed, so the injection in onAttach must
     * come before any use of viewModel.
     */
    private val viewModel: IntercomMainCardViewModel by viewModels { factory }

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var openButtonHandler: OpenButtonHandler

    @Inject
    lateinit var blockingLoader: YardBlockingLoader

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * Lazy, so appReviewFeatureApi is read only after injection has set it.
     */
    private val appReview: AppReview by lazy { appReviewFeatureApi.appReview() }
    private val binding by viewBinding(FragmentMainCardBinding::bind)

    /**
     * Kept so that onDestroy can close a dialog that is still on screen.
     */
    private var fullScreenImageDialog: Dialog? = null

    private val intercomData by lazy {
        // If the arguments are missing or lack MAIN_ITEM_TAG, the cast fails on first access
        // instead of yielding null.
        arguments?.getSerializable(MAIN_ITEM_TAG) as DomofonRelays
    }
    /**
     * Created in setContent. Because init runs before initObservers, the open-button availability
     * observer normally finds it set.
     */
    private var openButtonManager: OpenButtonManager? = null

    /**
     * Computed once per fragment instance. It decides which observers are registered and whether
     * the snapshot is clickable at all.
     */
    private val isShared by lazy { viewModel.checkIsShared(intercomData) }
    private val hasVideo get() = intercomData.isVideoAvailable()
    private val hasSnapshot get() = intercomData.isSnapshotAvailable()
    private val isMainIntercom get() = intercomData.isMainIntercom()
    /**
     * Defaults to false when no arguments are present. Unlike intercomData, this getter does not
     * throw.
     */
    private val isMainCard get() = arguments?.getBoolean(IS_MAIN_CARD) ?: false
    private val imageUrl get() = intercomData.imageUrl

    // Matched by class name, the host activity class is not visible from this module
    private val isRootActivity by lazy {
        requireActivity()::class.java.simpleName == "RootActivity"
    }

    /**
     * Starts muted and becomes false only when hasArchiveSound reports true. The value is passed
     * to the player when it opens.
     */
    private var muteArchive = true
    private var snapshotAvailability: YardServicesAvailability? = null
    /**
     * Filled by hasUdrObserver and passed to the player as its hasUdr or hasShareBtn flag.
     */
    private var hasUdr = false

    override fun onAttach(context: Context) {
        // The component is initialised and injected before super.onAttach, so every @Inject field
        // is set before any later lifecycle callback reads it.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initObservers()
    }

    override fun onDestroy() {
        // Only a dialog that is still showing is dismissed, so it closes together with the
        // fragment.
        fullScreenImageDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
    }

    private fun init() {
        // The review launcher is registered before setContent hands requestAppReview to the
        // open-button handler.
        setAppReviewLauncher()
        setImage()
        setContent()
    }

    /**
     * Every observer is bound to viewLifecycleOwner and detaches when the view is destroyed.
     * Shared cards skip open-button and snapshot availability. Only cards with video watch archive
     * sound, UDR and live availability.
     */
    private fun initObservers() = with(viewModel) {
        camsByUuid.observe(viewLifecycleOwner, camsObserver)

        if (!isShared) openBtnAvailability.observe(viewLifecycleOwner, openBtnAvailabilityObserver)
        if (hasSnapshot && !isShared) {
            snapshotAvailability.observe(viewLifecycleOwner, snapshotAvailabilityObserver)
        }
        if (hasVideo) {
            hasArchiveSound.observe(viewLifecycleOwner, hasArchiveSoundObserver)
            hasUdr.observe(viewLifecycleOwner, hasUdrObserver)
            liveAvailability.observe(viewLifecycleOwner, liveAvailabilityObserver)
        }
        // The Job is returned by with, and onViewCreated ignores it. flowWithLifecycle collects
        // entry codes only while the view is RESUMED, so no bottom sheet is shown in the
        // background.
        return@with viewLifecycleOwner.lifecycleScope.launch {
            codes
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { onNewEntryCodes(it) }
        }
    }

    private val camsObserver = Observer<Resource<Map<String, CameraInfo>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> handleCamsLoadSuccess(resource.data)
            Status.LOADING -> handleCamsLoading()
            Status.ERROR -> handleCamsLoadFail()
            else -> {}
        }
    }
    private val openBtnAvailabilityObserver = Observer<YardServicesAvailability> { availability ->
        onOpenBtnAvailabilityChanged(availability)
    }
    private val snapshotAvailabilityObserver = Observer<YardServicesAvailability> { availability ->
        snapshotAvailability = availability
        onSnapshotAvailabilityChanged(availability)
    }
    private val liveAvailabilityObserver = Observer<YardServicesAvailability> {
        onLiveAvailabilityChanged(it)
    }
    private val hasArchiveSoundObserver = Observer<Boolean> {
        muteArchive = !it
    }
    private val hasUdrObserver = Observer<YardAccess?> {
        // A null access value counts as having no UDR.
        hasUdr = it?.hasUdr ?: false
    }

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun setImage() = binding.updateImageView.apply {
        if (hasSnapshot) {
            // The refresh interval comes from remote settings. Corners are rounded only when this
            // is not the main card.
            imageUpdateDelay = remoteConfigManager.getIntercomImageUpdate()
            withCornerRadius = !isMainCard
            setImage(imageUrl)
        } else {
            setNoSnapshot()
        }
    }

    private fun setContent() = with(binding.intercomContentMain) {
        setContentBackground(hasSnapshot)
        // When there is trouble, the status text is shown instead of the address and alias.
        if (hasTrouble) {
            setTroubleMessage(intercomData.statusText)
        } else {
            val validAlias = getValidAlias()
            setAddress(getValidAddress(intercomData.address), validAlias)
        }

        setupSnapshot()

        // The injected handler receives the review callback. The local val shadows the field, and
        // apply returns that same handler.
        val openButtonHandler = openButtonHandler.apply {
            init { requestAppReview() }
        }

        // The manager gets three callbacks: navigation to the manual, navigation to notification
        // settings, and fetching entry codes after an open fails. It uses the fragment's
        // lifecycleScope, not the view's.
        openButtonManager = OpenButtonManager(
            handler = openButtonHandler,
            view = this,
            data = intercomData,
            navigateToManual = ::toWidgetManualOrSection,
            navigateToOpenServiceSettings = ::toNotifySettingsOrSection,
            openFailedAction = ::getEntryCodes,
            lifecycleScope = lifecycleScope
        )
    }

    private fun toWidgetManualOrSection() {
        // Inside the root activity, screens open as app sections. Elsewhere they open through the
        // nav graph.
        if (isRootActivity) toWidgetManualSection()
        else toWidgetManual()
    }

    private fun toNotifySettingsOrSection() {
        if (isRootActivity) toNotifySettingsSection()
        else toNotifySettings()
    }

    private fun getValidAddress(address: String): String = when {
        // Only the main intercom has its city trimmed. Other addresses are shown unchanged.
        isMainIntercom -> trimIntercomCity(address)
        else -> address
    }

    /**
     * Order of precedence: main-card label, then relayType, then the entrance number, then the
     * default. For example, relayType null and entranceNum 3 give yard_entrance_label formatted
     * with 3.
     */
    private fun getValidAlias(): String = when {
        isMainCard -> getString(R.string.intercom_alias_main)
        else -> intercomData.relayType
            ?: intercomData.entranceNum?.let(::getEntranceString)
            ?: getString(R.string.intercom_alias_default)
    }

    private fun getEntranceString(num: Int) =
        getString(R.string.yard_entrance_label, num)

    private fun toWidgetManualSection() {
        sectionNavigator.toSection(requireActivity(), AppSection.INTERCOM_WIDGET_MANUAL)
    }

    private fun toNotifySettingsSection() {
        sectionNavigator.toSection(requireActivity(), AppSection.DOMOFON_NOTIFICATIONS_SETTINGS)
    }

    private fun toWidgetManual() {
        val directions = IntercomDetailsFragmentDirections.toWidgetManual()
        // If no nav controller is found, nothing happens.
        findNavControllerOrNull()?.safeNavigate(directions)
    }

    private fun toNotifySettings() {
        val directions = IntercomDetailsFragmentDirections.toNotificationsSettings()
        findNavControllerOrNull()?.safeNavigate(directions)
    }

    private fun handleCamsLoadSuccess(data: Map<String, CameraInfo>?) {
        // If the map holds a camera, a tap opens the live player, and video playback is enabled.
        setCamAvailable(data)
        binding.updateImageView.canPlayVideo(true)
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_CAM_LOAD_OK)
    }

    private fun handleCamsLoadFail() {
        binding.updateImageView.canPlayVideo(false)
        // Playback is switched off, and the click listener falls back to the snapshot rules, or to
        // none.
        setupSnapshot()
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_CAM_LOAD_FAIL)
    }

    private fun onLiveAvailabilityChanged(availability: YardServicesAvailability?) {
        if (availability != null && availability.isAvailable) {
            // When live video is available, the camera is loaded, and the result returns through
            // camsObserver. Otherwise, a main intercom whose snapshot is available is still marked
            // as able to play video.
            viewModel.loadCamByUuid(intercomData)
        } else if (intercomData.isMainIntercom() && snapshotAvailability?.isAvailable == true) {
            binding.updateImageView.canPlayVideo(true)
        }
    }

    private fun onSnapshotAvailabilityChanged(availability: YardServicesAvailability?) {
        // A null availability is treated as available.
        if (availability == null || availability.isAvailable) {
            activateSnapshot()
        } else {
            blockSnapshot()
        }
    }

    private fun activateSnapshot() = with(binding.updateImageView) {
        hideNotAccessLogo()
        setupSnapshot()
    }

    private fun blockSnapshot() = with(binding.updateImageView) {
        showNotAccessLogo()
        setupSnapshot()
    }

    private fun setupSnapshot() = with(binding.updateImageView) {
        // Shared cards and cards without a snapshot get no listener. This runs after every
        // availability change and after a camera failure. setLiveImgListener later replaces this
        // listener with the live one.
        if (!isShared && hasSnapshot) {
            setOnClickListener { onSnapshotClick() }
        } else {
            setOnClickListener(null)
        }
    }

    private fun onSnapshotClick() {
        // A blocked state navigates to the section chosen by checkServiceAvailability. An
        // available state opens the full-screen image.
        checkServiceAvailability(
            availability = snapshotAvailability,
            ifBlocked = ::toSection,
            ifAvailable = ::showFullScreenImage
        )
    }

    private fun setCamAvailable(data: Map<String, CameraInfo>?) {
        getCameraInfo(data)?.let { setLiveImgListener(it) }
    }

    private fun handleCamsLoading() {
        // Taps do nothing while the camera is loading.
        binding.updateImageView.setOnClickListener(null)
    }

    private fun getCameraInfo(
        data: Map<String, CameraInfo>?
    ): CameraInfo? = data?.keys?.takeIf { it.isNotEmpty() }?.first()?.let { data[it] }

    private fun setLiveImgListener(info: CameraInfo) = with(binding.updateImageView) {
        setSafeOnClickListener {
            // The section or nav-graph choice matches the other navigation helpers.
            if (isRootActivity) openNativePlayerInSection(info)
            else openNativePlayer(info)
            viewModel.trackEvent(AnalyticsEvent.DOMOFON_CAM_OPEN_LIVE)
        }
    }

    private fun openNativePlayer(info: CameraInfo) {
        IntercomDetailsFragmentDirections
            .toPlayer(info, CameraSourceType.INTERCOM, intercomData.relayId, muteArchive, hasUdr)
            .let(findNavController()::safeNavigate)
    }

    private fun openNativePlayerInSection(info: CameraInfo) {
        // hasUdr decides whether the share button is shown in the section player.
        val params = PlayerBundle(
            cameraInfo = info,
            cameraSourceType = CameraSourceType.INTERCOM,
            relayId = intercomData.relayId,
            muteArchive = muteArchive,
            hasShareBtn = hasUdr,
        )
        sectionNavigator.toSection(
            activity = requireActivity(),
            section = AppSection.STREAM_PLAYER,
            params = params.create()
        )
    }

    private fun showFullScreenImage() {
        // The dialog uses the same remote refresh interval as the card's image. It is stored so
        // onDestroy can dismiss it.
        fullScreenImageDialog = getFullScreenImageDialog(
            requireContext(),
            remoteConfigManager.getIntercomImageUpdate(),
            imageUrl
        ).apply { show() }
        viewModel.trackEvent(AnalyticsEvent.DOMOFON_OPEN_FULL_IMAGE)
    }

    private fun onOpenBtnAvailabilityChanged(availability: YardServicesAvailability?) {
        // A null or available state clears the interceptor. A blocked state installs a lambda that
        // shows the alert for availability.blockingInfo.
        val interceptor = when {
            availability == null || availability.isAvailable -> null
            else -> { { showBlockInfo(availability.blockingInfo) } }
        }
        setOpenBtnInterceptor(interceptor)
    }

    private fun setOpenBtnInterceptor(interceptor: (() -> Unit)?) {
        openButtonManager?.setBlockingInterceptor(interceptor)
    }

    private fun showBlockInfo(blockingInfo: YardBlockingInfo) {
        showBlockAlert(blockingInfo, ::toSection)
    }

    private fun toSection(section: AppSection) {
        sectionNavigator.toSection(requireActivity(), section)
    }

    private fun getEntryCodes(data: DomofonRelays) {
        // Only the main intercom fetches codes after a failed open. The result arrives through the
        // codes flow collected in initObservers.
        if (isMainIntercom) {
            viewModel.getEntryCodes(data.relayId)
        }
    }

    private fun onNewEntryCodes(codes: IntercomEntryCodes?) {
        // A bottom sheet is shown only when the codes are non-null and hasCodes is true.
        // clearEntryCodes runs after every emission, including null or empty ones.
        codes
            ?.takeIf(IntercomEntryCodes::hasCodes)
            ?.let(YardEntryCodesBottomSheet.Companion::newInstance)
            ?.showOnce(parentFragmentManager)
        viewModel.clearEntryCodes()
    }

    private fun requestAppReview() {
        // Returns early if the fragment has no context or its activity is already destroyed.
        val activity = context?.activity()?.takeIf { !it.isDestroyed } ?: return

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs when the view lifecycle reaches RESUMED; once the request completes
            // the coroutine ends. It is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                appReview.requestReview(activity, "openDomofon")
                // Cancelling the outer launch stops repeatOnLifecycle from running the block
                // again, which would otherwise request a review on every later resume.
                this@launch.cancel()
            }
        }
    }

    companion object {
        private const val MAIN_ITEM_TAG = "main_item"
        private const val IS_MAIN_CARD = "is_main_card"

        /**
         * The keys written here are the ones intercomData and isMainCard read back.
         */
        internal fun newInstance(item: DomofonRelays, isMainCard: Boolean) =
            IntercomMainCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MAIN_ITEM_TAG, item)
                    putBoolean(IS_MAIN_CARD, isMainCard)
                }
            }

        internal fun getFullScreenImageDialog(context: Context, updateDelay: Long, imageUrl: String?) =
            Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawableResource(android.R.color.black)
                IntercomMainFullScreenBinding.inflate(layoutInflater).also {
                    setContentView(it.root)
                    it.intercomMainFullCloseBtn.setOnClickListener { dismiss() }

                    with(it.intercomMainFullImg) {
                        imageUpdateDelay = updateDelay
                        setZoomedImage(imageUrl)
                    }
                }
            }
    }
}
