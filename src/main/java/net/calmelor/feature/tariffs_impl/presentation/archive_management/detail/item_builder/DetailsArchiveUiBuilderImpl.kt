/*
 * Assembles the whole DetailsTariffUi for one archive tariff. The setters store the camera name
 * and the more-tariff flag on the instance, and build reads them, so they must be called first;
 * both values stay for later builds. build combines locally built option rows, the contract text
 * and the button label. The payment lines come from an ArchiveOptionsUiBuilder obtained from the
 * Provider on each build and given the same flag.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.calmelor.extensions.empty

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.OptionTariffDetail
import net.calmelor.library.core_common_ui.components.res.colors.Colors

class DetailsArchiveUiBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val archiveOptionsUiBuilder: Provider<ArchiveOptionsUiBuilder>
) : DetailsArchiveUiBuilder {

    private var isMoreTariff: Boolean = false
    private var cameraName: String = String.empty()

    private fun getOptionsTariff(model: ArchiveTariffsModel): List<OptionTariffDetail> {
        val list: MutableList<OptionTariffDetail> = mutableListOf()
        // A null archiveDays counts as 0. The count serves both as the plural selector and as the
        // format argument, so 30 picks the plural form for 30 and inserts "30".
        val countDay = model.archiveDays ?: 0
        list.add(
            OptionTariffDetail(
                title = resourceProvider.string(R.string.tariff_change_date_title),
                value = model.chargeDateStart ?: String.empty()
            )
        )
        list.add(
            OptionTariffDetail(
                title = resourceProvider.string(R.string.archive_count_days_title),
                value = resourceProvider.quantityString(
                    CoreCommonUiR.plurals.days_plurals,
                    countDay,
                    countDay
                )
            )
        )

        list.add(
            OptionTariffDetail(
                title = resourceProvider.string(R.string.tariff_change_price_title),
                value = resourceProvider.string(
                    CoreCommonUiR.string.money_text_ruble_in_month,
                    model.typeDefaultValue
                )
            )
        )

        return list
    }

    /**
     * Two coloured spans: part one in the secondary text colour, then a space and part two in the
     * brand blue.
     */
    private fun getConditionContract(): AnnotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(color = Colors.colorTextSecondary)
        ) {
            append(resourceProvider.string(CoreCommonUiR.string.condition_contract_part1))
        }
        withStyle(
            SpanStyle(color = Colors.colorBrandBlue),
        ) {
            append(" ${resourceProvider.string(CoreCommonUiR.string.condition_contract_part2)}")
        }
    }

    private fun getButtonText(model: ArchiveTariffsModel): String {
        // The top-up label appears only when suggestedPayment parses to a positive Int and
        // creditTrust is not true. For example, "300" with creditTrust null gives the top-up
        // label, while "300" with true, or "0", gives the change label. This follows the same rule
        // that picks the fourth payment line.
        val suggestedPayment = model.suggestedPayment?.toIntOrNull() ?: 0
        return if (suggestedPayment > 0 && model.creditTrust != true) {
            resourceProvider.string(R.string.label_need_to_top_up_money)
        } else {
            resourceProvider.string(R.string.label_tariff_change_button)
        }
    }

    override fun setCamName(camName: String): DetailsArchiveUiBuilder = apply {
        cameraName = camName
    }

    override fun setIsMoreTariff(isMore: Boolean): DetailsArchiveUiBuilderImpl = apply {
        isMoreTariff = isMore
    }

    override fun build(
        archiveTariffsModel: ArchiveTariffsModel,
    ): DetailsTariffUi = DetailsTariffUi(
        tariff = archiveTariffsModel.typeDescr ?: String.empty(),
        title = cameraName,
        subtitle = resourceProvider.string(CoreCommonUiR.string.default_personal_camera),
        icon = archiveTariffsModel.getIcon(),
        optionsTariff = this.getOptionsTariff(archiveTariffsModel),
        optionsPayment = archiveOptionsUiBuilder.get().setIsMoreTariff(isMoreTariff).build(archiveTariffsModel),
        conditionContract = this.getConditionContract(),
        buttonText = this.getButtonText(archiveTariffsModel)
    )
}
