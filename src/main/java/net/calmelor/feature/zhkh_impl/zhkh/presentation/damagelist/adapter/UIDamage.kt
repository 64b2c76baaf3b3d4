/*
 * Converts a Damage into display values for the list rows: type, status and category text,
 * description, two shortened dates and an icon id looked up from the status id. build fills the
 * object in place and returns it, so an instance holds only the last item built. Both dates pass
 * through formatDate, which accepts only strings in the full date-time pattern.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter

import com.calmelor.extensions.empty
import com.calmelor.extensions.isDate
import java.text.SimpleDateFormat
import java.util.Locale
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealType
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.presentation.base.UiBuilder

class UIDamage : UiBuilder<Damage, UIDamage> {
    var type: String = String.empty()
    var status: String = String.empty()
    var category: String = String.empty()
    /**
     * The defaults differ (empty string versus null), but build overwrites both dates.
     */
    var startDate: String? = String.empty()
    var endDate: String? = null
    var description: String = String.empty()
    var iconId: Int? = null

    override fun build(data: Damage): UIDamage {
        type = data.type.text
        status = data.status.text
        category = data.category.text
        startDate = data.beginDate.formatDate()
        endDate = data.endDate.formatDate()
        description = data.description
        // May be null; the adapters then clear the icon image.
        iconId = AppealType.getAppealIconId(data.status.id)
        return this

    }

    // Converts a full date-time string to the short form without seconds; null if it is not a valid date
    private fun Any?.formatDate(): String? {
        // A value in the pattern dd.MM.yyyy HH:mm:ss is parsed and reprinted as dd.MM.yyyy HH:mm,
        // so seconds are dropped rather than rounded; a value that is not a String or does not
        // match yields null.
        return if (this is String && isDate(DATE_TIME_FORMAT)) {
            SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
                .parse(this)
                ?.let { date ->
                    SimpleDateFormat(DATE_TIME_CUT_FORMAT, Locale.getDefault())
                        .format(date)
                }
        } else {
            null
        }
    }

    companion object
    {
        private const val DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm:ss"
        private const val DATE_TIME_CUT_FORMAT = "dd.MM.yyyy HH:mm"
    }
}
