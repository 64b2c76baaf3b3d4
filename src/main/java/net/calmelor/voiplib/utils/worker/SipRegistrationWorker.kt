package net.calmelor.voiplib.utils.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import net.calmelor.voiplib.VoipLib

/**
 * Registers the stored SIP account on the SIP server, through the call worker.
 */
class SipRegistrationWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        VoipLib.register()
        return Result.success()
    }
}
