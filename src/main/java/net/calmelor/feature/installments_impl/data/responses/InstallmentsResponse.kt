/*
 * Top-level installments payload as Gson maps it, grouping the active items, the archived items
 * and a list of buttons.
 */
package net.calmelor.feature.installments_impl.data.responses

import com.google.gson.annotations.SerializedName
import net.calmelor.library.core_common.buttons.ButtonInfoResponse

/**
 * All three lists are nullable, so a missing key arrives as null rather than an empty list and
 * callers must handle both.
 */
data class InstallmentsResponse(
    @SerializedName("active")
    val active: List<ActiveInstallmentResponse>?,

    @SerializedName("archive")
    val archive: List<ArchiveInstallmentResponse>?,

    @SerializedName("buttons")
    val buttons: List<ButtonInfoResponse>?
)
