/*
 * Maps the "template" string "list" or "plain" to a layout constant.
 */
package net.calmelor.feature.personal_account_impl.data.responses

import com.google.gson.annotations.SerializedName

enum class TemplateTypeResponse {
    @SerializedName("list")
    LIST,
    @SerializedName("plain")
    PLAIN
}
