/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Receives the core's log messages.
 */
package org.linphone.core;

public interface LoggingServiceListener {
    void onLogMessageWritten(LoggingService logService, String domain, LogLevel level, String message);
}
