/*
 * Holds the player's settings as one serializable value, with a helper that checks whether a start
 * time falls in the last 24 hours and a builder-lambda entry point that produces the settings. The
 * lambda runs first on a fresh builder, and build() is called only after it returns.
 */
package net.calmelor.skyplayer

import android.graphics.drawable.Drawable
import java.io.Serializable
import net.calmelor.skyplayer.models.EventTypeSet

/**
 * Only maxTime is a var, so it alone can change after construction. watermarkImage is a transient
 * JVM field, so Java serialization skips it and it comes back null after deserialization.
 * archiveVideoAd is the only parameter with a default.
 */
data class PlayerConfig constructor(val speed: Float,
                                                      val currentTime: Long,
                                                      val minTime: Long,
                                                      val title: String,
                                                      var maxTime: Long,
                                                      val isMuteArchive: Boolean,
                                                      @Transient
                                                      val watermarkImage: Drawable?,
                                                      val access: Access,
                                                      val startOrientation: Int,
                                                      val showDatePickerOnStartup: Boolean,
                                                      val timeBarType: TimerBarType,
                                                      val startPlayState: Boolean?,
                                                      val isEnabledBtnShareEvent: Boolean?,
                                                      val simpleVideoViewParameters: SimpleVideoViewParameters?,
                                                      val useRtspUrl: Boolean,
                                                      val useWebRtcUrl: Boolean,
                                                      val isEnabledBtnVoiceWebRtc: Boolean,
                                                      val isEnabledBtnPtzWebRtc: Boolean,
                                                      val isEnabledBtnZoomWebRtc: Boolean,
                                                      val isEnabledFavoriteButton: Boolean,
                                                      val isFavoriteButtonControlledByApplication: Boolean,
                                                      val isMovementsButtonHidden: Boolean,
                                                      val isEnabledSleepModeButton: Boolean,
                                                      val eventTypeSet : EventTypeSet,
                                                      val archiveVideoAd: ArchiveVideoAd? = null,
                                                      val showReport : Boolean):
    Serializable

internal fun isCurrentDay(minTime: Long): Boolean {
    // This is a rolling window, not a calendar day, with times in milliseconds (24*60*60*1000 =
    // 86,400,000). The Int product is widened to Long in the subtraction. If the system time is
    // 100,000,000, any minTime of 13,600,000 or more returns true, including exactly 13,600,000.
    return minTime >= getSystemTime() - (24 * 60 * 60 * 1000)
}

/**
 * Each call makes a new builder, so no state carries over between configs.
 */
fun playerConfig(lambda: PlayerConfigBuilder.() -> Unit): PlayerConfig {
    return PlayerConfigBuilder().apply(lambda).build()
}
