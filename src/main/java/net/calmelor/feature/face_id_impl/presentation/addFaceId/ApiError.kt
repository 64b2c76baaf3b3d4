/*
 * Models an API error for the result screen as a title, button text and an action to run. The
 * subclasses carry the same three values and differ only in type, so handleApiException picks one
 * per error code and observers can tell which kind occurred.
 */
package net.calmelor.feature.face_id_impl.presentation.addFaceId

sealed class ApiError(
    open val title: String,
    open val description: String,
    open val handler: () -> Unit
) {
    class NotFaceError(
        override val title: String,
        override val description: String,
        override val handler: () -> Unit
    ) : ApiError(
        title,
        description,
        handler
    )

    class NotNameError(
        override val title: String,
        override val description: String,
        override val handler: () -> Unit
    ) : ApiError(
        title,
        description,
        handler
    )

    class OtherErrors(
        override val title: String,
        override val description: String,
        override val handler: () -> Unit
    ) : ApiError(
        title,
        description,
        handler
    )
}
