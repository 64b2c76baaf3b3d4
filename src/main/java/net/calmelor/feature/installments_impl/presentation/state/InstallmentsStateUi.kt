/*
 * Describes one installment card: equipment id, name and icon, payment text, optional conditions
 * and an optional action button.
 */
package net.calmelor.feature.installments_impl.presentation.state

import androidx.compose.runtime.snapshots.SnapshotStateMap
import net.calmelor.library.core_common.buttons.ButtonInfoModel

data class InstallmentsStateUi(
    val equipmentId: Int,
    val equipmentName: String,
    val equipmentIconUrl: String,
    val paymentInfo: String,
    val paymentDateInfo: String,
    val conditions: SnapshotStateMap<String, String>? = null,
    val button: ButtonInfoModel? = null
)
