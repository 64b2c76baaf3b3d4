/*
 * Creates a VoipWorker from the given context and parameters; the empty injectable constructor
 * lets DI register it as that worker's maker.
 */
package net.calmelor.feature.call_impl.crm.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker

import javax.inject.Inject

import net.calmelor.voiplib.VoipWorker

internal class VoipWorkerMaker @Inject constructor(
) : WorkerMaker<VoipWorker> {

    override fun make(context: Context, parameters: WorkerParameters): VoipWorker {
        return VoipWorker(context, parameters)
    }
}
