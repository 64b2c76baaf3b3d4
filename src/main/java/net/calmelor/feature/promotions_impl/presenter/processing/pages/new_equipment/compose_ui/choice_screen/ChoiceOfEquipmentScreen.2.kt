package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen

import androidx.compose.runtime.Composable
import net.calmelor.library.ui_kit.components.screen_states.error_screen.ErrorScreen

/**
 * Composable lambda that shows the given message in ErrorScreen.
 */
private val errorMessageContent = @Composable { message: String -> ErrorScreen(message = message) }
