package net.calmelor.library.core_common_ui.error

import android.graphics.drawable.Drawable

/**
 * What ErrorStateView shows: the no-internet screen, or a warning/failure with its texts. code is
 * the server's reason code, reported to analytics; null when there is none.
 */
sealed class ErrorState {
    abstract val code: Int?

    data object NoInternet : ErrorState() {
        override val code: Int? = null
    }

    data class Warning(
        val title: String,
        val subTitle: String,
        val actionText: String,
        override val code: Int? = null,
    ) : ErrorState()

    data class Failure(
        val title: String,
        val subTitle: String,
        val actionText: String,
        override val code: Int? = null,
    ) : ErrorState()

    /** A null icon shows the default error icon; a null button text hides that button. */
    data class VariableFailure(
        val icon: Drawable? = null,
        val title: String,
        val subTitle: String,
        val primaryText: String? = null,
        val secondaryText: String? = null,
        override val code: Int? = null,
    ) : ErrorState()
}
