/*
 * Damage-status check. It binds the base alert logic to DamageStatusViewer and accepts only the
 * damage status.
 */
package com.calmelor.lk.model.status.usecase.impl.damage

import com.calmelor.lk.model.status.data.DamageStatusViewer
import com.calmelor.lk.model.status.usecase.impl.base.CheckRequiredStatusAlertUseCaseImpl

import javax.inject.Inject

import net.calmelor.library.status_api.model.Status

class CheckRequiredDamageStatusAlertUseCaseImpl @Inject constructor(
    viewer: DamageStatusViewer,
) : CheckRequiredStatusAlertUseCaseImpl(viewer) {

    /**
     * Exact, case-sensitive string comparison. Any other value makes the base invoke return a
     * null-valued flow instead of the viewer's needView.
     */
    override fun checkStatus(status: String?): Boolean =
        status == Status.DAMAGE.status
}
