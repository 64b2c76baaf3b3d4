/*
 * Collects player settings through setters that each take a lambda, evaluate it once at call time
 * and store the result in a private field with a default value; build() then hands every field to
 * the PlayerConfig constructor. Only minTime is changed on the way in: a value that is not on the
 * current day gets the current clock time. Setters can be called in any order and more than once,
 * and the last call wins. build() can be called repeatedly and reads the fields as they are at
 * that moment.
 */
package net.calmelor.skyplayer

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import java.util.Calendar
import net.calmelor.skyplayer.models.EventTypeSet

class PlayerConfigBuilder {

    private var speed: Float = 1f
    private var currentTime: Long = 0
    private var minTime: Long = 0
    /**
     * Read once when the builder is created, so a builder kept for a while keeps that moment
     * unless maxTime() is called.
     */
    private var maxTime: Long = getSystemTime()
    private var title: String = ""
    private var isMuteArchive: Boolean = false
    private var access: Access = Access()
    private var watermarkImage: Drawable? = null
    private var startOrientation: Int = Configuration.ORIENTATION_PORTRAIT
    private var showReport: Boolean = false
    private var showDatePickerOnStartup: Boolean = false
    private var timeBarType: TimerBarType = TimerBarType.SKYPLAYER
    private var startPlayState: Boolean? = true
    private var isEnabledBtnShareEvent: Boolean = false
    private var useRtspUrl: Boolean = true
    private var simpleVideoViewParameters: SimpleVideoViewParameters? = SimpleVideoViewParameters()
    private var useWebRtcUrl: Boolean = false
    private var isEnabledBtnVoiceWebRtc: Boolean = false
    private var isEnabledBtnPtzWebRtc: Boolean = false
    private var isEnabledBtnZoomWebRtc: Boolean = false
    private var isEnabledSleepModeButton: Boolean = false
    private var isEnabledFavoriteButton: Boolean = false
    private var isFavoriteButtonControlledByApplication: Boolean = false
    private var isMovementsButtonHidden: Boolean = false
    private var eventTypeSet: EventTypeSet = EventTypeSet.NONE
    private var archiveVideoAd: ArchiveVideoAd? = null

    /**
     * Keeps a value on the current day as is, and rewrites any other value through buildMinTime.
     * isCurrentDay decides which case applies.
     */
    private fun setMinTime(minTimeValue: Long) {
        minTime = if (isCurrentDay(minTimeValue)) {
            minTimeValue
        } else {
            buildMinTime(minTimeValue)
        }
    }

    /**
     * Arguments are positional, so their order must match the PlayerConfig constructor's parameter
     * order. Note that title comes before maxTime here, unlike the field order above.
     */
    fun build(): PlayerConfig {
        return PlayerConfig(
            speed,
            currentTime,
            minTime,
            title,
            maxTime,
            isMuteArchive,
            watermarkImage,
            access,
            startOrientation,
            showDatePickerOnStartup,
            timeBarType,
            startPlayState,
            isEnabledBtnShareEvent,
            simpleVideoViewParameters,
            useRtspUrl,
            useWebRtcUrl,
            isEnabledBtnVoiceWebRtc,
            isEnabledBtnPtzWebRtc,
            isEnabledBtnZoomWebRtc,
            isEnabledFavoriteButton,
            isFavoriteButtonControlledByApplication,
            isMovementsButtonHidden,
            isEnabledSleepModeButton,
            eventTypeSet,
            archiveVideoAd,
            showReport
        )
    }

    fun speed(lambda: () -> Float) {
        speed = lambda()
    }

    fun currentTime(lambda: () -> Long) {
        currentTime = lambda()
    }

    /**
     * Unlike the other setters, this one routes the value through setMinTime, so the stored value
     * may differ from what the lambda returned.
     */
    fun minTime(lambda: () -> Long) {
        setMinTime(lambda())
    }

    fun title(lambda: () -> String) {
        title = lambda()
    }

    fun access(lambda: () -> Access) {
        access = lambda()
    }

    fun isMuteArchive(lambda: () -> Boolean) {
        isMuteArchive = lambda()
    }

    fun watermarkImage(lambda: () -> Drawable?) {
        watermarkImage = lambda()
    }

    fun maxTime(lambda: () -> Long) {
        maxTime = lambda()
    }

    fun startOrientation(lambda: () -> Int) {
        startOrientation = lambda()
    }

    fun showDatePickerOnStartup(lambda: () -> Boolean) {
        showDatePickerOnStartup = lambda()
    }

    fun showReport(lambda: () -> Boolean) {
        showReport = lambda()
    }

    fun timerBarType(lambda: () -> TimerBarType) {
        timeBarType = lambda()
    }

    fun isEnabledBtnShareEvent(lambda: () -> Boolean) {
        isEnabledBtnShareEvent = lambda()
    }

    fun setSimpleVideoViewParameters(lambda: () -> SimpleVideoViewParameters?) {
        simpleVideoViewParameters = lambda()
    }

    fun startPlayState(lambda: () -> Boolean) {
        startPlayState = lambda()
    }

    fun useRtspUrl(lambda: () -> Boolean) {
        useRtspUrl = lambda()
    }

    fun useWebRtcUrl(lambda: () -> Boolean) {
        useWebRtcUrl = lambda()
    }

    fun isEnabledBtnVoiceWebRtc(lambda: () -> Boolean) {
        isEnabledBtnVoiceWebRtc = lambda()
    }

    fun isEnabledBtnPtzWebRtc(lambda: () -> Boolean) {
        isEnabledBtnPtzWebRtc = lambda()
    }

    fun isEnabledBtnZoomWebRtc(lambda: () -> Boolean) {
        isEnabledBtnZoomWebRtc = lambda()
    }

    fun isEnabledSleepModeButton(lambda: () -> Boolean) {
        isEnabledSleepModeButton = lambda()
    }

    fun isEnabledFavoriteButton(lambda: () -> Boolean) {
        isEnabledFavoriteButton = lambda()
    }

    fun isFavoriteButtonControlledByApplication(lambda: () -> Boolean) {
        isFavoriteButtonControlledByApplication = lambda()
    }

    fun setEventTypeSet(lambda: () -> EventTypeSet) {
        eventTypeSet = lambda()
    }

    fun isMovementsButtonHidden(lambda: () -> Boolean) {
        isMovementsButtonHidden = lambda()
    }

    fun archiveVideoAd(lambda: () -> ArchiveVideoAd?) {
        archiveVideoAd = lambda()
    }

    /**
     * Keeps the date and the milliseconds of the input and takes hour, minute and second from the
     * device clock now. Example: input on an earlier day at 02:00:00.250, now 15:30:12 gives that
     * earlier day at 15:30:12.250.
     */
    private fun buildMinTime(minTime: Long): Long {
        val minTimeInDays: Calendar = Calendar.getInstance().apply {
            timeInMillis = minTime
        }
        val currentTimestamp = Calendar.getInstance()
        with(minTimeInDays) {
            set(Calendar.HOUR_OF_DAY, currentTimestamp.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, currentTimestamp.get(Calendar.MINUTE))
            set(Calendar.SECOND, currentTimestamp.get(Calendar.SECOND))
        }
        return minTimeInDays.timeInMillis
    }

}
