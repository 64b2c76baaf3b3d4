/*
 * Maps the domain archive-management model into the screen's UI model. Each ArchiveInfoModel
 * becomes one ServiceInfoUi. Its connected tariff and each recommended tariff become a
 * ServiceTariffInfo through toCameraTariffInfo. The isConnectedTariff flag chooses the icon
 * background, the label and the action text, so both kinds of tariff go through one path with
 * different extras.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveInfoModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveManagementModel
import net.calmelor.feature.tariffs_impl.domain.models.ArchiveTariffsModel
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceInfoUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceTariffInfo
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor

internal class ArchiveManagementUiBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : ArchiveManagementUiBuilder {

    /**
     * Gradient colors are converted only for tariffs that are not connected. The connected tariff
     * gets null for both bgStartColor and bgEndColor.
     */
    private fun getIcon(tariff: ArchiveTariffsModel, isConnectedTariff: Boolean): ServiceIconUi =
        ServiceIconUi(
            urlIcon = tariff.icon,
            bgStartColor = if (!isConnectedTariff) hexToJetpackColor(tariff.hexStart) else null,
            bgEndColor = if (!isConnectedTariff) hexToJetpackColor(tariff.hexEnd) else null
        )

    /**
     * freeMonth is nullable, so only true gives the free-month text. Null and false both give
     * null.
     */
    private fun getArchiveRecommendedTariffTrial(tariff: ArchiveTariffsModel): String? =
        if (tariff.freeMonth == true) resourceProvider.string(R.string.tariff_free_month) else null

    /**
     * The price slot formats typeDefaultValue into the rubles-per-month string. A null typeDescr
     * falls back to String.empty().
     */
    private fun ArchiveTariffsModel.toCameraTariffInfo(isConnectedTariff: Boolean): ServiceTariffInfo =
        ServiceTariffInfo(
            tariffId = typeId,
            icon = getIcon(this, isConnectedTariff),
            name = typeDescr ?: String.empty(),
            price = resourceProvider.string(
                CoreCommonUiR.string.money_text_ruble_in_month,
                typeDefaultValue
            ),
            if (isConnectedTariff) resourceProvider.string(CoreCommonUiR.string.default_current_tariff) else null,
            if (isConnectedTariff) {
                // Connected tariff: the last positional argument is the disable text, and the
                // argument before it is the current-tariff label.
                resourceProvider.string(CoreCommonUiR.string.default_disable)
            } else {
                // Recommended tariff: the argument before is null, and this slot holds the
                // free-month text or null. The tariff passed here is the receiver itself.
                getArchiveRecommendedTariffTrial(tariff = this)
            }
        )

    /**
     * Builds one entry per camera. The connected tariff is mapped with isConnectedTariff = true
     * and every recommended tariff with false. All recommendations share the selected-archive
     * title.
     */
    private fun ArchiveInfoModel.toCameraInfo(): ServiceInfoUi =
        ServiceInfoUi(
            serviceId = camId,
            name = camName,
            connectedTariff = connectTariff.toCameraTariffInfo(isConnectedTariff = true),
            titleRecommended = resourceProvider.string(R.string.selected_archive_title),
            recommendedTariffs = recommendedTariffs.map { it.toCameraTariffInfo(false) },
            connectedData = connectedDate,
            price = price
        )

    /**
     * Entries keep the order of archivesInfo. An empty list gives a ServiceManagementUi with no
     * entries.
     */
    override fun build(archiveManagementModel: ArchiveManagementModel): ServiceManagementUi =
        ServiceManagementUi(listServiceInfo = archiveManagementModel.archivesInfo.map { it.toCameraInfo() })
}
