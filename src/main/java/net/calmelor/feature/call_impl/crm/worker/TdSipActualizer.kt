/*
 * Suspend contract for the step that SipActualizeWorker runs on the IO dispatcher.
 */
package net.calmelor.feature.call_impl.crm.worker

internal interface TdSipActualizer {

    suspend fun actualize()
}
