/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Reason of a call end or an error.
 */
package org.linphone.core;

public enum Reason {
    None,
    NoResponse,
    Forbidden,
    Declined,
    NotFound,
    NotAnswered,
    Busy,
    UnsupportedContent,
    BadEvent,
    IOError,
    DoNotDisturb,
    Unauthorized,
    NotAcceptable,
    NoMatch,
    MovedPermanently,
    Gone,
    TemporarilyUnavailable,
    AddressIncomplete,
    NotImplemented,
    BadGateway,
    SessionIntervalTooSmall,
    ServerTimeout,
    Unknown,
    Transferred,
    ConditionalRequestFailed
}
