package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter

import android.text.Spanned
import android.text.SpannedString
import android.view.View
import com.calmelor.extensions.empty
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.presentation.base.UiBuilderImpl

/**
 * Сущность для преобразования модельного статуса обращения в отображаемый
 *
 * @param view вью для получения контекста
 */
internal class UiAppealStatus(private val view: View) : UiBuilderImpl<AppealStatus, UiAppealStatus>() {
    /**
     * Отображаемый статус
     */
    var status: Spanned = SpannedString.valueOf(String.empty())
    /**
     * Идентификатор иконки обращения
     */
    var iconId: Int? = null

    /**
     * Преобразование модельного статуса обращения
     *
     * @param data модельный статус обращения
     */
    override fun build(data: AppealStatus): UiAppealStatus = apply {
        // The label is appeal_status and the value is the model's own text.
        status = createTextWithBoldStyle(R.string.appeal_status, data.text, view)
        // The icon depends only on the status id. When no icon is found, iconId stays null and the
        // adapter clears the image.
        iconId = AppealType.getAppealIconId(data.id)
    }
}
