/*
 * Exposes read-only session facts: the subscriber flag and the user, region and device
 * identifiers.
 */
package com.calmelor.lk.model.root

interface SessionInfoProvider {

    val isAbonent: Boolean

    val userId: String

    val regionId: String

    val deviceId: String
}
