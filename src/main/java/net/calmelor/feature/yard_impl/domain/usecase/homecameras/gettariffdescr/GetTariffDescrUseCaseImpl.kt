/*
 * Builds the ordered description lines for the active home camera tariff: when and how much the
 * first payment is, then when regular payments start and their full price. invoke picks the tariff
 * and its charge, formatDate turns the charge's first-payment date into a day-and-month label, and
 * getFirstDayOfMonth computes the first day of the month when regular billing begins. Each string
 * is resolved through ResourceProvider, so labels and month names follow the app resources and
 * default locale.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr

import com.calmelor.extensions.empty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraTariff
import net.calmelor.library.core_common_ui.spannedtext.SpannedText

class GetTariffDescrUseCaseImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : GetTariffDescrUseCase {

    companion object {
        private const val FULL_DATE_FORMAT = "dd.MM.yyyy"
        private const val MONTH_DATE_FORMAT = "d MMMM"

        /**
         * Month offsets for getFirstDayOfMonth: one month ahead normally, two when the first month
         * is free.
         */
        private const val ONE = 1
        private const val TWO = 2
    }

    override fun invoke(list: List<HomeCameraTariff>): List<SpannedText> {
        // The first ActiveTariff in the list is used; with none, or with a null charge further
        // down, the result is an empty list, never partial text.
        val tariff = list.find { it is HomeCameraTariff.ActiveTariff } ?: return emptyList()
        tariff.charge?.let { charge ->
            val fullPrice = charge.price
            val isFreeMonth = charge.freeMonth
            // Without a separate first charge, the first payment shows the regular price.
            val firstPriceCorrection = charge.firstPayCharge ?: charge.price
            // A date is shown only for a free-month charge; otherwise, or when that date is null,
            // the "now" text is used.
            val priceDate = formatDate(if (isFreeMonth) charge.firstPayChargeDate else null)
                ?: resourceProvider.string(R.string.home_cameras_tariff_descr_now)

            // Always seven entries in fixed order, starting with an empty one; both prices share
            // the positive text color.
            return listOf(
                SpannedText(String.empty()),
                SpannedText(resourceProvider.string(R.string.home_cameras_tariff_descr_first_pay, priceDate)),
                SpannedText.colored(
                    resourceProvider.string(R.string.home_cameras_tariff_descr_price, firstPriceCorrection),
                    net.calmelor.android.library.core_common_ui.R.color.colorTextPositive
                ),
                SpannedText(resourceProvider.string(R.string.home_cameras_tariff_descr_first_pay_month)),
                SpannedText(resourceProvider.string(R.string.home_cameras_tariff_descr_pay, getFirstDayOfMonth(isFreeMonth))),
                SpannedText.colored(
                    resourceProvider.string(R.string.home_cameras_tariff_descr_price, fullPrice),
                    net.calmelor.android.library.core_common_ui.R.color.colorTextPositive
                ),
                SpannedText(resourceProvider.string(R.string.home_cameras_tariff_descr_pay_month))
            )
        }
        return emptyList()
    }

    private fun formatDate(date: String?): String? {
        val fullDateFormat = SimpleDateFormat(FULL_DATE_FORMAT, Locale.getDefault())
        val monthDateFormat = SimpleDateFormat(MONTH_DATE_FORMAT, Locale.getDefault())
        // Input that does not match dd.MM.yyyy makes parse throw ParseException, which propagates
        // out of invoke.
        val parsed = date?.let { fullDateFormat.parse(it) }
        return parsed?.let { monthDateFormat.format(it) }
    }

    private fun getFirstDayOfMonth(needMonthCorrection: Boolean): String {
        val months = if (needMonthCorrection) TWO else ONE
        val calendar = Calendar.getInstance()

        // Calendar is lenient by default, so month overflow rolls into the year: month index 11
        // plus 2 becomes month 1 of the next year. The day is set to 1 before time is read, so a
        // current day of 31 cannot spill past a shorter target month.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + months)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        return SimpleDateFormat("d MMMM", Locale.getDefault())
            .format(calendar.time)
    }
}
