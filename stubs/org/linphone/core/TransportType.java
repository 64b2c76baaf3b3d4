/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. SIP transport of an address.
 */
package org.linphone.core;

public enum TransportType {
    Udp,
    Tcp,
    Tls,
    Dtls
}
