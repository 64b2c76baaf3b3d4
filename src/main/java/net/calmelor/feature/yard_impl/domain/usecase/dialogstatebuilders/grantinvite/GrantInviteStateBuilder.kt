/*
 * Declares a builder of invite-granting dialog states (a share prompt for a numeric code, loading
 * and failure), with fluent callback setters.
 */
package net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite

import net.calmelor.component.dialog_impl.presentation.DialogState

interface GrantInviteStateBuilder {

    fun setShareDelegate(delegate: (code: Int) -> Unit): GrantInviteStateBuilder

    fun setCloseDelegate(delegate: () -> Unit): GrantInviteStateBuilder

    fun buildShareState(code: Int): DialogState.Question

    fun buildLoadingState(): DialogState.Loading

    fun buildErrorState(): DialogState.Failure

}
