package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsPlanningInfoCard {
    /**
     * Created once with the object, so every use shares this one lambda and its fixed sample card,
     * which fills the width.
     */
    val lambda: @Composable () -> Unit = {
        PlanningInfoCard(
            type = "У вас запланировано подключение услуг ПримерНет:",
            modifier = Modifier
                .fillMaxWidth(),
            text = "В течение 15 минут позвоним для подтверждения " +
                    "заявки. Убедитесь, что у вас отключены автоответчики и антиспам-приложения. ",
            info = "Неподтвержденные заявки отменяются."
        )
    }
}
