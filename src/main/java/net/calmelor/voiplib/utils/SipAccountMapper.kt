/*
 * Builds a SipAccount from WorkManager input Data using four string keys; any missing key becomes
 * an empty string rather than null.
 */
package net.calmelor.voiplib.utils

import androidx.work.Data

import net.calmelor.voiplib.models.SipAccount

internal class SipAccountMapper {

    fun mapToSipAccount(inputData: Data): SipAccount {
        return SipAccount(
            login = inputData.getString("SIP_LOGIN").orEmpty(),
            password = inputData.getString("SIP_PASSWORD").orEmpty(),
            domain = inputData.getString("SIP_DOMAIN").orEmpty(),
            port = inputData.getString("SIP_PORT").orEmpty()
        )
    }
}
