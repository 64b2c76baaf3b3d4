/*
 * Contract for a chainable builder of NFC key-adding dialog states: each setter returns the
 * builder, so callbacks and variant can be set in one chain before asking for a loading, success
 * or failure state.
 */
package net.calmelor.feature.keys_activation_impl.domain.statebuilder.addKeyNfc

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_activation_impl.data.KeyActivationVariant

interface AddKeyNfcStateBuilder {

    fun setRetryDelegate(delegate: () -> Unit): AddKeyNfcStateBuilder

    fun setCancelDelegate(delegate: () -> Unit): AddKeyNfcStateBuilder

    fun setActivationVariant(variant: KeyActivationVariant): AddKeyNfcStateBuilder

    fun buildLoading(): DialogState.Loading

    fun buildOnSuccess(isFree: Boolean): DialogState.Navigate

    fun buildOnFailure(
            status: String?,
            title: String? = null,
            message: String? = null
    ): DialogState.Failure
}
