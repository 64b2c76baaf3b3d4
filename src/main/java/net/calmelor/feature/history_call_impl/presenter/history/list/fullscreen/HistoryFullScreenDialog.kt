/*
 * Shows one intercom history snapshot full screen, shows a play button once an archive URL is
 * emitted, and opens the stream player section starting at the event's creation time. Dependencies
 * are injected in onAttach, the view model starts loading camera info in onCreate, and its
 * LiveData drives both the play button and the cached cameraInfo. Each play tap increments a
 * counter kept in shared preferences. On destroy, if that counter has reached 10 and the review
 * component reports eligibility, an app review is requested and the counter is reset to zero.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import kotlinx.coroutines.launch
import net.calmelor.android.feature.history_call_impl.R
import net.calmelor.android.feature.history_call_impl.databinding.IntercomHistoryFullScreenBinding
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.history_call_api.HistoryDataItem
import net.calmelor.feature.history_call_impl.di.HistoryCallComponent
import net.calmelor.feature.history_call_impl.di.HistoryCallComponentProvider
import net.calmelor.feature.history_call_impl.presenter.history.list.utils.getPlayerParams
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.streets_api.data.CameraSourceType
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoaderInfo
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber
import javax.inject.Inject

internal class HistoryFullScreenDialog : DialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var trackApi: TrackApi

    @Inject
    lateinit var loader: YardSnapshotLoader

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * Preferences are opened on the activity, so the counter outlives this dialog and is shared
     * across openings; lazy so requireActivity runs only after attach.
     */
    private val intercomHistoryPreferences by lazy {
        requireActivity().getSharedPreferences(
            "intercom_history_pref",
            Context.MODE_PRIVATE
        )
    }
    private val appReview by lazy { appReviewFeatureApi.appReview() }

    /**
     * initAndGet must run before getComponent so there is a component to return; first touched
     * from onAttach.
     */
    private val component: HistoryCallComponent by lazy {
        HistoryCallComponentProvider.initAndGet(requireActivity().application)
        HistoryCallComponentProvider.getComponent()
    }

    private val args: HistoryFullScreenDialogArgs by navArgs()
    private val content: HistoryDataItem by lazy {
        args.historyDataItem
    }

    private val hasUdr: Boolean by lazy { args.hasUdr }

    private val binding: IntercomHistoryFullScreenBinding by viewBinding(IntercomHistoryFullScreenBinding::bind)
    private val viewModel: HistoryFullScreenViewModel by viewModels { factory }

    /**
     * Stays null until the view model emits camera info; a play tap before that tracks the event
     * but opens nothing.
     */
    private var cameraInfo: CameraInfo? = null
    /**
     * Only mirrors the last value read from preferences; the stored int is what the threshold
     * check uses.
     */
    private var intercomHistoryInteractionsFromArchiveCount = 0

    /**
     * Приглушать архив при открытии
     */
    private val muteArchive: Boolean by lazy { !args.hasUdr || !args.hasSubs }

    override fun onAttach(context: Context) {
        // Injection has to happen before onCreate, where viewModel (built from factory) and
        // trackApi are first used.
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadCamsInfo(content)
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar)
        trackApi.trackEvent(AnalyticsEvent.DOMOFON_HISTORY_FULL_VIEW)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.intercom_history_full_screen, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("AppReview: left archive screen")
        // Re-reads the stored count because the field may hold an older value; e.g. ten taps
        // across several visits store 10, which passes the >= 10 check.
        intercomHistoryInteractionsFromArchiveCount =
            intercomHistoryPreferences.getInt("intercom_history_interactions_from_archive_count", 0)
        Timber.d("AppReview: intercomHistoryInteractionsFromArchiveCount=$intercomHistoryInteractionsFromArchiveCount")
        if (appReview.isEligibleForReview("intercomHistory") &&
            intercomHistoryInteractionsFromArchiveCount >= 10
        ) {
            requestAppReview()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAppReviewLauncher()
        showImage()
        // The URL value is ignored: every emission shows the button and re-attaches both
        // listeners.
        viewModel.archiveUrl.observe(viewLifecycleOwner) {
            showButton()
        }
        viewModel.cameraInfo.observe(viewLifecycleOwner) {
            cameraInfo = it
        }
    }

    private fun setAppReviewLauncher() {
        appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)
    }

    private fun showImage() {
        val link = content.imageLink
        val info = YardSnapshotLoaderInfo(
            link = link,
            view = binding.historyFullScreenImg
        )
        loader.loadInto(info)
        binding.historyFullCloseBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun showButton() = with(binding) {
        val playButton = historyFullScreenPlay
        playButton.show()
        playButton.setOnClickListener {
            Timber.d("AppReview: video shown increment")
            // Read-modify-write on the stored value: stored 3 gives count 4, which is written back
            // while the field keeps 3.
            intercomHistoryInteractionsFromArchiveCount =
                intercomHistoryPreferences.getInt("intercom_history_interactions_from_archive_count", 0)
            val count = intercomHistoryInteractionsFromArchiveCount + 1
            // Save interactions count
            intercomHistoryPreferences.edit {
                putInt(
                    "intercom_history_interactions_from_archive_count",
                    count
                )
            }
            Timber.d("test intercomHistoryInteractionsFromArchiveCount=$count")
            startPlayer()
        }
        historyFullScreenImg.setOnTouchImageViewListener {
            onZoomChanged()
        }
    }

    private fun onZoomChanged() = binding.historyFullScreenPlay.apply {
        // Any zoom above 1, e.g. 1.5, shrinks the play button; at 1 or below it extends again.
        if (binding.historyFullScreenImg.currentZoom > 1) {
            shrink()
        } else {
            extend()
        }
    }

    /**
     * Exceptions from tracking or navigation are logged and swallowed, so a failed open leaves the
     * dialog as it was.
     */
    private fun startPlayer() =
        try {
            trackApi.trackEvent(AnalyticsEvent.DOMOFON_HISTORY_PLAY)
            cameraInfo?.let {
                openNativePlayerAsFragment(it, args.historyDataItem.createDate)
            }
        } catch (e: Exception) {
            Timber.d(e, "Open fullscreen player error")
        }

    private fun openNativePlayerAsFragment(info: CameraInfo, startTime: String) {
        openSection(info, startTime)
    }

    private fun openSection(info: CameraInfo, startTime: String) {
        // muteArchive is true unless both hasUdr and hasSubs are set; the share button is
        // requested only when hasUdr is true.
        val streamParams = getPlayerParams(
            cameraInfo = info,
            cameraSourceType = CameraSourceType.INTERCOM,
            startPlayingTime = startTime,
            muteArchive = muteArchive,
            hasShareBtn = hasUdr
        )
        sectionNavigator.toSection(
            requireActivity(),
            AppSection.STREAM_PLAYER,
            streamParams,
            false
        )
    }

    private fun requestAppReview() {
        // Skips the request when the activity is already destroyed; launched in the activity's
        // scope because this fragment is itself being destroyed.
        context.activity()?.also { activity ->
            if (activity.isDestroyed) return
            activity.lifecycleScope.launch {
                appReview.requestReview(requireActivity(), "intercomHistory")
                // The reset happens after the requestReview call, so another 10 play taps are
                // needed before the next request.
                intercomHistoryPreferences.edit { putInt("intercom_history_interactions_from_archive_count", 0) }
            }
        }
    }
}
