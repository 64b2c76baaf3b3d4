/*
 * Damage variant of the update action. invoke marks DamageStatusViewer as viewed through the base
 * class and adds no logic of its own.
 */
package com.calmelor.lk.model.status.usecase.impl.damage

import com.calmelor.lk.model.status.data.DamageStatusViewer
import com.calmelor.lk.model.status.usecase.impl.base.UpdateLastTimeStatusAlertUseCaseImpl

import javax.inject.Inject

class UpdateLastTimeDamageStatusAlertUseCaseImpl @Inject constructor(
    viewer: DamageStatusViewer,
) : UpdateLastTimeStatusAlertUseCaseImpl(viewer)
