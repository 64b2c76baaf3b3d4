/*
 * Gson model of an alert: a title, a description, its button set and the usluga_id it refers to.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName
import net.calmelor.library.core_common.buttons.ButtonsResponse

/**
 * Only typeAlert is declared nullable, so code reading the other properties does not expect them
 * to be absent.
 */
data class AlertResponse(
    @SerializedName("buttons")
    val buttons: ButtonsResponse,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("usluga_id")
    val uslugaId: Int,
    @SerializedName("type_alert")
    val typeAlert: String?
)
