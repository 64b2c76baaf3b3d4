/*
 * Exposes CRM logout as an invokable interactor, passing each call on to TdCrmHelper.logoutCrm.
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject
import net.calmelor.feature.call_api.crm.TdLogoutIteractor

class TdLogoutIteractorImpl @Inject constructor(
    private val tdCrmHelper: TdCrmHelper
): TdLogoutIteractor {
    override fun invoke() = tdCrmHelper.logoutCrm()
}
