/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Parameters of a SIP account.
 */
package org.linphone.core;

/**
 * Here anyone can construct this class directly, where Linphone hands out account params through
 * Core.createAccountParams, filled from its configuration.
 */
public class AccountParams {
    private Address identityAddress;
    private Address serverAddress;
    private AVPFMode avpfMode = AVPFMode.Default;
    private int avpfRrInterval = 5;
    private boolean registerEnabled = true;

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public int setIdentityAddress(Address identity) {
        identityAddress = identity;
        return identity == null ? -1 : 0;
    }

    public Address getServerAddress() {
        return serverAddress;
    }

    public int setServerAddress(Address server) {
        serverAddress = server;
        return 0;
    }

    public AVPFMode getAvpfMode() {
        return avpfMode;
    }

    public void setAvpfMode(AVPFMode mode) {
        avpfMode = mode;
    }

    public int getAvpfRrInterval() {
        return avpfRrInterval;
    }

    public void setAvpfRrInterval(int interval) {
        avpfRrInterval = interval;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    public void setRegisterEnabled(boolean enabled) {
        registerEnabled = enabled;
    }

    @Override
    public AccountParams clone() {
        AccountParams p = new AccountParams();
        p.identityAddress = identityAddress;
        p.serverAddress = serverAddress;
        p.avpfMode = avpfMode;
        p.avpfRrInterval = avpfRrInterval;
        p.registerEnabled = registerEnabled;
        return p;
    }
}
