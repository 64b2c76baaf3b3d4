package androidx.media3.exoplayer.rtsp

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.io.IOException

/**
 * Stand-in for media3-exoplayer-rtsp's RtspMediaSource, which no registry serves: an RTSP stream
 * can't be opened here, so the source never prepares and reports an IOException, which the player
 * turns into a playback error like an unreachable stream. Factory keeps the settings it is given.
 */
@UnstableApi
class RtspMediaSource private constructor(
    private val mediaItem: MediaItem,
    val userAgent: String,
    val forceUseRtpTcp: Boolean,
) : BaseMediaSource() {

    override fun getMediaItem(): MediaItem = mediaItem

    /**
     * Unlike the library's source, which starts the RTSP session here and later reports a
     * timeline, this does nothing. No timeline is ever set, so the player never reaches
     * createPeriod.
     */
    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) = Unit

    override fun maybeThrowSourceInfoRefreshError() {
        throw IOException("RTSP playback is not available: ${mediaItem.localConfiguration?.uri}")
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod =
        throw IllegalStateException("RTSP source never prepares")

    override fun releasePeriod(mediaPeriod: MediaPeriod) = Unit

    override fun releaseSourceInternal() = Unit

    class Factory : MediaSource.Factory {
        private var userAgent: String = "AndroidXMedia3"
        private var forceUseRtpTcp: Boolean = false

        fun setUserAgent(userAgent: String): Factory = apply { this.userAgent = userAgent }

        fun setForceUseRtpTcp(forceUseRtpTcp: Boolean): Factory = apply { this.forceUseRtpTcp = forceUseRtpTcp }

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory = this

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory = this

        override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_RTSP)

        override fun createMediaSource(mediaItem: MediaItem): RtspMediaSource =
            RtspMediaSource(mediaItem, userAgent, forceUseRtpTcp)
    }
}
