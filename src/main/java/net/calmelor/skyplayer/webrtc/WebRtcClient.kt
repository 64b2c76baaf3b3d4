/*
 * Manages one WebRTC session that plays a remote camera stream, sends local voice on request and
 * carries pan/tilt commands over a data channel. connect() opens the signaling socket and then
 * builds the factory, the peer connection and a disabled local audio track. Signaling callbacks
 * feed remote offers, answers and candidates into the peer connection; an offer is answered and
 * the answer is sent back. Remote tracks start disabled and play only after a sink is set and
 * toggleRemoteStream(true) is called. A voice state from the remote side switches the microphone
 * track and a stats timer that reports audio level; disconnect() tears everything down so that
 * connect() can build it again.
 */
package net.calmelor.skyplayer.webrtc

import android.content.Context
import android.media.AudioAttributes
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent.CONNECTED
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent.DISCONNECTED
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent.PEER_FAILED
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent.PTZ_CHANNEL_LOST
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientEvent.SIGNALING_LOST
import net.calmelor.skyplayer.webrtc.models.connection.WebRtcClientState
import net.calmelor.skyplayer.webrtc.models.ptz.PtzCommand
import net.calmelor.skyplayer.webrtc.models.voice.WebRtcVoiceState
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.ExternalAudioProcessingFactory
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStats
import org.webrtc.RtpSender
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import timber.log.Timber

/**
 * Results leave the class only through the constructor callbacks: clientState gets every event,
 * voiceState gets each applied remote voice state, liveAvailability flips on the first video frame
 * and on stream removal, and audioLevel is fed from stats requested by a Timer thread.
 */
