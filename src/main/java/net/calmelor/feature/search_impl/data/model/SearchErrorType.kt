/*
 * Maps each search failure kind to the title, subtitle, button text, icon and analytics values
 * used to present it. SERVER_ERROR and ERROR share the default_update button and the "update"
 * button name. Only EMPTY uses go_button with "follow". Each constant has its own icon and
 * analytics reason.
 */
package net.calmelor.feature.search_impl.data.model

import androidx.compose.ui.graphics.vector.ImageVector
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.search_impl.presentation.compose_ui.icons.IconEmptySearch
import net.calmelor.feature.search_impl.presentation.compose_ui.icons.IconSearchError
import net.calmelor.feature.search_impl.presentation.compose_ui.icons.IconSearchServerError

/**
 * titleId, subtitleId and buttonText are string resource IDs from the core common UI module, not
 * text. The two analytics fields hold literal strings.
 */
enum class SearchErrorType(
    val titleId: Int,
    val subtitleId: Int,
    val buttonText: Int,
    val icon: ImageVector,
    val analyticsReason: String,
    val analyticsButtonName: String
) {

    EMPTY(
        titleId = R.string.search_error_empty_title,
        subtitleId = R.string.search_error_empty_subtitle,
        buttonText = R.string.go_button,
        icon = IconEmptySearch,
        analyticsReason = "not_found",
        analyticsButtonName = "follow"
    ),

    SERVER_ERROR(
        titleId = R.string.search_server_error_title,
        subtitleId = R.string.search_server_error_subtitle,
        buttonText = R.string.default_update,
        icon = IconSearchServerError,
        analyticsReason = "server_not_responding",
        analyticsButtonName = "update"
    ),

    ERROR(
        titleId = R.string.search_error_title,
        subtitleId = R.string.search_error_subtitle,
        buttonText = R.string.default_update,
        icon = IconSearchError,
        analyticsReason = "unknown_error",
        analyticsButtonName = "update"
    )
}
