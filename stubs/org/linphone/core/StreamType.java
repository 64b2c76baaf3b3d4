/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Media stream kind.
 */
package org.linphone.core;

public enum StreamType {
    Audio,
    Video,
    Text,
    Unknown
}
