/*
 * Ids of the end icon and the error icon views that Material places inside a TextInputLayout.
 */
package net.calmelor.library.core_common.extensions

import com.google.android.material.R

/**
 * Кнопки-значки справа внутри TextInputLayout.
 */
enum class EndIconResource(val resourceId: Int) {
    END_ICON(R.id.text_input_end_icon),
    END_ERROR_ICON(R.id.text_input_error_icon),
}
