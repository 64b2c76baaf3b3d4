/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. A call of a core; its state changes reach the core's listeners
 * (onCallStateChanged) on the main thread, as the core's iteration would deliver them. The other
 * party is the in-process SIP network (StandInSipNetwork) or another core registered on it.
 */
package org.linphone.core;

public class Call {
    public enum State {
        Idle, IncomingReceived, PushIncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging,
        OutgoingEarlyMedia, Connected, StreamsRunning, Pausing, Paused, Resuming, Referred, Error, End,
        PausedByRemote, UpdatedByRemote, IncomingEarlyMedia, Updating, Released, EarlyUpdatedByRemote,
        EarlyUpdating
    }

    public enum Dir {
        Outgoing, Incoming
    }

    final Core core;
    private final Dir dir;
    private final Address remoteAddress;
    private final CallParams remoteParams;
    private CallParams currentParams;
    private final String remoteUserAgent;
    private State state = State.Idle;
    private Reason reason = Reason.None;
    private ErrorInfo errorInfo = ErrorInfo.NONE;
    private final StringBuilder sentDtmfs = new StringBuilder();
    private boolean speakerMuted;
    private boolean microphoneMuted;
    private AudioDevice outputAudioDevice;
    private AudioDevice inputAudioDevice;
    /** The other side's call when both are cores on the in-process network. */
    Call peer;

    Call(Core core, Dir dir, Address remoteAddress, CallParams remoteParams, CallParams localParams, String remoteUserAgent) {
        this.core = core;
        this.dir = dir;
        this.remoteAddress = remoteAddress;
        this.remoteParams = remoteParams;
        this.currentParams = localParams;
        this.remoteUserAgent = remoteUserAgent;
        this.outputAudioDevice = core.getDefaultOutputAudioDevice();
        this.inputAudioDevice = core.getDefaultInputAudioDevice();
    }

    public Dir getDir() {
        return dir;
    }

    public State getState() {
        return state;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    /** The remote party's parameters (its custom headers among them); null before any. */
    public CallParams getRemoteParams() {
        return remoteParams;
    }

    public CallParams getCurrentParams() {
        return currentParams;
    }

    public String getRemoteUserAgent() {
        return remoteUserAgent;
    }

    public Reason getReason() {
        return reason;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    /** Answers an incoming call: Connected, then StreamsRunning. */
    public int accept() {
        if (dir != Dir.Incoming || (state != State.IncomingReceived && state != State.IncomingEarlyMedia)) return -1;
        connect();
        if (peer != null) peer.connect();
        return 0;
    }

    public int acceptUpdate(CallParams params) {
        if (params != null) currentParams = params.copy();
        return 0;
    }

    /** Refuses an incoming call that is not answered yet. */
    public int decline(Reason reason) {
        if (dir != Dir.Incoming || isEnded() || state == State.Connected || state == State.StreamsRunning) return -1;
        end(reason, reason == Reason.Busy ? 486 : 603);
        if (peer != null) peer.end(reason, reason == Reason.Busy ? 486 : 603);
        return 0;
    }

    /** Hangs up, whatever the state. */
    public int terminate() {
        if (isEnded()) return -1;
        end(Reason.None, 0);
        if (peer != null) peer.end(Reason.None, 0);
        return 0;
    }

    public int sendDtmfs(String dtmfs) {
        if (state != State.Connected && state != State.StreamsRunning) return -1;
        sentDtmfs.append(dtmfs);
        return 0;
    }

    /** Every DTMF digit sent in this call, in order. */
    String getSentDtmfs() {
        return sentDtmfs.toString();
    }

    public boolean getSpeakerMuted() {
        return speakerMuted;
    }

    public void setSpeakerMuted(boolean muted) {
        speakerMuted = muted;
    }

    public boolean getMicrophoneMuted() {
        return microphoneMuted;
    }

    public void setMicrophoneMuted(boolean muted) {
        microphoneMuted = muted;
    }

    /** Playback level in dBm0: the far end's speech while streams run and the speaker is on. */
    public float getPlayVolume() {
        return state == State.StreamsRunning && !speakerMuted ? -20f : -96f;
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    public void setOutputAudioDevice(AudioDevice device) {
        outputAudioDevice = device;
    }

    public AudioDevice getInputAudioDevice() {
        return inputAudioDevice;
    }

    public void setInputAudioDevice(AudioDevice device) {
        inputAudioDevice = device;
    }

    boolean isEnded() {
        return state == State.End || state == State.Released || state == State.Error;
    }

    void setState(State state, String message) {
        this.state = state;
        core.notifyCallState(this, state, message);
    }

    void connect() {
        if (isEnded()) return;
        setState(State.Connected, "Connected");
        setState(State.StreamsRunning, "Streams running");
        if (remoteParams != null && remoteParams.isVideoEnabled()) {
            core.notifyCallStats(this, new CallStats(StreamType.Video, StandInSipNetwork.VIDEO_BANDWIDTH));
        }
    }

    void end(Reason reason, int code) {
        if (isEnded()) return;
        this.reason = reason;
        this.errorInfo = new ErrorInfo(reason, code, reason == Reason.None ? "Call ended" : reason.name());
        setState(State.End, "Call ended");
        setState(State.Released, "Call released");
        core.removeCall(this);
    }

    void fail(Reason reason, int code, String phrase) {
        if (isEnded()) return;
        this.reason = reason;
        this.errorInfo = new ErrorInfo(reason, code, phrase);
        setState(State.Error, phrase);
        setState(State.Released, "Call released");
        core.removeCall(this);
    }
}
