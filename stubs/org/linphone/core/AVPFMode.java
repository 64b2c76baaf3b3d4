/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. AVPF (RTCP feedback) mode of an account.
 */
package org.linphone.core;

public enum AVPFMode {
    Default,
    Disabled,
    Enabled
}
