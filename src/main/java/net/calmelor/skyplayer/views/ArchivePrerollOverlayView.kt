/*
 * Plays a preroll ad in its own ExoPlayer inside a full-screen overlay, disables the main time bar
 * while it shows, and reports the end, a skip or an error to the caller at most once. show()
 * builds the player, sets the skip state from the ad's settings and from optional restore data,
 * and starts a half-second tick loop that updates the remaining-time label and retries the skip
 * decision until the duration is known. The skip state goes from WAITING to SHOWING_COUNTDOWN,
 * then SKIP_READY, or straight to HIDDEN_NO_SKIP. captureSkipUiForRestore, adPlaybackPositionMs
 * and adPlayWhenReady give a caller what it needs to build the restore argument of a later show().
 * hideInternal is the shared teardown that every exit path runs.
 */
package net.calmelor.skyplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.google.android.material.button.MaterialButton
import net.calmelor.skyplayer.ArchivePrerollRestoreState
import net.calmelor.skyplayer.ArchivePrerollSkipRestorePhase
import net.calmelor.skyplayer.ArchiveVideoAd
import net.calmelor.skyplayer.R

/**
 * Оверлей preroll-рекламы архива. Отдельный экземпляр ExoPlayer играет рекламный ролик; после окончания
 * (или нажатия «Пропустить») вызывается [onFinished].
 * Ошибка воспроизведения — [onError], UI скрывается.
 * Политика пропуска пересчитывается в [onEvents] при [Player.EVENT_TIMELINE_CHANGED] и [Player.EVENT_TRACKS_CHANGED].
 */
class ArchivePrerollOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val playerView: PlayerView
    private val timerText: TextView
    private val skipButton: MaterialButton
    private val pauseButton: AppCompatImageButton

    private var finishedCallback: (() -> Unit)? = null
    private var adPlayer: ExoPlayer? = null
    private var tickRunnable: Runnable? = null
    private var skipRunnable: Runnable? = null
    /**
     * Incremented by every countdown setup and every hideInternal; each countdown runnable
     * compares its captured value with this field and stops when they differ.
     */
    private var skipGeneration = 0
    /**
     * Last countdown value shown on the button, read by captureSkipUiForRestore.
     */
    private var skipCountdownRemainingSec = 0
    /** Завершение или ошибка уже переданы вызывающему; повторно не передаются. */
    private var endedDispatched = false
    /** Задержка до «Пропустить» (секунды), 0 — без пропуска */
    private var pendingSkipAfterSeconds: Int = 0
    /**
     * Only WAITING lets applySkipPolicyFromPlayer decide; the other states stay until hideInternal
     * resets to WAITING.
     */
    private var skipPolicyState: SkipPolicyState = SkipPolicyState.WAITING

    private var mainTimeBar: View? = null
    /**
     * Enabled state to put back on unblock; it is captured only while the bar is not blocked.
     */
    private var savedTimeBarEnabled = true
    private var timeBarBlocked = false

    private enum class SkipPolicyState {
        WAITING,
        SHOWING_COUNTDOWN,
        SKIP_READY,
        HIDDEN_NO_SKIP,
    }

    /**
     * The overlay starts GONE; being clickable and focusable, it takes touches and focus itself
     * while visible instead of passing them to the views underneath.
     */
    init {
        inflate(context, R.layout.archive_preroll_overlay, this)
        playerView = findViewById(R.id.preroll_player_view)
        timerText = findViewById(R.id.preroll_timer_text)
        skipButton = findViewById(R.id.preroll_skip_button)
        pauseButton = findViewById(R.id.preroll_pause_button)
        setBackgroundColor(ContextCompat.getColor(context, R.color.PlayerBlack))
        isClickable = true
        isFocusable = true
        visibility = GONE
    }

    /**
     * Передаёт ссылку на view основной оси времени, которая блокируется на время показа рекламы.
     */
    fun setTimeBarForBlocking(timeBar: View?) {
        this.mainTimeBar = timeBar
        // While blocked, the bar's isEnabled is the false this class set, so capturing it then
        // would restore a disabled bar on unblock.
        if (!timeBarBlocked) {
            savedTimeBarEnabled = timeBar?.isEnabled ?: true
        }
    }

    /**
     * Does nothing without a time bar; it disables the bar on every call, even when already
     * blocked.
     */
    fun blockTimeBar() {
        val tb = mainTimeBar ?: return
        if (!timeBarBlocked) {
            // Уже сохранили значение в setTimeBarForBlocking
            timeBarBlocked = true
        }
        tb.isEnabled = false
    }

    fun unblockTimeBar() {
        // Makes unblocking idempotent, because hideInternal calls this on every teardown,
        // including the one at the start of show().
        if (!timeBarBlocked) return
        timeBarBlocked = false
        mainTimeBar?.isEnabled = savedTimeBarEnabled
    }

    fun show(
        ad: ArchiveVideoAd,
        httpHeaders: Map<String, String>,
        onFinished: () -> Unit,
        onError: (String) -> Unit,
        restore: ArchivePrerollRestoreState? = null,
    ) {
        // Tears down any previous ad and also zeroes pendingSkipAfterSeconds and the skip state,
        // so the setup below must follow this call.
        hideInternal()
        endedDispatched = false
        finishedCallback = onFinished
        visibility = VISIBLE

        // A negative delay is treated as 0, which means the ad has no skip button.
        pendingSkipAfterSeconds = ad.skipAfterSeconds.coerceAtLeast(0)
        skipPolicyState = SkipPolicyState.WAITING
        skipCountdownRemainingSec = 0
        resetSkipButtonUi()

        // A null restore maps to AUTO, so restore is non-null in the other branches. COUNTDOWN
        // restarts the countdown from the saved seconds (a saved 0 becomes 1). COUNTDOWN and READY
        // fall back to hidden when this ad has no skip delay. AUTO stays WAITING so the player's
        // duration decides.
        when (restore?.skipPhase ?: ArchivePrerollSkipRestorePhase.AUTO) {
            ArchivePrerollSkipRestorePhase.COUNTDOWN -> {
                val sec = restore!!.skipCountdownRemainingSec.coerceAtLeast(1)
                if (pendingSkipAfterSeconds > 0) {
                    setupSkipCountdown(sec)
                } else {
                    skipPolicyState = SkipPolicyState.HIDDEN_NO_SKIP
                }
            }
            ArchivePrerollSkipRestorePhase.READY -> {
                if (pendingSkipAfterSeconds > 0) {
                    applySkipReadyUi()
                } else {
                    skipPolicyState = SkipPolicyState.HIDDEN_NO_SKIP
                }
            }
            ArchivePrerollSkipRestorePhase.HIDDEN -> {
                skipPolicyState = SkipPolicyState.HIDDEN_NO_SKIP
            }
            ArchivePrerollSkipRestorePhase.AUTO -> {
                if (pendingSkipAfterSeconds <= 0) {
                    skipPolicyState = SkipPolicyState.HIDDEN_NO_SKIP
                }
            }
        }

        if (ad.allowUserPause) {
            pauseButton.visibility = VISIBLE
            pauseButton.setOnClickListener { togglePause() }
        } else {
            pauseButton.visibility = GONE
            pauseButton.setOnClickListener(null)
        }

        // Mutable locals captured by the listener. The restore seek waits for the first READY, and
        // initialPlayApplied makes sure the restored play/pause intent is applied only once.
        var pendingSeekMs = restore?.adPositionMs?.coerceAtLeast(0L) ?: 0L
        val resumePlayWhenReady = restore?.adPlayWhenReady ?: true
        var initialPlayApplied = false

        val player = ExoPlayer.Builder(context).build()
        adPlayer = player
        playerView.player = player

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        // The saved position is consumed before seeking, so a later READY takes
                        // the else branch, which applies the play intent and the skip policy.
                        if (pendingSeekMs > 0) {
                            val posMs = pendingSeekMs
                            pendingSeekMs = 0L
                            player.playWhenReady = resumePlayWhenReady
                            player.seekTo(posMs)
                        } else {
                            // Guarding with initialPlayApplied keeps later READY states, for
                            // example after rebuffering, from overriding a pause the user chose.
                            if (!initialPlayApplied) player.playWhenReady = resumePlayWhenReady
                            if (ad.allowUserPause && !initialPlayApplied) {
                                pauseButton.setImageResource(
                                    if (resumePlayWhenReady) {
                                        R.drawable.ic_player_pause
                                    } else {
                                        R.drawable.ic_player_play
                                    },
                                )
                            }
                            initialPlayApplied = true
                            applySkipPolicyFromPlayer()
                        }
                    }
                    // A natural end is reported the same way as a skip tap.
                    Player.STATE_ENDED -> invokeFinishedOnce()
                }
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                applySkipPolicyFromPlayer()
            }

            override fun onEvents(player: Player, events: Player.Events) {
                // A timeline change can reach both this and onTimelineChanged; the second call
                // returns early once the state has left WAITING.
                if (events.contains(Player.EVENT_TIMELINE_CHANGED) ||
                    events.contains(Player.EVENT_TRACKS_CHANGED)
                ) {
                    applySkipPolicyFromPlayer()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Falls back to the error code name when the exception has no message.
                val msg = error.message ?: error.errorCodeName
                dispatchError(onError, msg)
            }
        })

        val httpFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(USER_AGENT)
        // The caller's headers become default properties on every request this factory's data
        // sources make, alongside the fixed user agent.
        httpFactory.setDefaultRequestProperties(httpHeaders)
        val mediaSource = ProgressiveMediaSource.Factory(httpFactory)
            .createMediaSource(MediaItem.fromUri(ad.videoUrl))
        player.setMediaSource(mediaSource)
        player.prepare()

        // post() runs the first tick on the next message loop pass, so the label and the skip
        // policy are checked right away.
        startTimerUpdates()
        blockTimeBar()
    }

    /**
     * Without a player these return 0 and true, the same defaults show() uses when restore is
     * null.
     */
    val adPlaybackPositionMs: Long
        get() = adPlayer?.currentPosition?.coerceAtLeast(0L) ?: 0L

    val adPlayWhenReady: Boolean
        get() = adPlayer?.playWhenReady ?: true

    /**
     * Maps the internal state to a restore phase plus countdown seconds, which are non-zero only
     * for COUNTDOWN. For example, SHOWING_COUNTDOWN with 3 seconds left gives COUNTDOWN to 3, and
     * show() with that restore counts down again from 3.
     */
    fun captureSkipUiForRestore(): Pair<ArchivePrerollSkipRestorePhase, Int> =
        when (skipPolicyState) {
            SkipPolicyState.WAITING ->
                ArchivePrerollSkipRestorePhase.AUTO to 0
            SkipPolicyState.SHOWING_COUNTDOWN ->
                ArchivePrerollSkipRestorePhase.COUNTDOWN to
                    skipCountdownRemainingSec.coerceAtLeast(1)
            SkipPolicyState.SKIP_READY ->
                ArchivePrerollSkipRestorePhase.READY to 0
            SkipPolicyState.HIDDEN_NO_SKIP ->
                ArchivePrerollSkipRestorePhase.HIDDEN to 0
        }

    /** Убирает оверлей без вызова [onError]/[onFinished]. */
    fun hideSilently() {
        hideInternal()
    }

    /**
     * The icon shows pause while playing and play while paused.
     */
    private fun togglePause() {
        val p = adPlayer ?: return
        val next = !p.playWhenReady
        p.playWhenReady = next
        pauseButton.setImageResource(
            if (next) R.drawable.ic_player_pause else R.drawable.ic_player_play,
        )
    }

    /**
     * Clears the button and its pending countdown but leaves skipPolicyState to the caller.
     */
    private fun resetSkipButtonUi() {
        skipRunnable?.let { removeCallbacks(it) }
        skipRunnable = null
        skipCountdownRemainingSec = 0
        skipButton.visibility = GONE
        skipButton.isEnabled = false
        skipButton.setOnClickListener(null)
    }

    private fun applySkipReadyUi() {
        skipRunnable?.let { removeCallbacks(it) }
        skipRunnable = null
        skipPolicyState = SkipPolicyState.SKIP_READY
        skipCountdownRemainingSec = 0
        skipButton.visibility = VISIBLE
        skipButton.setText(R.string.archive_preroll_skip)
        skipButton.isEnabled = true
        // Tapping skip goes through the same once-only finish path as the ENDED state.
        skipButton.setOnClickListener { invokeFinishedOnce() }
    }

    /**
     * Решает, показывать ли «Пропустить» с обратным отсчётом: для live-ролика — всегда, иначе — только если
     * известная длительность ролика больше задержки пропуска. Пока длительность неизвестна, решение откладывается.
     */
    private fun applySkipPolicyFromPlayer() {
        val p = adPlayer ?: return
        // The decision is made once per show(); the tick loop and the listener calls return here
        // afterwards.
        if (skipPolicyState != SkipPolicyState.WAITING) return
        val afterSec = pendingSkipAfterSeconds
        if (afterSec <= 0) {
            skipPolicyState = SkipPolicyState.HIDDEN_NO_SKIP
            resetSkipButtonUi()
            return
        }
        if (p.isCurrentMediaItemLive) {
            setupSkipCountdown(afterSec)
            return
        }
        val dur = p.duration
        // Duration unknown: the state stays WAITING and the 500 ms tick retries.
        if (dur == C.TIME_UNSET || dur <= 0L) return
        // Integer division truncates, so a 15 900 ms ad gives 15 s. With a 15 s delay, 15 > 15 is
        // false and skip is hidden; a 16 900 ms ad gives 16 and gets a countdown.
        val durSec = dur / MS_PER_SEC
        if (durSec > afterSec) {
            setupSkipCountdown(afterSec)
        } else {
            skipPolicyState = SkipPolicyState.HIDDEN_NO_SKIP
            resetSkipButtonUi()
        }
    }

    private fun setupSkipCountdown(skipAfterSeconds: Int) {
        skipPolicyState = SkipPolicyState.SHOWING_COUNTDOWN
        skipButton.visibility = VISIBLE
        skipRunnable?.let { removeCallbacks(it) }
        skipRunnable = null
        skipButton.isEnabled = false

        val gen = ++skipGeneration
        // The label appears at once, then each one-second step decrements it. For example, 5 shows
        // 5, 4, 3, 2, 1, and at the fifth step (5 s after setup) remaining hits 0 and the button
        // becomes ready.
        var remaining = skipAfterSeconds.coerceAtLeast(1)
        updateSkipLabel(remaining)
        val r = object : Runnable {
            override fun run() {
                // A stale runnable from an earlier countdown, or one left after the player was
                // released, stops here without touching the UI.
                if (gen != skipGeneration || adPlayer == null) return
                remaining--
                if (remaining <= 0) {
                    applySkipReadyUi()
                    return
                }
                updateSkipLabel(remaining)
                postDelayed(this, SKIP_COUNTDOWN_STEP_MS)
            }
        }
        skipRunnable = r
        postDelayed(r, SKIP_COUNTDOWN_STEP_MS)
    }

    private fun updateSkipLabel(remaining: Int) {
        // Also records the value so a state capture taken mid-countdown restores the same number.
        skipButton.text = context.getString(R.string.archive_preroll_skip_in, remaining)
        skipCountdownRemainingSec = remaining
    }

    private fun startTimerUpdates() {
        stopTimerUpdates()
        val tick = object : Runnable {
            override fun run() {
                val p = adPlayer ?: return
                if (skipPolicyState == SkipPolicyState.WAITING) {
                    applySkipPolicyFromPlayer()
                }
                val dur = p.duration
                val pos = p.currentPosition
                if (dur > 0) {
                    // Truncated whole seconds left, clamped at 0. For example, duration 30 000 and
                    // position 12 400 give 17.
                    val remainingSec = ((dur - pos) / MS_PER_SEC).toInt().coerceAtLeast(0)
                    timerText.text = context.getString(
                        R.string.archive_preroll_ends_in,
                        remainingSec,
                    )
                } else {
                    // Used when the duration is unknown (C.TIME_UNSET is negative) or zero.
                    timerText.setText(R.string.archive_preroll_ad_label)
                }
                tickRunnable = this
                postDelayed(this, TIMER_TICK_INTERVAL_MS)
            }
        }
        tickRunnable = tick
        post(tick)
    }

    private fun stopTimerUpdates() {
        tickRunnable?.let { removeCallbacks(it) }
        tickRunnable = null
    }

    /**
     * endedDispatched is shared with invokeFinishedOnce, so only the first of error or finish
     * reaches the caller, and the overlay is torn down before onError runs.
     */
    private fun dispatchError(onError: (String) -> Unit, message: String) {
        if (endedDispatched) return
        endedDispatched = true
        hideInternal()
        onError(message)
    }

    private fun invokeFinishedOnce() {
        if (endedDispatched) return
        // After hideInternal the callback is null, so a late ENDED or skip tap after a teardown is
        // ignored without setting the flag.
        val cb = finishedCallback ?: return
        endedDispatched = true
        finishedCallback = null
        hideInternal()
        cb()
    }

    /**
     * Detaching tears the ad down without calling either callback.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideInternal()
    }

    private fun hideInternal() {
        // Invalidates any countdown runnable still queued, even one whose removeCallbacks missed.
        skipGeneration++
        skipPolicyState = SkipPolicyState.WAITING
        skipCountdownRemainingSec = 0
        pendingSkipAfterSeconds = 0
        skipRunnable?.let { removeCallbacks(it) }
        skipRunnable = null
        stopTimerUpdates()
        finishedCallback = null
        skipButton.setOnClickListener(null)
        playerView.player = null
        // Releasing the ad player also drops its listener's hold on this view's callbacks; show()
        // always builds a fresh player.
        adPlayer?.release()
        adPlayer = null
        visibility = GONE
        // Puts the main time bar back to the enabled state saved before blocking.
        unblockTimeBar()
    }

    private companion object {
        /**
         * The tick runs twice as often as the countdown step, so the remaining-time label lags
         * playback by at most about half a second.
         */
        private const val TIMER_TICK_INTERVAL_MS = 500L
        private const val SKIP_COUNTDOWN_STEP_MS = 1_000L
        private const val MS_PER_SEC = 1_000L
        private const val USER_AGENT = "skyplayer"
    }
}
