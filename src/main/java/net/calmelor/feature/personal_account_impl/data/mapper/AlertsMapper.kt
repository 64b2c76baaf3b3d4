package net.calmelor.feature.personal_account_impl.data.mapper

import javax.inject.Inject

import net.calmelor.common.Mapper
import net.calmelor.feature.personal_account_impl.data.responses.AlertResponse
import net.calmelor.feature.personal_account_impl.domain.models.AlertModel
import net.calmelor.library.core_common.buttons.getModel

/**
 * Маппер всплывающего информационного сообщения
 */
class AlertsMapper @Inject constructor() :
    Mapper<AlertResponse, AlertModel> {

    /**
     * Buttons go through the shared getModel() conversion.
     */
    override fun map(data: AlertResponse) = AlertModel(
        buttons = data.buttons.getModel(),
        description = data.description,
        title = data.title,
        uslugaId = data.uslugaId,
        typeAlert = data.typeAlert
    )

}
