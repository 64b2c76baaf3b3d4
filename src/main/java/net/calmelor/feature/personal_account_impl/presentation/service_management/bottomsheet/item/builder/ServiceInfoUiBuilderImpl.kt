/*
 * Maps a ServiceInfoModel to the sheet's UI model and keeps no state. build passes the title and
 * buttons through and asks getServiceSettings for the rows, which picks a layout by template. LIST
 * yields one ListServiceItem per non-null associated service. Every other template yields a Header
 * built from the model itself, followed by at most one ServiceInfo.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder

import javax.inject.Inject

import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.domain.models.TemplateTypeModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.ServiceInfoUi
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type.ServicesSettings

class ServiceInfoUiBuilderImpl @Inject constructor() : ServiceInfoUiBuilder {

    /**
     * Keeps the input order and skips nulls, so [a, null, b] gives two items; an empty or all-null
     * list gives no rows at all, not even a header.
     */
    private fun getServiceInfoListTemplate(services: List<ServiceInfoModel?>): List<ServicesSettings.ListServiceItem> {
        val settingList: MutableList<ServicesSettings.ListServiceItem> = mutableListOf()
        services.forEach {
            if (it != null) {
                settingList.add(
                    ServicesSettings.ListServiceItem(
                        id = it.tariffId,
                        image = it.imageUrl,
                        price = it.price,
                        oldPrice = it.oldPrice,
                        connectedInfo = it.connectedInfo,
                        title = it.name,
                        description = it.priceDesc
                    )
                )
            }
        }
        return settingList
    }

    /**
     * The header always comes first, so the result holds one or two rows; connectedInfo becomes
     * subTitle and otherInfo becomes subText.
     */
    private fun getServiceInfoPlanTemplate(serviceInfoModel: ServiceInfoModel): List<ServicesSettings> {
        val headerItem = ServicesSettings.Header(
            imageUrl = serviceInfoModel.imageUrl,
            title = serviceInfoModel.name,
            subTitle = serviceInfoModel.connectedInfo,
            payment = serviceInfoModel.price,
            oldPayment = serviceInfoModel.oldPrice,
            text = serviceInfoModel.description,
            subText = serviceInfoModel.otherInfo
        )
        val modelItems = mutableListOf<ServicesSettings>(
            headerItem
        )

        // Only the first associated service is shown below the header
        val associated = serviceInfoModel.associated.filterNotNull()
        // The guard keeps first() from throwing on an empty list; for [null, x, y] only x becomes
        // a row.
        if (associated.isNotEmpty()) {
            val service = associated.first()
            // The service's name becomes title, which the outline shows in the header, and its
            // priceDesc becomes name, which it shows as the card title.
            modelItems.add(
                ServicesSettings.ServiceInfo(
                    title = service.name,
                    description = service.description,
                    serviceUrl = service.imageUrl,
                    payment = service.price,
                    oldPayment = service.oldPrice,
                    name = service.priceDesc
                )
            )
        }
        return modelItems
    }

    private fun getServiceSettings(serviceInfoModel: ServiceInfoModel): List<ServicesSettings> {
        return if (serviceInfoModel.template == TemplateTypeModel.LIST) {
            getServiceInfoListTemplate(serviceInfoModel.associated)
        } else {
            getServiceInfoPlanTemplate(serviceInfoModel)
        }
    }

    /**
     * The UI name comes from the model's title, not its name.
     */
    override fun build(serviceInfoModel: ServiceInfoModel): ServiceInfoUi {
        return ServiceInfoUi(
            servicesSettings = getServiceSettings(serviceInfoModel),
            name = serviceInfoModel.title,
            buttonsModel = serviceInfoModel.buttonsModel
        )
    }
}
