/*
 * Fluent builder for an error dialog: the setters return the builder so calls chain, and
 * buildErrorState turns the collected values into a DialogState.Failure.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.dialog_state

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.library.core_common.buttons.ButtonInfoModel

interface DialogStateBuilder {
    fun setTitle(title: String?): DialogStateBuilder
    fun setDescription(description: String?): DialogStateBuilder
    fun setSecondaryButton(buttonsInfoModel: ButtonInfoModel): DialogStateBuilder
    fun setPrimaryButton(buttonsInfoModel: ButtonInfoModel): DialogStateBuilder
    fun buildErrorState(): DialogState.Failure
}
