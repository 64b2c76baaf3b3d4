/*
 * Implements TdSipActualizer by calling two TdCrmHelper suspend steps, in order.
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject

import net.calmelor.feature.call_impl.crm.worker.TdSipActualizer

internal class TdSipActualizerImpl @Inject constructor(
    private val tdCrmHelper: TdCrmHelper
) : TdSipActualizer {

    override suspend fun actualize() {
        // If this throws, actualizeSip does not run.
        tdCrmHelper.sendUserData()
        tdCrmHelper.actualizeSip()
    }
}
