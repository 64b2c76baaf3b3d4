/*
 * Part of the stand-in for Linphone's SIP core (org.linphone.core), which no registry serves; not a
 * Linphone class. The in-process SIP network the stand-in cores talk to, in place of a SIP server:
 * it knows the SIP accounts (login and password) the backend issued, registers accounts whose
 * credentials match, rings a registered user with an incoming call (an intercom calling a flat),
 * connects calls between two registered cores, and records the DTMF digits each call sends (the
 * door opens on "1"). The far end of a call that is not another core is driven from here: answer
 * and hangUp.
 */
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public final class StandInSipNetwork {
    /** Bandwidth (kbit/s) of a running video stream; LinphoneManager counts 10 or less as loading. */
    static final float VIDEO_BANDWIDTH = 512f;

    private static final StandInSipNetwork INSTANCE = new StandInSipNetwork();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, Account> registered = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();

    private StandInSipNetwork() {
    }

    public static StandInSipNetwork get() {
        return INSTANCE;
    }

    /** Makes a SIP account known, as the backend does when it issues one. */
    public void addAccount(String login, String password) {
        passwords.put(login, password);
    }

    /** Forgets every account, registration and call. */
    public void reset() {
        passwords.clear();
        registered.clear();
        calls.clear();
    }

    /** Whether a core holds a registration for the login. */
    public boolean isRegistered(String login) {
        return registered.containsKey(login);
    }

    void register(Account account) {
        if (account.getState() != RegistrationState.Progress) return;
        Address identity = account.getParams().getIdentityAddress();
        String login = identity == null ? null : identity.getUsername();
        AuthInfo auth = login == null ? null : account.core.findAuthInfo(login);
        String password = login == null ? null : passwords.get(login);
        if (account.getParams().getServerAddress() == null) {
            account.setState(RegistrationState.Failed, new ErrorInfo(Reason.IOError, 503, "Service Unavailable"), "Service Unavailable");
        } else if (auth == null || password == null || !password.equals(auth.getPassword())) {
            account.setState(RegistrationState.Failed, new ErrorInfo(Reason.Unauthorized, 401, "Unauthorized"), "Unauthorized");
        } else {
            registered.put(login, account);
            account.setState(RegistrationState.Ok, ErrorInfo.NONE, "Registration successful");
        }
    }

    void unregister(Account account) {
        registered.values().remove(account);
    }

    /**
     * Rings the user registered as login with a call from caller (its display name), carrying the
     * given SIP headers; null when nobody is registered as login.
     */
    public Call ring(String login, String caller, Map<String, String> headers, boolean video) {
        Account account = registered.get(login);
        if (account == null || !account.core.isStarted()) return null;
        Address identity = account.getParams().getIdentityAddress();
        Address from = new Address(caller, "sip", "intercom", identity.getDomain(), identity.getPort());
        CallParams params = new CallParams();
        params.setVideoEnabled(video);
        for (Map.Entry<String, String> header : headers.entrySet()) params.addCustomHeader(header.getKey(), header.getValue());
        Call call = account.core.receiveCall(from, params, "Intercom");
        calls.add(call);
        return call;
    }

    void invite(Core core, Call call, CallParams params) {
        calls.add(call);
        mainHandler.post(() -> {
            if (call.isEnded()) return;
            call.setState(Call.State.OutgoingProgress, "Outgoing call in progress");
            Account callee = registered.get(String.valueOf(call.getRemoteAddress().getUsername()));
            if (callee != null && callee.core != core && callee.core.isStarted()) {
                Account caller = core.getDefaultAccount();
                Address from = caller == null ? call.getRemoteAddress() : caller.getParams().getIdentityAddress();
                Call incoming = callee.core.receiveCall(from, params.copy(), core.getUserAgent());
                incoming.peer = call;
                call.peer = incoming;
                calls.add(incoming);
            }
            call.setState(Call.State.OutgoingRinging, "Remote ringing");
        });
    }

    /** The far end answers an outgoing call. */
    public void answer(Call call) {
        if (call.getDir() == Call.Dir.Outgoing && call.getState() == Call.State.OutgoingRinging) call.connect();
    }

    /** The far end hangs up. */
    public void hangUp(Call call) {
        call.end(Reason.None, 0);
        if (call.peer != null) call.peer.end(Reason.None, 0);
    }

    /** The far end refuses an outgoing call, e.g. Reason.NotFound (404) or Reason.Busy (486). */
    public void reject(Call call, Reason reason, int code) {
        call.fail(reason, code, reason.name());
    }

    /** The DTMF digits the call has sent so far. */
    public String dtmfs(Call call) {
        return call.getSentDtmfs();
    }

    /** Every call the network has seen, oldest first. */
    public List<Call> calls() {
        return calls;
    }
}
