/*
 * Carries an alert's title and description, optional buttons and typeAlert, plus an integer
 * uslugaId.
 */
package net.calmelor.feature.personal_account_impl.domain.models

import net.calmelor.library.core_common.buttons.ButtonsModel

data class AlertModel(
    val buttons: ButtonsModel?,
    val description: String,
    val title: String,
    val uslugaId: Int,
    val typeAlert: String?,
)
