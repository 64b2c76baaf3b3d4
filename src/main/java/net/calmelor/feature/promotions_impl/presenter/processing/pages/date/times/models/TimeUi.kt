/*
 * Holds one time cell for the grid and turns it into a Dto.DateDto, with the interval as the time
 * and the formatted date.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.models

import java.util.Date
import net.calmelor.feature.promotions_impl.presenter.processing.model.BaseUi
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto
import net.calmelor.library.core_common_ui.calendar.formatToString

data class TimeUi(
    val interval: String,
    var date: Date? = null,
    var isEnabled: Boolean = true,
    val isSelected: Boolean = false
) : BaseUi() {
    /**
     * Ignores item and returns a copy with isSelected flipped. Date and isEnabled carry over
     * unchanged.
     */
    override fun copy(item: BaseUi): BaseUi = copy(isSelected = isSelected.not())

    override fun toDto(): Dto = Dto.DateDto(
        time = interval,
        date = formatToString(date)
    )
}
