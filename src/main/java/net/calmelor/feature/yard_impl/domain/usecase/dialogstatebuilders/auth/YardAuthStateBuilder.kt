/*
 * Declares a builder of yard authorisation dialog states (loading, success, failure), with fluent
 * setters for the retry and success callbacks.
 */
package net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth

import net.calmelor.component.dialog_impl.presentation.DialogState

interface YardAuthStateBuilder {

    fun setRetryDelegate(delegate: () -> Unit): YardAuthStateBuilder

    fun setSuccessDelegate(delegate: () -> Unit): YardAuthStateBuilder

    fun buildLoadingState(message: Int? = null): DialogState.Loading

    fun buildSuccessState(): DialogState.Success

    fun buildErrorState(title: Int?, subtitle: Int?): DialogState.Failure

}
