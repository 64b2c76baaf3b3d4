/*
 * Pairs one tutorial step's icon and description with its list of command strings.
 */
package net.calmelor.feature.yard_impl.presentation.smart_home.yandex.composable

import androidx.compose.ui.graphics.vector.ImageVector

internal data class TutorialStep(
    val icon: ImageVector,
    val description: String,
    val commands: List<String>
)
