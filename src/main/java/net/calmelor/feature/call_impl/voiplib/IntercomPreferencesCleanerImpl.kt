/*
 * Implements IntercomPreferencesCleaner by delegating clear() to the injected IntercomPreferences,
 * with no logic of its own.
 */
package net.calmelor.feature.call_impl.voiplib

import javax.inject.Inject

import net.calmelor.feature.call_impl.crm.repository.storage.IntercomPreferences

class IntercomPreferencesCleanerImpl @Inject internal constructor(
    private val intercomPreferences: IntercomPreferences,
) : IntercomPreferencesCleaner {

    override fun clear() {
        intercomPreferences.clear()
    }
}
