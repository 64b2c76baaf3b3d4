/*
 * Declares builders that turn caller callbacks into DialogState values: an exit confirmation,
 * add-camera and unknown errors, two loading states, two warnings and a service error. Each
 * callback receives a Bundle that the implementation fills in when its button is tapped.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog

import android.os.Bundle
import net.calmelor.component.dialog_impl.presentation.DialogState

internal interface HomeCamerasAddDialogBuilder {

    fun buildExitInfo(exitAction: (Bundle) -> Unit, cancelAction: (Bundle) -> Unit): DialogState

    fun buildAddCameraError(message: String?, action: (Bundle) -> Unit): DialogState

    fun buildUnknownError(action: (Bundle) -> Unit): DialogState

    fun buildQrCodeCreating(): DialogState

    fun buildConnectionChecking(): DialogState

    fun buildQrCodeConnectWarning(continueAction: (Bundle) -> Unit, resetAction: (Bundle) -> Unit): DialogState.Warning

    fun buildWaitingWarning(waitAction: (Bundle) -> Unit, resetAction: (Bundle) -> Unit): DialogState.Warning

    fun buildCreateServiceError(
        message: String,
        payAction: (Bundle) -> Unit,
        cancelAction: (Bundle) -> Unit
    ): DialogState

}
