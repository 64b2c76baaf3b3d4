/*
 * Creates a SipRegistrationWorker straight from the given context and parameters, with no injected
 * dependencies, so DI can register it as a WorkerMaker for that worker class.
 */
package net.calmelor.feature.call_impl.crm.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.calmelor.di.core.worker.WorkerMaker

import javax.inject.Inject

import net.calmelor.voiplib.utils.worker.SipRegistrationWorker

internal class SipRegistrationMaker @Inject constructor() : WorkerMaker<SipRegistrationWorker> {

    override fun make(context: Context, parameters: WorkerParameters): SipRegistrationWorker {
        return SipRegistrationWorker(context, parameters)
    }

}
