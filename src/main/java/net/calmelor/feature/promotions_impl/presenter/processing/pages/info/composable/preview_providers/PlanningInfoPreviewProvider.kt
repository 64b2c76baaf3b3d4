/*
 * Supplies one sample PlanningInfo to Compose previews, built from fixed texts and a state list of
 * placeholder items; values yields only that object.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.preview_providers

import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.calmelor.extensions.empty
import net.calmelor.feature.promotions_impl.data.PlanningInfo
import net.calmelor.feature.promotions_impl.data.PlanningInfoItem

class PlanningInfoPreviewProvider : PreviewParameterProvider<PlanningInfo> {
    /**
     * List(5) builds five equal items, so the preview repeats one identical row five times.
     */
    private val infoList = List(5) { PlanningInfoItem("Тайтл для превью", "Описание для превью", String.empty()) }

    val result = PlanningInfo(
        "Спасибо за выбор Нордлинка!",
        "В течение 15 минут позвоним для подтверждения заявки. Убедитесь, что у вас отключены автоответчики и антиспам-приложения. ",
        "Неподтвержденные заявки отменяются",
        infoList.toMutableStateList()
    )

    override val values: Sequence<PlanningInfo>
        get() = sequenceOf(result)
}
