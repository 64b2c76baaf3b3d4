/*
 * Warning-status check. It binds the base alert logic to WarningStatusViewer and accepts a set of
 * service statuses rather than a single one.
 */
package com.calmelor.lk.model.status.usecase.impl.warning

import com.calmelor.lk.model.status.data.WarningStatusViewer
import com.calmelor.lk.model.status.usecase.impl.base.CheckRequiredStatusAlertUseCaseImpl

import javax.inject.Inject

import net.calmelor.library.status_api.model.Status

class CheckRequiredWarningStatusAlertUseCaseImpl @Inject constructor(
    viewer: WarningStatusViewer,
) : CheckRequiredStatusAlertUseCaseImpl(viewer) {

    /**
     * True for the five values grouped in checkBlockStatus plus BLOCKED and OK_NEED_PAY, seven
     * exact matches in all. For example, BLOCK_ADMIN passes, while a value outside these seven
     * makes invoke return the null flow.
     */
    override fun checkStatus(status: String?): Boolean =
        checkBlockStatus(status) || status == Status.BLOCKED.status || status == Status.OK_NEED_PAY.status

    /**
     * Проверяет статус связанный с блокировкой услуги
     *
     * @param status статус услуги
     */
    private fun checkBlockStatus(status: String?) =
        status == Status.BLOCK_PRIOST.status ||
                status == Status.COURIER_ORDER.status ||
                status == Status.BLOCK_OFF.status ||
                status == Status.BLOCK_ADMIN.status ||
                status == Status.BLOCK_RAST.status
}
