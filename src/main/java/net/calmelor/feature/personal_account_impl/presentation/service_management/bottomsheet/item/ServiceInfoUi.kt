/*
 * Holds what the service sheet shows: a name taken from the model's title, the ordered list rows,
 * and the buttons.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item

import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.type.ServicesSettings
import net.calmelor.library.core_common.buttons.ButtonsModel

data class ServiceInfoUi(
    val name: String?,
    val servicesSettings: List<ServicesSettings>?,
    val buttonsModel: ButtonsModel?
)
