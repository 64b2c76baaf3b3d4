/*
 * Clears the call feature's stored data when invoked through the Clear contract.
 */
package net.calmelor.feature.call_impl.data

import javax.inject.Inject

import net.calmelor.common.Clear
import net.calmelor.feature.call_impl.crm.TdDatabaseCleaner
import net.calmelor.feature.call_impl.voiplib.IntercomPreferencesCleaner

class CallFeatureDataCleaner @Inject constructor(
    private val tdDatabaseCleaner: TdDatabaseCleaner,
    private val intercomPreferencesCleaner: IntercomPreferencesCleaner,
) : Clear {
    override fun clear() {
        // The database is cleared before the intercom preferences, so if this call throws, the
        // preferences are not cleared.
        tdDatabaseCleaner.clear()
        intercomPreferencesCleaner.clear()
    }
}
