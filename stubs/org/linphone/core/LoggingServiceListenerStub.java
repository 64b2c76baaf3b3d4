/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. A LoggingServiceListener that ignores every message.
 */
package org.linphone.core;

public class LoggingServiceListenerStub implements LoggingServiceListener {
    @Override
    public void onLogMessageWritten(LoggingService logService, String domain, LogLevel level, String message) {
    }
}
