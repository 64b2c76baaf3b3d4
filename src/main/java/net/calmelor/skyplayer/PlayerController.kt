/*
 * Drives playback for one video source: it switches a BasePlayer between live and archive content,
 * keeps the timeline position in playingTime and startTime, and reports to view, analytics, time
 * bar, access, rewind and pre-roll listeners. A seek goes through playTime and setTimePlayer,
 * which picks live when the target is within LIVE_OFFSET_MS of now; otherwise playArchive and
 * loadArchive run, and may first show a pre-roll ad while the archive waits paused. Player
 * callbacks come back through PlayerListener and playerRebuildListener and update the same state,
 * and a CountDownTimer refreshes the timeline, record intervals and events. Most methods use the
 * lateinit basePlayer, so init() must run first.
 */
package net.calmelor.skyplayer

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.calmelor.skyplayer.exoplayer.CustomExoPlayer
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.views.PlayState
import net.calmelor.skyplayer.views.PlayerViewListener
import kotlin.math.abs

/**
 * Three minutes, given to the pre-roll scheduler when archiveVideoAd?.periodMs yields null.
 */
private const val DEFAULT_PERIOD_MS_AD = 3 * 60 * 1000L

/**
 * Builds the archive URL window used by loadArchiveMediaOnly. The start is the requested time
 * minus the source's offset for it, and the end is one day later, capped at systemTime. Example:
 * currentTime 12:00 on day D with offset 3,600,000 gives start 11:00 D; if systemTime is 15:00 D,
 * the stop is 15:00 D rather than 11:00 on D+1.
 */
internal fun computeArchiveTimeInterval(
    videoSource: VideoSource,
    currentTime: Long,
    systemTime: Long
): TimeInterval {
    val startTime = currentTime - videoSource.getArchivePositionOffset(currentTime)
    val dayTime = startTime + 24 * 60 * 60 * 1000L
                                //  Если настоящее время больше конечного времени дня,
                                //  то конечное время указывается равным настоящему времени
    val stopTime = dayTime.takeIf { it < systemTime } ?: systemTime
    return TimeInterval(startTime, stopTime)
}

/**
 * archivePrerollPersistenceEnabled is only forwarded to ArchivePrerollAdSchedulerRegistry.obtain.
 */
