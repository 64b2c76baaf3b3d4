/*
 * Builds the dialog states for activation. The two loading states each use a resolved string
 * resource as their subtitle. The success state navigates to a destination named after the stored
 * activation type. currentType changes that stored type and returns the same instance, so calls
 * can be chained.
 */
package net.calmelor.feature.keys_activation_impl.domain.statebuilder.intercomActivation

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_activation_api.data.KeyActivationType

class IntercomActivationStateBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
) : IntercomActivationStateBuilder {
    /**
     * buildOnSuccess uses this until currentType replaces it. Each instance keeps only the last
     * type that was set.
     */
    private var type = KeyActivationType.KEY_SELLING

    override fun currentType(keyActivationType: KeyActivationType): IntercomActivationStateBuilder {
        this.type = keyActivationType
        return this
    }

    override fun buildLoadingWsConnect(): DialogState.Loading =
        DialogState.Loading(
            subtitle = resourceProvider.string(R.string.ka_ws_connecting_loading),
        )

    override fun buildLoadingAfterAdded(): DialogState.Loading =
        DialogState.Loading(
            subtitle = resourceProvider.string(R.string.ka_add_key_loading),
        )

    override fun buildOnSuccess(): DialogState.Navigate =
        DialogState.Navigate(
            destination = type.name,
        )
}
