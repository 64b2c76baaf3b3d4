/*
 * Chainable builder that, once given a key and a delete callback, produces the question, failure
 * and success dialog states for deleting that key.
 */
package net.calmelor.feature.keys_selling_impl.domain.statebuilders.delete

import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.keys_selling_impl.data.Key

interface DeleteKeyStateBuilder {
    fun setKey(key: Key): DeleteKeyStateBuilder
    fun setDeleteDelegate(delegate: (Key) -> Unit): DeleteKeyStateBuilder
    fun buildFail(): DialogState.Failure
    fun buildQuestionState(): DialogState.Question
    fun buildSuccessState(): DialogState.Success
}
