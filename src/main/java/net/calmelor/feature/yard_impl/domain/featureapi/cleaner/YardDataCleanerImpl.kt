/*
 * Clears the yard data store by taking the callable returned from clearAllTables and invoking it
 * at once.
 */
package net.calmelor.feature.yard_impl.domain.featureapi.cleaner

import javax.inject.Inject

import net.calmelor.common.Clear
import net.calmelor.feature.yard_data_api.YardDataFeatureApi

internal class YardDataCleanerImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi
) : Clear {

    override fun clear() {
        yardDataFeatureApi.clearAllTables().invoke()
    }
}
