/*
 * Contract for building the dialog states shown while an intercom key is activated. buildOnSuccess
 * reads the type stored by currentType, so set the type first.
 */
package net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_activation_api.data.KeyActivationType

interface IntercomActivationStateBuilder {
    fun buildLoadingWsConnect(): DialogState.Loading
    fun buildLoadingAfterAdded(): DialogState.Loading
    fun buildOnSuccess(): DialogState.Navigate
    fun currentType(keyActivationType: KeyActivationType): IntercomActivationStateBuilder
}
