/*
 * Ties each numeric appeal status to the display color, label and optional longer alias that the
 * UI shows for it.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data

import androidx.compose.ui.graphics.Color
import net.calmelor.library.core_common_ui.components.res.colors.Colors

enum class AppealStatusUi(
    val statusId: Int,
    val statusColor: Color,
    val statusText: String,
    val statusTextAlias: String? = null
) {

    NEW(1, Colors.colorBrandBlue, "Новое", "Новое обращение"),
    IN_PROGRESS(2, Colors.colorInProgress, "В работе"),
    DONE(3, Colors.colorTextPositive, "Решено");

    companion object {
        internal fun getStatus(id: Int): AppealStatusUi? {
            // Returns null for any id without an entry, such as 0 or 4, so callers must handle an
            // unknown status.
            return AppealStatusUi.entries.find { it.statusId == id }
        }
    }
}
