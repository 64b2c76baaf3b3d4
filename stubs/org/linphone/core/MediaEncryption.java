/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Media encryption of a call.
 */
package org.linphone.core;

public enum MediaEncryption {
    None,
    SRTP,
    ZRTP,
    DTLS
}
