/*
 * Holds one ready-made PlanningInfoCard call as a composable lambda that other composables can
 * invoke. The card is full width and has a fixed title, subtitle and cancel note.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsPlanningInfoCard {
    /**
     * The value is created once with the object, so every access returns the same lambda instance.
     */
    val lambda: @Composable () -> Unit = {
        PlanningInfoCard(
            title = "У вас запланировано подключение услуг ПримерНет:",
            modifier = Modifier
                .fillMaxWidth(),
            subtitle = "В течение 15 минут позвоним для подтверждения " +
                    "заявки. Убедитесь, что у вас отключены автоответчики и антиспам-приложения. ",
            cancelText = "Неподтвержденные заявки отменяются."
        )
    }
}
