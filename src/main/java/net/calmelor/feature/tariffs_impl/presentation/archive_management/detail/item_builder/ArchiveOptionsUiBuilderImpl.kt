/*
 * Produces the styled payment-option lines for the archive tariff detail screen. build picks one
 * of two branches from the isMoreTariff flag stored by setIsMoreTariff. The flag stays on the
 * instance between builds, so callers should set it before each build. The under-tariff branch
 * yields two lines and the more-tariff branch yields three, plus a fourth credit or top-up line
 * when suggestedPayment parses to a positive integer. Dates go through parseAndFormatDate, and
 * amounts go through the ruble format string.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.library.core_common_ui.components.res.colors.Colors

class ArchiveOptionsUiBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
): ArchiveOptionsUiBuilder {

    /**
     * Defaults to false, so a build without setIsMoreTariff takes the under-tariff branch.
     */
    private var isMoreTariff: Boolean = false

    override fun setIsMoreTariff(isMore: Boolean): ArchiveOptionsUiBuilder = apply {
        isMoreTariff = isMore
    }

    override fun build(archiveTariffsModel: ArchiveTariffsModel): SnapshotStateList<AnnotatedString> {
        // toMutableStateList copies the plain list into a Compose snapshot list, which the UI can
        // observe.
        return getOptionPayment(archiveTariffsModel, isMoreTariff).toMutableStateList()
    }

    private fun getOptionPayment(
        model: ArchiveTariffsModel,
        isMoreTariff: Boolean
    ): List<AnnotatedString> {
        if (isMoreTariff) {
            return getMoreTariffOptionPayment(model)
        }
        return getUnderTariffOptionPayment(model)
    }

    private fun getUnderTariffOptionPayment(model: ArchiveTariffsModel): List<AnnotatedString> {
        val list: MutableList<AnnotatedString> = mutableListOf()
        list.add(
            AnnotatedString(resourceProvider.string(R.string.tariff_valid_util_the_end_month))
        )
        list.add(
            buildAnnotatedString {
                // The start date comes from firstPayChargeDate, and the monthly price is drawn in
                // the positive text colour.
                append("С ${parseAndFormatDate(model.firstPayChargeDate)} подключим новый тариф по")
                withStyle(style = SpanStyle(color = Colors.colorTextPositive)) {
                    append(" ${getRubleText(model.typeDefaultValue)}/мес")
                }
            }
        )
        return list
    }

    private fun getMoreTariffOptionPayment(model: ArchiveTariffsModel): List<AnnotatedString> {
        val list: MutableList<AnnotatedString> = mutableListOf()
        list.add(
            AnnotatedString(resourceProvider.string(R.string.recalculation_unused_days))
        )
        // Stays 0 unless suggestedPayment parses as an Int. For example, "200" gives 200 and adds
        // a fourth line, while null, "abc" or "150.50" give 0 and add none.
        var suggested = 0
        list.add(
            buildAnnotatedString {
                append("Сегодня подключим новый тариф и спишем")
                withStyle(style = SpanStyle(color = Colors.colorTextPositive)) {
                    // firstPayCharge is the amount charged today for the rest of the month; only
                    // the amount is highlighted.
                    append(" ${getRubleText(model.firstPayCharge)}")
                }
                append(" за остаток месяца")
            }
        )
        list.add(
            buildAnnotatedString {
                // This line uses nextPayChargeDate, whereas the under-tariff branch uses
                // firstPayChargeDate.
                append("C ${parseAndFormatDate(model.nextPayChargeDate)} по")
                withStyle(style = SpanStyle(color = Colors.colorTextPositive)) {
                    append(" ${getRubleText(model.typeDefaultValue)}/мес")
                }
            }
        )
        model.suggestedPayment?.toIntOrNull()?.let { suggestedInt ->
            suggested = suggestedInt
        }

        if(suggested > 0) {
            list.add(
                if (model.creditTrust == true) {
                    getCreditPaymentOption(model)
                } else {
                    getNeedToTopUpMoneyThirdOption(model)
                }
            )

        }
        return list
    }

    private fun getCreditPaymentOption(model: ArchiveTariffsModel): AnnotatedString {
        return buildAnnotatedString {
            // The credit text gets the raw suggestedPayment string and the unformatted
            // firstPayChargeDate, not the output of parseAndFormatDate.
            this.append(
                resourceProvider.string(R.string.tariff_credit_info)
                    .format(model.suggestedPayment, model.firstPayChargeDate)
            )
        }
    }

    private fun getNeedToTopUpMoneyThirdOption(model: ArchiveTariffsModel): AnnotatedString {
        return buildAnnotatedString {
            this.append("Чтобы сменить тариф пополните счет на сумму ")
            this.withStyle(style = SpanStyle(color = Colors.colorTextPositive)) {
                this.append("${model.suggestedPayment} ₽")
            }
        }
    }

    // Turns "day.month..." into "day <month name>", or an empty string if it can't be parsed
    internal fun parseAndFormatDate(dateString: String?): String {
        if(dateString == null) return String.empty()

        // Month names are read from the string array on every call; the month number is used as a
        // 1-based index into it.
        val ss =
            resourceProvider.stringArray(CoreCommonUiR.array.months_parental_fade).iterator()
        // Any failure gives an empty string: a missing second segment, a non-integer month, or a
        // month outside the array (0 or larger than its size). For example, "05.03.2024" splits
        // into 5 and 3, giving "5" followed by the third array entry.
        return runCatching {
            val list = dateString.split('.')
            val date = list[0].toIntOrNull()
            val month = list[1].toInt()
            var text = "$date"
            text += " ${ss.asSequence().elementAt(month - 1)}"
            text
        }.getOrElse {
            String.empty()
        }
    }

    /**
     * The value is turned into a string with toString and inserted into the shared ruble format
     * string.
     */
    private fun getRubleText(value: Any?): String {
        return resourceProvider.string(CoreCommonUiR.string.money_text_ruble)
            .format(value.toString())
    }
}
