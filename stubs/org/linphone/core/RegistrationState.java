/*
 * Stand-in for Linphone's SIP core (org.linphone.core), which no registry serves: a VoIP engine,
 * here a plain in-process one. Registration state of an account.
 */
package org.linphone.core;

public enum RegistrationState {
    None,
    Progress,
    Ok,
    Cleared,
    Failed,
    Refreshing
}
