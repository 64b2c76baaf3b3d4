/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. A SIP account of a core; setting params with registration on or off
 * registers or unregisters it on the in-process SIP network (StandInSipNetwork).
 */
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Account {
    final Core core;
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;
    private ErrorInfo errorInfo = ErrorInfo.NONE;
    private Address contactAddress;
    private final Map<String, String> customHeaders = new LinkedHashMap<>();

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params.clone();
    }

    public AccountParams getParams() {
        return params;
    }

    public int setParams(AccountParams params) {
        this.params = params.clone();
        core.updateRegistration(this);
        return 0;
    }

    public RegistrationState getState() {
        return state;
    }

    void setState(RegistrationState state, ErrorInfo errorInfo, String message) {
        this.state = state;
        this.errorInfo = errorInfo;
        core.notifyRegistration(this, state, message);
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setCustomHeader(String name, String value) {
        customHeaders.put(name, value);
    }

    public String getCustomHeader(String name) {
        return customHeaders.get(name);
    }

    public Address getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(Address address) {
        contactAddress = address;
    }
}
