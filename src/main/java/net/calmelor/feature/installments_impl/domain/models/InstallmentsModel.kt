/*
 * Groups active and archived installments together with a list of buttons.
 */
package net.calmelor.feature.installments_impl.domain.models

import net.calmelor.library.core_common.buttons.ButtonInfoModel

data class InstallmentsModel(
    val active: List<ActiveInstallmentModel>,
    val archive: List<ArchiveInstallmentModel>,
    val buttons: List<ButtonInfoModel>
)
