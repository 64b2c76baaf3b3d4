/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. A started core registers its accounts on the in-process SIP network
 * (StandInSipNetwork), which checks their credentials, rings them with incoming calls and routes
 * their outgoing ones. Listener callbacks come on the main thread, as the core's automatic
 * iteration delivers them. The sound devices are those of a phone: earpiece, speaker, microphone.
 */
package org.linphone.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Core {
    private static final String VERSION = "5.3.0";

    private final Context context;
    private final String configPath;
    private final String factoryConfigPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Account> accounts = new CopyOnWriteArrayList<>();
    private final List<AuthInfo> authInfos = new CopyOnWriteArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Transports transports = new Transports();
    private final AudioDevice earpiece =
        new AudioDevice(AudioDevice.Type.Earpiece, AudioDevice.Capabilities.CapabilityPlay, "Earpiece", "AAudio");
    private final AudioDevice speaker =
        new AudioDevice(AudioDevice.Type.Speaker, AudioDevice.Capabilities.CapabilityPlay, "Speaker", "AAudio");
    private final AudioDevice microphone =
        new AudioDevice(AudioDevice.Type.Microphone, AudioDevice.Capabilities.CapabilityRecord, "Microphone", "AAudio");
    private AudioDevice outputAudioDevice = earpiece;
    private AudioDevice inputAudioDevice = microphone;
    private Account defaultAccount;
    private boolean started;
    private String userAgent;
    private String ring;
    private String rootCa;
    private boolean useInfoForDtmf;
    private boolean useRfc2833ForDtmf = true;
    private boolean videoCaptureEnabled = true;
    private boolean videoDisplayEnabled = true;
    private boolean verifyServerCertificates;
    private boolean verifyServerCn;
    private boolean autoIterateEnabled = true;
    private boolean echoCancellationEnabled;
    private Object nativeVideoWindowId;

    /**
     * The config paths and context are only stored and never read, so no linphonerc settings take
     * effect here, unlike the real core, which loads its configuration from them.
     */
    Core(String configPath, String factoryConfigPath, Context context) {
        this.configPath = configPath;
        this.factoryConfigPath = factoryConfigPath;
        this.context = context;
    }

    public int start() {
        started = true;
        for (Account account : accounts) updateRegistration(account);
        return 0;
    }

    public void stop() {
        for (Call call : calls) call.terminate();
        for (Account account : accounts) StandInSipNetwork.get().unregister(account);
        started = false;
    }

    boolean isStarted() {
        return started;
    }

    public String getVersion() {
        // Always this fixed string, whereas the real core reports the version of the library it
        // runs on.
        return VERSION;
    }

    public void setUserAgent(String name, String version) {
        userAgent = version == null ? name : name + "/" + version;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Transports getTransports() {
        return transports;
    }

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    // Accounts and credentials

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    /** 0 once added, -1 for an account without an identity. */
    public int addAccount(Account account) {
        if (account.getParams().getIdentityAddress() == null) return -1;
        if (!accounts.contains(account)) accounts.add(account);
        updateRegistration(account);
        return 0;
    }

    public void removeAccount(Account account) {
        if (!accounts.remove(account)) return;
        unregister(account);
        if (defaultAccount == account) defaultAccount = null;
    }

    public void clearAccounts() {
        for (Account account : new ArrayList<>(accounts)) removeAccount(account);
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    public void addAuthInfo(AuthInfo info) {
        authInfos.add(info);
    }

    public void clearAllAuthInfo() {
        authInfos.clear();
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
    }

    AuthInfo findAuthInfo(String username) {
        for (AuthInfo info : authInfos) {
            if (info.getUsername() != null && info.getUsername().equals(username)) return info;
        }
        return null;
    }

    /** Registers the account when its params ask for it and the core runs, else unregisters it. */
    void updateRegistration(Account account) {
        if (!started || !accounts.contains(account)) return;
        if (account.getParams().isRegisterEnabled()) {
            if (account.getState() == RegistrationState.Ok || account.getState() == RegistrationState.Progress) return;
            account.setState(RegistrationState.Progress, ErrorInfo.NONE, "Registration in progress");
            mainHandler.post(() -> StandInSipNetwork.get().register(account));
        } else {
            unregister(account);
        }
    }

    private void unregister(Account account) {
        RegistrationState state = account.getState();
        StandInSipNetwork.get().unregister(account);
        if (state == RegistrationState.Ok || state == RegistrationState.Progress) {
            account.setState(RegistrationState.Cleared, ErrorInfo.NONE, "Unregistration done");
        }
    }

    // Calls

    /** Null when the core does not run. */
    public CallParams createCallParams(Call call) {
        if (!started) return null;
        return call == null ? new CallParams() : call.getCurrentParams().copy();
    }

    /** Calls the address through the in-process network; null when the core does not run. */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        if (!started || address == null) return null;
        Call call = new Call(this, Call.Dir.Outgoing, address, null, params.copy(), null);
        calls.add(call);
        call.setState(Call.State.OutgoingInit, "Starting outgoing call");
        StandInSipNetwork.get().invite(this, call, params);
        return call;
    }

    /** Rings this core with an incoming call from the network. */
    Call receiveCall(Address from, CallParams remoteParams, String remoteUserAgent) {
        CallParams local = new CallParams();
        local.setVideoEnabled(remoteParams.isVideoEnabled());
        Call call = new Call(this, Call.Dir.Incoming, from, remoteParams, local, remoteUserAgent);
        calls.add(call);
        call.setState(Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    void removeCall(Call call) {
        calls.remove(call);
    }

    public int getCallsNb() {
        return calls.size();
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public Call getCurrentCall() {
        return calls.isEmpty() ? null : calls.get(0);
    }

    public int terminateAllCalls() {
        for (Call call : calls) call.terminate();
        return 0;
    }

    /**
     * Always false in this stub, as it has no conferences; the real core reports whether a
     * conference is running.
     */
    public boolean isInConference() {
        return false;
    }

    // Media and settings

    public AudioDevice[] getAudioDevices() {
        return new AudioDevice[] {earpiece, speaker, microphone};
    }

    public AudioDevice[] getExtendedAudioDevices() {
        // Gives the same three phone devices as getAudioDevices, whereas the real core may list
        // more devices here.
        return getAudioDevices();
    }

    public AudioDevice getDefaultOutputAudioDevice() {
        return earpiece;
    }

    public AudioDevice getDefaultInputAudioDevice() {
        return microphone;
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

    public String getRing() {
        return ring;
    }

    /**
     * The path is only kept; no ringtone is played for incoming calls, unlike the real core.
     */
    public void setRing(String ring) {
        this.ring = ring;
    }

    public String getRootCa() {
        return rootCa;
    }

    public void setRootCa(String rootCa) {
        this.rootCa = rootCa;
    }

    public void verifyServerCertificates(boolean yesno) {
        // This flag, verifyServerCn and the root CA are only stored; no TLS connection is made, so
        // nothing is verified, unlike the real core.
        verifyServerCertificates = yesno;
    }

    public void verifyServerCn(boolean yesno) {
        verifyServerCn = yesno;
    }

    public boolean getUseInfoForDtmf() {
        return useInfoForDtmf;
    }

    public void setUseInfoForDtmf(boolean use) {
        // Both DTMF flags are only stored; sendDtmfs in Call records the digits the same way
        // whatever they say.
        useInfoForDtmf = use;
    }

    public boolean getUseRfc2833ForDtmf() {
        return useRfc2833ForDtmf;
    }

    public void setUseRfc2833ForDtmf(boolean use) {
        useRfc2833ForDtmf = use;
    }

    public boolean isVideoCaptureEnabled() {
        return videoCaptureEnabled;
    }

    public void setVideoCaptureEnabled(boolean enabled) {
        // The video capture and display flags are only stored; no camera or renderer is driven.
        videoCaptureEnabled = enabled;
    }

    public boolean isVideoDisplayEnabled() {
        return videoDisplayEnabled;
    }

    public void setVideoDisplayEnabled(boolean enabled) {
        videoDisplayEnabled = enabled;
    }

    public void setAutoIterateEnabled(boolean enabled) {
        // Only stored; listener callbacks are posted to the main thread whether it is on or off,
        // while the real core with it off delivers them only when iterate is called.
        autoIterateEnabled = enabled;
    }

    public void setEchoCancellationEnabled(boolean enabled) {
        // Only stored; no audio is processed in this stub.
        echoCancellationEnabled = enabled;
    }

    public void setNativeVideoWindowId(Object windowId) {
        // Only stored; no video is drawn into the window.
        nativeVideoWindowId = windowId;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    // Listener delivery, on the main thread

    void notifyRegistration(Account account, RegistrationState state, String message) {
        mainHandler.post(() -> {
            for (CoreListener l : listeners) l.onAccountRegistrationStateChanged(this, account, state, message);
        });
    }

    void notifyCallState(Call call, Call.State state, String message) {
        mainHandler.post(() -> {
            for (CoreListener l : listeners) l.onCallStateChanged(this, call, state, message);
        });
    }

    void notifyCallStats(Call call, CallStats stats) {
        mainHandler.post(() -> {
            for (CoreListener l : listeners) l.onCallStatsUpdated(this, call, stats);
        });
    }
}
