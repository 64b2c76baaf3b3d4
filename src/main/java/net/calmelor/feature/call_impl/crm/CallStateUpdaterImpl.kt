/*
 * Implements CallStateUpdater by forwarding each update() call straight to
 * TdCrmHelper.updateCallState().
 */
package net.calmelor.feature.call_impl.crm

import javax.inject.Inject
import net.calmelor.feature.call_api.call.CallStateUpdater

class CallStateUpdaterImpl @Inject constructor(
    private val tdCrmHelper: TdCrmHelper,
) : CallStateUpdater {

    override fun update() {
        tdCrmHelper.updateCallState()
    }
}
