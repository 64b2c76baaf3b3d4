package net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.UIAppealAddress

/**
 * Маппер адреса приложения в адрес для отображения при добавлении заявки
 */
class AppealAddressToUIAppealAddressMapper {

    /**
     * Выполнить маппинг адреса приложения в UI адрес
     * @param address адрес приложения
     * @return адрес для отображения при добавлении заявки
     */
    internal fun map(address: AppealAddress): UIAppealAddress {
        // Keeps the text before the first ", кв." and drops the flat suffix; split always returns
        // at least one item, so parts[0] exists. For example, "Street 1, кв. 5" gives "Street 1".
        val parts = address.addressText.split(ADDRESS_TEXT_DELIMITERS)
        // A flat number of zero or less is shown as none.
        return UIAppealAddress(
            street = parts[0],
            flatNum = if (address.flatNum > 0) address.flatNum.toString() else null
        )
    }

    /**
     * Выполнить маппинг адреса приложения в UI адрес
     * @param address адрес приложения
     * @return адрес для отображения при добавлении заявки
     */
    internal fun map(address: SelectedAddress): UIAppealAddress {
        // flatNumber is always null for a selected address.
        return UIAppealAddress(address.shortAddress, null)
    }

    companion object {
        private const val ADDRESS_TEXT_DELIMITERS = ", кв."
    }
}