class PlayerController(
    private val context: Context,
    private val videoSource: VideoSource,
    private val playerConfig: PlayerConfig,
    private val archivePrerollPersistenceEnabled: Boolean = true
) {

    companion object {
        private const val TAG = "PlayerController"

        /**
         * Период обновления таймлайна, когда плеер проигрывает таймлайн в фоне
         */
        private const val TIMELINE_UPDATE_PERIOD_MS = 10 * 1000L

        /**
         * Допуск синхронизации начала таймлайна с ExoPlayer
         */
        private const val TIMELINE_SYNC_TOLERANCE_MS = 500

        /**
         * Step for loadNextArchive, which moves both the target time and startTime forward by 5 s.
         */
        private const val VIDEO_SOURCE_UPDATE_PERIOD = 5 * 1000L

        /**
         * checkOnArchiveEnding reports an archive end once the counter equals 3. The counter is
         * reset to DEFAULT_ERROR_EMPTY_SOURCE on STATE_READY and after such an end.
         */
        private const val MAX_COUNT_ERROR_EMPTY_SOURCE = 3
        private const val DEFAULT_ERROR_EMPTY_SOURCE = 0
        const val AUTHORIZATION_HEADER = "Authorization"

        /**
         * In checkOnLive, buffering within 30 s of the offset-adjusted current time counts as
         * reaching the end of the archive.
         */
        private const val EMPTY_ARCHIVE_TIME = 30L * 1000L
        /**
         * Если выбранное время отстаёт от текущего меньше, чем на это значение, включается live
         */
        private const val LIVE_OFFSET_MS = 14000L

        /**
         * After onStreamNotFound, updatePlayTime waits this long and then jumps playingTime
         * forward by the same amount.
         */
        private const val DELAY_UPDATING_PLAY_TIME = 30L * 1000L

        /**
         * Limits that choose maxSpeedVideo. 1280x720 or smaller gives DOUBLE_FAST, and 1920x1080
         * gives FAST. 3840x2160 gives DEFAULT, and so does 1920x720, because 720 is outside
         * 721..1520.
         */
        private const val DEFAULT_VIDEO_WIDTH = 1280
        private const val DEFAULT_VIDEO_HEIGHT = 720
        private val NORMAL_VIDEO_WIDTH = 1281..2688
        private val NORMAL_VIDEO_HEIGHT = 721..1520

        /**
         * As a companion member, it can reach the instance's private analyticsListener; it returns
         * null when none is set.
         */
        fun onSeekByScreen(playerController: PlayerController) =
            playerController.analyticsListener?.onSeekByScreen()
    }

    /**
     * Requested play state: play() sets it, pause() clears it, and stop() copies the player's real
     * state so that onResume can choose play() or pause().
     */
    var isPlaying = true
        private set

    private var viewListener: PlayerViewListener? = null
    private var analyticsListener: AnalyticsListener? = null
    private var archivePrerollListener: ArchivePrerollListener? = null

    /** `true`, пока показывается pre-roll архива. */
    @get:JvmName("isArchivePrerollOverlayActive")
    var archivePrerollOverlayActive: Boolean = false
        private set

    /** Целевой момент архива после закрытия preroll overlay. */
    private var archivePrerollSeekTime: Long? = null

    /**
     * Identifies this source in the pre-roll scheduler and restore registries. It uses a non-empty
     * cameraId; otherwise it is "url_" plus the liveUrl hash, which becomes "url_null" when
     * liveUrl is null.
     */
    val archivePrerollSessionKey: String = videoSource.cameraId?.takeIf { it.isNotEmpty() }
        ?: "url_${videoSource.liveUrl?.hashCode()}"

    /**
     * Obtained from the registry on first use, such as the first archive load or a reset, not when
     * the controller is constructed.
     */
    private val archivePrerollAdScheduler: ArchivePrerollAdScheduler by lazy {
        ArchivePrerollAdSchedulerRegistry.obtain(
            context.applicationContext,
            archivePrerollSessionKey,
            playerConfig.archiveVideoAd?.periodMs ?: DEFAULT_PERIOD_MS_AD,
            archivePrerollPersistenceEnabled
        )
    }
    private var timeBarListener: TimeBarListener? = null
    private var rewindArchiveCallback: RewindArchiveCallback? = null
    private var accessListener: AccessListener? = null

    private val sizeVideoListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val videoW = videoSize.width
            val videoH = videoSize.height
            // Only archive playback with a size other than 0x0 updates the speed cap; live keeps
            // whatever value was set last.
            if (!playingLive && (videoW != 0 || videoH != 0)) {
                _maxSpeedVideo.value = when {
                    videoW <= DEFAULT_VIDEO_WIDTH && videoH <= DEFAULT_VIDEO_HEIGHT -> Speed.DOUBLE_FAST
                    videoW in NORMAL_VIDEO_WIDTH && videoH in NORMAL_VIDEO_HEIGHT -> Speed.FAST
                    else -> Speed.DEFAULT
                }
                super.onVideoSizeChanged(videoSize)
            }
        }
    }

    /**
     * Anchor for playPrevEvent and playNextEvent. Every seek overwrites it, so stepping after a
     * seek starts from the new position.
     */
    private var lastPlayedEventTime: Long? = null
    private var checkPlayerReadyJob: Job? = null

    lateinit var basePlayer: BasePlayer

    /**
     * checkOnArchiveEnding counts an end only when the state before it was BUFFERING.
     */
    private var lastState: PlayState = PlayState.ENDED

    /**
     * The status is UPDATED only when the last updateEvents call received a non-empty collection.
     */
    private val _eventsInfo = MutableStateFlow(EventsInfo(emptyList(), LoadingStatus.NOT_UPDATED))
    private val _recordIntervals = MutableStateFlow<List<RecordInterval>>(emptyList())

    private var errorEmptySourceCount: Int = DEFAULT_ERROR_EMPTY_SOURCE

    private val _maxSpeedVideo = MutableStateFlow(Speed.DEFAULT)
    val maxSpeedVideo = _maxSpeedVideo as StateFlow<Speed>

    /**
     * toLive and the idle callback clear it, and buffering or ready callbacks set it.
     * checkPlayerReady falls back to the alternative URL if it is still false after 5 s.
     */
    private var isPlayerReady = false

    var playingLive: Boolean = false
    /**
     * Lazy, so these read playerConfig.access once; play() and onResume() read playerConfig.access
     * directly each time.
     */
    private val accessLive: Boolean by lazy { playerConfig.access.canLive }
    private val accessArchive: Boolean by lazy { playerConfig.access.canArchive }

    /** true, если в конфиге включён RTSP для live и URL RTSP не пуст. */
    private val useRtspUrl: Boolean by lazy {
        playerConfig.useRtspUrl && videoSource.rtspUrl.isNotEmpty()
    }

    /**
     * Timeline position in unix ms that is shown to the view. updateTimeline derives it from
     * startTime plus the player's position.
     */
    private var playingTime = 0L
    /**
     * Bound to the looper of the thread that constructs the controller. It is used only by
     * updatePlayTime and is cleared in destroy.
     */
    private val updatePlayTimeHandler = Handler()
    /**
     * End of the loaded archive window. toLive and onStreamNotFound also set it to the current
     * time, and playNextEvent loads events up to one day past it.
     */
    private var stopArchiveTime = 0L
    var startTime = 0L
    /**
     * Starts as the configured currentTime; among the methods here, only updateStartTime changes
     * it, setting it to null.
     */
    var selectedTime: Long? = playerConfig.currentTime

    /** Создаёт ExoPlayer и подписывается на изменение размера видео. */
    fun init() {
        // PlayerListener and playerRebuildListener become the player's callbacks, and the source
        // headers are applied at build.
        basePlayer = CustomExoPlayer(context, PlayerListener(), playerRebuildListener)
        basePlayer.build(videoSource.headers)
        (basePlayer as CustomExoPlayer).exo.addListener(sizeVideoListener)
    }

    fun addAnalyticsListener(analyticsListener: AnalyticsListener?) {
        this.analyticsListener = analyticsListener
    }

    fun addTimeBarListener(timeBarListener: TimeBarListener?) {
        this.timeBarListener = timeBarListener
    }

    fun removeTimeBarListener() {
        this.timeBarListener = null
    }

    fun addRewindArchiveCallback(callback: RewindArchiveCallback) {
        this.rewindArchiveCallback = callback
    }

    fun removeRewindArchiveCallback() {
        this.rewindArchiveCallback = null
    }

    fun addAccessListener(accessListener: AccessListener) {
        this.accessListener = accessListener
    }

    fun removeAccessListener() {
        this.accessListener = null
    }

    fun setArchivePrerollListener(listener: ArchivePrerollListener?) {
        archivePrerollListener = listener
    }

    /**
     * Binds the player to the view only when the listener already has a player view. The config
     * and this controller are pushed to the listener before it is stored.
     */
    fun setViewListener(viewListener: PlayerViewListener) {
        viewListener.getPlayerView()?.let {
            basePlayer.bindToView(it)
        }
        viewListener.setConfiguration(playerConfig)
        viewListener.setPlayerController(this)
        this.viewListener = viewListener
    }

    // Доступен ли WebRTC для live (иначе live показывает ExoPlayer)
    private var webRtcLiveAvailable: Boolean = false
        private set

    /**
     * Acts only on a change. When live is playing, play() reruns setupLiveView to switch between
     * the WebRTC view and ExoPlayer.
     */
    fun setWebRtcLiveAvailability(available: Boolean) {
        if (webRtcLiveAvailable != available) {
            webRtcLiveAvailable = available
            if (playingLive && isPlaying) play()
        }
    }

    fun playLive() {
        // Set before toLive so that setupLiveView inside it can choose WebRTC.
        playingLive = true
        startTime = getSystemTime()
        viewListener?.onLivePlaying(playingLive)
        toLive()
        // Arms the 5 s fallback to alternativeLiveUrl.
        checkPlayerReady()
    }

    /**
     * Picks the latest event that starts strictly before the anchor. Example: events at 10:00,
     * 10:05 and 10:10 with anchor 10:07 play 10:05. When no event qualifies, the anchor becomes
     * null and the next call starts from playingTime.
     */
    fun playPrevEvent() {
        val startTime = lastPlayedEventTime ?: playingTime
        val newEvent = getEvents()
            .sortedBy { event -> event.startTimeLong }
            .findLast { event -> event.startTimeLong < startTime }
        lastPlayedEventTime = newEvent?.startTimeLong
        newEvent?.let { playTime(it.startTimeLong) }

        analyticsListener?.onPrevEvent()

        updateTimeline()
        loadEvents(startTime = (startTime - 24 * 60 * 60 * 1000L), stopTime = startTime)
    }

    /**
     * Picks the earliest event that starts strictly after the anchor. Example: events at 10:00 and
     * 10:10 with anchor 10:07 play 10:10.
     */
    fun playNextEvent() {
        val startTime = lastPlayedEventTime ?: playingTime
        val newEvent2 = getEvents()
            .sortedBy { event -> event.startTimeLong }
            .find { event -> event.startTimeLong > startTime }
        lastPlayedEventTime = newEvent2?.startTimeLong
        newEvent2?.let { playTime(it.startTimeLong) }

        analyticsListener?.onNextEvent()

        updateTimeline()
        loadEvents(startTime, stopTime = stopArchiveTime + 24 * 60 * 60 * 1000L)
    }

    fun playEvent(event: CameraEvent) {
        lastPlayedEventTime = event.startTimeLong
        playTime(event.startTimeLong)
        updateTimeline()
        loadEvents(null, null)
    }

    fun setSpeed(sp: Float) {
        basePlayer.speed = sp
    }

    internal fun updateEvents(events: Collection<CameraEvent>) {
        // Removes duplicates using CameraEvent equality; going through the hash set does not keep
        // the input order.
        val newEvents = events.toHashSet().toList()
        val isUpdatedStatus = if (events.isNotEmpty()) LoadingStatus.UPDATED else LoadingStatus.NOT_UPDATED
        _eventsInfo.value = EventsInfo(newEvents, isUpdatedStatus)
        this.viewListener?.setEvents(getEvents())
    }

    fun updateRecordIntervals(intervals: List<RecordInterval>) {
        _recordIntervals.value = intervals
        this.viewListener?.setRecordIntervals(getRecordIntervals())
    }

    fun getEvents(): List<CameraEvent> = _eventsInfo.value.events
    fun getRecordIntervals(): List<RecordInterval> = _recordIntervals.value

    fun play() {
        // While the pre-roll overlay is shown, the main player stays paused under it. Only muting
        // is reapplied here, and the timer still starts.
        if (archivePrerollOverlayActive) {
            if (playerConfig.access.canArchive && !playingLive) {
                if (playerConfig.isMuteArchive) basePlayer.mute()
            }
            isPlaying = true
            startPeriodicalUpdateTimeline()
            analyticsListener?.onPlay()
        } else {
            if (playerConfig.isMuteArchive && !playingLive) {
                basePlayer.mute()
            }
            // Either starts ExoPlayer or, for WebRTC live, stops it and shows the WebRTC view.
            setupLiveView()
            isPlaying = true
            startPeriodicalUpdateTimeline()
            analyticsListener?.onPlay()
        }
    }

    fun pause() {
        isPlaying = false
        onPause()
    }

    /**
     * Saved by stop() and read by onResume to return to live.
     */
    private var wasPlayingLiveBeforeStop = false

    fun getWasPlayingLiveBeforeStop() = wasPlayingLiveBeforeStop

    fun stop() {
        // Must come before onPause, which clears playingLive.
        wasPlayingLiveBeforeStop = playingLive
        isPlaying = basePlayer.isPlaying

        // Stops a pending live fallback from firing while stopped.
        checkPlayerReadyJob?.cancel()
        onPause()
    }

    fun onResume() {
        // The overlay owns playback during pre-roll, so only muting is reapplied.
        if (archivePrerollOverlayActive) {
            if (playerConfig.access.canArchive && !playingLive) {
                if (playerConfig.isMuteArchive) basePlayer.mute()
            }
            return
        }
        if (playerConfig.access.canArchive) {
            if (wasPlayingLiveBeforeStop) {
                playLive()
                play()
            } else {
                if (!playingLive && playerConfig.isMuteArchive) basePlayer.mute()
                if (isPlaying) play() else pause()
            }
        } else {
            playLive()
            play()
        }
    }

    fun playTime(unixTime: Long) {
        startTime = unixTime
        setTimePlayer(unixTime)
    }

    /**
     * Освобождает плеер. [isChangingConfigurations] — true при пересоздании Activity;
     * в этом случае pre-roll overlay не закрывается.
     */
    fun destroy(isChangingConfigurations: Boolean = false) {
        if (!isChangingConfigurations) {
            // markShown = false skips the scheduler's onPrerollCycleFinished.
            dismissArchivePrerollOverlay(markShown = false)
        }
        stopPeriodicalUpdateTimeline()
        updatePlayTimeHandler.removeCallbacksAndMessages(null)
        // After this, checkPlayerReady launches into a cancelled scope and its fallback does not
        // run.
        playerControllerScope.cancel()
        basePlayer.destroy()
    }

    /** Сбрасывает состояние scheduler pre-roll. */
    fun resetArchivePrerollAdSchedule() {
        archivePrerollAdScheduler.reset()
    }

    /**
     * Separate from destroy, so a controller can be destroyed while the registry keeps its
     * scheduler.
     */
    fun releaseArchivePrerollAdScheduler() {
        ArchivePrerollAdSchedulerRegistry.release(archivePrerollSessionKey)
    }

    fun onFullScreenEntered() = analyticsListener?.onFullScreenEntered()

    fun onFullScreenExited() = analyticsListener?.onFullScreenExited()

    fun onTimeBarSeek() = analyticsListener?.onTimeBarSeek()

    fun onTimeFromPickerSelected() = analyticsListener?.onTimeFromPickerSelected()

    fun onEventSelected() = analyticsListener?.onEventSelected()

    fun onTimeBarPinch() = analyticsListener?.onTimeBarPinch()

    fun onVideoPinch() = analyticsListener?.onVideoPinch()

    private fun onPause() {
        // Leaving live state here is what lets onResume tell live and archive apart through
        // wasPlayingLiveBeforeStop.
        playingLive = false
        basePlayer.pause()
        analyticsListener?.onPause()
        viewListener?.onLivePlaying(false)
        if (webRtcLiveAvailable) {
            viewListener?.showExoPlayerVideo()
        }
    }

    fun onLive() = analyticsListener?.onLive()

    fun onSpeedChanged(speed: String) = analyticsListener?.onSpeedChanged(speed)

    // Период не передаётся: view обновляет события целиком
    fun loadEvents(startTime: Long?, stopTime: Long?) {
        viewListener?.refreshEvents(null, null)
    }

    fun loadRecordIntervals(startTime: Long, stopTime: Long) {
        timeBarListener?.loadRecordIntervals(startTime, stopTime)
    }

    fun loadNextArchive() {
        // The target is the current playing time plus 5 s. Because setTimePlayer is used instead
        // of playTime, startTime is moved by the same step here. A target within 14 s of now
        // switches to live.
        val nextTime = getPlayingTime() + VIDEO_SOURCE_UPDATE_PERIOD
        startTime += VIDEO_SOURCE_UPDATE_PERIOD
        rewindArchiveCallback?.onRewind()
        // playerConfig.maxTime is mutable, and it is refreshed so the event request below ends at
        // the current time.
        playerConfig.maxTime = getSystemTime()
        setTimePlayer(nextTime)
        loadEvents(nextTime, playerConfig.maxTime)
    }

    fun getSnapshotHeader(): SnapshotHeader {
        // The authorization value is null when the headers have no such key.
        return SnapshotHeader(videoSource.snapshotUrl, videoSource.headers[AUTHORIZATION_HEADER])
    }

    fun checkAccess(): Boolean =
        (accessLive && playingLive) || (accessArchive && !playingLive)

    fun updateTimeline() {
        // WebRTC live uses the current time. During pre-roll, it uses startTime because the main
        // player is paused. Otherwise, it uses startTime plus the player's position.
        playingTime = getSystemTime().takeIf { playingLive && webRtcLiveAvailable }
            ?: startTime.takeIf { archivePrerollOverlayActive }
                ?: (startTime + basePlayer.currentPosition)

        viewListener?.onUpdateTimeline(unixTime = playingTime, maxTime = getSystemTime())
    }

    /**
     * Clamped to the current time. Example outside pre-roll: startTime 12:00, position 60 s and
     * offset 0 give 12:01, or the current time if that is later.
     */
    fun getPlayingTime() = if (archivePrerollOverlayActive) {
        startTime.takeIf { it <= getSystemTime() } ?: getSystemTime()
    } else {
        (startTime + basePlayer.currentPosition - videoSource.getArchivePositionOffset(startTime))
            .takeIf { it <= getSystemTime() }
            ?: getSystemTime()
    }

    private fun dismissArchivePrerollOverlay(markShown: Boolean) {
        // Every seek calls this with markShown = true; it does nothing when no overlay is shown.
        if (!archivePrerollOverlayActive) return
        archivePrerollOverlayActive = false
        archivePrerollSeekTime = null
        if (markShown) {
            archivePrerollAdScheduler.onPrerollCycleFinished()
        }
        viewListener?.onArchivePrerollOverlayDismissRequested()
    }

    /** Завершает pre-roll и запускает основной плеер. */
    fun completeArchivePrerollFromOverlay(ad: ArchiveVideoAd) {
        if (!archivePrerollOverlayActive) return
        archivePrerollOverlayActive = false
        archivePrerollSeekTime = null
        archivePrerollAdScheduler.onPrerollCycleFinished()
        // Resumes the archive that loadArchiveMediaOnly left paused at the target time.
        basePlayer.play()
        archivePrerollListener?.onArchivePrerollCompleted(ad)
    }

    /** Завершает pre-roll после ошибки и загружает основной архив. */
    fun failArchivePrerollFromOverlay(ad: ArchiveVideoAd, message: String) {
        if (!archivePrerollOverlayActive) return
        archivePrerollOverlayActive = false
        archivePrerollSeekTime = null
        archivePrerollAdScheduler.onPrerollCycleFinished()
        archivePrerollListener?.onArchivePrerollFailed(ad, message)
        // Reloads the archive at playingTime with playback on.
        loadArchiveMediaOnly(playingTime)
    }

    fun getSystemTimeWithOffset() = getSystemTime() - videoSource.getArchivePositionOffset(startTime)

    fun startPeriodicalUpdateTimeline() {
        // Cancelling first makes a restart begin a full new period.
        updateTimelineTimer.cancel()
        updateTimelineTimer.start()
    }

    fun stopPeriodicalUpdateTimeline() {
        updateTimelineTimer.cancel()
    }

    fun rewind(seek: Long) {
        // Ignored while the pre-roll overlay is shown. In live, only zero or negative steps are
        // handled.
        if (archivePrerollOverlayActive) return
        if (!playingLive || seek <= 0) {
            // If the player handles the step in archive, only playingTime moves. Otherwise
            // playTime reseeks, which can leave live. Example: archive, +10,000 handled, so
            // playingTime moves 10 s forward.
            if (basePlayer.rewind(seek) && !playingLive) {
                playingTime += seek
            } else {
                playTime(playingTime + seek)
            }
        }
    }

    fun getCurrentPosition(): Long {
        return basePlayer.currentPosition
    }

    fun updateStartTime() {
        selectedTime = null
    }

    private fun toLive(contentUrl: String = liveUrl) {
        // Without live access, the listener gets the reason and the player gets an empty URL.
        if (accessLive) {
            basePlayer.setContentUrl(contentUrl)
        } else {
            accessListener?.onLiveUnavailable(playerConfig.access.liveReason)
            basePlayer.setContentUrl("")
        }
        isPlayerReady = false
        playingTime = getSystemTime()
        lastPlayedEventTime = playingTime
        setupLiveView()
        stopArchiveTime = playingTime

        // Undoes the archive mute, since live is not muted.
        if (playerConfig.isMuteArchive) basePlayer.unMute()
    }

    /** URL для live-видео: RTSP (если включён и доступен), иначе обычный live URL. */
    private val liveUrl: String
        get() = if (useRtspUrl) videoSource.rtspUrl else videoSource.liveUrl

    private fun setupLiveView() {
        val useWebRtc = playingLive && webRtcLiveAvailable
        // WebRTC live stops ExoPlayer and reports PLAY itself, because ExoPlayer will send no
        // state callback.
        if (useWebRtc) {
            viewListener?.showWebRtcVideo()
            basePlayer.stop()
            viewListener?.onPlayStateChanged(PlayState.PLAY)
        } else {
            viewListener?.showExoPlayerVideo()
            basePlayer.play()
        }
    }

    private fun setTimePlayer(unixTime: Long) {
        // A seek ends any pre-roll overlay and counts it as shown.
        dismissArchivePrerollOverlay(markShown = true)
        playingTime = unixTime
        lastPlayedEventTime = playingTime

        // Before init(), only the position fields and the timer are updated.
        if (this::basePlayer.isInitialized) {
            basePlayer.pause()

            // Example: a target 10 s before now goes live and 20 s before goes to archive. A
            // target in the future also gives a difference below the limit, so it goes live.
            if (getSystemTime() - unixTime < LIVE_OFFSET_MS)
            {
                playLive()
                analyticsListener?.onToLiveScrolled()
            } else {
                playArchive(playingTime)
            }
        }

        startPeriodicalUpdateTimeline()
    }

    private fun playArchive(unixTime: Long) {
        playingTime = unixTime
        lastPlayedEventTime = playingTime
        playingLive = false
        analyticsListener?.onArchive()

        viewListener?.onLivePlaying(playingLive)
        loadArchive(playingTime)

        if (playerConfig.isMuteArchive) basePlayer.mute()
    }

    private fun loadArchive(currentTime: Long) {
        if (accessArchive) {
            val restore = ArchivePrerollRestoreRegistry.consume(archivePrerollSessionKey)
            val ad = playerConfig.archiveVideoAd
            // A restore entry for this key whose ad id matches the config reopens the overlay over
            // a paused archive and passes the restore to the listener. Otherwise, the scheduler
            // flag together with a non-blank ad URL starts a fresh pre-roll.
            if (restore != null && ad != null && restore.ad.id == ad.id) {
                // Восстанавливаем pre-roll, если в registry сохранён тот же ролик, что и в playerConfig
                loadArchiveMediaOnly(currentTime = currentTime, startPlayback = false)
                archivePrerollOverlayActive = true
                archivePrerollSeekTime = currentTime
                archivePrerollListener?.onArchivePrerollStarted(ad, restore)
            } else if (archivePrerollAdScheduler.usePrerollFlag &&
                ad != null &&
                ad.videoUrl.isNotBlank()
            ) {
                startArchiveWithPreroll(currentTime, ad)
            } else {
                loadArchiveMediaOnly(currentTime = currentTime)
            }
        } else {
            accessListener?.onArchiveUnavailable(playerConfig.access)
        }

        viewListener?.showExoPlayerVideo()
    }

    // Загружает основной архив без pre-roll; при startPlayback = false плеер остаётся на паузе
    private fun loadArchiveMediaOnly(currentTime: Long, startPlayback: Boolean = true) {
        val wrappedTime = currentTime
        // A direct archive URL is seeked to the unix time itself. Otherwise, a URL for the
        // computed window is loaded and the seek goes to the offset inside it.
        if (videoSource.archiveUrl.isNotEmpty()) {
            basePlayer.setContentUrl(videoSource.archiveUrl)
            basePlayer.seekTo(wrappedTime)
            if (startPlayback) basePlayer.play() else basePlayer.pause()
        } else {
            val offset = videoSource.getArchivePositionOffset(wrappedTime)
            val (archiveStartTime, archiveStopTime) = computeArchiveTimeInterval(
                videoSource,
                wrappedTime,
                getSystemTime()
            )
            stopArchiveTime = archiveStopTime
            basePlayer.setContentUrl(videoSource.getArchiveUrl(archiveStartTime, stopArchiveTime))
            basePlayer.seekTo(offset)
            if (startPlayback) basePlayer.play() else basePlayer.pause()
        }
    }

    /** Загружает основной архив на паузе и запускает показ ролика pre-roll. */
    private fun startArchiveWithPreroll(currentTime: Long, ad: ArchiveVideoAd) {
        // The archive is prepared paused first, so completing the pre-roll only has to call
        // play().
        loadArchiveMediaOnly(currentTime = currentTime, startPlayback = false)
        archivePrerollOverlayActive = true
        archivePrerollSeekTime = currentTime
        archivePrerollListener?.onArchivePrerollStarted(ad)
    }

    fun playVideoFragment(url: String) {
        // Replaces the content without changing playingLive or the timeline fields.
        basePlayer.setContentUrl(url)
        basePlayer.play()
    }

    private fun updatePlayTime() {
        // Removing pending posts keeps at most one jump scheduled.
        updatePlayTimeHandler.removeCallbacksAndMessages(null)
        updatePlayTimeHandler.postDelayed({
            val newTime = playingTime + DELAY_UPDATING_PLAY_TIME
            // playTime goes through setTimePlayer, which restarts the periodic timer that
            // onStreamNotFound stopped.
            playTime(newTime)
            updateTimeline()
        }, DELAY_UPDATING_PLAY_TIME)
    }

    private fun checkPlayerReady() {
        if (!accessLive)
            return
        val delayBeforeDrop = 5000L

        // Re-arming replaces any earlier check, so only the latest live start is watched.
        checkPlayerReadyJob?.cancel()
        checkPlayerReadyJob = playerControllerScope.launch {
            delay(delayBeforeDrop)
            if (!isPlayerReady) {
                analyticsListener?.onRealtimeToHls()
                toLive(videoSource.alternativeLiveUrl)
                // Marked ready so that the fallback runs once per check.
                isPlayerReady = true
            }
        }
    }

    private fun checkOnArchiveEnding(): Boolean {
        if (lastState == PlayState.BUFFERING)
            // Example: three ends, each following buffering, with no READY in between; the third
            // call returns true.
            errorEmptySourceCount++
        return errorEmptySourceCount == MAX_COUNT_ERROR_EMPTY_SOURCE
    }

    private fun checkOnLive() {
        if (playingLive)
            return

        val playingTime = getPlayingTime()
        val currentTime = getSystemTimeWithOffset()

        // Close to the current time, the archive is considered finished, and the controller flags
        // live and tells the view.
        if (playingTime >= currentTime - EMPTY_ARCHIVE_TIME) {
            basePlayer.pause()
            playingLive = true
            viewListener?.onArchiveEnding()
        }
    }

    /**
     * Main-thread scope on a SupervisorJob, so one failing job does not cancel the others; destroy
     * cancels it.
     */
    private val playerControllerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Таймер для проигрывания таймлайна в фоне
    // В onFinish обновляет таймлайн, интервалы записи и события, затем перезапускается
    private val updateTimelineTimer = object : CountDownTimer(
        TIMELINE_UPDATE_PERIOD_MS,
        1
    ) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            updateTimeline()
            // Record intervals are requested from the configured minTime to now.
            loadRecordIntervals(playerConfig.minTime, getSystemTime())
            if (playingLive) {
                loadEvents(null, null)
            } else {
                // In archive, events for the last day up to now are requested.
                loadEvents(getSystemTime() - 24 * 60 * 60 * 1000L, getSystemTime())
            }
            // Restarting in onFinish makes the timer periodic until it is cancelled.
            this.start()
        }
    }

    private val playerRebuildListener = object : PlayerRebuildListener {
        // In live, the player is rebuilt in low quality. In archive, the player reseeks to the
        // current playing time.
        override fun onNotAvailable(error: String) {
            viewListener?.onConnectionError()
            analyticsListener?.onLoadingError(error)
            if (playingLive) {
                onRebuildWithLowQuality(error)
            } else {
                playTime(getPlayingTime())
            }
        }

        override fun onDecoderError(error: String) {
            viewListener?.onErrorPlaying()
            analyticsListener?.onPlayerDecoderError(error)
        }

        // The player is rebound and live restarts only when the view has a player view; the
        // analytics event is sent either way.
        override fun onRebuild(error: String) {
            viewListener?.getPlayerView()?.let {
                basePlayer.bindToView(it)
                playLive()
            }
            analyticsListener?.onLoadingError(error)
        }

        override fun onRebuildWithLowQuality(error: String) {
            // Replaces basePlayer with a new instance (last argument true) and reattaches the size
            // listener before onRebuild binds it and plays live.
            basePlayer = CustomExoPlayer(context, PlayerListener(), this, true)
            basePlayer.build(videoSource.headers)
            (basePlayer as CustomExoPlayer).exo.addListener(sizeVideoListener)
            onRebuild(error)
        }

        override fun onStreamNotFound(error: String) {
            viewListener?.onStreamNotFound()
            // Stops timeline polling; updatePlayTime instead moves forward 30 s later.
            updateTimelineTimer.cancel()
            updatePlayTime()
            stopArchiveTime = getSystemTime()
        }

        override fun onSourceError(error: Int) {
            viewListener?.onUnidentifiedError(error)
        }
    }

    inner class PlayerListener : PlayerIntListener {

        /**
         * The value is compared with Player.STATE_* constants. READY restarts polling and resets
         * the end counter; STATE_ENDED is not handled.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Int) {
            when (playWhenReady) {
                Player.STATE_READY -> {
                    startPeriodicalUpdateTimeline()
                    viewListener?.onPlayStateChanged(PlayState.PLAY)
                    errorEmptySourceCount = DEFAULT_ERROR_EMPTY_SOURCE
                }
                Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                    viewListener?.onPlayStateChanged(PlayState.PAUSE)
                }
            }
        }

        override fun onError(error: String?) {
            Log.e(TAG, "onError $error")
        }

        override fun onVideoSourceIdle() {
            isPlayerReady = false
            lastState = PlayState.ENDED
        }

        override fun onVideoSourceBuffering() {
            // In WebRTC live, ExoPlayer buffering is not visible, so it is treated as ready.
            if (playingLive && webRtcLiveAvailable) {
                onVideoSourceReady()
                return
            }
            // Buffering also counts as the source responding, for checkPlayerReady.
            isPlayerReady = true
            viewListener?.onPlayStateChanged(PlayState.BUFFERING)
            lastState = PlayState.BUFFERING
            checkOnLive()
        }

        override fun onVideoSourceReady() {
            isPlayerReady = true
            viewListener?.onPlayStateChanged(PlayState.READY)
            lastState = PlayState.READY
        }

        override fun onVideoSourceEnded() {
            // Ends are ignored while the pre-roll overlay is shown.
            if (archivePrerollOverlayActive) return
            if (checkOnArchiveEnding()) {
                basePlayer.pause()
                playingLive = true
                viewListener?.onArchiveEnding()
                errorEmptySourceCount = DEFAULT_ERROR_EMPTY_SOURCE
            } else {
                // A direct archive URL reports ENDED, and a windowed archive reports REWIND.
                if (videoSource.archiveUrl.isNotEmpty()) {
                    viewListener?.onPlayStateChanged(PlayState.ENDED)
                } else {
                    viewListener?.onPlayStateChanged(PlayState.REWIND)
                }
            }
            lastState = PlayState.ENDED
        }

        override fun onErrorBehindLiveWindow(offset: Long) {
            // Converts the offset into an absolute time using startTime.
            viewListener?.onErrorBehindLiveWindow(startTime + offset)
        }

        override fun onTimelineChanged(windowStartTimeMs: Long) {
            // Only archive playback with the SKYPLAYER time bar syncs to the server window.
            if (!playingLive && playerConfig.timeBarType == TimerBarType.SKYPLAYER) {
                val playerTimelineStart = startTime
                val serverWindowStart = windowStartTimeMs

                val diff = abs(serverWindowStart - playerTimelineStart)
                val alreadySynced = diff < TIMELINE_SYNC_TOLERANCE_MS

                if (!alreadySynced) {
                    startTime = serverWindowStart

                    // Seeks so that the same moment stays in view. Example: startTime 12:00:00 and
                    // window start 11:59:50 (10 s apart, at least 500 ms) set startTime to
                    // 11:59:50 and seek to 10,000 ms. A later window start seeks to 0.
                    val targetReal = (playerTimelineStart - serverWindowStart).coerceAtLeast(0)
                    basePlayer.seekTo(targetReal)

                    updateTimeline()
                }
            }
        }
    }
}
