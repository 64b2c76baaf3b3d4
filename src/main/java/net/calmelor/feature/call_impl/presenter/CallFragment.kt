/*
 * Runs the screen for a call to an intercom, with buttons to deny, accept, open the door and
 * finish, plus a snapshot or video view of the caller. Call-state strings from the voice service
 * arrive in onReceive and are passed to CallViewModel. The view model's LiveData (call status,
 * media type, door-open progress, title and ban flag) then drives every visibility and button
 * change through the observers set up in onViewCreated. Accepting a call always goes through a
 * Dexter permission request first. In image mode a single Timer reloads the snapshot again and
 * again, one load at a time, until video mode, pause or destroy cancels it. Injection in onAttach
 * must come before onCreate builds the view model from the injected factory.
 */
package net.calmelor.feature.call_impl.presenter

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.utils.Resource
import com.calmelor.extensions.utils.Status
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.android.feature.call_impl.R
import net.calmelor.android.feature.call_impl.databinding.FragmentCallBinding
import net.calmelor.android.library.core_common_ui.R as CoreUiR
import net.calmelor.component.advertising_impl.presentation.banner.block.AdvertisingBannerBlock
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.feature.call_impl.di.CallComponentProvider
import net.calmelor.feature.call_impl.utils.eventStream.Action
import net.calmelor.feature.call_impl.voiplib.EventCallLog
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_analytics.events.ScreenEvent
import net.calmelor.library.core_common.doubleclick.DoubleClick
import net.calmelor.library.core_common.doubleclick.DoubleClickListener
import net.calmelor.library.core_common.utils.withOS
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.voiplib.service.VoipManager
import net.calmelor.voiplib.ui.VoipCallFragment
import net.calmelor.voiplib.utils.IntercomUtils

import retrofit2.Response

import timber.log.Timber

/**
 * Фрагмент для совершения звонка на домофон
 */
