/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Makes cores, addresses and credentials; owns the logging service.
 */
package org.linphone.core;

import android.content.Context;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    private final LoggingService loggingService = new LoggingService();

    public static Factory instance() {
        return INSTANCE;
    }

    /** A stopped core; the config files are the user's and the factory's linphonerc. */
    public Core createCore(String configPath, String factoryConfigPath, Context context) {
        return new Core(configPath, factoryConfigPath, context);
    }

    /** Null when the text is no SIP address. */
    public Address createAddress(String address) {
        return Address.parse(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        return new AuthInfo(username, userid, passwd, domain);
    }

    public LoggingService getLoggingService() {
        return loggingService;
    }

    public void enableLogcatLogs(boolean enabled) {
        loggingService.logcat = enabled;
    }

    public void setLoggerDomain(String domain) {
        loggingService.domain = domain;
    }
}
