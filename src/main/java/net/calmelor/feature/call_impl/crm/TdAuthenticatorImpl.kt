/*
 * Implements TdAuthenticator by delegation: auth() suspends on TdCrmHelper.authDevice(), and
 * deviceIsAuth() reads the helper's deviceIsAuth property.
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject
import net.calmelor.feature.call_api.crm.TdAuthenticator

class TdAuthenticatorImpl @Inject constructor(
    private val tdCrmHelper: TdCrmHelper,
) : TdAuthenticator {

    override suspend fun auth(): Boolean = tdCrmHelper.authDevice()

    override fun deviceIsAuth() = tdCrmHelper.deviceIsAuth
}