class CallFragment : VoipCallFragment(),
    MultiplePermissionsListener,
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    DoubleClickListener {

    /**
     * Set by component.inject in onAttach and read in onCreate to build CallViewModel, so it is
     * ready before first use.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Receives every analytics call made here: the screen view, call status changes, button
     * actions, zoom gestures and the first snapshot result.
     */
    @Inject
    lateinit var trackApi: TrackApi

    /**
     * Read only through tdCrmIsAuthorized, which picks the intent sent by the open-door button.
     */
    @Inject
    lateinit var userSessionFeatureApi: UserSessionFeatureApi

    /**
     * Assigned in onCreate; any access before that throws, because the property is lateinit.
     */
    private lateinit var viewModel: CallViewModel

    /**
     * Initialises the provider with the application, then returns its component; the first access
     * happens in onAttach.
     */
    private val component by lazy {
        CallComponentProvider.initAndGet(requireActivity().application)
        CallComponentProvider.component
    }

    // Данная переменная нужна только чтобы избавиться от задержки перед первым показом дома при входящем звонке
    internal var firstSnapshotLoading = true

    /**
     * Bound to the view inflated in onCreateView, so it is only usable while the fragment has a
     * view.
     */
    private val binding by viewBinding(FragmentCallBinding::bind)

    private var zoomState = true // Состояние уровня приближения изображения на большом экране (если true - не приближено)

    /**
     * Mirrors viewModel.enableBtnBan. While true, the open button shows the ban dialog instead of
     * opening; the dialog's OK button resets it to false.
     */
    private var isBanMsgNeedShow = false

    // Тост о возможности приближения показываем только 1 раз
    private var showPreference: Boolean = true

    /**
     * Read once from the host activity's intent extras, the first time it is used; a missing
     * activity or missing extras gives false.
     */
    private val isAcceptedFromNotification: Boolean by lazy {
        activity?.intent?.extras?.getBoolean("accept_from_notification", false) ?: false
    }

    /**
     * Same lazy, read-once rule as isAcceptedFromNotification, but for the
     * "open_from_notification" extra.
     */
    private val isOpenedFromNotification: Boolean by lazy {
        activity?.intent?.extras?.getBoolean("open_from_notification", false) ?: false
    }

    @Suppress("unused")
    private val uuid: String by lazy {
        activity?.intent?.extras?.getString("UUID", "") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment keeps the same CallViewModel across configuration
        // changes of this fragment.
        viewModel = ViewModelProvider(this, factory).get(CallViewModel::class.java)

        // A launch from a notification, whether opened or accepted, tells the call layer that the
        // call screen is now showing.
        if (isOpenedFromNotification || isAcceptedFromNotification) {
            sendCallAction("com.calmelor.voip.OPEN_CALL_SCREEN")
        }
    }

    override fun onStart() {
        super.onStart()
        // The screen event is sent once the fragment reaches STARTED.
        lifecycleScope.launchWhenStarted {
            trackApi.trackScreen(ScreenEvent.CALL)
        }
    }

    /**
     * Holds the only pending snapshot refresh. setUpdateSnapshot replaces it and stopImageUpdate
     * clears it.
     */
    private var mTimer: Timer? = null

    override fun onDestroy() {
        // Cancel the pending refresh before the fragment is destroyed, so its task cannot run
        // against a dead fragment.
        mTimer?.cancel()
        stopImageUpdate()
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so factory and the other injected fields exist
        // before onCreate runs.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding delegate binds to this inflated view.
        return inflater.inflate(R.layout.fragment_call, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the incoming-call moment in the call log each time the view is created.
        EventCallLog.addAction(Action.CALL_INCOMING_AT)

        // The four panel buttons share one onClick and are told apart by view id. The video view's
        // clicks go through DoubleClick, which calls back onSingleClick or onDoubleClick.
        with(binding) {
            callBtnPannel.callBtnDeny.setOnClickListener(this@CallFragment)
            callBtnPannel.callBtnAccept.setOnClickListener(this@CallFragment)
            callBtnPannel.callBtnOpen.setOnClickListener(this@CallFragment)
            callBtnPannel.callBtnFinish.setOnClickListener(this@CallFragment)
            callVideoView.setOnClickListener(DoubleClick(this@CallFragment))
            callBtnVolume.setOnCheckedChangeListener(this@CallFragment)
            // CHANGING transitions make these containers animate when their own content changes
            // size, such as the open text switching between states.
            callBtnPannel.callFinishBtnContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            callBtnPannel.callOpenBtnContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // setVideo is marked as needing API 21, so it is called only inside withOS for that level.
        withOS(Build.VERSION_CODES.LOLLIPOP) {
            this.setVideo()
        }

        // Observers tied to viewLifecycleOwner stop with the view, and are not doubled when the
        // view is re-created.
        viewModel.callStatus.observe(viewLifecycleOwner, observerCallStatus)
        viewModel.callMediaSource.observe(viewLifecycleOwner, observerCallMedia)
        viewModel.callOpen.observe(viewLifecycleOwner, observerOpenProcess)
        viewModel.callTitle.observe(viewLifecycleOwner) { setTitle(it) }
        viewModel.enableBtnBan.observe(viewLifecycleOwner) { isBanMsgNeedShow = it }

        val compose = binding.sellingBannerContainer
        // Disposes the banner composition when the view tree's lifecycle is destroyed rather than
        // when the view is detached.
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        compose.setContent {

            val advertisingContent = rememberAdvertisingContent(AdvertisingScreen.CALL).value

            // Only the first AdvertisingBannerBlock is used. Null content, or content with no
            // banner block, renders nothing.
            val bannerBlock = advertisingContent?.blocks?.filterIsInstance<AdvertisingBannerBlock>()?.firstOrNull()

            bannerBlock?.Render(Modifier)

            // Runs on every composition that has a banner, so the banner hides itself if it would
            // cover the caller image.
            bannerBlock?.let { checkBannerOverlay(binding.callImageView) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Gives the notification-accept path its chance to request permissions once the screen is
        // in front.
        checkIsNeedAcceptCall()
    }

    override fun onPause() {
        // Cancels the pending snapshot refresh while the fragment is paused.
        stopImageUpdate()
        super.onPause()
    }

    override fun onClick(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.callBtnDeny -> denyCall()

            R.id.callBtnAccept -> onCallButtonAccept()

            R.id.callBtnOpen -> onCallButtonOpen()

            R.id.callBtnFinish -> endCall()
        }
    }

    private fun onCallButtonAccept() {
        trackApi.trackEvent(AnalyticsEvent.CALL_ACTION_START)
        // Accepting waits for the permission result; onPermissionsChecked decides whether to
        // accept or deny.
        requestPermission()
    }

    private fun onCallButtonOpen() {
        // A user without that authorization only sends the no-auth intent and nothing is opened.
        // Otherwise the open intent is sent, and then either the ban dialog is shown or
        // openEntrance starts; its progress comes back through observerOpenProcess.
        if (!tdCrmIsAuthorized) {
            sendCallAction("com.calmelor.voip.OPEN_INTERCOM_NO_AUTH")
            return
        }
        sendCallAction("com.calmelor.voip.OPEN_INTERCOM")
        if (isBanMsgNeedShow) showBtnBanMsg()
        else viewModel.openEntrance()
    }

    private fun showToast(@StringRes message: Int) {
        // Toasts asked for after the view is gone are dropped instead of calling requireContext.
        if (view != null) {
            Toast.makeText(requireContext(), getString(message), Toast.LENGTH_LONG).show()
        }
    }

    private fun showZoomMessage() {
        // The zoom hint is shown on the first single tap only. showPreference lives only in this
        // instance, so a new fragment shows it again.
        if (showPreference) {
            showToast(CoreUiR.string.call_zoom_toast)
            showPreference = false
            trackApi.trackEvent(AnalyticsEvent.CALL_ACTION_PHOTO_SINGLE)
        }
    }

    private fun setZoomLevel() {
        // Each double tap switches between scale 1 and 2.4. For example, the first double tap,
        // with zoomState true, scales the view to 2.4 and sets zoomState to false.
        if (!zoomState) {
            binding.callVideoView.scaleX = NOT_ZOOM_IMAGE_SCALE_X
            binding.callVideoView.scaleY = NOT_ZOOM_IMAGE_SCALE_Y
            zoomState = true
        } else {
            binding.callVideoView.scaleX = ZOOM_IMAGE_SCALE_X
            binding.callVideoView.scaleY = ZOOM_IMAGE_SCALE_Y
            zoomState = false
        }
        trackApi.trackEvent(AnalyticsEvent.CALL_ACTION_PHOTO_DOUBLE)
    }

    private fun showPermissionError() {
        showToast(CoreUiR.string.permission_denied)
    }

    private fun showOpeningError() {
        showToast(CoreUiR.string.call_open_error_toast)
    }

    private fun showPhotoLoadError() {
        showToast(CoreUiR.string.entrances_list_camera_load_failed)
    }

    private fun setStaticImage() {
        // Placeholder shown whenever a snapshot cannot be loaded.
        binding.callImageView.setImageResource(CoreUiR.drawable.player_static_image)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.callBtnVolume) {
            // The checked state goes both to the audio routing and, under the "state" key, to the
            // analytics bundle.
            changeSoundOutput(isChecked)
            trackApi.trackAnalyticsEvent(AnalyticsEvent.CALL_ACTION_VOLUME.value, bundleOf(AUDIO_STATE_KEY to isChecked))
        }
    }

    override fun onSingleClick(view: View) {
        showZoomMessage()
    }

    override fun onDoubleClick(view: View) {
        setZoomLevel()
    }

    private fun requestPermission() {
        // Both READ_PHONE_STATE and RECORD_AUDIO must be granted for an accept. onSameThread has
        // Dexter deliver the result on the thread that called check.
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
            .withListener(this)
            .onSameThread()
            .check()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // Accepts only if every permission is granted; any denial sends the no-permissions deny
        // intent.
        if (report.areAllPermissionsGranted()) {
            prepareAcceptCall()
        } else {
            sendCallAction("com.calmelor.voip.DENY_CALL_NO_PERMISSIONS")
        }

        // Checked apart from the grant result, so a permanent denial both denies the call and
        // shows the error toast.
        if (report.isAnyPermissionDeniedPermanently()) {
            showPermissionError()
        }
    }

    private fun MultiplePermissionsReport.isAnyPermissionDeniedPermanently(): Boolean {
        // True when at least one denied response is marked permanent, meaning the system will not
        // ask again.
        return deniedPermissionResponses.any { it.isPermanentlyDenied }
    }

    private fun prepareAcceptCall() {
        acceptCall()
        // Passes true, the same value the volume toggle passes when it is checked.
        changeSoundOutput(true)
    }

    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
        // No rationale UI is shown; the system dialog simply continues.
        token.continuePermissionRequest()
    }

    private val observerCallStatus = Observer<CallConnectedStatus> { callStatus ->
        when (callStatus) {
            CallConnectedStatus.CALL_STATUS_CONNECTED -> setCallConnected()
            CallConnectedStatus.CALL_STATUS_INCOMING -> setCallIncoming()
            CallConnectedStatus.CALL_STATUS_RELEASED -> setCallReleased()
            CallConnectedStatus.CALL_STATUS_OUTGOING -> setCallOutgoing()
            else -> Unit
        }
    }

    private fun setCallIncoming() {
        with(binding) {
            // Each incoming status asks the view model to check the button permission again. Then
            // deny, accept and open are shown, while finish, volume and video are hidden.
            viewModel.checkButtonPermission()
            callBtnPannel.callFinishBtnContainer.visibility = View.GONE
            callBtnPannel.callDenyBtnContainer.visibility = View.VISIBLE
            callBtnPannel.callAcceptBtnContainer.visibility = View.VISIBLE
            callBtnPannel.callOpenBtnContainer.visibility = View.VISIBLE
            callBtnVolume.visibility = View.GONE
            callVideoView.visibility = View.GONE

            trackApi.trackEvent(AnalyticsEvent.CALL_STATUS_INCOMING)
        }
    }

    private fun setCallConnected() {
        with(binding) {
            // Once connected, volume and finish appear, deny disappears and accept slides out
            // instead of vanishing at once.
            callBtnVolume.visibility = View.VISIBLE
            callBtnPannel.callFinishBtnContainer.visibility = View.VISIBLE
            callBtnPannel.callDenyBtnContainer.visibility = View.GONE
            slideAcceptButton(callBtnPannel.callAcceptBtnContainer)

            trackApi.trackEvent(AnalyticsEvent.CALL_STATUS_CONNECTED)
        }
    }

    private fun checkBannerOverlay(imageView: ImageView) {
        // In landscape the banner is always hidden. In portrait it is checked only when the image
        // has a drawable; with no drawable the current visibility stays as it is.
        when (imageView.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> binding.sellingBannerContainer.visibility = View.GONE

            else -> if (imageView.drawable != null) {
                val imageViewLocation = IntArray(2)
                val sellingBannerContainerLocation = IntArray(2)

                imageView.getLocationOnScreen(imageViewLocation)

                binding.sellingBannerContainer.getLocationOnScreen(sellingBannerContainerLocation)

                // Индекс 1 — координата Y
                val imageViewBottomPosition = imageViewLocation[1] + imageView.height
                val sellingBannerContainerTopPosition =
                    sellingBannerContainerLocation[1]

                // For example, an image at y 200 with height 600 ends at 800. A banner top at 780
                // hides the banner; a banner top at 820 shows it.
                binding.sellingBannerContainer.visibility = when {
                    imageViewBottomPosition >= sellingBannerContainerTopPosition -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation or size may have changed, so the overlap is measured again.
        checkBannerOverlay(binding.callImageView)
    }

    private fun slideAcceptButton(layout: LinearLayout) {
        // Moves the container left by its own width and fades it to 0.5 alpha over 100 ms. The
        // animation starts on its own, and at the end the container is set to GONE so it takes no
        // space.
        layout.animate()
            .translationX(-layout.width.toFloat())
            .alpha(SLIDE_ANIMATION_ALPHA)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    layout.visibility = View.GONE
                }
            })
        .setDuration(SLIDE_ANIMATION_DURATION)
    }

    private fun setCallOutgoing() {
        with(binding) {
            // Outgoing calls show only the open and finish actions, and the snapshot image. The
            // video view is set to INVISIBLE, so it keeps its layout space.
            callBtnPannel.callBtnOpen.visibility = View.VISIBLE
            callBtnPannel.callBtnDeny.visibility = View.GONE
            callBtnPannel.callBtnAccept.visibility = View.GONE
            callBtnPannel.callTextFinish.visibility = View.VISIBLE
            callBtnPannel.callTextOpen.visibility = View.VISIBLE
            callBtnPannel.callTextDeny.visibility = View.GONE
            callBtnPannel.callTextAccept.visibility = View.GONE
            callImageView.visibility = View.VISIBLE
            callVideoView.visibility = View.INVISIBLE

            trackApi.trackEvent(AnalyticsEvent.CALL_STATUS_OUTDOING)
        }
    }

    private fun setCallReleased() {
        // A released call closes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setVideo() {
        setVideo(binding.callVideoView)
    }

    private fun setTitle(address: String?) {
        // A null title leaves the previous text in place.
        address?.let {
            binding.callTitle.text = address
        }
    }

    private val observerCallMedia = Observer<CallMediaType> { callMediaType ->
        when (callMediaType) {
            CallMediaType.CALL_MEDIA_IMAGE -> handleMediaImageState()
            CallMediaType.CALL_MEDIA_VIDEO -> handleMediaVideoState()
            else -> Unit
        }
    }

    private val observerOpenProcess = Observer<Resource<Response<Any>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> setEntranceOpenSuccess()
            Status.LOADING -> setEntranceOpenProcessing()
            Status.ERROR -> setEntranceOpenError()
            else -> Unit
        }
    }

    private fun handleMediaImageState() {
        // setSnapshot only launches the load, and showSnapshot makes the image view visible before
        // the result arrives. That matters because handleNewSnapshot applies a result only while
        // the image view is visible.
        showLoading(true)
        setSnapshot()
        showSnapshot()
    }

    private fun handleMediaVideoState() {
        showVideo()
        // Stops polling, because snapshots are not needed while video plays.
        stopImageUpdate()
    }

    private fun showVideo() {
        // INVISIBLE rather than GONE, so switching between image and video does not change the
        // layout.
        binding.callImageView.setInvisible()
        binding.callVideoView.setVisible()
    }

    private fun showSnapshot() {
        binding.callImageView.setVisible()
        binding.callVideoView.setInvisible()
    }

    internal fun setSnapshot() {
        // Returns with no effect when the fragment is detached.
        activity ?: return
        val imageUri = imageUri
        // A null or empty URI shows the error and placeholder and schedules no further refresh,
        // which ends the loop.
        if (imageUri.isNullOrEmpty()) {
            showLoadingError()
            return
        }

        // The load runs in the view lifecycle scope. If it throws, the handler only logs a warning
        // and no next refresh is scheduled.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
            Timber.tag(CallFragment::class.simpleName ?: "").w("Error on set snapshot")
        }) {
            // The first-load flag goes to the loader along with the URI.
            val snapshot = voipPhotoLoader.loadSnapshot(imageUri, firstSnapshotLoading)
            handleNewSnapshot(snapshot)
        }
    }

    internal fun handleNewSnapshot(bitmap: Bitmap?) {
        Timber.tag(TAG).d("handleNewSnapshot")
        // The progress bar is hidden for every result, even one that is then ignored.
        showLoading(false)

        // Results that arrive after a switch to video, when the image view is no longer visible,
        // are ignored and stop the loop.
        if (binding.callImageView.visibility == View.VISIBLE) {
            if (bitmap != null) {
                setImageBitmapTransition(binding.callImageView, bitmap)
                setUpdateSnapshot()
                // setUpdateSnapshot runs before this, while firstSnapshotLoading is still true. So
                // the refresh after the first result waits 500 ms, and later refreshes wait 5500
                // ms.
                logSnapshotLoading(true)
            } else {
                showLoadingError()
                // A failed load still schedules another try, so one bad snapshot does not stop
                // polling.
                setUpdateSnapshot()
                logSnapshotLoading(false)
            }
        }
    }

    private fun logSnapshotLoading(isSuccess: Boolean) {
        // Only the first result, success or failure, is logged and tracked.
        if (!firstSnapshotLoading) return

        // Setting this flag to false also switches later refreshes to the long interval and
        // changes the flag passed to the loader.
        firstSnapshotLoading = false
        if (isSuccess) {
            EventCallLog.addAction(Action.ACTION_PHOTO_LOADED)
            trackApi.trackEvent(AnalyticsEvent.CALL_PHOTO_LOAD_SUCCESS)
        } else {
            EventCallLog.addAction(Action.ACTION_PHOTO_NOT_LOADED)
            trackApi.trackEvent(AnalyticsEvent.CALL_PHOTO_LOAD_ERROR)
        }
    }

    private fun setUpdateSnapshot() {
        // The old timer is cancelled first, so only one refresh is ever pending.
        mTimer?.cancel()
        mTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on its own thread, so the reload is moved to the UI thread
                    // and is skipped if the activity is gone.
                    activity?.runOnUiThread {
                        setSnapshot()
                    }
                }
            }, if (firstSnapshotLoading) SNAPSHOT_UPDATE_SHORT else SNAPSHOT_UPDATE_LONG)
        }
    }

    private fun stopImageUpdate() {
        // Setting mTimer to null after cancelling marks that no refresh is pending.
        mTimer?.cancel()
        mTimer = null
    }

    private fun showLoadingError() {
        // Shows the error toast, then puts the placeholder in place of the last image.
        showPhotoLoadError()
        setStaticImage()
    }

    private fun showBtnBanMsg() {
        // Returns with no effect when the fragment has no context, since the dialog needs one.
        if (context == null) return
        AlertDialog.Builder(requireContext())
            .setTitle(getString(CoreUiR.string.alert))
            .setMessage(getString(CoreUiR.string.banner_callkit_ban))
            .setNeutralButton(android.R.string.ok) { dialog, _ ->
                isBanMsgNeedShow = false
                dialog.dismiss()
            }.show()
        // Tracked each time the dialog is shown, not when it is dismissed.
        trackApi.trackEvent(AnalyticsEvent.CALL_OPEN_BUTTON_BAN)
    }

    override fun onReceive(intent: Intent) {
        // The service sends the call state as a string extra; call handling happens only through
        // the view model calls below.
        val state = intent.getStringExtra("com.calmelor.voip.VoipService.STATE")

        // A null or empty state is only logged. Unknown states fall through to else and are
        // ignored.
        if (!TextUtils.isEmpty(state)) {
            Timber.tag(TAG).d("VoipStatusReceiver onReceive state=$state")
            state?.let {
                when (it) {
                    "STATE_CALL_DISCONNECTED",
                    "STATE_CALL_RELEASED",
                    "REGISTRATION_CLEARED" -> viewModel.onCallReleased()
                    "STATE_CONNECTED" -> viewModel.onCallConnected()
                    "STATE_STREAM_READY" -> viewModel.onStreamLoadingStateChange(false)
                    "STATE_STREAM_NOT_READY" -> viewModel.onStreamLoadingStateChange(true)
                    "STATE_OUTGOING" -> viewModel.onCallOutgoing()
                    "STATE_INCOMING" -> viewModel.onCallIncoming()
                    else -> Unit
                }
            }
        } else {
            Timber.tag(TAG).d("VoipStatusReceiver onReceive state is null")
        }
    }

    private fun setEntranceOpenDefault() {
        // Resets the open button to its default look after 3000 ms. The reset is resumed only
        // while the fragment is resumed, and it is scoped to the fragment rather than its view.
        lifecycleScope.launchWhenResumed {
            delay(3000)
            setEntranceOpenDefaultTask()
        }
    }

    private fun setEntranceOpenSuccess() {
        // The button stays disabled from the processing state until the delayed default reset
        // enables it again.
        with(binding.callBtnPannel) {
            callTextOpen.setText(CoreUiR.string.call_opened)
            callBtnOpen.setImageResource(R.drawable.ic_lock_outline_open)
            callBtnOpen.setOpenButtonBackground(R.drawable.call_accept_button_selector)
        }
        // Vibrates for 300 ms to confirm the door opened.
        IntercomUtils.vibrate(VIBRATION_DURATION)
        setEntranceOpenDefault()
        trackActionOpenButton()
    }

    private fun setEntranceOpenDefaultTask() {
        with(binding.callBtnPannel) {
            callTextOpen.setText(CoreUiR.string.call_open)
            // This is the only place here that enables the open button again after processing
            // disabled it.
            callBtnOpen.isEnabled = true
            callBtnOpen.setImageResource(CoreUiR.drawable.ic_lock_outline)
            callBtnOpen.setOpenButtonBackground(R.drawable.call_open_button_selector)
        }
    }

    private fun setEntranceOpenProcessing() {
        with(binding.callBtnPannel) {
            // Disabling the button blocks repeated taps while the open request is in flight.
            callBtnOpen.isEnabled = false
            callBtnOpen.setOpenButtonBackground(R.drawable.call_open_button_processing)
            callTextOpen.setText(CoreUiR.string.call_opening)
        }
    }

    private fun setEntranceOpenError() {
        with(binding.callBtnPannel) {
            callTextOpen.setText(CoreUiR.string.call_open_error)
            callBtnOpen.setOpenButtonBackground(R.drawable.call_cancel_button_selector)
            // Error and success both schedule the same delayed return to the default state.
            setEntranceOpenDefault()
            showOpeningError()
            trackApi.trackEvent(AnalyticsEvent.CALL_OPEN_FAIL)
        }
    }

    private fun ImageButton.setOpenButtonBackground(@DrawableRes drawable: Int) {
        // Fades the button from 0.8 to 1 alpha over 300 ms and swaps its background when the fade
        // starts.
        val alphaAnimation = ObjectAnimator.ofFloat(
            this,
            View.ALPHA,
            IMAGE_BUTTON_ANIMATION_ALPHA_FIRST_VALUE,
            IMAGE_BUTTON_ANIMATION_ALPHA_SECOND_VALUE
        )
        alphaAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Returns when there is no context or the fragment is not added, because
                // requireContext would throw.
                if (context == null || !isAdded) return
                // Setting a drawable background can replace the view's padding, so the start
                // padding is saved and then applied to all four sides.
                val padding = paddingStart
                background = ContextCompat.getDrawable(requireContext(), drawable)
                setPadding(padding, padding, padding, padding)
            }
        })
        alphaAnimation.duration = OPEN_BUTTON_ANIMATION_DURATION
        alphaAnimation.start()
    }

    private fun setImageBitmapTransition(imageView: ImageView, newImage: Bitmap?) {
        // With no current drawable, a transparent color is the starting layer, so the very first
        // snapshot fades in from empty.
        val oldImage: Drawable = imageView.drawable
            ?: ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        val transitionDrawable = TransitionDrawable(
            arrayOf(oldImage, BitmapDrawable(imageView.context.resources, newImage))
        )

        imageView.setImageDrawable(transitionDrawable)
        // Cross-fades from the old layer to the new bitmap over 200 ms.
        transitionDrawable.startTransition(PHOTO_UPDATE_ANIMATION_DURATION)
    }

    private fun showLoading(active: Boolean) {
        with(binding) {
            // GONE rather than INVISIBLE, so the hidden spinner takes no space.
            callImageProgress.visibility = if (active) View.VISIBLE else View.GONE
        }
    }

    private fun trackActionOpenButton() {
        // Splits the success event by whether VoipManager reports an active call at that moment.
        if (VoipManager.hasActiveCall) {
            trackApi.trackEvent(AnalyticsEvent.CALL_OPEN_SUCCESS)
        } else {
            trackApi.trackEvent(AnalyticsEvent.CALL_OPEN_SUCCESS_WITHOUT_CONNECTION)
        }
    }

    /**
     * Makes sure the notification-accept path requests permissions at most once for each fragment
     * instance.
     */
    private var isAcceptCallHandled = false

    private fun checkIsNeedAcceptCall() {
        // This runs on every resume. A call opened by accepting from a notification requests
        // permissions only on the first resume.
        if (isAcceptedFromNotification && !isAcceptCallHandled) {
            isAcceptCallHandled = true
            requestPermission()
        }
    }

    /**
     * Reads the session each time it is used, so a change in login state applies on the next open
     * tap.
     */
    private val tdCrmIsAuthorized: Boolean
        get() = userSessionFeatureApi.tdCrmUserInfo.invoke().tdCrmAuthed

    companion object {
        private const val TAG = "CallFragment"

        private const val OPEN_BUTTON_ANIMATION_DURATION = 300L
        /**
         * Delays before the next snapshot reload: the short one while the first result is not yet
         * logged, the long one after.
         */
        private const val SNAPSHOT_UPDATE_SHORT = 500L
        private const val SNAPSHOT_UPDATE_LONG = 5500L
        private const val VIBRATION_DURATION = 300L
        /**
         * An Int because TransitionDrawable.startTransition takes its duration as an int in
         * milliseconds.
         */
        private const val PHOTO_UPDATE_ANIMATION_DURATION = 200

        /**
         * Scale applied to both axes of the video view when zoomed by a double tap.
         */
        private const val ZOOM_IMAGE_SCALE_X = 2.4f
        private const val ZOOM_IMAGE_SCALE_Y = 2.4f

        private const val NOT_ZOOM_IMAGE_SCALE_X = 1f
        private const val NOT_ZOOM_IMAGE_SCALE_Y = 1f

        /**
         * Start and end alpha for the open button's background fade.
         */
        private const val IMAGE_BUTTON_ANIMATION_ALPHA_FIRST_VALUE = .8f
        private const val IMAGE_BUTTON_ANIMATION_ALPHA_SECOND_VALUE = 1f

        private const val SLIDE_ANIMATION_ALPHA = .5f
        private const val SLIDE_ANIMATION_DURATION = 100L

        /**
         * Bundle key that holds the volume toggle's checked state in the analytics event.
         */
        private const val AUDIO_STATE_KEY = "state"

        /**
         * Takes no arguments; the notification flags come from the host activity's intent instead.
         */
        @JvmStatic
        internal fun newInstance() = CallFragment()
    }
}
