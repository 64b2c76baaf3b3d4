/*
 * Wraps a Media3 ExoPlayer behind the BasePlayer interface. The player is built with one shared
 * adaptive track selector, custom buffer sizes and a renderers factory that offers each format
 * exactly one decoder. build must run before any other call, because every playback method reads
 * the lateinit exo; restartPlayer releases that instance and builds a new one for another
 * selectorVariant. Player events pass through a single Player.Listener to the PlayerIntListener,
 * and handleError routes playback errors either to the PlayerRebuildListener or into a rebuild
 * with a different decoder choice. The error counter and flags live on this object, so they keep
 * their values across rebuilds.
 */
package net.calmelor.skyplayer.exoplayer

import android.content.Context
import android.view.View

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.PlayerView

import net.calmelor.skyplayer.BasePlayer
import net.calmelor.skyplayer.PlayerIntListener
import net.calmelor.skyplayer.PlayerRebuildListener

@Suppress("UNUSED")
@OptIn(UnstableApi::class)
class CustomExoPlayer(
    private val context: Context,
    private val listener: PlayerIntListener,
    private val playerRebuildListener: PlayerRebuildListener,
    isLowQuality: Boolean = false,
) : BasePlayer {

    /**
     * Scratch Period that currentPosition refills on each read instead of allocating a new one.
     */
    private val period = Timeline.Period()

    /**
     * Set by build and replaced by each restartPlayer, so any reference held elsewhere goes stale
     * after a rebuild.
     */
    lateinit var exo: ExoPlayer
    /**
     * Kept between builds, so a rebuild that passes no headers still sends the earlier ones to HLS
     * requests.
     */
    private var headers: Map<String, String> = emptyMap()
    /**
     * Counts playback errors since playWhenReady last became true; only the first four errors in a
     * row re-enable playWhenReady.
     */
    private var errorCnt = 0
    /**
     * Selects the build profile: 1 forces the lowest bitrate, 2 the highest supported bitrate, 3
     * the software-decoder renderers factory, and any other value (-1 at start) keeps the current
     * parameters.
     */
    private var selectorVariant = -1
    /**
     * Set by the first unmatched error, so a second such error goes to onSourceError instead of
     * onRebuild; pause clears it.
     */
    private var isAlternativeUrl = false

    /**
     * Together with isDecoderErrorSW, records which decoder fallbacks have been tried; once both
     * are true, decodeVideo stops rebuilding.
     */
    private var isDecoderErrorHW = false
    private var isDecoderErrorSW = false

    init {
        if (isLowQuality) {
            selectorVariant = 1
        }
    }

    /**
     * An empty map leaves the stored headers unchanged, which lets restartPlayer rebuild without
     * losing them.
     */
    override fun build(headers: Map<String, String>) {
        with(headers) {
            if (isNotEmpty()) this@CustomExoPlayer.headers = headers
        }

        exo = ExoPlayer.Builder(
            context,
            getRenderersFactory(selectorVariant == 3)
        )
            .setDeviceVolumeControlEnabled(true)
            .setTrackSelector(getTrackSelector(selectorVariant))
            .setLoadControl(buildLoadControl())
            .setBandwidthMeter(defaultBandwidthMeter)
            .build()
        setupListeners()
    }

    /**
     * Returns a one-element list in both branches, so ExoPlayer has no other decoder to fall back
     * to; a failure comes back as a decoder error handled in decodeVideo.
     */
    private fun getRenderersFactory(setSW: Boolean): DefaultRenderersFactory {
        val renderersFactory = DefaultRenderersFactory(context)
        renderersFactory.setMediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
            val decoderInfos =
                MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
            if (decoderInfos.isEmpty()) return@setMediaCodecSelector emptyList()

            if (setSW) {
                //set SW decoder
                var index = 0
                for (i in decoderInfos.indices) {
                    // The loop keeps the last matching index; if no decoder name matches, index
                    // stays 0 and the result equals the hardware branch.
                    if (decoderInfos[i].name.contains("OMX.google.h264")) index = i
                }
                listOf(decoderInfos[index])
            } else {
                //set HW decode
                listOf(decoderInfos[0])
            }
        }

        // Lets extension renderers, when present, take precedence over the platform MediaCodec
        // renderers.
        renderersFactory.setExtensionRendererMode(
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        return renderersFactory
    }

    /**
     * Created once and reused by every ExoPlayer that build creates, so parameters set for one
     * build carry into the next.
     */
    private val trackSelector: DefaultTrackSelector by lazy {
        DefaultTrackSelector(context, getVideoTrackSelectionFactory())
            .apply {
                parameters = buildUponParameters().build()
            }
    }

    private val defaultBandwidthMeter: DefaultBandwidthMeter =
        DefaultBandwidthMeter.Builder(context).build()

    /**
     * Arguments are the minimum time before switching up (7 s), the maximum before switching down
     * (10 s), the buffer kept after discard (10 s) and the share of measured bandwidth used (0.8).
     */
    private fun getVideoTrackSelectionFactory() =
        AdaptiveTrackSelection.Factory(7000, 10000, 10000, 0.8f)

    /**
     * Writes the chosen parameters into the shared selector and returns it for the builder.
     */
    private fun getTrackSelector(selectorVariant: Int) = getTrackSelectorParameters(selectorVariant)
        .run {
            trackSelector.apply {
                parameters = this@run
            }
        }

    /**
     * The else branch copies the current parameters, so variant 3 after variant 1 keeps
     * forceLowestBitrate set.
     */
    private fun getTrackSelectorParameters(selectorVariant: Int) =
        when (selectorVariant) {

            1 -> getQualityParam(true)

            2 -> getQualityParam(false)

            else -> {
                // default
                trackSelector
                    .buildUponParameters()
                    .build()
            }
        }

    private fun getQualityParam(qualityParam: Boolean) = if (qualityParam) {

        trackSelector
            .buildUponParameters()
            .setForceLowestBitrate(true)
            .setForceHighestSupportedBitrate(false)
            .build()
    } else {
        // HD
        trackSelector
            .buildUponParameters()
            .setForceLowestBitrate(false)
            .setForceHighestSupportedBitrate(true)
            .build()
    }

    /**
     * Buffers 15 s to 60 s of media, starts playback after 1 s buffered and resumes after a
     * rebuffer at 5 s.
     */
    private fun buildLoadControl() = DefaultLoadControl.Builder().apply {
        setBufferDurationsMs(
            15000,
            60000,
            1000,
            5000
        )
        // Keeps 20 s behind the playhead and retains from the previous keyframe, so short backward
        // seeks can skip reloading.
        setBackBuffer(BACK_BUFFERS_DURATION_MS, true)

    }.build()

    /**
     * Sends the fixed user agent plus the stored headers on every HLS request; chunkless
     * preparation is off, so segments are loaded to read track formats.
     */
    private fun buildSourceFactory(headers: Map<String, String>): HlsMediaSource.Factory =
        HlsMediaSource.Factory(
            DefaultHttpDataSource.Factory()
                .apply {
                    setUserAgent(USER_AGENT)
                    setDefaultRequestProperties(headers)
                })
            .setAllowChunklessPreparation(false)

    private fun buildRtspSourceFactory(): RtspMediaSource.Factory =
        RtspMediaSource.Factory().apply {
            setUserAgent(USER_AGENT)
            // Forces RTP over TCP instead of trying UDP first.
            setForceUseRtpTcp(true)
        }

    private fun setupListeners() {
        exo.addListener(playerEventListener)
    }

    /**
     * The new instance starts empty, because release discards the media source; the rebuild
     * callbacks that follow are where a caller can set the URL again.
     */
    private fun restartPlayer(selectorVariant: Int) {
        this.selectorVariant = selectorVariant

        with(exo) {
            stop()
            // The listener object is reused on the new player, so it is detached here to avoid
            // holding the released one.
            removeListener(playerEventListener)
            release()
        }

        build()
    }

    private val playerEventListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_IDLE -> {
                    listener.onVideoSourceIdle()
                }
                Player.STATE_BUFFERING -> {
                    listener.onVideoSourceBuffering()
                }
                Player.STATE_READY -> {
                    listener.onVideoSourceReady()
                }
                Player.STATE_ENDED -> {
                    listener.onVideoSourceEnded()
                }
            }
        }

        // Reports the Player.STATE_BUFFERING or STATE_READY constant as a paused/playing signal
        // rather than the real playback state; resuming also resets the error counter.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
            if (!playWhenReady) {
                listener.onPlayWhenReadyChanged(Player.STATE_BUFFERING)
            } else {
                errorCnt = 0
                listener.onPlayWhenReadyChanged(Player.STATE_READY)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            // Example: the fifth error in a row makes errorCnt 5, so playWhenReady is left alone,
            // but handleError still runs.
            errorCnt++
            if (errorCnt < 5) {
                exo.playWhenReady = true
            }
            handleError(error)
        }

        override fun onTimelineChanged(
            timeline: Timeline,
            @Player.TimelineChangeReason reason: Int,
        ) {
            super.onTimelineChanged(timeline, reason)

            // Only source updates with content are inspected, and only window 0 is used.
            if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE && !timeline.isEmpty) {
                val window = Timeline.Window()
                timeline.getWindow(0, window)
                // Live windows, or windows of unknown duration, are never reported.
                val seekable = !window.isLive && window.durationMs != C.TIME_UNSET
                val startAt = window.windowStartTimeMs
                if (seekable && startAt > 0) {
                    listener.onTimelineChanged(startAt)
                }
            }
        }
    }

    /**
     * Codes without a named branch fall to else, which stops the player after reporting.
     */
    private fun handleError(error: PlaybackException) {
        when (error.errorCode) {
            1002 -> {
                // Reports the period-relative position computed by currentPosition.
                listener.onErrorBehindLiveWindow(currentPosition)
            }
            4001 -> {
                decodeVideo(error.errorCodeName)
            }
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                playerRebuildListener.onStreamNotFound(error.errorCodeName)
            }
            2001 -> {
                playerRebuildListener.onNotAvailable(error.errorCodeName)
            }
            4003 -> {
                playerRebuildListener.onRebuildWithLowQuality(error.errorCodeName)
            }
            else -> {

                // First unmatched error → onRebuild, later ones → onSourceError until pause resets
                // the flag.
                if (!isAlternativeUrl) {
                    playerRebuildListener.onRebuild(error.errorCodeName)
                } else {
                    playerRebuildListener.onSourceError(error.errorCode)
                }
                isAlternativeUrl = true
                stop()
            }
        }
    }

    /**
     * Trace from variant -1: a first decoder error goes to decodeHW (variant 3, software factory);
     * a second goes to decodeSW (variant 1); a third finds both flags set and reports
     * onDecoderError.
     */
    private fun decodeVideo(errorCodeName: String) {
        val isCheckDecode = isDecodingOptionsChecked()

        if (isCheckDecode) {
            playerRebuildListener.onDecoderError(errorCodeName)
            return
        }

        // An error naming the software H.264 decoder is treated as a software failure even when
        // variant 3 is not active.
        if (selectorVariant == 3 || isCodecGoogle(errorCodeName)) {
            decodeSW(errorCodeName)
        } else {
            decodeHW(errorCodeName)
        }
    }

    /**
     * Rebuilds with the lowest-bitrate profile and the hardware-first factory.
     */
    private fun decodeSW(errorCodeName: String) {
        isDecoderErrorSW = true
        restartPlayer(1)
        playerRebuildListener.onRebuild(errorCodeName)
    }

    /**
     * Rebuilds with variant 3, whose factory prefers the software H.264 decoder.
     */
    private fun decodeHW(errorCodeName: String) {
        isDecoderErrorHW = true
        restartPlayer(3)
        playerRebuildListener.onRebuild(errorCodeName)
    }

    private fun isDecodingOptionsChecked(): Boolean {
        return (isDecoderErrorSW && isDecoderErrorHW)
    }

    private fun isCodecGoogle(errorCodeName: String) =
        errorCodeName.contains("OMX.google.h264")

    private fun getMediaItem(uri: String) = MediaItem.fromUri(uri)

    private fun getMediaSource(url: String): MediaSource {
        return (if (url.startsWith(RTSP)) buildRtspSourceFactory() else buildSourceFactory(headers))
            .createMediaSource(getMediaItem(url))
    }

    override fun destroy() {
        with(exo) {
            stop()
            release()
        }
    }

    override fun play() {
        with(exo) {
            prepare()
            playWhenReady = true
        }
    }

    override fun stop() {
        exo.stop()
    }

    /**
     * Clearing isAlternativeUrl here gives the next unmatched error an onRebuild call again.
     */
    override fun pause() {
        exo.apply {
            playWhenReady = false
        }
        isAlternativeUrl = false
    }

    override val isPlaying: Boolean get() = exo.isPlaying

    override fun seekTo(position: Long) {
        exo.seekTo(position)
    }

    override var speed: Float
        get() = exo.playbackParameters.speed
        set(speed) {
            // The one-argument constructor also sets pitch to 1.
            exo.playbackParameters = PlaybackParameters(speed)
        }

    /**
     * Throws ClassCastException for any view that is not a PlayerView.
     */
    override fun bindToView(view: View) {
        with(view) {
            requestFocus()
            (view as PlayerView).apply { player = exo }
        }
    }

    /**
     * Converts the window position into a period position. Example: player position 5000 and
     * positionInWindowMs -120000 give 125000.
     */
    override val currentPosition: Long get() {
        val currentPosition = exo.currentPosition
        val timeline = exo.currentTimeline
        if (!timeline.isEmpty) {
            val periodIndex = exo.currentPeriodIndex
            return currentPosition - timeline.getPeriod(periodIndex, period).positionInWindowMs
        }
        return currentPosition
    }

    /**
     * Clears first so only the new source stays, then seeks to window 0 at position 0; playback
     * waits for play or playWhenReady.
     */
    override fun setContentUrl(url: String) {
        with(exo) {
            clearMediaItems()
            setMediaSource(getMediaSource(url))
            prepare()
            seekTo(0, 0)
        }
    }

    override fun mute() = exo.setVolume(MUTE)

    override fun unMute() = with(exo) {
        @Suppress("DEPRECATION")
        setVolume(1f)
    }

    /**
     * Returns whether the target is not negative and seeks only then. Example: position 3000 with
     * seek -5000 gives -2000, so the result is false and nothing moves.
     */
    override fun rewind(seek: Long) = (exo.currentPosition + seek >= 0)
        .also { isSafeRewind ->
            if (isSafeRewind) setPosition(seek)
        }

    private fun setPosition(seek: Long) = exo.seekTo(exo.currentPosition + seek)

    companion object {
        // Matched as a URL prefix in getMediaSource.
        private const val RTSP = "rtsp"

        private const val BACK_BUFFERS_DURATION_MS = 20000
        private const val MUTE = 0f

        private const val USER_AGENT = "skyplayer"
    }
}
