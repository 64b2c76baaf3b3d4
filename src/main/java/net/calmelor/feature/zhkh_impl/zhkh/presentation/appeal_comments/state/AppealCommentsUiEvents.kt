/*
 * Defines the screen's user actions: going back and sending a comment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeal_comments.state

sealed interface AppealCommentsUiEvents {

    data object OnBackClick : AppealCommentsUiEvents

    /**
     * The comment text is passed on as entered.
     */
    data class SendComment(
        val comment: String
    ) : AppealCommentsUiEvents
}
