/*
 * Lists the alert kinds that showStateAlert maps one-to-one onto DialogState variants.
 */
package net.calmelor.component.dialog_impl.presentation

public enum class AlertState {
    FAILURE,
    SUCCESS,
    QUESTION,
    LOADING,
    WARNING,
    INFO
}
