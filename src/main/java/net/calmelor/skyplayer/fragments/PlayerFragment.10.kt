package net.calmelor.skyplayer.fragments

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmelor.extensions.empty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.PlayerConfig
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.SkyPlayerDependencies
import net.calmelor.skyplayer.Speed
import net.calmelor.skyplayer.TimeBarPickerListener
import net.calmelor.skyplayer.TimerBarType
import net.calmelor.skyplayer.models.CameraEvent
import net.calmelor.skyplayer.models.EventTypeSet
import net.calmelor.skyplayer.secToHHSS
import net.calmelor.skyplayer.systemTime
import net.calmelor.skyplayer.views.PlayerViewListener
import net.calmelor.skyplayer.views.TimeBarPicker
import timber.log.Timber

class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {

    private var playerController: PlayerController? = null

    private var config: PlayerConfig? = null

    private var timeBar: TimeBarPicker? = null

    private var controlsBottom: Group? = null

    private var textTimePosition: TextView? = null

    /**
     * Plays from 3000 ms before the event. The event time is an offset from the controller's start
     * time: a start of 1_000_000 and an event time of 5_000 seek to 1_002_000. With no controller
     * this seeks to 0.
     */
    private val iconEventListener = { event: CameraEvent ->
        playCurrentTime(playerController?.startTime?.plus(event.time)?.minus(3000) ?: 0)
    }

    private var btnSpeed: AppCompatButton? = null

    private lateinit var currentPlayerSpeed: Speed

    private val hideControlsTimer = HideControlsTimer {
        // Hides the controls one millisecond later, and only while playing, so paused playback
        // keeps its controls on screen.
        view?.postDelayed({
            checkIsPortrait()
            if (isPlaying) {
                hideControls()
            }
        }, 1)
    }

    private var interactionWithEvents = false
    private var isTimeBarChangedInCallback = false
    private var autoRewindBetweenArchives = false

    private var isScrollInLive = false

    // Jumps to the first record interval after the given time that lasts longer than a minute
    private fun playNextInterval(selectedValue: Long) {
        // Picks the earliest interval that starts after the selected time and lasts over 60_000
        // ms, so short fragments are skipped. If no interval qualifies, nothing plays.
        val nextTime = timeBar?.recordIntervals?.sortedBy { it.startTime }
            ?.firstOrNull { it.startTime > selectedValue && ((it.stopTime - it.startTime) > 60_000) }

        // Both flags are set even when no later interval exists.
        isTimeBarChangedInCallback = true
        interactionWithEvents = true
        nextTime?.let { playCurrentTime(it.startTime) }
    }

    private fun isRecordInterval(time: Long): Boolean? {
        return timeBar?.isRecordInterval(time)
    }

    private fun setupTimeBar() {
        timeBar?.setEventTypeSet(getEventTypeSet())
        timeBar?.setScaleListener { mainViewModel.updateTimeBarScale(it) }
        timeBar?.setIconClickListener(iconEventListener)
        timeBar?.setValuePickerListener(object : TimeBarPickerListener {
            override fun onScrollStopped(selectedValue: Long, userInteraction: Boolean) {
                // Scroll callbacks can still arrive after the fragment has lost its view.
                if (!isAdded || view == null) return

                playerController?.updateStartTime()
                autoRewindBetweenArchives = false
                loadEvents(selectedValue)
                if (userInteraction) {
                    when {
                        isScrollInLive -> playerController?.playTime(systemTime)

                        // Only an explicit false skips ahead. A null result, when there is no time
                        // bar, falls through and plays the selected time.
                        isRecordInterval(selectedValue) == false -> playNextInterval(selectedValue)

                        else ->
                            playerController?.playTime(selectedValue)
                    }
                }
                // Runs for both user and programmatic scroll stops.
                playerController?.onTimeBarSeek()
                textTimePosition?.visibility = View.GONE
            }

            override fun onScrollChanged(selectedValue: Long, userInteraction: Boolean) {
                // onScrollMax is the only place that sets this flag back to true.
                isScrollInLive = false
                if (userInteraction) {
                    playerController?.stopPeriodicalUpdateTimeline()
                    checkTimeBarPosition(selectedValue)
                    val progressText = if (checkTimeOnFuture(selectedValue)) {
                        secToHHSS(systemTime)
                    } else {
                        secToHHSS(selectedValue)
                    }

                    if (!isScrollInLive) {
                        setupTextTimePosition(progressText = progressText)
                    }

                    Timber.tag("PlayerFragment").d("onIntermediateValueChange $progressText userInteraction=$userInteraction")

                    hideControlsTimer.cancel()
                    showControls()

                } else {
                    interactionWithEvents = true
                    if (isTimeBarChangedInCallback) {
                        isTimeBarChangedInCallback = false
                    }

                    // A programmatic scroll that lands in a gap jumps ahead only when not live and
                    // more than a minute behind system time. Otherwise the gap is left as it is.
                    if (isRecordInterval(selectedValue) == false) {
                        val liveTime = systemTime - selectedValue
                        if (!isLivePlaying() && liveTime > 60_000L) {
                            playNextInterval(selectedValue)
                        }
                    } else {
                        playerController?.updateStartTime()
                    }
                }
            }

            override fun onScrollMax() {
                isScrollInLive = true
                changeLiveStateView(true)
                textTimePosition?.visibility = View.GONE
            }

            // Periodic timeline updates are paused so the bar stays still during the pinch.
            // onScaleEnded restarts them.
            override fun onScaleStarted() {

                playerController?.updateTimeline()
                playerController?.stopPeriodicalUpdateTimeline()
                playerController?.onTimeBarPinch()

                val selectedTime = timeBar?.selectedTime
                textTimePosition?.apply {
                    visibility = View.VISIBLE
                    text = selectedTime?.let { secToHHSS(it) }
                }

                hideControlsTimer.cancel()
            }

            override fun onScaleEnded() {
                playerController?.updateTimeline()
                playerController?.startPeriodicalUpdateTimeline()

                textTimePosition?.visibility = View.GONE

                hideControlsTimer.start()
            }
        })

    }

