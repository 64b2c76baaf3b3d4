package net.calmelor.voiplib.utils

import androidx.work.Data

import net.calmelor.voiplib.models.SipAccount

internal class SipAccountMapper {

    fun mapToSipAccount(inputData: Data): SipAccount {
        return SipAccount(
            sipLogin = inputData.getString("SIP_LOGIN").orEmpty(),
            sipPassword = inputData.getString("SIP_PASSWORD").orEmpty(),
            sipDomain = inputData.getString("SIP_DOMAIN").orEmpty(),
            sipPort = inputData.getString("SIP_PORT").orEmpty()
        )
    }
}
