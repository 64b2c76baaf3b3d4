/*
 * Turns a domain ServiceInfoModel into the ServiceInfoUi the sheet renders;
 * ServiceInfoUiBuilderImpl implements it.
 */
package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.builder

import net.calmelor.feature.personal_account_impl.domain.models.ServiceInfoModel
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.item.ServiceInfoUi

interface ServiceInfoUiBuilder {

    fun build(serviceInfoModel: ServiceInfoModel): ServiceInfoUi
}
