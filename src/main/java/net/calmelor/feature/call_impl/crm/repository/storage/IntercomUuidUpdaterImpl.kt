/*
 * Stores the given uuid as the entrance uid in IntercomPreferences, overwriting any earlier value
 * with an asynchronous apply.
 */
package net.calmelor.feature.call_impl.crm.repository.storage

import javax.inject.Inject

import net.calmelor.feature.call_api.intercom.IntercomUuidUpdater

internal class IntercomUuidUpdaterImpl @Inject constructor(
    private val intercomPreferences: IntercomPreferences
) : IntercomUuidUpdater {
    override fun update(uuid: String): Unit {
        intercomPreferences.entranceUid = uuid
    }
}