class WebRtcClient(
    private val context: Context,
    private val clientState: (WebRtcClientState) -> Unit,
    private val voiceState: (WebRtcVoiceState) -> Unit,
    private val audioLevel: (Float) -> Unit,
    private val liveAvailability: (Boolean) -> Unit,
) {

    /**
     * The same EGL context is given to the video codec factories and exposed as eglBaseContext, so
     * renderers share the decoder's context.
     */
    private val eglBase: EglBase = EglBase.create()

    internal val eglBaseContext: EglBase.Context = eglBase.getEglBaseContext()

    /**
     * No ICE servers are configured, so this side gathers only its own host candidates and depends
     * on those the remote side sends.
     */
    private val iceServers: List<PeerConnection.IceServer> = emptyList()

    /**
     * Null until init() succeeds and again after disconnect(); init() uses it as its guard, and
     * the signaling handlers skip their work while it is null.
     */
    private var peerConnection: PeerConnection? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null

    private var remoteVideoTrack: VideoTrack? = null
    private var remoteAudioTrack: AudioTrack? = null
    private var localAudioTrack: AudioTrack? = null
    private var audioSource: AudioSource? = null
    private var ptzDataChannel: DataChannel? = null

    /**
     * Stays null until setVideoSink(); until then toggleRemoteStream() changes nothing.
     */
    private var videoSink: VideoSink? = null

    // A remote offer may arrive before the peer connection exists,
    // so it is kept here and applied after the local audio track is created
    private var pendingOffer: SessionDescription? = null
    /**
     * Sender of the local audio track, used as the selector when polling stats for the microphone
     * level.
     */
    private var sender: RtpSender? = null
    private var statsTimer: Timer? = null

    /**
     * Ensures liveAvailability(true) fires once per remote stream; onRemoveStream() resets it.
     */
    private var firstFrameRendered = false

    /**
     * Each signaling event is routed into the matching handler below, so those handlers run on
     * whatever thread the socket uses.
     */
    private val webRtcSocket: WebRtcSocket = WebRtcSocket(
        onNewOffer = { onNewOffer(it) },
        onNewAnswer = { onNewAnswer(it) },
        onNewCandidate = { onNewCandidate(it) },
        onNewVoiceState = { onNewVoiceState(it) },
        onWebSocketFailure = { onWebSocketFailure(it) },
    )

    private val peerConnectionObserver = object : PeerConnection.Observer {

        // Each local candidate is sent through signaling as soon as it is gathered.
        override fun onIceCandidate(iceCandidate: IceCandidate) {
            Timber.tag(TAG).d("onIceCandidate")
            webRtcSocket.sendIceCandidate(iceCandidate)
        }

        override fun onSignalingChange(newState: PeerConnection.SignalingState?) {
            Timber.tag(TAG).d("onSignalingChange $newState")
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState?) {
            Timber.tag(TAG).d("onIceConnectionChange $state")
            // Only CONNECTED is reported to clientState; other ICE states are logged.
            if (state == PeerConnection.IceConnectionState.CONNECTED) {
                setClientState(CONNECTED)
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Timber.tag(TAG).d("onIceConnectionChange $receiving")
        }

        override fun onIceGatheringChange(gatheringState: PeerConnection.IceGatheringState?) {
            Timber.tag(TAG).d("onIceGatheringChange $gatheringState")
        }

        override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>?) {
            Timber.tag(TAG).d("onIceCandidatesRemoved $candidates")
        }

        // Tracks are disabled on arrival so nothing plays until toggleRemoteStream(true); only the
        // first audio and first video track are kept.
        override fun onAddStream(mediaStream: MediaStream) {
            mediaStream.audioTracks?.forEach { it.setEnabled(false) }
            mediaStream.videoTracks?.forEach { it.setEnabled(false) }

            remoteAudioTrack = mediaStream.audioTracks?.firstOrNull()
            remoteVideoTrack = mediaStream.videoTracks?.firstOrNull()

            Timber.tag(TAG).d("onAddStream: audio size ${mediaStream.audioTracks?.size}")
            Timber.tag(TAG).d("onAddStream: video size ${mediaStream.videoTracks?.size}")

            // This sink sees every frame but acts only on the first, turning live availability on.
            remoteVideoTrack?.addSink { _ ->
                if (!firstFrameRendered) {
                    Timber.tag(TAG).d("First video frame received")
                    firstFrameRendered = true
                    liveAvailability(true)
                }
            }
        }

        // Detaches the caller's sink, drops both track references and clears the flag so the next
        // stream reports its first frame again.
        override fun onRemoveStream(mediaStream: MediaStream) {
            Timber.tag(TAG).d("onRemoveStream")
            liveAvailability(false)
            remoteVideoTrack?.removeSink(videoSink)
            remoteVideoTrack = null
            remoteAudioTrack = null
            firstFrameRendered = false
        }

        // Only a channel labelled "ptz" is kept for moveCamera(); any other channel is logged and
        // ignored.
        override fun onDataChannel(dataChannel: DataChannel?) {
            if (dataChannel?.label() == "ptz") {
                ptzDataChannel = dataChannel
            }
            Timber.tag(TAG).d("onDataChannel ${dataChannel?.label()}")
        }

        override fun onRenegotiationNeeded() {
            Timber.tag(TAG).d("onRenegotiationNeeded")
        }
    }

    /**
     * The socket opens before the peer connection exists, so an offer arriving in between is held
     * in pendingOffer and applied by initLocalAudioTrack().
     */
    fun connect(url: String) {
        Timber.tag(TAG).d("connect")
        // start signalingClient & peer connection
        webRtcSocket.open(url = url) // open signaling connection
        init() // init peerConnection
    }

    /**
     * Does not enable the microphone itself; it asks the remote side, and the track changes only
     * when onNewVoiceState() arrives. With no local track, null never equals isEnable, so the
     * request is still sent.
     */
    fun toggleLocalVoice(isEnable: Boolean) {
        Timber.tag(TAG).d("toggleVoice $isEnable")
        if (localAudioTrack?.enabled() == isEnable) return
        webRtcSocket.sendVoiceState(isEnable)
    }

    /**
     * Returns early when the video track already matches. If no sink is set, nothing changes, so a
     * later call can still apply; the sink is attached or removed before the tracks are switched.
     */
    fun toggleRemoteStream(isEnable: Boolean) {
        Timber.tag(TAG).d("toggleRemoteStream $isEnable")
        if (remoteVideoTrack?.enabled() == isEnable) return
        if (videoSink != null) {
            if (isEnable) addSink() else removeSink()
            remoteVideoTrack?.setEnabled(isEnable)
            remoteAudioTrack?.setEnabled(isEnable)
        }
    }

    fun setVideoSink(sink: VideoSink) {
        Timber.tag(TAG).d("setVideoSink")
        this.videoSink = sink
    }

    /**
     * Reports DISCONNECTED first, then releases things in dependency order: the sink is detached
     * before the tracks are disposed, the tracks before the peer connection, and the factory last
     * because it created the rest.
     */
    fun disconnect() {
        Timber.tag(TAG).d("disconnect")
        setClientState(DISCONNECTED)

        // The stats timer runs only while voice is on, so stopping it and telling the remote side
        // is needed only in that case.
        if (localAudioTrack != null && localAudioTrack!!.enabled()) {
            stopCollectingStats()
            webRtcSocket.sendVoiceState(false)
        }

        if (eglBase.hasSurface()) eglBase.releaseSurface()
        removeSink()
        // Closing the socket before disposing the peer connection stops further offers and
        // candidates from reaching objects being freed.
        webRtcSocket.close()

        localAudioTrack?.dispose()
        remoteVideoTrack?.dispose()
        remoteAudioTrack?.dispose()

        localAudioTrack = null
        remoteAudioTrack = null
        remoteVideoTrack = null

        peerConnection?.close()
        peerConnection?.dispose()
        audioSource?.dispose()
        peerConnectionFactory?.dispose()

        // Clearing peerConnection lets a later connect() pass the guard in init() and rebuild
        // everything.
        peerConnection = null
        peerConnectionFactory = null
        audioSource = null
        pendingOffer = null
    }

    /**
     * Sends {"command": name} as UTF-8 text; the false flag marks the buffer as text, not binary.
     */
    fun moveCamera(command: PtzCommand) {
        Timber.tag(TAG).d("move camera ${command.commandName}")
        val json = JSONObject()
        json.put("command", command.commandName)
        val buffer = DataChannel.Buffer(ByteBuffer.wrap(json.toString().toByteArray(Charsets.UTF_8)), false)
        if (ptzDataChannel != null) {
            ptzDataChannel?.send(buffer)
        } else {
            // With no channel, every command except STOP reports PTZ_CHANNEL_LOST, so releasing a
            // control does not raise the error a second time.
            if (command != PtzCommand.STOP) setClientState(PTZ_CHANNEL_LOST)
        }
    }

    /**
     * Order matters: the library must be initialized before a factory is built, the factory before
     * the peer connection, and the peer connection before the local track is added. If creating
     * the peer connection fails, it stays null and the next connect() retries the whole sequence.
     */
    private fun init() {
        // peerConnection already initialized
        if (peerConnection != null) return

        Timber.tag(TAG).d("initializing peerConnection")
        initPeerConnectionFactory()
        createPeerConnectionFactory()
        createPeerConnection()
        initLocalAudioTrack()
    }

    /**
     * Process-wide library setup with the internal tracer turned off; it runs on each init().
     */
    private fun initPeerConnectionFactory() {
        PeerConnectionFactory.initialize(
          PeerConnectionFactory.InitializationOptions.builder(context)
            .setEnableInternalTracer(false)
            .createInitializationOptions(),
        )
    }

    private fun createPeerConnectionFactory() {
        // The two false flags of the video encoder factory turn off the Intel VP8 encoder and
        // H.264 High Profile.
        peerConnectionFactory = PeerConnectionFactory.builder()
          .setAudioDecoderFactoryFactory(BuiltinAudioDecoderFactoryFactory())
          .setAudioEncoderFactoryFactory(BuiltinAudioEncoderFactoryFactory())
          .setAudioProcessingFactory(ExternalAudioProcessingFactory())
          .setAudioDeviceModule(createJavaAudioDeviceModule())
          .setVideoEncoderFactory(DefaultVideoEncoderFactory(eglBaseContext, false, false))
          .setVideoDecoderFactory(DefaultVideoDecoderFactory(eglBaseContext))
          .createPeerConnectionFactory()
    }

    private fun createPeerConnection() {
        // A null factory or a null peer connection both report PEER_FAILED and leave
        // peerConnection null.
        peerConnection = peerConnectionFactory?.run {
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
                .apply {
                    sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                    iceTransportsType = PeerConnection.IceTransportsType.ALL
                    bundlePolicy = PeerConnection.BundlePolicy.BALANCED
                    rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                    iceCandidatePoolSize = 0
                    // Candidates keep being gathered after the first set, so network changes can
                    // still produce new candidates for the remote side.
                    continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                }
            createPeerConnection(rtcConfig, peerConnectionObserver).also {
                if (it == null) setClientState(PEER_FAILED)
            }
        } ?: run { setClientState(PEER_FAILED); null }

        if (peerConnection == null) {
            Timber.tag(TAG).d("initialization failed")
            return
        }
        Timber.tag(TAG).d("peerConnection initialized")
    }

    // The pending remote offer is applied only after the local track is added
    private fun initLocalAudioTrack() {
        audioSource = peerConnectionFactory?.createAudioSource(MediaConstraints())
        localAudioTrack = peerConnectionFactory?.createAudioTrack("audioTrack", audioSource)
        localAudioTrack?.setEnabled(false)
        sender = peerConnection?.addTrack(localAudioTrack)
        pendingOffer?.let { onNewOffer(it) }
    }

    private fun createJavaAudioDeviceModule(): JavaAudioDeviceModule {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()

        // Uses speech content and media usage, with hardware echo cancelling and noise suppression
        // requested.
        return JavaAudioDeviceModule.builder(context)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .setAudioAttributes(audioAttributes)
            .createAudioDeviceModule()
    }

    //region WebSocket handlers
    private fun createOffer() {
        Timber.tag(TAG).d("create offer")
        peerConnection?.createOffer(object : SdpObserver {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                Timber.tag(TAG).d("offer created, set description and send")
                peerConnection?.setLocalDescription(this, sessionDescription)
                // socket send offer
                webRtcSocket.sendSdp(sessionDescription)
            }

            override fun onCreateFailure(error: String) {
                Timber.tag(TAG).d("error creating offer : $error")
            }

            override fun onSetSuccess() {
            }

            override fun onSetFailure(error: String) {
                Timber.tag(TAG).d("offer created, error with descr: $error")
            }
        }, MediaConstraints())
    }

    /**
     * Runs after a remote offer is set. The answer is sent at once, without waiting for
     * setLocalDescription to succeed.
     */
    private fun createAnswer() {
        Timber.tag(TAG).d("create answer")
        peerConnection?.createAnswer(object : SdpObserver {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                Timber.tag(TAG).d("answer created, set description and send")
                peerConnection?.setLocalDescription(this, sessionDescription)
                //socket send answer
                webRtcSocket.sendSdp(sessionDescription)
            }

            override fun onSetSuccess() = Unit

            override fun onCreateFailure(error: String) {
                Timber.tag(TAG).d("error creating answer: $error")
            }

            override fun onSetFailure(error: String) {
                Timber.tag(TAG).d("answer created, error with descr: $error")
            }
        }, MediaConstraints())
    }

    /**
     * When peerConnection is null, the safe call yields null and the elvis branch stores the
     * offer; otherwise setRemoteDescription returns Unit and the offer is applied now, with an
     * answer created on success.
     */
    internal fun onNewOffer(sdp: SessionDescription) {
        Timber.tag(TAG).d("set remote offer")
        peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                Timber.tag(TAG).d("remote offer create successfully")
            }

            override fun onSetSuccess() {
                Timber.tag(TAG).d("remote offer set successfully")
                createAnswer()
            }

            override fun onCreateFailure(error: String) {
                Timber.tag(TAG).d("failed to create remote offer: $error")
            }

            override fun onSetFailure(error: String) {
                Timber.tag(TAG).d("failed to set remote offer: $error")
            }
        }, sdp) ?: run { pendingOffer = sdp }
    }

    /**
     * An answer arriving with no peer connection is dropped, unlike an offer, which is kept.
     */
    internal fun onNewAnswer(sdp: SessionDescription) {
        Timber.tag(TAG).d("set remote answer")
        peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                Timber.tag(TAG).d("remote answer create successfully")
            }

            override fun onSetSuccess() {
                Timber.tag(TAG).d("remote answer set successfully")
            }

            override fun onCreateFailure(error: String) {
                Timber.tag(TAG).d("failed to create remote answer: $error")
            }

            override fun onSetFailure(error: String) {
                Timber.tag(TAG).d("failed to set remote answer: $error")
            }
        }, sdp)
    }

    /**
     * Remote candidates arriving before the peer connection exists are dropped.
     */
    internal fun onNewCandidate(iceCandidate: IceCandidate) {
        Timber.tag(TAG).d("add remote ice candidate")
        peerConnection?.addIceCandidate(iceCandidate)
    }

    /**
     * The remote side decides whether the microphone is live. The state is ignored before the
     * local track exists; otherwise it drives the track, the level polling and then the voiceState
     * callback.
     */
    internal fun onNewVoiceState(remoteState: WebRtcVoiceState) {
        Timber.tag(TAG).d("handle new state for local audio track $remoteState")
        if (localAudioTrack == null) return
        localAudioTrack?.setEnabled(remoteState.receive)
        if (remoteState.receive) startCollectingStats() else stopCollectingStats()
        voiceState.invoke(remoteState)
        Timber.tag(TAG).d("local audio track enabled: ${localAudioTrack?.enabled()}")
    }

    /**
     * Subscribers see SIGNALING_LOST with the socket's message, then DISCONNECTED from
     * disconnect().
     */
    internal fun onWebSocketFailure(message: String?) {
        setClientState(SIGNALING_LOST, message)
        disconnect()
    }
    //endregion

    //region Collect stats to show mic level
    private fun startCollectingStats() {
        stopCollectingStats()
        val timer = Timer(STATS_TIMER_NAME)
        timer.schedule(object : TimerTask() {
            override fun run() {
                collectSenderStats()
            }
        }, 0L, STATS_TIMER_PERIOD_MS)
        statsTimer = timer
    }

    /**
     * A cancelled Timer cannot be reused, so it is dropped and start creates a new one.
     */
    private fun stopCollectingStats() {
        statsTimer?.let {
            it.cancel()
            it.purge()
        }
        statsTimer = null
    }

    /**
     * Stats are limited to the local audio sender. Each entry with an audioLevel is reported
     * shifted by 1, for example 0.25 becomes 1.25, and a report with several such entries produces
     * several calls.
     */
    private fun collectSenderStats() {
        peerConnection?.getStats(sender) { rtcStatsReport ->
            for (stat: Map.Entry<String, RTCStats> in rtcStatsReport.statsMap.entries) {
                getStatsAudioLevel(stat)?.let {
                    audioLevel.invoke(it + 1f)
                }
            }
        }
    }

    /**
     * The value is parsed from its string form; a null stat or a value that is not a number throws
     * and yields null, so that entry is skipped.
     */
    private fun getStatsAudioLevel(stat: Map.Entry<String, RTCStats?>): Float? {
        try {
            val statObject = stat.value!!.members
            if (statObject.containsKey("audioLevel")) {
                val level = statObject["audioLevel"]
                Timber.tag(TAG).d("local audioLevel: $level")
                return level.toString().toFloat()
            }
        } catch (ex: Exception) {
            return null
        }
        return null
    }
    //endregion

    //region WebRtcClientState set
    private fun setClientState(state: WebRtcClientEvent, stateData: String? = null) {
        Timber.tag(TAG).d("new client state: $state")
        clientState.invoke(WebRtcClientState(state, stateData))
    }
    //endregion

    //region VideoTrack
    private fun removeSink() {
        // Both sink helpers do nothing while no sink is set or no remote video track exists.
        videoSink?.let { remoteVideoTrack?.removeSink(it) }
    }

    private fun addSink() {
        videoSink?.let { remoteVideoTrack?.addSink(it) }
    }
    //endregion

    companion object {
        private const val TAG = "WEBRTC_CLIENT"
        private const val STATS_TIMER_NAME = "WEBRTC_STATS_TIMER"
        private const val STUN_URI = "stun:stun.l.google.com:19302"
        /**
         * Stats polling period for the microphone level, in milliseconds.
         */
        private const val STATS_TIMER_PERIOD_MS: Long = 200
    }
}
