/*
 * Warning variant of the update action. invoke marks WarningStatusViewer as viewed through the
 * base class and adds no logic of its own.
 */
package com.calmelor.lk.model.status.usecase.impl.warning

import com.calmelor.lk.model.status.data.WarningStatusViewer
import com.calmelor.lk.model.status.usecase.impl.base.UpdateLastTimeStatusAlertUseCaseImpl

import javax.inject.Inject

class UpdateLastTimeWarningStatusAlertUseCaseImpl @Inject constructor(
    viewer: WarningStatusViewer,
) : UpdateLastTimeStatusAlertUseCaseImpl(viewer)
