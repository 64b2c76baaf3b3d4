/*
 * Turns the user's connected services and the offered tariffs into a ServiceManagementUi with up
 * to two service cards, one for internet and one for intercom. The two setters split their input
 * lists by TariffType into four mutable fields. build reads those fields to create each card and
 * attaches the matching recommended tariffs to it. A card exists only when its connected service
 * was found, so offers of a type with no connected service are dropped.
 */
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

internal class ServiceManagementUiBuilderImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : ServiceManagementUiBuilder {

    /**
     * These fields hold whatever the setters last stored. build never clears them, so a reused
     * instance keeps old data until a setter runs again.
     */
    private var internetConnectService: UserServiceUnlim? = null
    private var intercomConnectService: UserServiceUnlim? = null
    private var intercomAvailableTariffs: List<TariffUi>? = null
    private var internetAvailableTariffs: List<TariffUi>? = null

    override fun setActiveServices(services: List<UserServiceUnlim>?): ServiceManagementUiBuilder {
        // firstOrNull keeps only the first UNLIM entry and the first DOMOFON entry, ignoring later
        // duplicates. A null list clears both fields.
        this.internetConnectService = services?.firstOrNull { it.tariffType == TariffType.UNLIM }
        this.intercomConnectService = services?.firstOrNull { it.tariffType == TariffType.DOMOFON }
        return this
    }

    override fun setAvailableTariffs(tariffs: List<TariffUi>?): ServiceManagementUiBuilder {
        // Tariffs of type PACKET or with no type at all count as internet. For example, types
        // [UNLIM, DOMOFON, null, PACKET] give three internet tariffs and one intercom tariff. Any
        // other type lands in neither list.
        this.internetAvailableTariffs = tariffs?.filter {
            it.type == TariffType.UNLIM || it.type == TariffType.PACKET || it.type == null
        }
        this.intercomAvailableTariffs = tariffs?.filter {
            it.type == TariffType.DOMOFON
        }
        return this
    }

    /**
     * Reads whatever the setters last stored. Calling it before any setter yields an empty service
     * list.
     */
    override fun build(): ServiceManagementUi =
        ServiceManagementUi(listServiceInfo = getListServiceInfo())

    /**
     * Maps internet offers to rows named by speed, falling back to String.empty() when speed is
     * null, with the title as subtitle. A null list gives an empty list.
     */
    private fun getInternetAvailableTariffs() = internetAvailableTariffs
        ?.map { tariff ->
            ServiceTariffInfo(
                tariffId = tariff.id,
                icon = ServiceIconUi(
                    urlIcon = tariff.iconWrapper.picture,
                    bgStartColor = hexToJetpackColor(tariff.iconWrapper.hexStart),
                    bgEndColor = hexToJetpackColor(tariff.iconWrapper.hexEnd),
                ),
                name = tariff.speed ?: String.empty(),
                price = resourceProvider.string(R.string.label_tariff_cost, tariff.cost),
                nameSubtitle = tariff.title,
            )
        } ?: emptyList()

    /**
     * Uses the same mapping as the internet offers, except that the row name comes from
     * nameWithService instead of speed.
     */
    private fun getIntercomAvailableTariffs() = intercomAvailableTariffs
        ?.map { tariff ->
            ServiceTariffInfo(
                tariffId = tariff.id,
                icon = ServiceIconUi(
                    urlIcon = tariff.iconWrapper.picture,
                    bgStartColor = hexToJetpackColor(tariff.iconWrapper.hexStart),
                    bgEndColor = hexToJetpackColor(tariff.iconWrapper.hexEnd),
                ),
                name = tariff.nameWithService,
                price = resourceProvider.string(R.string.label_tariff_cost, tariff.cost),
                nameSubtitle = tariff.title,
            )
        } ?: emptyList()

    private fun getInternetService(): ServiceInfoUi? {
        // Without a connected internet service there is no card, and the internet offers are never
        // mapped.
        val internetConnect = internetConnectService ?: return null
        // Unlike the intercom card, this card's name is tariffName inserted into a format string.
        // monthPay is formatted into the cost label for the tariff row but stays a bare string for
        // the card-level price.
        return ServiceInfoUi(
            serviceId = internetConnect.tariffId,
            name = resourceProvider.string(R.string.internet_tariff),
            connectedTariff = ServiceTariffInfo(
                tariffId = internetConnect.tariffId,
                icon = ServiceIconUi(
                    urlIcon = internetConnect.picture,
                    bgStartColor = null,
                    bgEndColor = null,
                ),
                name = String.format(
                    resourceProvider.string(R.string.internet_tariff_title),
                    internetConnect.tariffName
                ),
                price = String.format(
                    resourceProvider.string(R.string.tariff_cost),
                    internetConnect.monthPay.toString()
                ),
                priceSubtitle = String.format(
                    resourceProvider.string(R.string.label_tariff_connect_date),
                    internetConnect.connectionDate
                ),
                nameSubtitle = internetConnect.speed,
            ),
            titleRecommended = resourceProvider.string(R.string.selected_internet_title),
            recommendedTariffs = getInternetAvailableTariffs(),
            connectedData = internetConnect.connectionDate,
            price = internetConnect.monthPay.toString(),
        )
    }

    private fun getIntercomService(): ServiceInfoUi? {
        // Mirrors getInternetService, but uses the intercom labels, the raw tariffName as name and
        // the description as subtitle.
        val intercomConnect = intercomConnectService ?: return null
        return ServiceInfoUi(
            serviceId = intercomConnect.tariffId,
            name = resourceProvider.string(R.string.intercom_tariff),
            connectedTariff = ServiceTariffInfo(
                tariffId = intercomConnect.tariffId,
                icon = ServiceIconUi(
                    urlIcon = intercomConnect.picture,
                    bgStartColor = null,
                    bgEndColor = null,
                ),
                name = intercomConnect.tariffName,
                price = String.format(
                    resourceProvider.string(R.string.tariff_cost),
                    intercomConnect.monthPay.toString()
                ),
                priceSubtitle = String.format(
                    resourceProvider.string(R.string.label_tariff_connect_date),
                    intercomConnect.connectionDate
                ),
                nameSubtitle = intercomConnect.description,
            ),
            titleRecommended = resourceProvider.string(R.string.selected_intercom_title),
            recommendedTariffs = getIntercomAvailableTariffs(),
            connectedData = intercomConnect.connectionDate,
            price = intercomConnect.monthPay.toString(),
        )
    }

    /**
     * listOfNotNull drops a missing card, so the result holds zero, one or two entries, with
     * internet always ahead of intercom.
     */
    private fun getListServiceInfo() = listOfNotNull(
        getInternetService(),
        getIntercomService(),
    )
}
