package net.calmelor.feature.call_impl

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import net.calmelor.stubs.backend.intercomDevices
import net.calmelor.stubs.backend.sipLogin
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.voiplib.models.SipAccount
import net.calmelor.voiplib.preferences.VoipPreferences
import net.calmelor.voiplib.utils.worker.SipRegistrationWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SIP account actualization: signing in to the intercom's CRM schedules the daily actualization;
 * its run reports the device and takes the SIP account the CRM now gives, and the registration
 * worker registers that account on the SIP server.
 */
@RunWith(RobolectricTestRunner::class)
class SipActualizeTest : CallFeatureTestHost() {

    @Test
    fun `the daily actualization reports the device and takes the CRM's SIP account, which the registration worker registers`() {
        // An account kept from before: signing in leaves it to the daily actualization.
        val backend = signInToCrm("device-2", SipAccount("old", "old", "sip.intercom.example", "5060"), featureWorkers = true)

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sip_actualize").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitUntil { VoipPreferences.getSipAccount()?.login == sipLogin(user) }
        assertEquals(user.id, backend.state.intercomDevices["device-2"]?.userId)

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(SipRegistrationWorker::class.java))
        waitUntil { network.isRegistered(sipLogin(user)) }
    }
}
