/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Level of a log message.
 */
package org.linphone.core;

public enum LogLevel {
    Debug,
    Trace,
    Message,
    Warning,
    Error,
    Fatal
}
