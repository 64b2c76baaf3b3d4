/*
 * Turns planning, selected-service and order data into the ordered rows of the planning info list.
 * map builds the rows in a fixed order: address, date, time, an optional tariff row, one row per
 * equipment item, then price. All visible text comes from ResourceProvider, and a remote setting
 * decides whether the tariff subtitle names the promotion. Date and time both come from
 * connectDate, read as a date and a time separated by a space.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.mapper

import com.calmelor.extensions.empty
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.Mapper
import net.calmelor.common.ResourceProvider
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.data.SelectedService
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfo
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfoSources
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.items.PlanningInfoType
import net.calmelor.library.core_common.TimeFormat
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class PlanningInfoMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val remoteSettingsConfigManager: RemoteSettingsConfigManager
) : Mapper<PlanningInfoSources, List<PlanningInfo>> {

    override fun map(data: PlanningInfoSources): List<PlanningInfo> {
        val list = mutableListOf<PlanningInfo>()

        // Only the text before the first space is parsed as the date. The pair holds the
        // month-text date and the weekday name for the DATE row. Parsing throws if that text
        // doesn't match TimeFormat.ISO_FORMAT.
        val date = formatDate(data.planning.connectDate.split(" ").first())

        // With a selected address, the title is trimmed and the subtitle is built from its region
        // and city. Without one, the planning's own locality text is used and the title is left
        // untrimmed.
        data.services.address?.let {
            list.add(
                PlanningInfo(
                    title = data.planning.address.trim(),
                    subtitle = getPlanningRegionAndCity(it),
                    dataType = PlanningInfoType.GEO
                )
            )
        } ?: list.add(
            PlanningInfo(
                title = data.planning.address,
                subtitle = data.planning.localityAddress,
                dataType = PlanningInfoType.GEO
            )
        )

        list.add(
            PlanningInfo(
                title = date.first,
                subtitle = date.second,
                dataType = PlanningInfoType.DATE
            )
        )
        list.add(
            PlanningInfo(
                title = getTime(data.planning.connectDate),
                dataType = PlanningInfoType.TIME
            )
        )
        // The tariff row appears only when the planning has a tariff name.
        data.planning.tariffName?.let {
            list.add(
                PlanningInfo(
                    title = resourceProvider.string(R.string.planning_info_tariff_text, it),
                    subtitle = getTariffSubtitle(data.services),
                    dataType = PlanningInfoType.TARIFF
                )
            )
        }
        // Equipment bought on credit shows its monthly credit price; other equipment shows its
        // plain price. An empty equipment list adds no rows.
        data.services.equipment.list.forEach {
            list.add(
                PlanningInfo(
                    title = it.name,
                    subtitle = if (it.creditState?.isCredit == true) it.creditState?.creditPriceInMonth else it.price,
                    dataType = PlanningInfoType.EQUIPMENT
                )
            )
        }

        // The first space-separated token of oneTimePayment picks the layout. If it is "0", the
        // row shows only the monthly amount. Otherwise the one-time payment is the title and the
        // monthly amount is the subtitle. Only the number before the first space of monthlyPayment
        // is passed into the string.
        if (data.orderInfo.oneTimePayment.split(" ").first() == "0") {
            list.add(
                PlanningInfo(
                    title = resourceProvider.string(
                        R.string.planning_info_monthly_payment_text,
                        data.orderInfo.monthlyPayment.split(" ").first()
                    ),
                    dataType = PlanningInfoType.PRICE
                )
            )
        } else {
            list.add(
                PlanningInfo(
                    title = resourceProvider.string(
                        R.string.planning_info_one_time_payment_text,
                        data.orderInfo.oneTimePayment
                    ),
                    subtitle = resourceProvider.string(
                        R.string.planning_info_monthly_payment_text,
                        data.orderInfo.monthlyPayment.split(" ").first()
                    ),
                    dataType = PlanningInfoType.PRICE
                )
            )
        }

        return list
    }

    /**
     * A missing region or city becomes an empty string, so the formatted subtitle never contains
     * "null".
     */
    private fun getPlanningRegionAndCity(selectedAddress: SelectedAddress): String {
        val region = selectedAddress.regionName ?: String.empty()
        val city = selectedAddress.cityName ?: String.empty()
        return resourceProvider.string(
            net.calmelor.android.feature.promotions_impl.R.string.confirm_address_subtitle,
            region,
            city
        )
    }

    /**
     * Speed falls back to empty when the tariff or its speed is missing. When the remote flag
     * hides promotions, the promotion name is left out of the format; otherwise it is passed, or
     * empty if there is no promotion.
     */
    private fun getTariffSubtitle(service: SelectedService) = with(service) {
        val speed = tariff?.speed ?: String.empty()
        val ktvDescription = getKtvDescription(service)

        if (remoteSettingsConfigManager.getHidePlanningPromotionsEnabled()) {
            resourceProvider.string(
                net.calmelor.android.feature.promotions_impl.R.string.confirm_tariff_subtitle_without_promotion,
                speed,
                ktvDescription
            )
        } else {
            resourceProvider.string(
                net.calmelor.android.feature.promotions_impl.R.string.confirm_tariff_subtitle,
                speed,
                promotion?.name.orEmpty(),
                ktvDescription
            )
        }
    }

    /**
     * Returns empty unless the tariff has a non-empty ktvSum, which also guarantees that tariff is
     * non-null before the !! uses. Then "included" wins. If the tariff may be enabled, the user's
     * ktvEnabled picks the enable or disable text.
     */
    private fun getKtvDescription(selectedService: SelectedService): String {
        return if (selectedService.tariff?.ktvSum.isNullOrEmpty().not()) {
            if (selectedService.tariff!!.ktvIncluded) {
                resourceProvider.string(R.string.confirm_ktv_included)
            } else if (selectedService.tariff!!.ktvMaybeEnabled && selectedService.ktvEnabled) {
                resourceProvider.string(R.string.confirm_ktv_enable)
            } else {
                if (!selectedService.ktvEnabled && selectedService.tariff!!.ktvMaybeEnabled) {
                    resourceProvider.string(R.string.confirm_ktv_disable)
                } else {
                    String.empty()
                }
            }
        } else {
            String.empty()
        }
    }

    // The connection slot lasts one hour from the planned time
    private fun getTime(time: String): String {
        // The start time is the text after the last space, so "10:30:00" is shown as "10:30" once
        // the seconds are cut.
        val fromTime = time.split(" ").last()
        // The end time is found by parsing the whole value as an ISO date-time and adding one hour
        // in UTC, so no daylight-saving shift applies. A 23:30 start ends at 00:30.
        // LocalTime.toString drops zero seconds, and getRidOfSeconds handles both forms.
        val toTime = LocalDateTime.parse(time.replace(' ', 'T')).toInstant(TimeZone.UTC)
            .plus(1, DateTimeUnit.HOUR).toLocalDateTime(TimeZone.UTC).time.toString()
        return resourceProvider.string(
            R.string.planning_info_time,
            fromTime.getRidOfSeconds(),
            toTime.getRidOfSeconds()
        )
    }

    private fun formatDate(date: String): Pair<String, String> {
        val localDate =
            LocalDate.parse(date, TimeFormat.ISO_FORMAT)
        val locale = formatDateLocale(localDate)
        val dayOfWeek = formatDayOfWeek(localDate)

        return Pair(locale, dayOfWeek)
    }

    private fun formatDateLocale(date: LocalDate): String {
        return date.format(TimeFormat.TEXT_MONTH_FORMAT)
    }

    private fun formatDayOfWeek(date: LocalDate): String {
        val dayOfWeek = date.dayOfWeek.value
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the array must hold seven
        // names starting with Monday. Sunday reads index 6.
        return resourceProvider.stringArray(R.array.day_of_week_array)[dayOfWeek - 1]
    }

    /**
     * Any string that is not exactly five characters long is cut to its first five, for example
     * "09:05:00" becomes "09:05". Inputs must therefore be at least five characters long.
     */
    private fun String.getRidOfSeconds() =
        if (this.length != 5) this.substring(TIME_START_INDEX, TIME_END_INDEX) else this

    companion object {
        private const val TIME_END_INDEX = 5
        private const val TIME_START_INDEX = 0
    }
}
