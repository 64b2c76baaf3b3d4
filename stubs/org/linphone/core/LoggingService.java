/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Hands every log message (org.linphone.core.tools.Log) to its
 * listeners, and to logcat when Factory.enableLogcatLogs is on.
 */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoggingService {
    private final List<LoggingServiceListener> listeners = new CopyOnWriteArrayList<>();
    String domain = "liblinphone";
    boolean logcat;

    public void addListener(LoggingServiceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LoggingServiceListener listener) {
        listeners.remove(listener);
    }

    public void debug(String message) {
        write(LogLevel.Debug, message);
    }

    public void message(String message) {
        write(LogLevel.Message, message);
    }

    public void warning(String message) {
        write(LogLevel.Warning, message);
    }

    public void error(String message) {
        write(LogLevel.Error, message);
    }

    private void write(LogLevel level, String message) {
        for (LoggingServiceListener l : listeners) l.onLogMessageWritten(this, domain, level, message);
        if (logcat) {
            int priority = level == LogLevel.Error || level == LogLevel.Fatal ? android.util.Log.ERROR
                : level == LogLevel.Warning ? android.util.Log.WARN : android.util.Log.INFO;
            android.util.Log.println(priority, domain, message);
        }
    }
}
