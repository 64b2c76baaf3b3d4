/*
 * Holds an optional icon URL plus optional start and end background colors, both defaulting to
 * null.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item

import androidx.compose.ui.graphics.Color

data class ServiceIconUi(
    val urlIcon: String?,
    val bgStartColor: Color? = null,
    val bgEndColor: Color? = null
)
