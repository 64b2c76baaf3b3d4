package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.item_builder

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_api.data.UserServiceUnlim
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceInfoUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceManagementUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceTariffInfo
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.library.core_common_ui.components.res.colors.hexToJetpackColor

/**
 * Holds state between calls. Each setter overwrites its fields, and build() never resets them, so
 * repeated builds reuse earlier input.
 */
internal class ServiceManagementUiBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : ServiceManagementUiBuilder {

    private var internetConnectService: UserServiceUnlim? = null
    private var intercomConnectService: UserServiceUnlim? = null
    private var intercomAvailableTariffs: List<TariffUi>? = null
    private var internetAvailableTariffs: List<TariffUi>? = null

    override fun setActiveServices(services: List<UserServiceUnlim>?): ServiceManagementUiBuilder {
        // Only the first UNLIM and the first DOMOFON service are kept; any further ones are
        // ignored. A null list clears both.
        this.internetConnectService = services?.firstOrNull { it.tariffType == TariffType.UNLIM }
        this.intercomConnectService = services?.firstOrNull { it.tariffType == TariffType.DOMOFON }
        return this
    }

    override fun setAvailableTariffs(tariffs: List<TariffUi>?): ServiceManagementUiBuilder {
        // Tariffs with a null type are treated as internet, and PACKET counts as internet too.
        // Types in neither filter are dropped from both lists.
        this.internetAvailableTariffs = tariffs?.filter {
            it.type == TariffType.UNLIM || it.type == TariffType.PACKET || it.type == null
        }
        this.intercomAvailableTariffs = tariffs?.filter {
            it.type == TariffType.DOMOFON
        }
        return this
    }

    override fun build(): ServiceManagementUi =
        ServiceManagementUi(listServiceInfo = getListServiceInfo())

    /**
     * Internet options show the speed as their name, or an empty string when speed is null. A null
     * list yields no options.
     */
    private fun getInternetAvailableTariffs() = internetAvailableTariffs
        ?.map { tariff ->
            ServiceTariffInfo(
                id = tariff.id,
                iconServiceUi = ServiceIconUi(
                    iconRemoteUrl = tariff.iconWrapper.picture,
                    backgroundGradientStart = tariff.iconWrapper.hexStart.hexToJetpackColor(),
                    backgroundGradientEnd = tariff.iconWrapper.hexEnd.hexToJetpackColor(),
                ),
                name = tariff.speed ?: String.empty(),
                priceText = resourceProvider.string(R.string.label_tariff_cost, tariff.cost),
                description = tariff.title,
            )
        } ?: emptyList()

    /**
     * Intercom options use nameWithService instead of speed, unlike the internet list.
     */
    private fun getIntercomAvailableTariffs() = intercomAvailableTariffs
        ?.map { tariff ->
            ServiceTariffInfo(
                id = tariff.id,
                iconServiceUi = ServiceIconUi(
                    iconRemoteUrl = tariff.iconWrapper.picture,
                    backgroundGradientStart = tariff.iconWrapper.hexStart.hexToJetpackColor(),
                    backgroundGradientEnd = tariff.iconWrapper.hexEnd.hexToJetpackColor(),
                ),
                name = tariff.nameWithService,
                priceText = resourceProvider.string(R.string.label_tariff_cost, tariff.cost),
                description = tariff.title,
            )
        } ?: emptyList()

    /**
     * Without an active UNLIM service the whole internet block is skipped, even if internet
     * tariffs were set.
     */
    private fun getInternetService(): ServiceInfoUi? {
        val internetConnect = internetConnectService ?: return null
        return ServiceInfoUi(
            id = internetConnect.tariffId,
            title = resourceProvider.string(R.string.internet_tariff),
            selectedTariff = ServiceTariffInfo(
                id = internetConnect.tariffId,
                iconServiceUi = ServiceIconUi(
                    iconRemoteUrl = internetConnect.picture,
                    backgroundGradientStart = null,
                    backgroundGradientEnd = null,
                ),
                name = String.format(
                    resourceProvider.string(R.string.internet_tariff_title),
                    internetConnect.tariffName
                ),
                priceText = String.format(
                    resourceProvider.string(R.string.tariff_cost),
                    internetConnect.monthPay.toString()
                ),
                connectDate = String.format(
                    resourceProvider.string(R.string.label_tariff_connect_date),
                    internetConnect.connectionDate
                ),
                description = internetConnect.speed,
            ),
            selectedTariffTitle = resourceProvider.string(R.string.selected_internet_title),
            availableTariffs = getInternetAvailableTariffs(),
            connectDate = internetConnect.connectionDate,
            monthPay = internetConnect.monthPay.toString(),
        )
    }

    /**
     * Without an active DOMOFON service the intercom block is skipped, so its available tariffs
     * are never shown.
     */
    private fun getIntercomService(): ServiceInfoUi? {
        val intercomConnect = intercomConnectService ?: return null
        return ServiceInfoUi(
            id = intercomConnect.tariffId,
            title = resourceProvider.string(R.string.intercom_tariff),
            selectedTariff = ServiceTariffInfo(
                id = intercomConnect.tariffId,
                iconServiceUi = ServiceIconUi(
                    iconRemoteUrl = intercomConnect.picture,
                    backgroundGradientStart = null,
                    backgroundGradientEnd = null,
                ),
                name = intercomConnect.tariffName,
                priceText = String.format(
                    resourceProvider.string(R.string.tariff_cost),
                    intercomConnect.monthPay.toString()
                ),
                connectDate = String.format(
                    resourceProvider.string(R.string.label_tariff_connect_date),
                    intercomConnect.connectionDate
                ),
                description = intercomConnect.description,
            ),
            selectedTariffTitle = resourceProvider.string(R.string.selected_intercom_title),
            availableTariffs = getIntercomAvailableTariffs(),
            connectDate = intercomConnect.connectionDate,
            monthPay = intercomConnect.monthPay.toString(),
        )
    }

    /**
     * Internet always comes before intercom. Absent services are omitted, so the list may hold
     * zero, one or two entries.
     */
    private fun getListServiceInfo() = listOfNotNull(
        getInternetService(),
        getIntercomService(),
    )
}