    private fun isToday(time: Long) = DateUtils.isToday(time)

    private fun checkTimeBarPosition(selectedValue: Long) {
        changeLiveStateView(checkTimeOnFuture(selectedValue))
    }

    /**
     * Anything within 30 s of system time counts as live. For example, a time 20_000 ms behind
     * gives true.
     */
    private fun checkTimeOnFuture(time: Long) = systemTime - time < 30_000L

    fun playCurrentTime(time: Long) {
        playerController?.playTime(time)
        setDatePickerLabel(time)

        timeBar?.selectValue(time)
    }

    private fun setupTextTimePosition(progressText: String) {
        // checkIsPortrait is nullable, and only true counts here.
        if (checkIsPortrait() == true || controlsBottom?.visibility == View.VISIBLE) {
            if (config?.timeBarType == TimerBarType.SKYPLAYER) {
                textTimePosition?.apply {
                    visibility = View.VISIBLE
                    text = progressText
                }
            }
        }
    }

    /**
     * With a start time, events load for [startTime, playingTime]. Without one, they load for
     * playingTime ± eventLoadingPeriod. Load exceptions are dropped without any update.
     */
    private fun loadEvents(endTime: Long? = null, startTime: Long? = null) {
        if (!isAdded || view == null) return

        val playingTime = endTime ?: getPlayingTime()
        // Returns before any coroutine is launched when no event types are enabled.
        if (getEventTypeSet() == EventTypeSet.NONE) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val source = SkyPlayerDependencies.eventSource ?: run {
                Timber.tag("PlayerFragment")
                    .d("Warning! Events will not be collected due SkyPlayerDependencies are not initialized yet")
                return@launch
            }

            // A missing camera id is sent as an empty string.
            val cameraId = getCameraId() ?: String.empty()
            val events = try {
                if (startTime != null) {
                    source.load(startTime, playingTime, cameraId)
                } else {
                    timeBar?.eventLoadingPeriod?.let { period ->
                        source.load(playingTime - period, playingTime + period, cameraId)
                    }
                }
            } catch (e: Exception) {
                return@launch
            }

            withContext(Dispatchers.Main) {
                events?.getOrNull()?.let { mainViewModel.showLoadedEvents(it, true) }
            }
        }
    }

    private fun restoreSpeed(savedSpeed: Int?) {
        // The saved value is an index into Speed.entries. A null or out-of-range value falls back
        // to DEFAULT.
        val speed = Speed.entries.getOrNull(savedSpeed ?: -1) ?: Speed.DEFAULT
        // Assigning this first makes the speed equal in changeSpeedPlay, so a restore is not
        // reported through onSpeedChanged.
        currentPlayerSpeed = speed
        changeSpeedPlay(speed)
    }

    private fun changeSpeedPlay(speed: Speed = Speed.DEFAULT) {
        // Only a real change is reported, but the speed is applied to the controller on every
        // call.
        if (speed != currentPlayerSpeed) {
            playerController?.onSpeedChanged(speed.text)
        }
        currentPlayerSpeed = speed
        btnSpeed?.text = speed.text
        playerController?.setSpeed(currentPlayerSpeed.speedValue)
    }

}
